/*
 * Captures a MainActivity$6 instance, a View and an action number, so either of two static
 * MainActivity$6 methods can later run with that view. All three fields are final.
 */
package com.welritia.spades.team;

import android.view.View;

// Runs one of the MainActivity$6 handlers on the given view, chosen by the action index.
public final class Activity6ViewRunnable implements Runnable {
    public final int action;
    public final MainActivity$6 target;
    public final View view;

    public Activity6ViewRunnable(MainActivity$6 target, View view, int n) {
        this.action = n;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        // 0 calls dispatchButtonClickOnUi; 1 and every other value, negatives included, call
        // clickButtonDirect with the same stored view.
        switch (action) {
            case 0: {
                MainActivity$6.dispatchButtonClickOnUi(this.target, this.view);
                return;
            }
            default: {
                MainActivity$6.clickButtonDirect(this.target, this.view);
                return;
            }
        }
    }
}
