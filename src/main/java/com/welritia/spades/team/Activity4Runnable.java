/*
 * Packs a MainActivity$4 instance with an action number into a Runnable. The number is fixed at
 * construction and only decides which of two static MainActivity$4 methods run calls.
 */
package com.welritia.spades.team;

// Runs one of the MainActivity$4 handlers, chosen by the action index.
public final class Activity4Runnable implements Runnable {
    public final int action;
    public final MainActivity$4 target;

    public Activity4Runnable(MainActivity$4 target, int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 selects enableVideoPopupButtonOnFail; every other int, negatives included, selects
        // enableVideoPopupButton.
        switch (action) {
            case 0: {
                MainActivity$4.enableVideoPopupButtonOnFail(this.target);
                return;
            }
            default: {
                MainActivity$4.enableVideoPopupButton(this.target);
                return;
            }
        }
    }
}
