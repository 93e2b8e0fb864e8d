package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

/**
 * Records where the tutorial's deck lies once it is laid out: kind 0 the card back into
 * cardBackPosition, kind 1 the bunch of cards into bunchFramePosition.
 */
public final class CardBackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoTutorial tutorial;
    public final int kind;

    public CardBackLayoutListener(VideoTutorial tutorial, int kind) {
        this.tutorial = tutorial;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 0) {
            tutorial.cardBackSideImage.getLocationOnScreen(tutorial.cardBackPosition);
        } else {
            tutorial.cardsBunchFrame.getLocationOnScreen(tutorial.bunchFramePosition);
        }
    }
}
