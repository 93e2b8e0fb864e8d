/*
 * Shows the tip at once, brings it above its siblings, then queues a hide on the main looper;
 * nothing happens if the activity is already finishing.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welritia.spades.views.NewPlayingSpades;

/** Shows the VIP tool tip on the spades table for the given number of seconds. */
public final class DelayedTextUpdater implements Runnable {
    public final NewPlayingSpades spades;
    public final TextView tip;
    public final int seconds;

    public DelayedTextUpdater(NewPlayingSpades spades, TextView tip, int seconds) {
        this.spades = spades;
        this.tip = tip;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (spades.isFinishing()) {
            return;
        }
        tip.setVisibility(View.VISIBLE);
        tip.bringToFront();
        // The long multiply gives milliseconds, 3 seconds becomes 3000; the hide skips the
        // finishing check and runs even after the screen closes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> tip.setVisibility(View.GONE), seconds * 1000L);
    }
}
