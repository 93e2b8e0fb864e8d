/*
 * Reacts to a boolean change by restarting the unfinished requests of a RequestTracker.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class TaskRegistryObserver implements BooleanCallback {
    public final RequestBuilder lock;
    public final RequestTracker state;

    public TaskRegistryObserver(RequestBuilder owner, RequestTracker tracker) {
        this.lock = owner;
        this.state = tracker;
    }

    @Override
    public final void onValueChanged(boolean z) {
        // Only true triggers work; false returns at once.
        if (z) {
            // Holding the RequestBuilder's monitor keeps this pass from overlapping other blocks
            // synchronized on that same object.
            synchronized (this.lock) {
                RequestTracker tracker = this.state;
                // Unfinished requests are restarted, or queued as pending while the tracker is paused.
                for (TrackedRequest request : (ArrayList<TrackedRequest>) SnapshotUtil.snapshot((Set) tracker.requests)) {
                    // Complete or already cleared requests are skipped, and every other one is
                    // cleared before it is begun or queued.
                    if (!request.isComplete() && !request.isCleared()) {
                        request.clear();
                        if (!tracker.isPaused) {
                            request.begin();
                            continue;
                        }
                        ((HashSet) tracker.pendingRequests).add(request);
                    }
                }
            }
        }
    }
}
