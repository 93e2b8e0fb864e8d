/*
 * Gives an animation a listener whose start, end and repeat callbacks take no action. The
 * animation then runs with no side effects of its own.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

public final class NoopAnimationListener implements Animation.AnimationListener {

    public final int code;

    /**
     * code is only stored; no callback here reads it.
     */
    public NoopAnimationListener(int code) {
        this.code = code;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    private void noopHookOne(Animation animation) {}
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    private void noopHookTwo(Animation animation) {}
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    private void noopHookThree(Animation animation) {}
    private void noopHookFour(Animation animation) {}
    private void noopHookFive(Animation animation) {}
    private void noopHookSix(Animation animation) {}
    private void noopHookSeven(Animation animation) {}
    private void noopHookEight(Animation animation) {}
    private void noopHookNine(Animation animation) {}
}
