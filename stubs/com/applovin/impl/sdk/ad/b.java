// Stand-in for the AppLovin SDK's internal full ad object (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.tl;
import com.applovin.sdk.AppLovinAd;

public class b implements AppLovinAd {
    /** Records a click on the ad: nothing to report without the network; gives the record back. */
    public static Object OooOo00(b ad, MotionEvent event, boolean fromUser, tl record) {
        return record;
    }

    /** Maps a click record for the ad: gives the record back. */
    public static Object OooOoO0(b ad, tl record) {
        return record;
    }

    /** Map a record for the ad (AdDispatchFactory kinds 4-13): give the record back. */
    public static Object OooO0o(tl record) {
        return record;
    }

    public static Object OooOO0(tl record) {
        return record;
    }

    public static Object OooO00o(tl record) {
        return record;
    }

    public static Object OooOO0o(tl record) {
        return record;
    }

    public static Object OooO0O0(tl record) {
        return record;
    }

    public static Object OooOo0(tl record) {
        return record;
    }

    public static Object OooOOoo(tl record) {
        return record;
    }

    public static Object OooOOo0(tl record) {
        return record;
    }

    public static Object OooOOo(tl record) {
        return record;
    }

    public static Object OooO0o0(tl record) {
        return record;
    }
}
