package com.ironsource;

public final class OooO00o implements Runnable {
    public final int OooOO0;
    public final Object OooOO0O;
    public final Object OooOO0o;

    /**
     * Here the selector is the first constructor argument, ahead of both objects.
     */
    public OooO00o(int selector, Object obj, Object obj2) {
        this.OooOO0 = selector;
        this.OooOO0O = obj;
        this.OooOO0o = obj2;
    }

    @Override
    public final void run() {
        // OooOO0 tells which kinds of objects OooOO0O and OooOO0o hold
        switch (this.OooOO0) {
            case 0:
                m7.c.OooO00o((m7.c) this.OooOO0O, (he.a) this.OooOO0o);
                return;
            // Every selector other than 0 runs this, casting OooOO0O to o3 and OooOO0o
            // to o3.a.
            default:
                o3.a.OooO0O0((o3) this.OooOO0O, (o3.a) this.OooOO0o);
                return;
        }
    }
}
