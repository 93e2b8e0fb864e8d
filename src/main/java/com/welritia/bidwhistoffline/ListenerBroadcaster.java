/*
 * Forwards a boolean change to each listener held by a RequestTracker, after asserting that it
 * runs on the main thread.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements BooleanCallback {
    public final RequestTracker manager;

    public ListenerBroadcaster(RequestTracker manager) {
        this.manager = manager;
    }

    @Override
    public final void onValueChanged(boolean z) {
        MainThread.assertMainThread();
        ArrayList<BooleanCallback> arrayList;
        // The set is copied under the tracker's lock, so callbacks run outside the lock and
        // changes to the set do not affect this loop.
        synchronized (this.manager) {
            arrayList = new ArrayList<>((HashSet) this.manager.listeners);
        }
        for (BooleanCallback booleanCallback : arrayList) {
            booleanCallback.onValueChanged(z);
        }
    }
}
