// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime;

/** One event to upload: its transport name and encoded payload. */
public final class EventInternal {
    public final String transportName;
    public final byte[] payload;

    public EventInternal(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
