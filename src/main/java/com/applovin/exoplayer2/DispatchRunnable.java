/*
 * Packs a target, an argument and an integer tag into a Runnable so that a static call can be
 * deferred to whatever runs it later; run casts both objects to the types the chosen branch needs.
 */
package com.applovin.exoplayer2;

public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object argument;
    public DispatchRunnable(Object target, Object argument, int argumentN) {
        this.tag = argumentN;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // tag selects which deferred call this runnable performs
        switch (tag) {
        case 0:
            r.OooO0O0((r)target, (s.d)argument);
            break;
        // Every tag other than 0 lands here, so target and argument must then be an s and an ao,
        // or the casts throw ClassCastException.
        default:
            s.OooO00o((s)target, (ao)argument);
            break;
        }
    }

}
