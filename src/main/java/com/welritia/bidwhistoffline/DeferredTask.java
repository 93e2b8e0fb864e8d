/*
 * Holds a target plus a string and two longs so that run() can later pass them to a static method.
 * Kind 0 passes the target, cast to q1.a, to OooO00o. Any other kind passes the target, cast to
 * wq.a, to OooOO0. A target of the wrong type for its kind makes run() throw ClassCastException.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.wq;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final String name;
    public final long position;
    public final long length;
    public final int kind;

    public DeferredTask(Object obj, String str, long j, long j2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.name = str;
        this.position = j;
        this.length = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.q1.a.OooO00o((com.applovin.impl.q1.a) this.target, this.name, this.position, this.length);
                return;
            default:
                wq.a.OooOO0((wq.a) this.target, this.name, this.position, this.length);
                return;
        }
    }
}
