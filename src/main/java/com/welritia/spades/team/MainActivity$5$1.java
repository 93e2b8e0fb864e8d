/*
 * Listener on the thrown card's translate animation. At the start it sets unchu to -1. At the end
 * it redraws the bottom hand from bottomArraycard, which by then no longer holds the thrown card.
 */
package com.welritia.spades.team;

import android.view.animation.Animation;

class MainActivity$5$1
implements Animation.AnimationListener {
    final MainActivity$5 touchListener;

    public MainActivity$5$1(MainActivity$5 touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainActivity mainActivity = this.touchListener.mainActivity;
        mainActivity.reDraw("bottom", mainActivity.bottomArraycard);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.touchListener.mainActivity.unchu = -1;
    }
}
