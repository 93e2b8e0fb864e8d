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

    /** The billing setup check's results: no bound service, connected, or billing unavailable. */
    public static final BillingResult SERVICE_NOT_CONNECTED = newBillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    public static final BillingResult SUCCESS = newBillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult SETUP_FAILED = newBillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    /** The result logged when the billing override can't be read (its timeout or error). */
    public static final BillingResult overrideError = newBillingResult(BillingClient.BillingResponseCode.ERROR,
            "An internal error occurred.");
}
