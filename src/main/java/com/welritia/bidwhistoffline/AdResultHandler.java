/*
 * Wraps a callback whose a(Object) casts its argument to s0 and forwards it, with the three
 * references stored by the constructor, to one of three static r0 methods chosen by mode.
 */
package com.welritia.bidwhistoffline;

public final class AdResultHandler implements com.applovin.impl.gc.a {
    /**
     * Chooses the r0 target: 0 and 1 select fixed methods, and any other value falls to the
     * default one.
     */
    public final int mode;
    public final com.applovin.impl.s0.a adResult;
    public final com.applovin.impl.mc adState;
    public final com.applovin.impl.td adConfig;

    public AdResultHandler(com.applovin.impl.s0.a listener, com.applovin.impl.mc state, com.applovin.impl.td config, int i) {
        this.mode = i;
        this.adResult = listener;
        this.adState = state;
        this.adConfig = config;
    }

    @Override
    public final void a(Object obj) {
        int i = mode;
        // Throws ClassCastException if the delivered object is not an s0.
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        switch (i) {
            case 0:
                com.applovin.impl.r0.Oooo0o(this.adResult, this.adState, this.adConfig, result);
                break;
            case 1:
                com.applovin.impl.r0.OooOOo(this.adResult, this.adState, this.adConfig, result);
                break;
            default:
                com.applovin.impl.r0.OooOoO(this.adResult, this.adState, this.adConfig, result);
                break;

        }
    }
}
