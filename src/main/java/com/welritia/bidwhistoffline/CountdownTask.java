/*
 * Runs on the Timer's thread once per tick. Modes 0 and 2 and any other value decrement
 * bidTimeLeft, playTimeLeft or secondBidTimeLeft in that order, mode 1 decrements nothing, and
 * every mode posts a TaskRunnable4 to the UI thread so the views are only touched there.
 */
package com.welritia.bidwhistoffline;

import java.util.TimerTask;

// Counts one of the game's timers down and updates the screen on the UI thread.
public final class CountdownTask extends TimerTask {
    public final int mode;

    public final OnlinePlaying game;

    public CountdownTask(OnlinePlaying game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The decrement runs before the post, so the runnable reads the already reduced
                // value.
                game.bidTimeLeft--;
                game.runOnUiThread(new TaskRunnable4(this, 18));
                break;
            }
            case 1: {
                TaskRunnable4 taskRunnable = new TaskRunnable4(this, 19);
                game.runOnUiThread(taskRunnable);
                break;
            }
            case 2: {
                game.playTimeLeft--;
                game.runOnUiThread(new TaskRunnable4(this, 20));
                break;
            }
            default: {
                game.secondBidTimeLeft--;
                game.runOnUiThread(new TaskRunnable4(this, 23));
                break;
            }
        }
    }
}
