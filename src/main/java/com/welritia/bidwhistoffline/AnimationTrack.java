/*
 * Base state for one animated track: a kind tag, a fixed duration, an optional interpolator and a
 * mutable raw progress that subclasses or callers advance.
 */
package com.welritia.bidwhistoffline;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationTrack {
    public final int kind;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;

    public AnimationTrack(int kind, Interpolator interpolator, long duration) {
        this.kind = kind;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    /**
     * Maps the raw progress through the interpolator, or returns it unchanged when none was given;
     * for example, with a null interpolator a progress of 0.5 yields 0.5.
     */
    public float getInterpolatedProgress() {
        TimeInterpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getKind() {
        return kind;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Stores the value as given, with no clamping to the 0 to 1 range.
     */
    public void setProgressRaw(float progress) {
        this.progress = progress;
    }
}
