package com.welritia.bidwhistoffline;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzlo;
import com.google.android.gms.internal.play_billing.zzlq;

/**
 * The billing client's connection to the store's billing service (a copy of Play Billing's
 * client): the bound service, the connection state (0 disconnected, 1 connecting, 2 connected,
 * 3 closed), the API levels the service supports, and the log of call outcomes. Without a store
 * app no service binds, so service stays null and setup answers SERVICE_NOT_CONNECTED.
 */
public final class BillingServiceConnection {
    public final Object lock = new Object();
    public final Context context;
    public int state;
    public zzd service;
    /** The client extras sent with each request when useExtras is set. */
    public String extraKey;
    public long extraValue;
    public boolean useExtras;
    public boolean subscriptionsSupported;
    public int highestLevelSupportedForInApp;
    public boolean supports21, supports19, supports17, supports16, supports15, supports14, supports10, supports9, supports6;
    public ConnectionStateListener stateListener;
    public final BillingLogger logger;

    public BillingServiceConnection(Context context, BillingLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void setState(int state) {
        synchronized (lock) {
            this.state = state;
        }
    }

    /** Logs a failed call: reason code, call type and the result handed out. */
    public void logError(int reason, int apiType, BillingResult result) {
        logFailure(reason, apiType, result, null);
    }

    public void logFailure(int reason, int apiType, BillingResult result, String details) {
        Log.w("BillingClient", "call " + apiType + " failed (" + reason + "): " + result.getResponseCode() + " " + result.getDebugMessage());
        zzke failure = zzki.zzc();
        failure.zzn(result.getResponseCode());
        failure.zzm(result.getDebugMessage());
        failure.zzo(reason);
        if (details != null) {
            failure.zza(details);
        }
        zzlo entry = zzlq.zzc();
        entry.zzm((zzki) failure.zzf());
        logger.logEvent((zzlq) entry.zzf());
    }

    /** Logs a call that succeeded (an entry made by BillingLogEvents.successEvent). */
    public void logSuccessEvent(zzlq event) {
        logger.logEvent(event);
    }
}
