package com.welritia.bidwhistoffline;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * Message 10017 for the spades table: 22222 (the score board was closed) plays the next round,
 * any other value leaves the table.
 */
public final class NewPlayingSpadesArgTask implements Runnable {
    public final NewPlayingSpades spades;
    public final int arg;
    public final int kind;

    public NewPlayingSpadesArgTask(NewPlayingSpades spades, int arg, int kind) {
        this.spades = spades;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (arg == 22222) {
            spades.startNextRound();
        } else {
            spades.finish();
        }
    }
}
