// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

/** Persists events for a later upload. */
public final class DefaultScheduler {
    public final List<Object[]> persisted = new ArrayList<>();

    /** Stores the event with its context; the upload would pick it up from there. */
    public static Object OooO00o(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        scheduler.persisted.add(new Object[]{context, event});
        return null;
    }
}
