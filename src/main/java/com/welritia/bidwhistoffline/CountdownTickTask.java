/*
 * Each timer tick decrements the host's countdownSeconds on the timer thread, then posts a
 * TaskRunnable4 to the UI thread to show it. Mode 0 treats host as OnlinePlaying, any other mode
 * as OnlinePlayingSpades.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.OnlinePlayingSpades;

import java.util.TimerTask;

// Counts the host screen's countdown down and updates it on the UI thread.
public final class CountdownTickTask extends TimerTask {
    /**
     * Chooses the cast in run(), so a host of the other type throws ClassCastException.
     */
    public final int mode;

    public final BaseActivity_New host;
    public final String text;

    public CountdownTickTask(BaseActivity_New host, String text, int mode) {
        this.mode = mode;
        this.host = host;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OnlinePlaying game = (OnlinePlaying) host;
                game.countdownSeconds--;
                game.runOnUiThread(new TaskRunnable4(this, 21));
                break;
            }
            default: {
                OnlinePlayingSpades game = (OnlinePlayingSpades) host;
                game.countdownSeconds--;
                game.runOnUiThread(new TaskRunnable4(this, 26));
                break;
            }
        }
    }
}
