package com.welritia.bidwhistoffline;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Hears the billing connection of a BillingManager: once set up it marks the manager ready and
 * runs the waiting task; a failed set-up (no store app: billing unavailable) goes to the screen's
 * PurchaseCallback with its response code, and the task does not run.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final int kind;
    public final BillingManager manager;
    public final Runnable task;

    public BillingStateListener(int kind, BillingManager manager, Runnable task) {
        this.kind = kind;
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.isReady = true;
            task.run();
        } else {
            manager.isReady = false;
            manager.purchaseCallback.onPurchaseResult(billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.isReady = false;
    }
}
