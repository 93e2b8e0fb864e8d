/*
 * Ad view base that reports no specific request size and accepts every banner size offered to it.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public abstract class BaseAdView2 extends AdViewRoot {
    public BaseAdView2(Context context) {
        super(context);
    }

    @Override
    public BannerSize getAdSizeForAdRequest() {
        return null;
    }

    @Override
    public boolean isValidAdSize(BannerSize size) {
        return true;
    }
}
