/*
 * Runnable whose owner may be either a g.d or a g.e. Selector 0 casts it to g.d and reports a
 * MaxError with a Bundle; any other selector casts it to g.e and reports an adapter initialization
 * status with a message string.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

public final class OooO0o0 implements Runnable {
    public final int OooOO0;
    public final Object OooOO0O;
    public final Object OooOO0o;
    public final Object OooOOO0;

    /**
     * The owner is typed Object because its class depends on the selector, so it must be a g.d
     * exactly when the selector is 0.
     */
    public OooO0o0(Object owner, int selector, Object first, Object second) {
        OooOO0 = selector;
        OooOO0O = owner;
        OooOO0o = first;
        OooOOO0 = second;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            case 0:
                {
                    Bundle bundle = (Bundle) OooOOO0;
                    g.d.OooOO0O((g.d) OooOO0O, (MaxError) OooOO0o, bundle);
                    return;
                }
            default:
                {
                    String message = (String) OooOOO0;
                    g.e.OooO00o((g.e) OooOO0O, (MaxAdapter.InitializationStatus) OooOO0o, message);
                    return;
                }
        }
    }
}
