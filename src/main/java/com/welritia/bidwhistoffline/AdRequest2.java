package com.welritia.bidwhistoffline;

import com.data.AdvertiseCallback;

/**
 * A callback whose work is done once it is called, by kind: 3 the server's answer to an ad impression
 * (AdTracker; only a failure is printed), 10 the interstitial shown on leaving an online table
 * (ExitDialogClickListener; the table is already left, nothing follows the ad).
 */
public final class AdRequest2 implements BidListener, AdvertiseCallback {
    public final int kind;

    public AdRequest2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void AdShown() {
    }

    @Override
    public void AfterAdShown() {
    }

    @Override
    public void OnAdShownFailed(String error) {
    }

    @Override
    public void OnRewardGranted() {
    }
}
