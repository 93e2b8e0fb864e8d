/*
 * Runs as a self-repeating loop: each run animates one card, and the animation's end posts the
 * same instance again on cardDealView. The loop keeps its place in seat and in the four location
 * arrays, which are filled on the first tick and reused after. It ends when the table's tick
 * counter reaches totalCards, or silently when the activity is finishing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * Deals the spades round on screen: one card after the other flies from the deck to the seats in
 * turn, starting at the seat that bids first, until all cards are out; then the bidding starts.
 * The start/end arrays take the deck's place and the bottom and top seats' places.
 */
public final class DealRunnable implements Runnable {
    public final NewPlayingSpades spades;
    public final int[] southStart;
    public final int[] southEnd;
    public final int[] northStart;
    public final int[] northEnd;
    public final ScaleAnimation scale;
    public final int totalCards;
    /**
     * Cycles 1 to 4; replaced by the dealer's seat on the first tick, so the constructor's
     * firstSeat is overwritten then.
     */
    public int seat;

    public DealRunnable(NewPlayingSpades spades, int[] southStart, int[] southEnd, int[] northStart, int[] northEnd,
                        ScaleAnimation scale, int totalCards, int firstSeat) {
        this.spades = spades;
        this.southStart = southStart;
        this.southEnd = southEnd;
        this.northStart = northStart;
        this.northEnd = northEnd;
        this.scale = scale;
        this.totalCards = totalCards;
        this.seat = firstSeat;
    }

    @Override
    public void run() {
        NewPlayingSpades s = spades;
        // Returning here posts nothing more, so a closing screen also stops the deal loop.
        if (s.isFinishing()) {
            return;
        }
        int dealt = NewPlayingSpades.nextTickCounter(s);
        // Positions are measured only once, on the first tick, and then reused by every later
        // card.
        if (dealt == 0) {
            seat = s.roundState.dealerSeat;
            s.cardDealView.getLocationOnScreen(southStart);
            s.cardDealView.getLocationOnScreen(northStart);
            s.bottomUserImage.getLocationOnScreen(southEnd);
            s.cardIconJ.getLocationOnScreen(northEnd);
        }
        // Leaving without starting an animation means no further post, which ends the loop before
        // bidding opens.
        if (dealt >= totalCards) {
            s.cardDealView.clearAnimation();
            s.cardDealView.setVisibility(View.INVISIBLE);
            s.cardDeckView.setVisibility(View.INVISIBLE);
            s.binding.cardDeckNew.setVisibility(View.GONE);
            s.isTouchEnabled = true;
            s.showBidState(s.roundState.dealerSeat);
            return;
        }
        // Seats 1 and 3 reuse the targets captured on the first tick; seats 2 and 4 are measured
        // into a fresh array on every card.
        int[] to = new int[2];
        if (seat == 1) {
            to = southEnd;
        } else if (seat == 3) {
            to = northEnd;
        } else {
            (seat == 2 ? s.animationTarget : s.eastAvatar).getLocationOnScreen(to);
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        // Moves by target minus deck: a deck at (500, 900) and a target at (500, 1600) give a
        // shift of (0, 700).
        set.addAnimation(new TranslateAnimation(0, to[0] - southStart[0], 0, to[1] - southStart[1]));
        // Each card takes a fifth of the table's duration; 1000 gives 200 ms.
        set.setDuration(s.animationDuration / 5);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting the same instance carries seat and the arrays into the next card.
                s.cardDealView.post(DealRunnable.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Advances before the animation starts: 1 goes to 2 and 4 wraps to 1.
        seat = seat % 4 + 1;
        s.cardDealView.startAnimation(set);
    }
}
