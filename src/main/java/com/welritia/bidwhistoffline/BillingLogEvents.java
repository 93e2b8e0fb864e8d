package com.welritia.bidwhistoffline;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzlo;
import com.google.android.gms.internal.play_billing.zzlq;

/** Makes the billing client's log entries. */
public final class BillingLogEvents {
    private BillingLogEvents() {
    }

    /** A success entry for a call of the given type. */
    public static zzlq successEvent(int apiType) {
        zzke success = zzki.zzc();
        success.zzn(0);
        success.zzo(apiType);
        zzlo entry = zzlq.zzc();
        entry.zza(success);
        return (zzlq) entry.zzf();
    }

    /** The exception's class and message, for a log entry. */
    public static String describeException(Exception e) {
        return e.getClass().getName() + ": " + e.getMessage();
    }

    /** Logs a warning with its cause. */
    public static void warn(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
