// Stand-in for Firebase Performance's app-start trace (Firebase's SDKs run only with a configured Firebase project
// and Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk
// names that the published classes lack): the app's lambda groups call these members,
// which hand values on or do nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** Sends the app-start trace: only Firebase's network would receive it. */
    public static void OooO0O0(AppStartTrace trace, TraceMetric.Builder builder) {
    }

    /** Records an app-start phase: only Firebase's network would receive it. */
    public static void OooO0OO(AppStartTrace trace) {
    }

    public static void OooO0Oo(AppStartTrace trace) {
    }

    public static void OooO0o(AppStartTrace trace) {
    }

    public static void OooO0o0(AppStartTrace trace) {
    }
}
