package com.welritia.bidwhistoffline;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.ArrayList;

/** A bot's turn on the spades table (kind 16): it plays a card from its hand. */
public final class DelayedCardRunnable implements Runnable {
    public final NewPlayingSpades spades;
    public final int seat;
    public final Object cards;
    public final int kind;

    public DelayedCardRunnable(NewPlayingSpades spades, int seat, Object cards, int kind) {
        this.spades = spades;
        this.seat = seat;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!spades.isFinishing()) {
            spades.sendPlayedCard(seat, (ArrayList) cards);
        }
    }
}
