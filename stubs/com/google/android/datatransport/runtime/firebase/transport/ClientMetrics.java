// Stand-in for Google's datatransport runtime (used by Firebase and Play Billing to upload their logs; not
// served here, and no log backend exists): only the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.firebase.transport;

/** Counts about the log client (dropped events per source). */
public final class ClientMetrics {
    public static final class Builder {
        public final java.util.Map<String, Long> droppedPerSource = new java.util.HashMap<>();
    }
}
