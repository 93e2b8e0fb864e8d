/*
 * Two-stage task for the spades screen. Mode 0 re-posts the task to the UI thread as mode 1, with
 * the same activity and flag. Mode 1 hides frmBack and animUnlock. When the flag does not equal
 * "N", mode 1 also posts RoundStartRunnable(19) after a delay that depends on fast play.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

public final class SpadesDelayedTask implements Runnable {
    public final int mode;
    public final NewPlayingSpades activity;
    public final CardHolder flag;

    public SpadesDelayedTask(NewPlayingSpades activity, CardHolder flag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        CardHolder playedCard = this.flag;
        NewPlayingSpades spades = this.activity;
        switch (mode) {
            case 0:
                boolean running = NewPlayingSpades.isActive;
                // The second stage changes views, so it is moved onto the UI thread instead of
                // running on the thread that called mode 0.
                spades.runOnUiThread(new SpadesDelayedTask(spades, playedCard, 1));
                return;
            default:
                spades.binding.frmBack.setVisibility(View.GONE);
                spades.binding.animUnlock.setVisibility(View.GONE);
                long delay;
                // With fast play on, the delay is 400 ms; otherwise it is 1000 ms. For example, a
                // normal-speed game waits one second before the round runnable.
                if (PreferenceManager.isFastPlay()) {
                    delay = (long) 400;
                } else {
                    delay = (long) 1000;
                }

                if (!playedCard.equals("N")) {
                    UiHandler.postDelayed(new RoundStartRunnable(spades, 19), delay);

                }
        }
    }
}
