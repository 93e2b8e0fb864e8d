package com.welritia.bidwhistoffline;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zza;

/**
 * The billing client's result log, as OverrideCallbackHandler's billing-override callbacks call it
 * (reason code, operation code, result).
 */
public class BillingService {
    public void logBillingResult(int reason, int operation, BillingResult result) {
        zza.zzj("BillingClient", "reason " + reason + ", operation " + operation + ": "
                + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
