package com.welritia.bidwhistoffline;

/** What a ScheduledCall returned (GameEventTask kind 11). Written from that caller. */
public final class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}
