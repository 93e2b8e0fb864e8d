/*
 * Runnable that defers one of six static calls on a held target, chosen by kind; each call takes
 * the target as its only argument.
 */
package com.welritia.bidwhistoffline;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final com.ironsource.oc target;

    public SwitchRunnable2(com.ironsource.oc ocVar, int i) {
        this.kind = i;
        this.target = ocVar;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map to OooO0oo, OooO, OooOO0, OooO0o0 and OooO0oO in that order; any other
        // value, including a negative one, calls OooOO0O.
        switch (this.kind) {
            case 0:
                com.ironsource.oc.OooO0oo(this.target);
                break;
            case 1:
                com.ironsource.oc.OooO(this.target);
                break;
            case 2:
                com.ironsource.oc.OooOO0(this.target);
                break;
            case 3:
                com.ironsource.oc.OooO0o0(this.target);
                break;
            case 4:
                com.ironsource.oc.OooO0oO(this.target);
                break;
            default:
                com.ironsource.oc.OooOO0O(this.target);
                break;
        }
    }
}
