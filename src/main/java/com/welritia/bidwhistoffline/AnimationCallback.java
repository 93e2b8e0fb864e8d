/*
 * Serves as one animation listener with two modes, picked by the constructor and kept in type, and
 * the four Object fields are read differently in each mode. Mode 0 follows a fragment animation
 * and, when it ends, posts a GameEventTask onto a view taken from the operation. Mode 1 runs a
 * card-deal loop on a NewPlayingSpades screen. Each end callback reveals one dealt card and
 * advances the shared counters. It then restarts the same view with the animation for the next
 * ready seat, until 52 cards have gone out or dealing is flagged.
 */
package com.welritia.bidwhistoffline;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.Objects;

public final class AnimationCallback implements Animation.AnimationListener {
    /**
     * 0 selects the fragment-animation mode and 1 the card-deal mode. Any callback treats every
     * value other than 0 as the deal mode.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AnimationCallback(androidx.fragment.app.OooOoO0 fragment, androidx.fragment.app.OooO0o operation, View animatingView, androidx.fragment.app.OooO0Oo animationInfo) {
        this.type = 0;
        this.first = fragment;
        this.second = operation;
        this.third = animatingView;
        this.fourth = animationInfo;
    }

    /**
     * Stores the screen in fourth, not first, so the three per-seat animation sets can sit in
     * first, second and third, in seat order 1, 2, 3.
     */
    public AnimationCallback(NewPlayingSpades spades, AnimationSet firstSet, AnimationSet secondSet, AnimationSet thirdSet) {
        this.type = 1;
        this.fourth = spades;
        this.first = firstSet;
        this.second = secondSet;
        this.third = thirdSet;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNull(animation, "animation");
                if (Log.isLoggable("FragmentManager", 2)) {
                    // The string is built and thrown away, so the only effect of this
                    // verbose-logging check is the toString call.
                    Objects.toString((androidx.fragment.app.OooOoO0) this.first);
                    return;
                }
                return;
            }
            default: {
                ((NewPlayingSpades) this.fourth).animationHelper.playDealtCard();
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNull(animation, "animation");
                final androidx.fragment.app.OooO0o operation = (androidx.fragment.app.OooO0o) this.second;
                // The task goes to this view's message queue, so it runs after this listener
                // returns rather than inside the animation framework's end callback.
                final View container = operation.OooO00o;
                final androidx.fragment.app.OooO0Oo animationInfo = (androidx.fragment.app.OooO0Oo) this.fourth;
                final View viewToAnimate = (View) this.third;
                // 12 is the task kind passed to GameEventTask, and the view and animation info
                // travel with it.
                container.post(new GameEventTask(operation, 12, viewToAnimate, animationInfo));
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString((androidx.fragment.app.OooOoO0) this.first);
                    return;
                }
                return;
            }
            default: {
                NewPlayingSpades newPlayingSpades = (NewPlayingSpades) this.fourth;
                // The finished animation is cleared before anything else, so the view can be
                // started again below without an old animation still attached.
                if (newPlayingSpades.cardDealView.getAnimation() != null) {
                    newPlayingSpades.cardDealView.clearAnimation();
                }
                // dealCounter counts finished deal animations, while dealIndex points at the next
                // card in dealtCards to show.
                ++newPlayingSpades.dealCounter;
                // The next card is revealed only while dealIndex is inside dealtCards. dealIndex
                // still increments past the end.
                if (newPlayingSpades.dealIndex < newPlayingSpades.dealtCards.size()) {
                    final PlayedCard next = (PlayedCard) newPlayingSpades.dealtCards.get(newPlayingSpades.dealIndex);
                    // 0 is View.VISIBLE. The card appears only once its flight animation has
                    // ended.
                    next.setVisibility(0);
                }
                ++newPlayingSpades.dealIndex;
                if (!newPlayingSpades.isDealingFlag) {
                    // a full deck has been dealt
                    if (newPlayingSpades.dealCounter >= 52) {
                        // Setting the flag ends the loop. It is reset below together with the
                        // counter.
                        newPlayingSpades.isDealingFlag = true;
                        if (newPlayingSpades.cardDealView.getAnimation() != null) {
                            newPlayingSpades.cardDealView.clearAnimation();
                        }
                        // 8 is View.GONE. Both deck views and the binding's cardDeckNew are
                        // removed from layout, so they take up no space after the deal.
                        newPlayingSpades.cardDealView.setVisibility(8);
                        newPlayingSpades.cardDeckView.setVisibility(8);
                        newPlayingSpades.binding.cardDeckNew.setVisibility(8);
                        newPlayingSpades.dealCounter = 0;
                        return;
                    }
                    if (newPlayingSpades.cardDealView.getAnimation() != null) {
                        newPlayingSpades.cardDealView.clearAnimation();
                    }
                    // The seats are checked in order 1, 2, 3, and the first true one gets the next
                    // card. For example, {any, false, true, true} starts the second set. If none
                    // of the three is true, nothing restarts and the deal stops with the deck
                    // views still shown.
                    final boolean[] dealToSeat = newPlayingSpades.seatReady;
                    if (dealToSeat[1]) {
                        newPlayingSpades.cardDealView.startAnimation((AnimationSet) this.first);
                        return;
                    }
                    if (dealToSeat[2]) {
                        newPlayingSpades.cardDealView.startAnimation((AnimationSet) this.second);
                        return;
                    }
                    if (dealToSeat[3]) {
                        newPlayingSpades.cardDealView.startAnimation((AnimationSet) this.third);
                    }
                }
                else {
                    // If dealing was already flagged, one more end callback only resets the
                    // counter and hides the deck views.
                    newPlayingSpades.dealCounter = 0;
                    if (newPlayingSpades.cardDealView.getAnimation() != null) {
                        newPlayingSpades.cardDealView.clearAnimation();
                    }
                    newPlayingSpades.cardDealView.setVisibility(8);
                    newPlayingSpades.cardDeckView.setVisibility(8);
                    newPlayingSpades.binding.cardDeckNew.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.type) {
            case 0: {
                // Only mode 0 checks the argument. A repeat in the deal mode does nothing.
                NullChecks.checkNotNull(animation, "animation");
                break;
            }
        }
    }
}
