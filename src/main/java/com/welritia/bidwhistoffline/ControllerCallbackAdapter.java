/*
 * Forwards callback a to one of two static handlers chosen by kind, passing along the stored
 * target and the received glVar.
 */
package com.welritia.bidwhistoffline;

public final class ControllerCallbackAdapter implements com.ironsource.sdk.controller.l.b {
    public final int kind;
    public final Object target;

    public ControllerCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.gl glVar) {
        switch (this.kind) {
            case 0:
                // The target must match the cast of its branch, so kind 0 and any other kind need
                // different target types; a mismatch throws ClassCastException.
                com.ironsource.sdk.controller.e.OooO00o((com.ironsource.sdk.controller.e) this.target, glVar);
                return;
            default:
                com.ironsource.ml.OooO0O0((com.ironsource.ml) this.target, glVar);
                return;
        }
    }
}
