// Stand-in for Google's datatransport runtime (used by Firebase and Play Billing to upload their logs; not
// served here, and no log backend exists): only the members the app's lambda groups call, from those callers.
package com.google.android.datatransport;

/** Sends events of one kind to the log backend. */
public interface Transport<T> {
    void send(T event);
}
