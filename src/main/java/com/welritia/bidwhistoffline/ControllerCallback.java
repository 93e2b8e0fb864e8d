/*
 * Adapts a controller callback so that each response is forwarded, with a stored holder and a
 * second object, to one of two static handlers chosen by case id.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {
    public final int caseId;
    public final com.ironsource.ml mediationHolder;
    public final Object contextOrListener;

    public ControllerCallback(com.ironsource.ml mediation, Object obj, int i) {
        this.caseId = i;
        this.mediationHolder = mediation;
        this.contextOrListener = obj;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a response) {
        // The second object is cast by case: an Activity for 0, otherwise the other type. A
        // constructor argument of the wrong type fails here with ClassCastException.
        switch (this.caseId) {
            case 0:
                com.ironsource.ml.OooO00o(this.mediationHolder, (Activity) this.contextOrListener, response);
                return;
            default:
                com.ironsource.ml.OooO0o0(this.mediationHolder, (com.ironsource.dg) this.contextOrListener, response);
                return;
        }
    }
}
