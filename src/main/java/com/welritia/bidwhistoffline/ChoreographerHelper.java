/*
 * Wraps a Runnable in a frame callback and posts it to the calling thread's Choreographer.
 */
package com.welritia.bidwhistoffline;

import android.view.Choreographer;

public abstract class ChoreographerHelper {
    public static void postFrame(final Runnable task) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(task));
    }
}
