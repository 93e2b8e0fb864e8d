package com.welritia.bidwhistoffline;

import com.data.AdvertiseCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzlk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A callback by kind: 3 the server's answer to an ad impression (AdTracker; only a failure is printed),
 * 10 the interstitial shown on leaving an online table (ExitDialogClickListener; the table is already
 * left, nothing follows the ad), 14 encodes a billing log event for its transport (BillingCallback2
 * kind 12), 6 opens a file as a stream for the file loader (CallbackDispatcher2's loader factory).
 */
public final class AdRequest2 implements Transformer, BidListener, AdvertiseCallback, StreamDataHandler {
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

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object openData(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
