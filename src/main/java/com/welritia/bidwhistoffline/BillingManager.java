package com.welritia.bidwhistoffline;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's Play Billing manager (callers also named it AdHelper2): one BillingClient for the
 * screen that sells packs, its connection state, and the screen's PurchaseCallback that hears the
 * results. Purchases are consumed once bought, so a chip pack can be bought again.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static BillingManager instance;
    public final Activity activity;
    public final PurchaseCallback purchaseCallback;
    public BillingClient billingClient;
    public boolean isReady;
    public final Set<String> tokens = new HashSet<>();
    public final List<Purchase> skus = new ArrayList<>();

    public BillingManager(Activity activity, PurchaseCallback purchaseCallback) {
        this.activity = activity;
        this.purchaseCallback = purchaseCallback;
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
        // Once connected: restore what was bought, then query the owned products.
        billingClient.startConnection(new BillingStateListener(0, this, new PurchaseTask(this, 0)));
    }

    public static BillingManager create(Activity activity, PurchaseCallback purchaseCallback) {
        if (instance == null) {
            instance = new BillingManager(activity, purchaseCallback);
        }
        return instance;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && tokens.add(purchase.getPurchaseToken())) {
                    new GameEventTask(this, 5, purchase.getPurchaseToken(), new PurchaseResponder(this)).run();
                }
            }
            purchaseCallback.onPurchasesUpdated(list);
        } else {
            purchaseCallback.onPurchaseResult(billingResult.getResponseCode());
        }
    }

    /** The owned products found by the query after connecting: the first update restores them. */
    public void handleQueryResponse(BillingResult billingResult, List<Purchase> list) {
        skus.addAll(list);
        purchaseCallback.onPurchasesUpdated(skus);
    }

    /** The remove-ads product's details, once the SKU query answers. */
    public com.android.billingclient.api.SkuDetails skuDetails;

    public void onSkuDetailsLoaded(com.android.billingclient.api.SkuDetails details) {
        this.skuDetails = details;
    }

    // The billing calls it runs
    /** Consumes the purchase whose token the holder keeps; the listener hears the result. */
    public void onAction(TypedValue2 purchase, PurchaseResponder listener) {
        billingClient.consumeAsync(com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.text).build(), listener);
    }

    /** Queries the owned purchases of one product type ("inapp" or "subs"); the listener hears them. */
    public void onPair(String skuType, PurchaseResponder listener) {
        billingClient.queryPurchasesAsync(skuType, listener);
    }

    /** Acknowledges the purchase whose token the holder keeps; the callback hears the response code. */
    public void onDefault(TypedValue2 purchase, PurchaseCallback callback) {
        billingClient.acknowledgePurchase(com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.text).build(),
                result -> callback.onPurchaseResult(result.getResponseCode()));
    }
}
