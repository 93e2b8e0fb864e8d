package com.welritia.bidwhistoffline;

/** Holds the listener that a deferred result, a code and its value, is handed to (DelayedRoundTask kind 3). */
public final class ReceiverHolder {
    public final ValueListener listener;

    public ReceiverHolder(ValueListener listener) {
        this.listener = listener;
    }
}
