/*
 * Receives a result through gc.a, casts it to s0 and forwards it, with the stored target, i, index
 * and duration, to one of two static r0 methods chosen by eventType.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdEventCallback implements gc.a {

    public final int eventType;
    public final s0.a target;
    public final long duration;
    public final long index;
    public final int i;

    /**
     * The last argument becomes eventType and the second becomes i, while dateTimeMillis is kept
     * in the index field.
     */
    public AdEventCallback(s0.a target, int index, long dateTimeMillis, long duration, int i) {
        this.eventType = i;
        this.target = target;
        this.index = dateTimeMillis;
        this.duration = duration;
        this.i = index;
    }

    @Override
    public final void a(Object result) {

        // Only eventType 0 goes to OooooOO and any other value goes to OooO0oO. A result that is
        // not an s0 throws ClassCastException in either branch.
        switch (eventType) {

            case 0:

                s0 eventPayload = (s0) result;

                r0.OooooOO(target, i, index, duration, eventPayload);

                break;

            default:

                eventPayload = (s0) result;

                r0.OooO0oO(target, i, index, duration, eventPayload);

                break;
        }
    }
}
