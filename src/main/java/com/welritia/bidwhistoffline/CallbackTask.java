package com.welritia.bidwhistoffline;

import com.data.AdvertiseCallback;
import com.welritia.spades.views.NewPlayingSpades;

/**
 * What the spades table does once an ad is over: kind 1 leaves the table; kind 3 is the ad
 * dispatcher's listener and only listens. (After the winner's ad, SpadesAdCallback 1 opens the
 * winner screen.)
 */
public final class CallbackTask implements AdvertiseCallback {
    public final NewPlayingSpades spades;
    public final int kind;

    public CallbackTask(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public void AdShown() {
    }

    @Override
    public void AfterAdShown() {
        goOn();
    }

    @Override
    public void OnAdShownFailed(String error) {
        goOn();
    }

    @Override
    public void OnRewardGranted() {
    }

    private void goOn() {
        if (kind == 1) {
            spades.finish();
        }
    }
}
