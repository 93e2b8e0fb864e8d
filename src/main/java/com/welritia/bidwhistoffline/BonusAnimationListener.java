package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

/** Listener of the bonus label's grow animation (0 our sweep, 1 the opponents', 2 a 12-trick bonus); the label stays as it ends. */
public final class BonusAnimationListener implements Animation.AnimationListener {
    public final int kind;

    public BonusAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
