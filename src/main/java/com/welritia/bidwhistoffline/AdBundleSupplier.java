/*
 * Implements the n8 interface by returning a j8 array chosen by an integer fixed at construction;
 * a() turns that integer into one of fifteen static factory calls and returns that call's result
 * unchanged.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.cp;
import com.applovin.impl.lr;

public final class AdBundleSupplier implements com.applovin.impl.n8 {
    public final int index;

    public AdBundleSupplier(int index2) {
        index = index2;
    }

    @Override
    public final com.applovin.impl.j8[] a() {
        // Indices 0 through 13 each map to their own call. Any other value, such as -1 or 14,
        // falls to the default and returns xc's result, so no index ever throws here.
        switch (index) {
            case 0:
                return cp.OooO00o();
            case 1:
                return com.applovin.impl.d9.OooO00o();
            case 2:
                return com.applovin.impl.gg.OooO00o();
            case 3:
                return com.applovin.impl.i.OooO00o();
            case 4:
                return com.applovin.impl.i9.OooO00o();
            case 5:
                return com.applovin.impl.ii.OooO00o();
            case 6:
                return com.applovin.impl.j0.OooO00o();
            case 7:
                return com.applovin.impl.l.OooO00o();
            case 8:
                return lr.OooO00o();
            case 9:
                return com.applovin.impl.n8.OooO00o();
            case 10:
                return com.applovin.impl.nf.OooO00o();
            case 11:
                return com.applovin.impl.of.OooO0O0();
            case 12:
                return com.applovin.impl.q0.OooO00o();
            case 13:
                return com.applovin.impl.u8.OooO00o();
            default:
                return com.applovin.impl.xc.OooO00o();
        }
    }
}
