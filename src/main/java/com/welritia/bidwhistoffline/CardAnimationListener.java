/*
 * Animation listener whose kind selects one of two behaviours on an OnlinePlayingSpades screen.
 * Kind 0 does nothing when the animation starts and hides the coin view at index when it ends. Any
 * other kind hides the kitty card, card stack and chip image as the animation starts, then hides
 * the card view at index when it ends. The repeat callback does nothing for any kind.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;

public final class CardAnimationListener implements Animation.AnimationListener {

    public final int kind;

    public final OnlinePlayingSpades spades;

    public final int index;

    public CardAnimationListener(OnlinePlayingSpades spades, int index, int kind) {
        this.kind = kind;
        this.spades = spades;
        this.index = index;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        switch (this.kind) {

            case 0:

                return;

            default:

                OnlinePlayingSpades splay = this.spades;

                if (splay.kittyCardA.getAnimation() != null) {
                    splay.kittyCardA.clearAnimation();
                }

                splay.kittyCardA.setVisibility(View.INVISIBLE);

                splay.cardStack.setVisibility(View.INVISIBLE);

                if (splay.gameViews.chipImage.getAnimation() != null) {
                    splay.gameViews.chipImage.setAnimation(null);
                }

                splay.gameViews.chipImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        switch (this.kind) {

            case 0:

                // Any exception from the coin lookup, such as an index outside coinViews, is
                // printed rather than thrown, so this end callback does not propagate it.
                try {

                    this.spades.coinViews[this.index].setVisibility(View.GONE);

                } catch (Exception e) {

                    e.printStackTrace();
                }
                return;

            default:

                // Unlike kind 0, this lookup is unguarded, so index must lie inside cardViews.
                this.spades.cardViews[this.index].setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        switch (this.kind) {

            case 0:

                return;

            case 1:

                return;

            default:

                return;
        }
    }


    private final void noopHideA(Animation animation) {
    }

    private final void noopHideB(Animation animation) {
    }

    private final void noopHideC(Animation animation) {
    }

}
