/*
 * Runnable that passes its stored owner to one of two static methods of f, picked by the selector
 * set at construction.
 */
package com.applovin.impl.adview;

public final class OooO0O0 implements Runnable {
    public final int OooOO0;
    public final f OooOO0O;

    public OooO0O0(f owner, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
    }

    @Override
    public final void run() {
        switch (OooOO0) {
            case 0:
                f.OooO00o(OooOO0O);
                return;
            // Every nonzero selector takes this branch.
            default:
                f.OooO0OO(OooOO0O);
                return;
        }
    }
}
