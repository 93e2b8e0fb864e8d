package com.welritia.bidwhistoffline;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.ArrayList;

/**
 * A card step of the spades table: kind 16 lets a bot play from its hand, kind 17 shows that
 * spades are broken and then goes on as after any card.
 */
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
        NewPlayingSpades s = spades;
        if (s.isFinishing()) {
            return;
        }
        if (kind == 16) {
            s.sendPlayedCard(seat, (ArrayList) cards);
        } else {
            View view = s.binding.animUnlock;
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
            AnimationDrawable broken = (AnimationDrawable) view.getBackground();
            broken.start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                broken.stop();
                view.setVisibility(View.GONE);
                s.postSeatAction(seat, (String) cards);
            }, 1200L);
        }
    }
}
