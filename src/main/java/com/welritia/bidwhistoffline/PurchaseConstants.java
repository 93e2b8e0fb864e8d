package com.welritia.bidwhistoffline;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Billing results the billing client hands out itself (its timeouts: TaskRunnable2 kinds 21-24). */
public final class PurchaseConstants {
    public static final BillingResult defaultResult = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();

    /** A result with the given code and message (OverrideCallbackHandler's override value). */
    public static BillingResult newBillingResult(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
