package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;

/**
 * A list's fast-scroll bar fade: animationState 0 hidden, 1 fading in, 2 shown, 3 fading out;
 * TaskRunnable4 kind 7 starts the fade-out.
 */
public final class ScrollbarFadeController {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
