/*
 * Adapts a Runnable to Choreographer's frame callback, running it once for each frame it is posted
 * to.
 */
package com.welritia.bidwhistoffline;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;

    @Override
    public final void doFrame(long frameTimeNanos) {
        // frameTimeNanos is dropped, so the runnable cannot see frame timing.
        this.runnable.run();
    }

    public RunnableFrameCallback(Runnable runnable) {
        super();
        this.runnable = runnable;
    }
}
