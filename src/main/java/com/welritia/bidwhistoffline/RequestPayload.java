package com.welritia.bidwhistoffline;

/**
 * The input that GameEventTask kind 2 hands to a ResultDispatcher (its constraint check), kept
 * with the listener's answer. Written from that caller.
 */
public final class RequestPayload {
    public final Object input;

    public RequestPayload(Object input) {
        this.input = input;
    }
}
