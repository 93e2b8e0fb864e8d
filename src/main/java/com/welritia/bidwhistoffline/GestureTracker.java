/*
 * Holds the state for tracking one touch gesture: the context and dispatcher given at
 * construction, pointer ids and an index, a velocity tracker and a velocity cap.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.VelocityTracker;

public final class GestureTracker {
    public final Context appContext;
    public final TypedDispatcher touchListener;
    /**
     * Each id and the index start at -1, which no real pointer id or index takes.
     */
    public int activePointerId = -1;
    public int downPointerId = -1;
    public int pointerIndex = -1;
    public VelocityTracker velocityTracker;
    public float maxVelocity;
    public final int[] minMaxRange = new int[]{Integer.MAX_VALUE, 0};

    public GestureTracker(Context appContext, TypedDispatcher listener) {
        this.appContext = appContext;
        this.touchListener = listener;
    }
}
