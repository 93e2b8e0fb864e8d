/*
 * Turns an elapsed-time value into a countdown label for the game, and also forwards a result to a
 * library helper. What the stored game object is depends on which interface method runs: a casts
 * it to s0.a, while accept casts it to GameState2.
 */
package com.welritia.bidwhistoffline;

import java.util.Locale;

public final class CountdownConsumer implements Consumer2, com.applovin.impl.gc.a {
    public final Object game;
    public final long endTime;

    public CountdownConsumer(Object game, long endTime) {
        this.game = game;
        this.endTime = endTime;
    }

    @Override
    public void a(Object result) {
        com.applovin.impl.s0 payload = (com.applovin.impl.s0) result;
        com.applovin.impl.r0.OooOOO0((com.applovin.impl.s0.a) this.game, this.endTime, payload);
    }

    @Override
    public void accept(Object val) {
        GameState2 game = (GameState2) this.game;
        game.getClass();
        long elapsed = (Long) val;
        // Seconds left, e.g. endTime 600 and elapsed 475 give 125, which is formatted as "02:05";
        // at zero or below the label becomes "Claim", so a negative time is never shown.
        long remaining = this.endTime - elapsed;
        game.magicSecondsLeft = remaining;
        int minutes = (int) (remaining / 60);
        int seconds = (int) (remaining % 60);
        String formatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        if (game.magicSecondsLeft <= 0) {
            game.stopCountdown();
            formatted = "Claim";
        }
        game.passCount.onNext(formatted);
    }
}
