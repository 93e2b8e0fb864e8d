/*
 * Passes the updateWeeklyGameWin reply text to the listener. A failed call and a null reply both
 * become AdTracker.reportError for that same listener.
 */
package com.welritia.bidwhistoffline;

/**
 * The updateWeeklyGameWin reply (WeeklyWinUpdateTask; kind 2) handed to its ResponseListener, or
 * reported as an error.
 */
public final class WeeklyWinCallback implements BidListener {
    public final int kind;
    public final AdTracker tracker;
    public final ResponseListener listener;

    public WeeklyWinCallback(int kind, AdTracker tracker, ResponseListener listener) {
        this.kind = kind;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
        AdTracker.reportError(listener);
    }

    @Override
    public void onMessage(String message) {
        // A null reply counts as a failure, so the listener gets an error instead of a null
        // response.
        if (message != null) {
            listener.onResponse(message);
        } else {
            AdTracker.reportError(listener);
        }
    }
}
