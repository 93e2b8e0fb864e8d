package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

/** The empty seats of the spades table are taken again: play goes on. */
public final class WaitingCallback implements Runnable {
    public final NewPlayingSpades spades;

    public WaitingCallback(NewPlayingSpades spades) {
        this.spades = spades;
    }

    @Override
    public void run() {
        if (!spades.isFinishing()) {
            spades.binding.txtInfo.setVisibility(View.GONE);
            spades.onDealFinished(false);
        }
    }
}
