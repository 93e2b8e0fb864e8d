// Stand-in for Google's datatransport runtime (used by Firebase and Play Billing to upload their logs; not
// served here, and no log backend exists): only the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stored events. */
public interface EventStore {
    /** Drops events too old to upload; returns how many were dropped. */
    int cleanUp();
}
