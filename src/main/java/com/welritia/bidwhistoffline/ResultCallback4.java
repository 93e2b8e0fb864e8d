/*
 * Stores a listener, a string key and two long values so that a later one-argument callback can
 * forward them, with the received payload, to one of two static r0 methods. Type 0 selects Oooo0OO
 * and any other type selects OooO0O0.
 */
package com.welritia.bidwhistoffline;

public final class ResultCallback4 implements com.applovin.impl.gc.a {
    public final int type;
    public final com.applovin.impl.s0.a listener;
    public final String key;
    public final long firstValue;
    public final long secondValue;

    public ResultCallback4(com.applovin.impl.s0.a eventPayloadListener, String str, long j, long j2, int i) {
        this.type = i;
        this.listener = eventPayloadListener;
        this.key = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                // The payload must be an s0, or the cast throws ClassCastException before any
                // forwarding.
                com.applovin.impl.s0 payload = (com.applovin.impl.s0) obj;
                com.applovin.impl.r0.Oooo0OO(this.listener, this.key, this.firstValue, this.secondValue, payload);
                return;
            }
            default: {
                com.applovin.impl.s0 payload = (com.applovin.impl.s0) obj;
                com.applovin.impl.r0.OooO0O0(this.listener, this.key, this.firstValue, this.secondValue, payload);
                return;
            }
        }
    }
}
