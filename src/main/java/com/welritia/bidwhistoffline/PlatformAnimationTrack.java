package com.welritia.bidwhistoffline;

import android.view.WindowInsetsAnimation;

/**
 * An AnimationTrack backed by the platform's WindowInsetsAnimation (API 30 and above): progress
 * is kept on the platform animation.
 */
public final class PlatformAnimationTrack extends AnimationTrack {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationTrack(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public float getInterpolatedProgress() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public void setProgressRaw(float progress) {
        animation.setFraction(progress);
    }
}
