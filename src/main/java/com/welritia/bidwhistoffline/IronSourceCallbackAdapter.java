/*
 * Forwards each controller event with its stored target to a static method chosen by type: 0 and 1
 * call two different ml methods, and any other value calls one on e. The target is cast only when
 * an event arrives.
 */
package com.welritia.bidwhistoffline;

public final class IronSourceCallbackAdapter implements com.ironsource.sdk.controller.l.a {

    public final int type;
    public final Object target;

    public IronSourceCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a event) {
        switch (type) {
            case 0:
                com.ironsource.ml.OooO0Oo((com.ironsource.ml) target, event);
                return;
            case 1:
                com.ironsource.ml.OooO0OO((com.ironsource.ml) target, event);
                return;
            default:
                com.ironsource.sdk.controller.e.OooO0O0((com.ironsource.sdk.controller.e) target, event);
        }
    }
}
