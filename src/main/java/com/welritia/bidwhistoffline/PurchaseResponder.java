package com.welritia.bidwhistoffline;

import java.util.List;

public final class PurchaseResponder {
    public final BillingManager client;

    public PurchaseResponder(BillingManager billingManager) {
        this.client = billingManager;
    }

    /**
     * A successful consume (code 0) removes the token; any other code leaves it in place.
     */
    public void onConsumeResponse(BillingResult billingResult, String str) {
        BillingManager billingManager = this.client;
        billingManager.getClass();
        if (billingResult.responseCode == 0) {
            billingManager.tokens.remove(str);
        }
        PurchaseCallback mListener = billingManager.purchaseCallback;
        mListener.getClass();
    }

    public void onQueryResponse(BillingResult billingResult, List list) {
        BillingManager client = this.client;
        // Only a successful query (code 0) replaces the product list; a failure keeps the previous
        // entries.
        if (client.broadcaster != null && billingResult.responseCode == 0) {
            client.skus.clear();
            client.handleQueryResponse(billingResult, list);
        }
    }
}
