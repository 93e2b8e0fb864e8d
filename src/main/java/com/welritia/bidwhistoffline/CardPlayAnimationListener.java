package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Ends a bot's card flight: the flying slot hides and the card shows in its place on the table.
 * Seat 0 is left (cardSlot1, leftCard), 1 top (cardSlot2, topCard), 2 right (cardSlot3, rightCard).
 */
public final class CardPlayAnimationListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    public final int seat;

    public CardPlayAnimationListener(NewPlaying playing, int seat) {
        this.playing = playing;
        this.seat = seat;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageView slot = seat == 0 ? playing.cardSlot1 : seat == 1 ? playing.cardSlot2 : playing.cardSlot3;
        ImageView card = seat == 0 ? playing.leftCard : seat == 1 ? playing.topCard : playing.rightCard;
        slot.setVisibility(View.INVISIBLE);
        card.setVisibility(View.VISIBLE);
        card.bringToFront();
        playing.gameLayout.invalidate();
        playing.bringPlayedCardsToFront();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
