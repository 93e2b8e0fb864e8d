/*
 * Function that chooses between two AppLovinNativeAdImpl static methods by mode, passing along the
 * stored ad. Mode 0 treats the input as a tl value, and any other mode treats it as a JSONArray.
 * An input of the wrong type throws ClassCastException.
 */
package com.welritia.bidwhistoffline;

import com.applovin.exoplayer2.common.base.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdMapper implements Function {
    public final int mode;
    public final AppLovinNativeAdImpl ad;

    public NativeAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.mode = i;
        this.ad = appLovinNativeAdImpl;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (this.mode) {
            case 0:
                result = AppLovinNativeAdImpl.OooO00o(this.ad, (com.applovin.impl.tl) value);
                break;
            default:
                result = AppLovinNativeAdImpl.OooO0OO(this.ad, (JSONArray) value);
                break;
        }
        return result;
    }
}
