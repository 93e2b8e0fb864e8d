// Stand-in for Google's datatransport runtime (used by Firebase and Play Billing to upload their logs; not
// served here, and no log backend exists): only the members the app's lambda groups call, from those callers.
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
