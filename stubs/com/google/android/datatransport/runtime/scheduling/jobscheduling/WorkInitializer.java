// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Schedules uploads for the stored contexts once, at start. */
public final class WorkInitializer {
    public boolean initialized;

    /** The work under the store's lock: marks the contexts scheduled. */
    public static Object OooO00o(WorkInitializer initializer) {
        initializer.initialized = true;
        return null;
    }

    /** Runs the start-up scheduling. */
    public static void OooO0O0(WorkInitializer initializer) {
        OooO00o(initializer);
    }
}
