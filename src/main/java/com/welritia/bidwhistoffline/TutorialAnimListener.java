package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

/**
 * End of the flight of extra card cardIndex onto hand card handIndex (CardAnimationRunnable's
 * forward path): the extra card is hidden and the swap is made in the hand.
 */
public final class TutorialAnimListener implements Animation.AnimationListener {
    public final VideoTutorial tutorial;
    public final int cardIndex;
    public final boolean toHand;
    public final int handIndex;

    public TutorialAnimListener(VideoTutorial tutorial, int cardIndex, boolean toHand, int handIndex) {
        this.tutorial = tutorial;
        this.cardIndex = cardIndex;
        this.toHand = toHand;
        this.handIndex = handIndex;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (tutorial.extraMyCardViews[cardIndex].getAnimation() != null) {
            tutorial.extraMyCardViews[cardIndex].clearAnimation();
        }
        tutorial.extraMyCardViews[cardIndex].setVisibility(View.GONE);
        VideoTutorial.handleCardSelection(handIndex, tutorial, toHand);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
