package com.welritia.bidwhistoffline;

import android.view.animation.TranslateAnimation;

/**
 * The moves of a hand of cards flying from one point to another (dealing, discarding): one
 * TranslateAnimation a card, each leaving 40 ms after the one before.
 */
public final class CardFlyAnimator {
    public final int kind;
    /** A TranslateAnimation[] of initAnimations' size, filled by buildTranslations. */
    public Object translations;

    public CardFlyAnimator(int kind) {
        this.kind = kind;
    }

    public void initAnimations(int count) {
        translations = new TranslateAnimation[count];
    }

    /** Every card moves by (toX - fromX, toY - fromY) from where it is laid out, in 500 ms. */
    public void buildTranslations(int fromX, int toX, int fromY, int toY) {
        TranslateAnimation[] moves = (TranslateAnimation[]) translations;
        for (int i = 0; i < moves.length; i++) {
            moves[i] = new TranslateAnimation(0f, toX - fromX, 0f, toY - fromY);
            moves[i].setDuration(500);
            moves[i].setStartOffset(i * 40L);
            moves[i].setFillAfter(false);
        }
    }
}
