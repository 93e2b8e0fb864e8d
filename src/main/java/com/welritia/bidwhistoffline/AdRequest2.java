package com.welritia.bidwhistoffline;

import com.data.AdvertiseCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzlk;

/**
 * A callback by kind: 3 the server's answer to an ad impression (AdTracker; only a failure is printed),
 * 10 the interstitial shown on leaving an online table (ExitDialogClickListener; the table is already
 * left, nothing follows the ad), 14 encodes a billing log event for its transport (BillingCallback2
 * kind 12).
 */
public final class AdRequest2 implements Transformer, BidListener, AdvertiseCallback {
    public final int kind;

    public AdRequest2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return ((zzlk) event).toByteArray();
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
