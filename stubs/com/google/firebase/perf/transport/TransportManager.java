// Stand-in for Firebase Performance's transport (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): DispatchTask's kinds hand it metrics, which it keeps
// with their process state, as nothing can be sent.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    public final List<Object[]> pending = new ArrayList<>();

    private static void keep(TransportManager manager, Object metric, ApplicationProcessState state) {
        manager.pending.add(new Object[]{metric, state});
    }

    public static void OooO0o(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        keep(manager, metric, state);
    }

    public static void OooO0OO(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        keep(manager, metric, state);
    }

    public static void OooO0Oo(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        keep(manager, metric, state);
    }

    /** Would send the kept metrics: nothing can be sent, so they stay kept. */
    public static void OooO0o0(TransportManager manager) {
    }

    /** Drops the kept metrics (the transport is done with them). */
    public static void OooO00o(TransportManager manager) {
        manager.pending.clear();
    }
}
