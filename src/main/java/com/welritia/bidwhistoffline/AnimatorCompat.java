/*
 * Picks an animation track implementation by platform level. On API 30 and later it wraps a
 * platform WindowInsetsAnimation; below that it uses a helper built from the same index,
 * interpolator and duration.
 */
package com.welritia.bidwhistoffline;

import android.view.WindowInsetsAnimation;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimatorCompat {
    public AnimationTrack impl;

    public AnimatorCompat(int index, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new PlatformAnimationTrack(new WindowInsetsAnimation(index, interpolator, duration));
        } else {
            impl = new WindowInsetsAnimationHelper(index, interpolator, duration);
        }
    }
}
