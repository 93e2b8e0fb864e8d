/*
 * Runnable that performs one static action on the stored object when executed. Selectors 0 and 1
 * treat it as u6 and call different helpers, and every other value treats it as x.
 */
package com.ironsource;

public final class OooO0O0 implements Runnable {
    public final int OooOO0;
    public final Object OooOO0O;

    public OooO0O0(Object obj, int selector) {
        this.OooOO0 = selector;
        this.OooOO0O = obj;
    }

    @Override
    public final void run() {
        // OooOO0 picks which action runs on OooOO0O
        switch (this.OooOO0) {
            case 0:
                u6$a.OooO00o((u6) this.OooOO0O);
                return;
            case 1:
                u6$b.OooO00o((u6) this.OooOO0O);
                return;
            default:
                x.a.OooO00o((x) this.OooOO0O);
                return;
        }
    }
}
