package com.welritia.bidwhistoffline;

import android.view.WindowInsets;

import java.util.List;

/**
 * Callback of a window-insets animation, found on a view's tag by WindowInsetsAnimationHelper.
 * Dispatch mode 0 stops the dispatch at this view; any other mode goes on to its children.
 */
public abstract class SceneTransition {
    public WindowInsets mDispachedInsets;
    public final int dispatchMode;

    public SceneTransition(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return dispatchMode;
    }

    public void onPrepare(AnimatorCompat animation) {
    }

    public InsetsBounds onStart(AnimatorCompat animation, InsetsBounds bounds) {
        return bounds;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public void onEnd(AnimatorCompat animation) {
    }
}
