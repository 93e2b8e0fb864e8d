package com.welritia.bidwhistoffline;

/**
 * The reply to an ad click sent to the server (AdTracker.trackAdClick): only a failure is
 * printed.
 */
public final class AdClickCallback implements BidListener {
    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
    }

    @Override
    public void onMessage(String message) {
    }
}
