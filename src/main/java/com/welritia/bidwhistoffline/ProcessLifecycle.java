package com.welritia.bidwhistoffline;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public int startedCounter;
    public int activityStartCount;
    public Handler handler;
    /**
     * Both flags stay true until the first matching event is dispatched.
     */
    public boolean dispatchResumeNeeded = true;
    public boolean dispatchPauseNeeded = true;
    public final AppLifecycleRegistry registry = new AppLifecycleRegistry(this);
    public final DispatchRunnable delayedPauseRunnable = new DispatchRunnable(this, 0);
    public final SwitchingCallback delayedTask = new SwitchingCallback(this, 27);

    /**
     * Only a transition to one started activity acts. The first such transition dispatches
     * ON_RESUME once; later ones cancel a pending delayed pause, and the handler must be set by
     * then.
     */
    public final void onActivityStarted() {
        int i = this.activityStartCount + 1;
        this.activityStartCount = i;
        if (i == 1) {
            if (this.dispatchResumeNeeded) {
                this.registry.handleLifecycleEvent(MessageBridge.ON_RESUME);
                this.dispatchResumeNeeded = false;
                return;
            }
            Handler handler = this.handler;
            NullChecks.checkNotNull(handler);
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final AppLifecycle getLifecycle() {
        return this.registry;
    }
}
