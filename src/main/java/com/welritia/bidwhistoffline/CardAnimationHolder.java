/*
 * Listens to one card's animation and acts only when it ends: it hides the view at index in the
 * host's card array, and if that is the array's last slot it schedules a DispatchRunnable8 700 ms
 * later. Mode 0 casts host to OnlinePlaying and uses its cardBackViews, and any other mode casts
 * host to OnlinePlayingSpades and uses its cardViews. The start and repeat callbacks do nothing in
 * either mode.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;

// Hides each animated card once its animation ends; after the last card the next step is scheduled.
public final class CardAnimationHolder implements Animation.AnimationListener {
    /**
     * 0 selects the OnlinePlaying path and any other value the OnlinePlayingSpades path; host must
     * match that type or the cast throws ClassCastException.
     */
    public final int mode;

    public final BaseActivity_New host;
    public final int index;
    public final int duration;

    public CardAnimationHolder(BaseActivity_New host, int index, int duration, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
        this.duration = duration;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                OnlinePlaying game = (OnlinePlaying) host;
                game.cardBackViews[index].setVisibility(View.GONE);
                // Only the listener whose index equals length - 1 schedules the follow-up, so with
                // 4 cards it fires once, from index 3, whichever animation actually ends last.
                if (index == game.cardBackViews.length - 1) {
                    // duration is handed on unchanged to the scheduled runnable.
                    TaskScheduler.runDelayed(new DispatchRunnable8(duration, 5, this), 700);
                }
                break;
            }
            default: {
                OnlinePlayingSpades game = (OnlinePlayingSpades) host;
                game.cardViews[index].setVisibility(View.GONE);
                if (index == game.cardViews.length - 1) {
                    TaskScheduler.runDelayed(new DispatchRunnable8(duration, 8, this), 700);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
