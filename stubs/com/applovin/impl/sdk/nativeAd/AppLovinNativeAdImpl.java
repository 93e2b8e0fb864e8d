// Stand-in for the AppLovin SDK's native ad (the SDK is not served and its network is not reachable here):
// only the members the app's lambda groups call, under the names they use.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;
import com.welritia.bidwhistoffline.NativeAdMapper;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdImpl {
    /** Click/impression trackers of the ad, as the ad's JSON lists them. */
    public final List<Object> trackers = new ArrayList<>();

    /** Adds one tracker record to the ad and hands it back. */
    public static Object OooO00o(AppLovinNativeAdImpl ad, tl tracker) {
        ad.trackers.add(tracker);
        return tracker;
    }

    /** Adds every entry of a tracker array to the ad and hands back how many the ad now holds. */
    public static Object OooO0OO(AppLovinNativeAdImpl ad, JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            ad.trackers.add(array.opt(i));
        }
        return ad.trackers.size();
    }

    /** Maps one tracker record through the ad's mapper. */
    public static Object OooO0o0(NativeAdMapper mapper, tl tracker) {
        return mapper.apply(tracker);
    }

    /** A tracker record read for an ad (MultiCallbackDispatcher kind 4): handed back as it is. */
    public static Object OooO0Oo(tl tracker) {
        return tracker;
    }
}
