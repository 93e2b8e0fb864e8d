/*
 * Runnable that hands play on to the top seat's robot turn. run() posts an Activity22Runnable with
 * code 1 to handlerDelay, and scheduleRobotTurnBody posts one with code 0 through runOnUiThread.
 * finishRobotTurnBody calls topRobotTurn, then hides the left player's ring and stops its
 * animation.
 */
package com.welritia.spades.team;

class MainActivity$22
implements Runnable {
    final MainActivity mainActivity;

    public MainActivity$22(MainActivity activity) {
        this.mainActivity = activity;
    }

    // Entry points used by Activity22Runnable.
    public static void scheduleRobotTurn(MainActivity$22 listener) {
        listener.scheduleRobotTurnBody();
    }

    public static void finishRobotTurn(MainActivity$22 listener) {
        listener.finishRobotTurnBody();
    }

    private void finishRobotTurnBody() {
        this.mainActivity.topRobotTurn();
        this.mainActivity.leftUserRing.setVisibility(8);
        this.mainActivity.leftUserRing.clearAnimation();
    }

    private void scheduleRobotTurnBody() {
        this.mainActivity.runOnUiThread(new Activity22Runnable(this, 0));
    }

    @Override
    public void run() {
        // If handlerDelay is null, run() posts nothing and no further step follows from it.
        if (this.mainActivity.handlerDelay != null) {
            this.mainActivity.handlerDelay.postDelayed(new Activity22Runnable(this, 1), 0L);
        }
    }
}
