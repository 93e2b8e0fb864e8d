/*
 * Routes several unrelated callbacks through one class, and the int given to the constructor
 * decides which branch each callback takes. a(Bundle) passes the bundle to one static factory per
 * code and returns what it builds. apply casts its argument to tl and routes it the same way, and
 * a(Object) either passes its argument to tr.d or calls b() on it. Each switch has its own
 * default, so a code listed in one switch can fall to the default in another. onProgress does
 * nothing.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;

import com.applovin.impl.tr;

public final class AdDispatchFactory implements ProgressListener, com.applovin.impl.ub.b, com.applovin.impl.o2.a, com.applovin.impl.a7.b, MappingFunction, com.applovin.impl.gc.a {
    /**
     * Every switch below reads this field. For example, 3 is listed in none of them, so a(Bundle)
     * uses l1 and apply uses fe.OooO0o.
     */
    public final int dispatchType;

    public AdDispatchFactory(int i) {
        this.dispatchType = i;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Only codes 2, 15 to 17 and 24 to 28 have their own factory; any other code, including 0
        // and 1, reaches l1.
        switch (this.dispatchType) {
            case 2:
                return com.applovin.impl.a5.OooO00o(bundle);
            case 15:
                return com.applovin.impl.cl.OooO0O0(bundle);
            case 16:
                return com.applovin.impl.co.OooO0O0(bundle);
            case 17:
                return com.applovin.impl.e9.OooO00o(bundle);
            case 24:
                return com.applovin.impl.fh.OooO0O0(bundle);
            case 25:
                return com.applovin.impl.fo.OooO00o(bundle);
            case 26:
                return com.applovin.impl.fo.b.OooO00o(bundle);
            case 27:
                return com.applovin.impl.fo.d.OooO00o(bundle);
            case 28:
                return com.applovin.impl.ki.OooO00o(bundle);
            default:
                return com.applovin.impl.l1.OooO00o(bundle);
        }
    }

    @Override
    public void a() {
        com.applovin.impl.a7.b.OooO0O0();
    }

    @Override
    public void a(Object obj) {
        // Only code 1 casts to adview.b; every other code casts to qh.c, so an argument of the
        // other type throws ClassCastException.
        switch (this.dispatchType) {
            case 1:
                tr.d((com.applovin.impl.adview.b) obj);
                return;
            default:
                ((com.applovin.impl.qh.c) obj).b();
                return;
        }
    }

    @Override
    public void onProgress(long j, long j2) {
    }

    @Override
    public Object apply(Object obj) {
        int i = this.dispatchType;
        // The cast comes before the switch, so an argument that is not a tl throws for every code.
        com.applovin.impl.tl tlVar = (com.applovin.impl.tl) obj;
        switch (i) {
            case 4:
                return com.applovin.impl.sdk.ad.b.OooO0o(tlVar);
            case 5:
                return com.applovin.impl.sdk.ad.b.OooOO0(tlVar);
            case 6:
                return com.applovin.impl.sdk.ad.b.OooO00o(tlVar);
            case 7:
                return com.applovin.impl.sdk.ad.b.OooOO0o(tlVar);
            case 8:
                return com.applovin.impl.sdk.ad.b.OooO0O0(tlVar);
            case 9:
                return com.applovin.impl.sdk.ad.b.OooOo0(tlVar);
            case 10:
                return com.applovin.impl.sdk.ad.b.OooOOoo(tlVar);
            case 11:
                return com.applovin.impl.sdk.ad.b.OooOOo0(tlVar);
            case 12:
                return com.applovin.impl.sdk.ad.b.OooOOo(tlVar);
            case 13:
                return com.applovin.impl.sdk.ad.b.OooO0o0(tlVar);
            case 18:
                return com.applovin.impl.fe.OooO0oO(tlVar);
            case 19:
                return com.applovin.impl.fe.OooO0oo(tlVar);
            case 20:
                return com.applovin.impl.fe.OooO0O0(tlVar);
            case 21:
                return com.applovin.impl.fe.OooO0OO(tlVar);
            case 22:
                return com.applovin.impl.fe.OooO0Oo(tlVar);
            default:
                return com.applovin.impl.fe.OooO0o(tlVar);
        }
    }
}
