package com.welritia.bidwhistoffline;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (RemoveAdsHandler.restorePurchases): asks the billing client for the
 * details of the given one-time products and hands them to the listener. Here billing answers
 * that it is unavailable, and the listener gets that answer.
 */
public final class PurchaseQueryTask implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final List productIds;
    public final SkuDetailsResponseListener listener;

    public PurchaseQueryTask(BillingManager manager, int kind, List productIds, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.kind = kind;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public void run() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<String>(productIds)).setType("inapp").build();
        manager.billingClient.querySkuDetailsAsync(params, listener);
    }
}
