/*
 * Runnable that later calls one of two static methods of g.d with the stored owner and three
 * untyped arguments, cast according to the selector. Selector 0 expects an he, a MaxReward and a
 * Bundle; any other value expects a Runnable, a MaxAdListener and a String.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;

public final class OooO0o implements Runnable {
    public final int OooOO0;
    public final g.d OooOO0O;
    public final Object OooOO0o;
    public final Object OooOOO0;
    public final Object OooOOO;

    /**
     * Argument types are not checked here; a mismatch with the selector shows up as a
     * ClassCastException only when run() executes.
     */
    public OooO0o(g.d owner, Object first, Object second, Object third, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
        OooOO0o = first;
        OooOOO0 = second;
        OooOOO = third;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            case 0:
                {
                    he ad = (he) OooOO0o;
                    g.d.OooO0oO(OooOO0O, ad, (MaxReward) OooOOO0, (Bundle) OooOOO);
                    return;
                }
            default:
                g.d.OooO0o(OooOO0O, (Runnable) OooOO0o, (MaxAdListener) OooOOO0, (String) OooOOO);
                return;
        }
    }
}
