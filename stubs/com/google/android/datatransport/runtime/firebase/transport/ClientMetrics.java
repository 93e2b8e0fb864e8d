// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.firebase.transport;

/** Counts about the log client (dropped events per source). */
public final class ClientMetrics {
    public static final class Builder {
        public final java.util.Map<String, Long> droppedPerSource = new java.util.HashMap<>();
    }
}
