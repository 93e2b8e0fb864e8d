/*
 * Tracks activity starts for a process-wide LifecycleOwner singleton whose LifecycleRegistry
 * receives the events. The first start either dispatches ON_RESUME once, while
 * dispatchResumeNeeded is true, or cancels a pending delayed pause on the handler.
 */
package com.welritia.bidwhistoffline;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public int startedCounter;
    public int activityStartCount;
    public Handler handler;
    public boolean dispatchResumeNeeded = true;
    public boolean dispatchPauseNeeded = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final TaskRunnable6 delayedPauseRunnable = new TaskRunnable6(this, 0);
    public final SwitchingCallback delayedTask = new SwitchingCallback(this, 27);

    /**
     * Only the change from zero to one started activity acts. When dispatchResumeNeeded is already
     * false, the handler must have been set, or checkNotNull fails.
     */
    public final void onActivityStarted() {
        int i = this.activityStartCount + 1;
        this.activityStartCount = i;
        if (i == 1) {
            if (this.dispatchResumeNeeded) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.dispatchResumeNeeded = false;
                return;
            }
            Handler handler = this.handler;
            NullChecks.checkNotNull(handler);
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
