package com.welritia.bidwhistoffline;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The billing client's side of its timeouts (TaskRunnable2 kinds 21-24): logEvent records what
 * ended and why, and holder.listener is the purchases listener results are broadcast to.
 */
public final class BillingBroadcaster {
    /** Holds the listener purchase results are broadcast to (none until one is set). */
    public static final class Holder {
        public PurchasesUpdatedListener listener;
    }

    public final Holder holder = new Holder();

    /** Logs an outcome: the call it ended (type), why (reason) and the result given. */
    public void logEvent(int type, int reason, BillingResult result) {
        Log.w("BillingClient", "call " + type + " ended (" + reason + "): " + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
