/*
 * Implements several callback interfaces at once and forwards each call to a method on the single
 * stored target. Each method casts target to the type it needs, so which target is valid depends
 * on the interface being called, and a target of the wrong type fails with ClassCastException.
 * Only the method taking a y value consults kind.
 */
package com.welritia.bidwhistoffline;

import android.view.Display;
import android.view.View;

import com.applovin.impl.vq;

public final class DelegatingCallback implements com.ironsource.g6, com.applovin.impl.j2.c, com.ironsource.a0,
        com.applovin.impl.i2.d, com.applovin.impl.ub.a, vq.b.a, com.applovin.impl.ve.a {
    public final Object target;
    public final int kind;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public com.ironsource.x a(com.ironsource.y yVal) {
        // Kind 2 casts the target to rc; any other kind casts it to xl.
        switch (kind) {
            case 2:
                return com.ironsource.rc.OooO00o((com.ironsource.rc) target, yVal);
            default:
                return com.ironsource.xl.OooO00o((com.ironsource.xl) target, yVal);
        }
    }

    @Override
    public com.ironsource.e6 a(boolean z) {
        return com.ironsource.o5.OooO00o((com.ironsource.o5) target, z);
    }

    @Override
    public long a(long value) {
        // Calls an instance method on the z8 target rather than a static helper.
        return ((com.applovin.impl.z8) target).a(value);
    }

    @Override
    public Object a(Object obj) {
        // Here the target itself must be a boxed Long, and the argument must be a Long as well.
        return com.applovin.impl.xe.OooO0O0((Long) target, (Long) obj);
    }

    @Override
    public Object a_5() {
        return com.applovin.impl.ub.d.OooO0O0((com.applovin.impl.ub.a) target);
    }

    @Override
    public void a(Display display) {
        vq.OooO00o((vq) target, display);
    }

    @Override
    public void a(View view) {
        com.applovin.impl.o9.OooO00o((com.applovin.impl.o9) target, view);
    }
}
