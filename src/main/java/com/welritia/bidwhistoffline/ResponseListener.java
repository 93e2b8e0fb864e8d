package com.welritia.bidwhistoffline;

/**
 * The app's callback for a server reply: the reply text, or null when the call failed
 * (AdTracker.reportError).
 */
public interface ResponseListener {
    void onResponse(String response);
}
