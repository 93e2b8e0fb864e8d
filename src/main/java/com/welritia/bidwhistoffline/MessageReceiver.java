package com.welritia.bidwhistoffline;

/** Receives a message on the UI thread (ActionCallback kind 1). */
public interface MessageReceiver {
    void onMessage(String message);
}
