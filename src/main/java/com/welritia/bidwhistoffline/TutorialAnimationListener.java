/*
 * Drives tutorial views from card animations, with behaviour chosen by action. For action 0, the
 * skip button is hidden when the animation starts, and the card becomes invisible when it ends.
 * After the last card, sixCardImage is shown, its frame is brought to the front and the next
 * button is enabled. Any other action hides sixCardImage at start and removes its card from layout
 * (GONE) at the end. index selects the card in playingCardViews.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

public final class TutorialAnimationListener implements Animation.AnimationListener {
    public final VideoTutorial tutorial;
    public final int index;
    public final int action;

    public TutorialAnimationListener(VideoTutorial tutorial, int index, int action) {
        this.action = action;
        this.tutorial = tutorial;
        this.index = index;
    }

    private final void onCardHideRepeat(Animation animation) {}

    private final void onCardGoneRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.action) {
            case 0:
                VideoTutorial videoTutorial2 = this.tutorial;
                videoTutorial2.playingCardViews[this.index].setVisibility(View.INVISIBLE);

                // Example: with six card views, only index 5 reveals the six-card image, so the
                // next button opens only after the final card's animation ends.
                if (this.index == videoTutorial2.playingCardViews.length - 1) {
                    videoTutorial2.sixCardImage.setVisibility(View.VISIBLE);
                    videoTutorial2.sixCardFrame.bringToFront();
                    videoTutorial2.enableNextButton();
                }
                break;

            default:
                VideoTutorial videoTutorial = this.tutorial;
                videoTutorial.playingCardViews[this.index].setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int dummy = this.action;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        switch(this.action) {
            case 0:
                VideoTutorial videoTutorial2 = this.tutorial;
                // Any animation running on the button is cleared before it is hidden, so that
                // animation no longer acts on it.
                if (videoTutorial2.skipButton.getAnimation() != null) {
                    videoTutorial2.skipButton.clearAnimation();
                }
                videoTutorial2.skipButton.setVisibility(4);
                break;

            default:
                VideoTutorial videoTutorial = this.tutorial;
                if (videoTutorial.sixCardImage.getAnimation() != null) {
                    videoTutorial.sixCardImage.clearAnimation();
                }
                videoTutorial.sixCardImage.setVisibility(View.INVISIBLE);

        }
    }
}
