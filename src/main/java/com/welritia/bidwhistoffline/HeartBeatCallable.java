/*
 * A Callable that calls one of two static DefaultHeartBeatController methods, passing the stored
 * controller as the only argument.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.kind = i;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 selects the first method; every other kind, including negatives, falls through to
        // the second.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.OooO00o(this.controller);
            default:
                return DefaultHeartBeatController.OooO0Oo(this.controller);
        }
    }
}
