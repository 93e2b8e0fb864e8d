/*
 * Represents an incomplete job state that is permanently active and never cancelling, and that
 * serves as its own job.
 */
package com.welritia.bidwhistoffline;

/**
 * An incomplete state that is always active.
 */
public final class AlwaysActiveJob extends AbstractCoroutineJob implements IncompleteState {
    @Override
    public final AlwaysActiveJob getJob() {
        return this;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
