/*
 * Runnable that defers one of two static calls, chosen by the selector, to whatever executor runs
 * it.
 */
package com.google.firebase.messaging;

public final class OooO0oo implements Runnable {
    public final int OooOO0;
    public final Object OooOO0O;

    public OooO0oo(Object obj, int selector) {
        this.OooOO0 = selector;
        this.OooOO0O = obj;
    }

    @Override
    public final void run() {
        // OooOO0 tells which kind of object OooOO0O holds
        switch (this.OooOO0) {
            // Selector 0 expects a SharedPreferencesQueue in OooOO0O. Any other value expects a
            // WithinAppServiceConnection.BindRequest, and a mismatched object fails the cast when
            // run.
            case 0:
                SharedPreferencesQueue.OooO00o((SharedPreferencesQueue) this.OooOO0O);
                return;
            default:
                WithinAppServiceConnection.BindRequest.OooO0O0((WithinAppServiceConnection.BindRequest) this.OooOO0O);
                return;
        }
    }
}
