// Stand-in for the Unity Ads SDK (not served, no ad network is reachable): TaskRunnable6 kind 1 runs
// its banner container's clean-up.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public Object bannerView;

    /** Drops the banner the container held. */
    public static void OooO00o(ScarBannerContainer container) {
        container.bannerView = null;
    }
}
