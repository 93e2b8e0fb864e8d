package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * Ends of the spades table's card animations. Kind 0 with a card: your card reached the table,
 * it lies at your place and play goes on. Kind 1 with two views: the winner's pulse is over.
 * Kinds 0, 1 and 2 without a card: the card of seat 2, 3 or 4 landed on its place.
 */
public final class SpadesCardAnimationListener implements Animation.AnimationListener {
    public final NewPlayingSpades spades;
    public final View view;
    public final Object target;
    public final int kind;

    public SpadesCardAnimationListener(NewPlayingSpades spades, View view, Object target, int kind) {
        this.spades = spades;
        this.view = view;
        this.target = target;
        this.kind = kind;
    }

    public SpadesCardAnimationListener(NewPlayingSpades spades, int kind) {
        this(spades, null, null, kind);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        NewPlayingSpades s = spades;
        if (target instanceof CardHolder) {
            CardHolder card = (CardHolder) target;
            view.clearAnimation();
            view.setVisibility(View.INVISIBLE);
            s.bottomCardView2.setBackgroundResource(s.getCardDrawableId(card.cardCode));
            s.bottomCardView2.setVisibility(View.VISIBLE);
            s.bringCardsToFrontByOrder();
            s.playSpadeCard(1, card.cardCode);
        } else if (target instanceof ImageView) {
            ((ImageView) target).setVisibility(View.GONE);
        } else {
            ImageView moving = kind == 0 ? s.cardImageM : kind == 1 ? s.cardImageK : s.cardAnimTopLeft;
            ImageView placed = kind == 0 ? s.cardImageG : kind == 1 ? s.bottomCardView : s.rightCardView;
            moving.clearAnimation();
            moving.setVisibility(View.INVISIBLE);
            placed.setVisibility(View.VISIBLE);
            s.bringCardsToFrontByOrder();
        }
    }
}
