// Stand-in for the AppLovin SDK's internal custom-tabs prefetcher (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import java.util.List;

import com.welritia.bidwhistoffline.CustomTabsSessionWrapper;

public class c5 {
    public CustomTabsSessionWrapper session;

    /** A custom-tabs session is ready for the URLs to warm up: it is kept; nothing is fetched without the network. */
    public static void OooO0OO(c5 prefetcher, List urls, CustomTabsSessionWrapper session) {
        prefetcher.session = session;
    }

    /** A custom-tabs session is ready for the ad's URLs: it is kept. */
    public static void OooO00o(c5 prefetcher, com.applovin.impl.sdk.ad.b ad, CustomTabsSessionWrapper session) {
        prefetcher.session = session;
    }
}
