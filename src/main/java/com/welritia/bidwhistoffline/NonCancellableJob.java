/*
 * Provides a shared job that is always active and ignores cancellation. Cancel does nothing, and
 * attached children and completion handlers get a no-op handle. It reports no parent, is never
 * cancelled and has nothing to start.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;

/**
 * A job that is always active and can never be cancelled.
 */
public final class NonCancellableJob extends ContextElementBase implements CoroutineJob {
    /**
     * A singleton keyed by JobKey.INSTANCE that all callers share.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(JobKey.INSTANCE);

    @Override
    public final void cancel(CancellationException exception) {
    }

    @Override
    public final Cancellable2 attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    /**
     * An always-active job has no cancellation cause, so asking for one fails with
     * IllegalStateException.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final CompletionRegistration invokeOnCompletion(CancellationHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CompletionRegistration registerCompletionHandler(boolean onCancelling, boolean invokeImmediately, CancellationHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Returns false because the job is already running and can never be started again.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(CacheKey cacheKey) {
        super(cacheKey);
    }
}
