package com.welritia.bidwhistoffline;

import java.util.Objects;

public abstract class SchedulerHolder {
    public static final Disposable2 scheduler;

    static {
        // A null scheduler fails class initialization, so every later use of this class throws
        // instead of seeing null.
        try {
            Disposable2 callable = MainThreadScheduler2.mainScheduler;
            if (callable == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = callable;
        } catch (Throwable th) {
            throw NotificationSupport.wrap(th);
        }
    }

    public static Disposable2 getScheduler() {
        return Objects.requireNonNull(scheduler, "scheduler == null");
    }
}
