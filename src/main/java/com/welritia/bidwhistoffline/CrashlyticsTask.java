/*
 * Runnable that passes a stored CrashlyticsCore and SettingsProvider to one of two static
 * CrashlyticsCore methods, chosen by the kind fixed at construction, so the call can be queued and
 * run later.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsTask(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int kind) {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches OooOO0; any other kind runs OooO0o.
        switch (kind) {
            case 0:
                CrashlyticsCore.OooOO0(core, settingsProvider);
                return;
            default:
                CrashlyticsCore.OooO0o(core, settingsProvider);
                return;
        }
    }
}
