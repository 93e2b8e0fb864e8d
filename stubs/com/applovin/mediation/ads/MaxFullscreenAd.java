// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// what the app-open, interstitial and rewarded ads share. A load succeeds on the main looper;
// showing reports displayed, then (next main-looper turn) hidden, as a user closing it.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String adUnitId;
    protected MaxAdListener listener;
    private boolean ready;

    protected MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(new MaxAd(null));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    protected void present(Runnable whileShown) {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd(null);
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (whileShown != null) {
            whileShown.run();
        }
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }
}
