/*
 * Wraps a static ad-load call on a stored request as a Runnable, so the call can run on whichever
 * thread executes it; the type field picks the banner, interstitial or rewarded loader.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
    public final com.ironsource.tk adRequest;
    public final int type;

    public AdLoaderRunnable(com.ironsource.tk adRequest,int type) {
        super();
        this.type=type;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        // Type 0 goes to BannerAdLoader and 1 to InterstitialAdLoader; any other value, such as 2
        // or -1, goes to RewardedAdLoader.
        switch (type) {
            case 0:
                BannerAdLoader.OooO00o(this.adRequest);
                break;
            case 1:
                InterstitialAdLoader.OooO00o(this.adRequest);
                break;
            default:
                RewardedAdLoader.OooO00o(this.adRequest);
                break;
        }
    }
}
