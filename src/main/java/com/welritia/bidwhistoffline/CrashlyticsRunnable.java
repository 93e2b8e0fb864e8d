/*
 * Runnable that captures a Crashlytics core, a timestamp and a message, and when run forwards all
 * three to one of two static CrashlyticsCore methods, chosen by mode.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {

    public final int mode;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;

    public CrashlyticsRunnable(CrashlyticsCore core, long timestamp, String message, int mode) {
        this.mode = mode;
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
        // Mode 0 selects OooO0o0; every other value, including negatives, falls to the default
        // branch.
        switch (mode) {
            case 0: {
                CrashlyticsCore.OooO0o0(core, timestamp, message);
                break;
            }
            default: {
                CrashlyticsCore.OooO00o(core, timestamp, message);
                break;
            }
        }
    }
}
