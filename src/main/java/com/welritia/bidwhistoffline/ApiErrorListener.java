package com.welritia.bidwhistoffline;

/**
 * Registered with ApiResponseHandler before a profile sync: hears a sync that failed.
 */
public final class ApiErrorListener implements BidListener {
    @Override
    public void onBid(SdkException error) {
        System.err.println("profile sync failed: " + error);
    }

    @Override
    public void onMessage(String message) {
    }
}
