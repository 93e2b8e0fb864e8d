/*
 * Keeps the main-thread scheduler from MainThreadScheduler2 in a static field set during class
 * initialization. A null value, or anything thrown there, is rethrown through
 * ExceptionHelper.wrapOrThrow, so class loading fails.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        try {
            Scheduler callable = MainThreadScheduler2.mainScheduler;
            if (callable == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = callable;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static Scheduler getScheduler() {
        // The initializer already rejects null, so this check fails only if the field is read
        // before initialization ends.
        return Objects.requireNonNull(scheduler, "scheduler == null");
    }
}
