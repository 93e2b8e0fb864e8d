/*
 * Delivers cache removal notifications to a wrapped RemovalListener on the given Executor rather
 * than on the thread that removed the entry.
 */
package com.welritia.bidwhistoffline;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.listener = removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification removalNotification) {
        // Builds a new asynchronous wrapper for every notification, which hands the listener call
        // to the executor and returns without waiting for it.
        RemovalListeners.asynchronous(this.listener, this.executor).onRemoval(removalNotification);
    }
}
