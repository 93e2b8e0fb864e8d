/*
 * Listens to a lifecycle and, when it is destroyed, removes that lifecycle's key from the
 * retriever's map of cached request managers.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

/** Drops a lifecycle's cached request manager (BillingCallback2.getRequestManager) once that lifecycle is destroyed. */
public final class KeyListener implements LifecycleListener {
    public final BillingCallback2 retriever;
    public final androidx.lifecycle.Lifecycle key;

    public KeyListener(BillingCallback2 retriever, androidx.lifecycle.Lifecycle key) {
        this.retriever = retriever;
        this.key = key;
    }

    /**
     * Starting and stopping leave the cache alone; only destruction removes the entry.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * retriever.extra must be a HashMap keyed by the androidx Lifecycle, or the cast fails.
     */
    @Override
    public void onDestroy() {
        ((HashMap) retriever.extra).remove(key);
    }
}
