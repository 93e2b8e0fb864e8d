/*
 * Hands each incoming payload, cast to com.applovin.impl.s0, to one of four static
 * com.applovin.impl.r0 routines along with the stored listener and flag. The kind fixed at
 * construction picks the routine, so one instance always routes the same way.
 */
package com.welritia.bidwhistoffline;

public final class AdEventDispatcher implements com.applovin.impl.gc.a {


    public final com.applovin.impl.s0.a listener;

    public AdEventDispatcher(com.applovin.impl.s0.a listener, boolean z, int i) {
        super();
        this.kind = i;
        this.listener = listener;
        this.enabled = z;
    }

    @Override
    public final void a(Object obj) {
        // Any argument that is not a com.applovin.impl.s0 fails here with a ClassCastException
        // before any routine runs.
        com.applovin.impl.s0 payload = (com.applovin.impl.s0) obj;
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.o000oOoO(this.listener, this.enabled, payload);
                break;
            case 1:
                com.applovin.impl.r0.OoooO0O(this.listener, this.enabled, payload);
                break;
            case 2:
                com.applovin.impl.r0.OooOO0(this.listener, this.enabled, payload);
                break;
            // Any kind outside 0 to 2, negatives included, lands here.
            default:
                com.applovin.impl.r0.OoooO(this.listener, this.enabled, payload);
                break;
        }

    }

    public final int kind;

    public final boolean enabled;
}
