// Stand-in for Google's datatransport runtime (used by Firebase and Play Billing to upload their logs; not
// served here, and no log backend exists): only the members the app's lambda groups call, from those callers.
package com.google.android.datatransport;

/** Turns a value into another (an event into its bytes, for one). */
public interface Transformer<T, U> {
    U apply(T t);
}
