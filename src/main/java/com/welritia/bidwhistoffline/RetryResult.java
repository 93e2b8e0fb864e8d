package com.welritia.bidwhistoffline;

/**
 * A worker's result that asks for the work to be run again later (BidwhistTaskRunnable sets it on
 * a ConstraintTrackingWorker's future when its constraints stopped being met).
 */
public final class RetryResult {
    @Override
    public String toString() {
        return "Retry {}";
    }
}
