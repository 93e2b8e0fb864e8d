/*
 * Abstract callback for window-insets animations with four hooks: onPrepare, onStart, onProgress
 * and onEnd. onStart receives bounds and returns bounds. onProgress receives the insets and the
 * list of running animations, and returns insets.
 */
package com.welritia.bidwhistoffline;

import android.view.WindowInsets;

import java.util.List;

public abstract class DispatchedInsets {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    WindowInsets mDispachedInsets;
    private final int mDispatchMode;

    public DispatchedInsets() {
        // Always 0, which is DISPATCH_MODE_STOP, so getDispatchMode never returns
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE.
        this.mDispatchMode = 0;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimationParams> runningAnimations);

    public abstract void onEnd(InsetsAnimationParams animation);

    public abstract void onPrepare(InsetsAnimationParams animation);

    public abstract InsetsBounds onStart(InsetsAnimationParams animation, InsetsBounds bounds);

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }
}
