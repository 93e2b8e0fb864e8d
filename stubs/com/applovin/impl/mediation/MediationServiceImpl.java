// Stand-in for the AppLovin SDK's internal mediation service (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.mediation;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.a;
import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    /** A signal was collected or an ad loaded (CallbackRouter kinds 4 and 5): no network to report to. */
    public static void OooO0O0(MediationServiceImpl service, g generator, fi state, String signal) {
    }

    public static void OooO0o(MediationServiceImpl service, fe ad, a.a_2 listener, String result) {
    }

    public static class d {
        /** The ad was clicked (ActionRunnable kind 21): nothing to track here. */
        public static void OooO00o(d listener, MaxAd ad) {
        }
    }

    public he lastShowRequest;

    /** The ad is to be shown in activity through its adapter: with no network behind it, the request is kept. */
    public static void OooO0oo(MediationServiceImpl service, he ad, g adapter, android.app.Activity activity, a.a_2 listener) {
        service.lastShowRequest = ad;
    }
}
