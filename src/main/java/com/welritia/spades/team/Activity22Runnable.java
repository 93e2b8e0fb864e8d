/*
 * Packs a MainActivity$22 instance and an action number into one Runnable. Both fields are final,
 * so the choice between two static MainActivity$22 calls is fixed when the object is built.
 */
package com.welritia.spades.team;

// Runs one of the MainActivity$22 handlers, chosen by the action index.
public final class Activity22Runnable implements Runnable {
    public final int action;
    public final MainActivity$22 target;

    public Activity22Runnable(MainActivity$22 target, int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 is matched exactly: 0 calls finishRobotTurn, and 1 or any other int, negative
        // ones included, calls scheduleRobotTurn.
        switch (action) {
            case 0: {
                MainActivity$22.finishRobotTurn(this.target);
                return;
            }
            default: {
                MainActivity$22.scheduleRobotTurn(this.target);
                return;
            }
        }
    }
}
