/*
 * Holds a TransportManager so that one of two of its static methods can run later: kind 0 selects
 * OooO0o0, and every other value selects OooO00o, each given the stored manager.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final TransportManager transportManager;

    public TransportRunnable(TransportManager transportManager, int i) {
        this.kind = i;
        this.transportManager = transportManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportManager.OooO0o0(this.transportManager);
                return;
            default:
                TransportManager.OooO00o(this.transportManager);
                return;
        }
    }
}
