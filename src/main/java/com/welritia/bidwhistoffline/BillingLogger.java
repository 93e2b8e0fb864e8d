package com.welritia.bidwhistoffline;

import android.util.Log;

import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;

/**
 * The billing client's log: sends each event through the "PLAY_BILLING_LIBRARY" transport that
 * BillingCallback2 kind 12 sets up; when that set-up failed, events are skipped.
 */
public final class BillingLogger {
    public Transport<zzlk> transport;
    public boolean failed;

    public void log(zzlk event) {
        if (failed) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        transport.send(event);
    }

    /** Logs one outcome entry in its own event. */
    public void logEvent(zzlq entry) {
        zzli event = zzlk.zzc();
        event.zzp(entry);
        log((zzlk) event.zzf());
    }
}
