/*
 * Forwards billing replies to its BillingManager: a successful consume drops the token from its
 * tokens, and a successful purchase query clears its skus before handing the result on.
 */
package com.welritia.bidwhistoffline;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseResponder implements ConsumeResponseListener, PurchasesResponseListener {
    public final BillingManager client;

    public PurchaseResponder(BillingManager billingManager) {
        this.client = billingManager;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        BillingManager billingManager = this.client;
        billingManager.getClass();
        // 0 is OK; on any other code the token stays in tokens.
        if (billingResult.getResponseCode() == 0) {
            billingManager.tokens.remove(str);
        }
        PurchaseCallback mListener = billingManager.purchaseCallback;
        mListener.getClass();
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager client = this.client;
        // Replies with a nonzero code leave the skus and purchases untouched.
        if (billingResult.getResponseCode() == 0) {
            client.skus.clear();
            client.handleQueryResponse(billingResult, list);
        }
    }
}
