/*
 * Carries a target, a container view, a listener and an activity. When run, it passes all four to
 * the static OooO0o for kind 0, or to OooOOoo for any other kind.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.ViewGroup;

public final class MediationRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.mediation.g target;
    public final ViewGroup container;
    public final MediationListener listener;
    public final Activity activity;

    public MediationRunnable(com.applovin.impl.mediation.g target, ViewGroup container, MediationListener listener,
                             Activity activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.container = container;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // All fields are final and set once, so the method chosen and its arguments stay as they
        // were at construction.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.g.OooO0o(this.target, this.container, this.listener, this.activity);
                break;
            default:
                com.applovin.impl.mediation.g.OooOOoo(this.target, this.container, this.listener, this.activity);
        }
    }
}
