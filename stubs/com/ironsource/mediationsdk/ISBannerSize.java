// Stand-in for the ironSource SDK's banner size (the SDK is not served and no ad network is
// reachable here): DispatchRunnable5's default kind hands one to the banner attach step.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public final int width;
    public final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
