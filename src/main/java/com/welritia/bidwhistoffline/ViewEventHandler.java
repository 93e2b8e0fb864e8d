package com.welritia.bidwhistoffline;

/**
 * Receives the result registered under a key: ResultLifecycleObserver hands it over on start.
 */
public interface ViewEventHandler {
    void onResult(Object result);
}
