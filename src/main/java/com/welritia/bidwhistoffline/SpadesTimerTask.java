/*
 * TimerTask that, depending on its stage, posts a TaskRunnable4 carrying a numeric code to the UI
 * thread. Stages other than 0 first count down countdownValue or bidSeconds on the timer thread.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.OnlinePlayingSpades;

import java.util.TimerTask;

public final class SpadesTimerTask extends TimerTask {

    public final int stage;

    public final OnlinePlayingSpades game;

    public SpadesTimerTask(OnlinePlayingSpades spades, int i) {

        this.stage = i;

        this.game = spades;
    }

    @Override
    public final void run() {

        switch (this.stage) {

            case 0:

                TaskRunnable4 runnable = new TaskRunnable4(this, 24);

                this.game.runOnUiThread(runnable);
                return;

            case 1:

                OnlinePlayingSpades spades = this.game;

                // Lowered on the timer thread before the post, so the runnable handles the already
                // decremented count.
                spades.countdownValue--;

                spades.runOnUiThread(new TaskRunnable4(this, 25));
                return;

            default:

                OnlinePlayingSpades spades2 = this.game;

                // Any stage other than 0 and 1 lowers bidSeconds in the same way.
                spades2.bidSeconds--;

                spades2.runOnUiThread(new TaskRunnable4(this, 28));
                return;
        }
    }
}
