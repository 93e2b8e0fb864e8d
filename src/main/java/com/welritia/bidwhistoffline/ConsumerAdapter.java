/*
 * Adapts one callback to one of seven static methods on r0, chosen by the mode fixed at
 * construction. Each call passes the stored target and the callback argument cast to s0.
 */
package com.welritia.bidwhistoffline;

public final class ConsumerAdapter implements com.applovin.impl.gc.a {

    public final int mode;
    public final com.applovin.impl.s0.a target;

    public ConsumerAdapter(com.applovin.impl.s0.a target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Modes 0 to 5 each pick their own method; any other value, negatives included, goes to
        // OooO00o. An argument that is not an s0 makes the cast throw ClassCastException.
        switch (this.mode) {
            case 0:
                com.applovin.impl.r0.OoooOO0(this.target, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.OooOooO(this.target, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.Oooo0o0(this.target, (com.applovin.impl.s0) obj);
                return;
            case 3:
                com.applovin.impl.r0.OooOo0(this.target, (com.applovin.impl.s0) obj);
                return;
            case 4:
                com.applovin.impl.r0.OooOo(this.target, (com.applovin.impl.s0) obj);
                return;
            case 5:
                com.applovin.impl.r0.OoooO0(this.target, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooO00o(this.target, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
