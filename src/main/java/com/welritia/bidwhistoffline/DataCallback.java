package com.welritia.bidwhistoffline;

/**
 * Hears how a socket manager's reconnect attempt ended: a null error means it connected
 * (TypedDispatcher.onReconnectAttempt).
 */
public interface DataCallback {
    void onReconnectAttempt(SdkException2 error);
}
