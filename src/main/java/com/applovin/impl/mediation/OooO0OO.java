/*
 * Runnable that defers one of twelve static callbacks of g.d, chosen by an integer selector, and
 * passes it the stored owner and a payload. Selectors 0 to 10 cast the payload to Bundle, and any
 * other value casts it to MaxError. The caller must pair each selector with a payload of the
 * matching type, since a wrong pairing fails only when run() casts.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxError;

public final class OooO0OO implements Runnable {
    public final int OooOO0;
    public final g.d OooOO0O;
    /**
     * Typed as Object so that one class can carry either payload type; the cast happens only
     * inside run().
     */
    public final Object OooOO0o;

    public OooO0OO(g.d owner, Object payload, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
        OooOO0o = payload;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            case 0:
                g.d.OooO0OO(OooOO0O, (Bundle) OooOO0o);
                return;
            case 1:
                g.d.OooO0o0(OooOO0O, (Bundle) OooOO0o);
                return;
            case 2:
                g.d.OooOOOo(OooOO0O, (Bundle) OooOO0o);
                return;
            case 3:
                g.d.OooO00o(OooOO0O, (Bundle) OooOO0o);
                return;
            case 4:
                g.d.OooO0oo(OooOO0O, (Bundle) OooOO0o);
                return;
            case 5:
                g.d.OooO0O0(OooOO0O, (Bundle) OooOO0o);
                return;
            case 6:
                g.d.OooOO0o(OooOO0O, (Bundle) OooOO0o);
                return;
            case 7:
                g.d.OooOOO(OooOO0O, (Bundle) OooOO0o);
                return;
            case 8:
                g.d.OooOO0(OooOO0O, (Bundle) OooOO0o);
                return;
            case 9:
                g.d.OooOOOO(OooOO0O, (Bundle) OooOO0o);
                return;
            case 10:
                g.d.OooO0Oo(OooOO0O, (Bundle) OooOO0o);
                return;
            // Any selector above 10 or below 0 lands here and needs a MaxError payload, for
            // example selector 11.
            default:
                g.d.OooO(OooOO0O, (MaxError) OooOO0o);
                return;
        }
    }
}
