/*
 * TimerTask that advances a progress value on each tick of a Timer and then posts a TaskRunnable4,
 * built with this task, to the UI thread. Mode 0 drives an OnlinePlaying screen and posts task 22;
 * any other mode drives an OnlinePlayingSpades screen and posts task 27. layout and progressView
 * are not read in run; they travel inside this task object into TaskRunnable4.
 */
package com.welritia.bidwhistoffline;

import android.widget.RelativeLayout;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.RoundedProgressView;

import java.util.Timer;
import java.util.TimerTask;

public final class ProgressTimerTask2 extends TimerTask {
    public final int mode;
    public final BaseActivity_New activity;
    public final RelativeLayout layout;
    public final RoundedProgressView progressView;

    public ProgressTimerTask2(BaseActivity_New baseActivity_New, RelativeLayout relativeLayout, RoundedProgressView roundedProgressView, int i) {
        this.mode = i;
        this.activity = baseActivity_New;
        this.layout = relativeLayout;
        this.progressView = roundedProgressView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OnlinePlaying onlinePlaying = (OnlinePlaying) this.activity;
                // Runs on the Timer's own thread. Example: with cardOffset 25, the value reaches
                // the 500 limit on the 20th tick.
                onlinePlaying.dragOffset = onlinePlaying.dragOffset + onlinePlaying.cardOffset;
                if (onlinePlaying.dragOffset >= 500.0f) {
                    try {
                        // The null check means the cancel happens once. Timer.cancel called from
                        // inside one of its own tasks lets this run finish and stops all later
                        // ticks; isMyTurn is cleared at the same time.
                        Timer timer = onlinePlaying.roundTimer;
                        if (timer != null) {
                            timer.cancel();
                            onlinePlaying.roundTimer = null;
                            onlinePlaying.isMyTurn = false;
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                // Posted on every tick, including the tick that stopped the timer, so the final
                // value still reaches the UI thread.
                onlinePlaying.runOnUiThread(new TaskRunnable4(this, 22));
                return;
            default:
                OnlinePlayingSpades onlinePlayingSpades = (OnlinePlayingSpades) this.activity;
                // Same scheme for the spades screen, using progressStep, refreshTimer and
                // cardsAnimating.
                onlinePlayingSpades.progressTarget = onlinePlayingSpades.progressTarget + onlinePlayingSpades.progressStep;
                if (onlinePlayingSpades.progressTarget >= 500.0f) {
                    try {
                        Timer timer2 = onlinePlayingSpades.refreshTimer;
                        if (timer2 != null) {
                            timer2.cancel();
                            onlinePlayingSpades.refreshTimer = null;
                            onlinePlayingSpades.cardsAnimating = false;
                        }
                    } catch (Exception e2) {
                        try {
                            e2.printStackTrace();
                        } catch (Exception exception2) {
                            exception2.printStackTrace();
                        }
                    }
                }
                onlinePlayingSpades.runOnUiThread(new TaskRunnable4(this, 27));
                return;
        }
    }
}
