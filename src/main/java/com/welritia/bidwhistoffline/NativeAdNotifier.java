/*
 * Runnable that, when run, passes the stored flag, MaxNativeAdListener and MaxAd to one of two
 * static methods in com.applovin.impl.fc, chosen by type.
 */
package com.welritia.bidwhistoffline;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdNotifier implements Runnable {

    public final int type;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdNotifier(boolean flag, MaxNativeAdListener listener, MaxAd ad, int type) {
        this.type = type;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only type 0 selects OooO0o0; every other value goes to OooOoo0.
        switch ( type ) {
            case 0:
                com.applovin.impl.fc.OooO0o0( flag, listener, ad );
                break;
            default:
                com.applovin.impl.fc.OooOoo0( flag, listener, ad );
                break;
        }
    }
}
