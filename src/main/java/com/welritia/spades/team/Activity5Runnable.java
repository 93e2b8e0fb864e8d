/*
 * Packs a MainActivity$5 instance with an action number, so one Runnable class can stand for eight
 * different static MainActivity$5 calls. run passes the stored target to whichever method the
 * number picks and does nothing else.
 */
package com.welritia.spades.team;

// Runs one of the MainActivity$5 handlers, chosen by the action index.
public final class Activity5Runnable implements Runnable {
    public final int action;
    public final MainActivity$5 target;

    public Activity5Runnable(MainActivity$5 target, int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void run() {
        // Numbers 0 to 6 each pick one method. 7, and any value outside 0 to 6, falls to
        // runBottomTurnOnUi, so adding a case takes that number away from the default.
        switch (action) {
            case 0: {
                MainActivity$5.bitAndHideRing(this.target);
                return;
            }
            case 1: {
                MainActivity$5.dispatchStepOnUi(this.target);
                return;
            }
            case 2: {
                MainActivity$5.dispatchTopTurnOnUi(this.target);
                return;
            }
            case 3: {
                MainActivity$5.finishBottomThrow(this.target);
                return;
            }
            case 4: {
                MainActivity$5.leftRobotTurnAfterDrop(this.target);
                return;
            }
            case 5: {
                MainActivity$5.leftRobotTurnAndHideRing(this.target);
                return;
            }
            case 6: {
                MainActivity$5.runBottomDelayOnUi(this.target);
                return;
            }
            default: {
                MainActivity$5.runBottomTurnOnUi(this.target);
                return;
            }
        }
    }
}
