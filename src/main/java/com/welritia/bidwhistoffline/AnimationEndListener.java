/*
 * Runs the next step of the OnlinePlaying card animations when one ends, chosen by the integer
 * given at construction. Variant 0 starts a second 800 ms move of the card frame. It also posts a
 * delayed runnable timed to that move. Variants 1 to 3 each hide one view and show and raise one
 * of three card images. They then redraw the shared card frame and restack the cards. All of this
 * work changes views held by the OnlinePlaying activity, so the listener must only end while those
 * views exist.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Selects the branch taken in each callback; values other than 0 to 3 do nothing when the
     * animation ends.
     */
    public final int variant;
    public final OnlinePlaying playing;

    public AnimationEndListener(OnlinePlaying onlinePlaying, int i) {
        this.variant = i;
        this.playing = onlinePlaying;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.variant) {
            case 0: {
                OnlinePlaying onlinePlaying = this.playing;
                // Moves the card frame onto the corner image
                Animation flyAnimation = new TranslateAnimation(0.0f,
                        OnlinePlaying.getViewX(onlinePlaying.binding.cornerImage4) - OnlinePlaying.getViewX(onlinePlaying.binding.cardFrame), 0.0f,
                        OnlinePlaying.getViewY(onlinePlaying.binding.cornerImage4) - OnlinePlaying.getViewY(onlinePlaying.binding.cardFrame));
                // The move's distance is measured from the views' positions at the moment the
                // first animation ends, not when this listener was built.
                flyAnimation.setDuration(800L);
                // With fill-after off, the frame returns to its layout position once the move
                // finishes; what happens after the move is left to the delayed runnable.
                flyAnimation.setFillAfter(false);
                onlinePlaying.binding.cardFrame.startAnimation(flyAnimation);
                // The 800 ms delay equals the move's duration, so ActivityRunnableB variant 16
                // runs as the frame reaches the corner; changing one value without the other
                // breaks that timing.
                UiHandler.postDelayed(new ActivityRunnableB(this, 16), 800L);
                break;
            }
            case 1: {
                OnlinePlaying onlinePlaying = this.playing;
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden view keeps
                // its layout space while the card image appears over it.
                onlinePlaying.leftCardLeft.setVisibility(4);
                onlinePlaying.cardImageTwo.setVisibility(0);
                onlinePlaying.cardImageTwo.bringToFront();
                // The shared frame is redrawn before all cards are restacked; variants 2 and 3
                // repeat this same sequence for their own card image.
                onlinePlaying.cardFrameA.invalidate();
                onlinePlaying.bringCardsToFront();
                break;
            }
            case 2: {
                OnlinePlaying onlinePlaying = this.playing;
                onlinePlaying.leftInviteIcon.setVisibility(4);
                onlinePlaying.cardImageThree.setVisibility(0);
                onlinePlaying.cardImageThree.bringToFront();
                onlinePlaying.cardFrameA.invalidate();
                onlinePlaying.bringCardsToFront();
                break;
            }
            case 3: {
                OnlinePlaying onlinePlaying = this.playing;
                onlinePlaying.deckBackIcon.setVisibility(4);
                onlinePlaying.cardImageFour.setVisibility(0);
                onlinePlaying.cardImageFour.bringToFront();
                onlinePlaying.cardFrameA.invalidate();
                onlinePlaying.bringCardsToFront();
                break;
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // No variant acts when an animation repeats.
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                OnlinePlaying onlinePlaying = this.playing;
                if (onlinePlaying.cardBack1.getVisibility() != 0 && onlinePlaying.cardBack1.getVisibility() != 4) {
                    onlinePlaying.cardBack1.getVisibility();
                    break;
                }
                break;
        }
    }
}
