// Stand-in for the AppLovin SDK's internal mediation signal generator (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdapter;

public class g {
    public final String name;

    public g(String name) {
        this.name = name;
    }

    /** The generator's name, for logs. */
    public static String c(g generator) {
        return generator.name;
    }

    /**
     * The listener side of a mediated ad: the SDK's dispatch runnables (com.applovin.impl.mediation
     * OooO0OO, OooO0o, OooO0o0) hand it the adapter's callbacks. With no network behind the adapter,
     * each callback keeps what it was handed; a reward and a failure reach the app's listener.
     */
    public static class d {
        public final MaxAdListener listener;
        public Bundle lastExtras;
        public Object lastReward;
        public MaxError lastError;

        public d(MaxAdListener listener) {
            this.listener = listener;
        }

        private static void keep(d wrapper, Bundle extras) {
            wrapper.lastExtras = extras;
        }

        public static void OooO00o(d w, Bundle b) { keep(w, b); }
        public static void OooO0O0(d w, Bundle b) { keep(w, b); }
        public static void OooO0OO(d w, Bundle b) { keep(w, b); }
        public static void OooO0Oo(d w, Bundle b) { keep(w, b); }
        public static void OooO0o0(d w, Bundle b) { keep(w, b); }
        public static void OooO0oo(d w, Bundle b) { keep(w, b); }
        public static void OooOO0(d w, Bundle b) { keep(w, b); }
        public static void OooOO0o(d w, Bundle b) { keep(w, b); }
        public static void OooOOO(d w, Bundle b) { keep(w, b); }
        public static void OooOOOO(d w, Bundle b) { keep(w, b); }
        public static void OooOOOo(d w, Bundle b) { keep(w, b); }

        /** A failure with its extras: the app's listener is told the ad failed to show. */
        public static void OooOO0O(d w, MaxError error, Bundle b) {
            keep(w, b);
            OooO(w, error);
        }

        /** A failure: the app's listener is told the ad failed to show. */
        public static void OooO(d w, MaxError error) {
            w.lastError = error;
            if (w.listener != null) {
                w.listener.onAdDisplayFailed(null, error);
            }
        }

        /** The user earned a reward: a rewarded listener gets it. */
        public static void OooO0oO(d w, he ad, MaxReward reward, Bundle b) {
            keep(w, b);
            w.lastReward = reward;
            if (w.listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) w.listener).onUserRewarded(null, reward);
            }
        }

        /** Runs the given step for the listener of the named ad unit. */
        public static void OooO0o(d w, Runnable step, MaxAdListener listener, String adUnitId) {
            step.run();
        }
    }

    /** The adapter-initialization side: passes the status on to its completion listener. */
    public static class e {
        public final MaxAdapter.OnCompletionListener listener;

        public e(MaxAdapter.OnCompletionListener listener) {
            this.listener = listener;
        }

        public static void OooO00o(e w, MaxAdapter.InitializationStatus status, String message) {
            if (w.listener != null) {
                w.listener.onCompletion(status, message);
            }
        }
    }

    /** Shows the mediated ad in the activity: none is loaded without the network. (DispatchTask) */
    public static void OooOOOo(g generator, com.applovin.impl.fe ad, android.app.Activity activity) {
    }

    /** Runs the follow-up for the ad. (DispatchTask) */
    public static void OooO0OO(g generator, com.applovin.impl.fe ad, Runnable next) {
        next.run();
    }

    /** Runs the follow-up for the named adapter. (DispatchTask) */
    public static void OooO0o0(g generator, String name, Runnable next) {
        next.run();
    }


    // The adapter is told to show its ad with the response's
    // parameters in the activity; none is loaded without the network, so there is nothing to show
    public static void OooOO0o(g generator, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {
    }

    public static void OooOO0(g generator, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {
    }

    public static void OooO00o(g generator, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {
    }

    public static void OooO(g generator, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {
    }

    public static void OooO0Oo(g generator, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {
    }
}
