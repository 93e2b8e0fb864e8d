/*
 * Runnable that calls the static OooO00o of either AppLovinVastMediaView.e (selector 0) or
 * AppLovinVastMediaView.f (any other selector), and casts the stored owner to match.
 */
package com.applovin.impl.sdk.nativeAd;

public final class OooO00o implements Runnable {
    public final int OooOO0;
    public final Object OooOO0O;

    /**
     * The owner must be an instance of the class the selector picks.
     */
    public OooO00o(Object owner, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            case 0:
                AppLovinVastMediaView.e.OooO00o((AppLovinVastMediaView.e) OooOO0O);
                return;
            default:
                AppLovinVastMediaView.f.OooO00o((AppLovinVastMediaView.f) OooOO0O);
                return;
        }
    }
}
