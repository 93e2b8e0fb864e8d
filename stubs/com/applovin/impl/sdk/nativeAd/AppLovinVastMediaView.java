// Stand-in for the AppLovin SDK's native VAST media view (the SDK is not served and its network
// is not reachable here): its two posted steps (sdk.nativeAd.OooO00o) call these; each runs the
// step it was built with.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinVastMediaView {
    public static class e {
        public final Runnable step;

        public e(Runnable step) {
            this.step = step;
        }

        public static void OooO00o(e owner) {
            owner.step.run();
        }
    }

    public static class f {
        public final Runnable step;

        public f(Runnable step) {
            this.step = step;
        }

        public static void OooO00o(f owner) {
            owner.step.run();
        }
    }
}
