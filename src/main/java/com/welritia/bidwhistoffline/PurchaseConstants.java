package com.welritia.bidwhistoffline;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Billing results the billing client's own timeouts hand out (TaskRunnable2 kinds 21-24). */
public final class PurchaseConstants {
    public static final BillingResult defaultResult = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();
}
