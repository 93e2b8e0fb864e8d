package com.welritia.bidwhistoffline;

/** Makes a new value each time it is asked. */
public interface ValueProvider<T> {
    T createSession();
}
