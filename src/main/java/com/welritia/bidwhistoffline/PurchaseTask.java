package com.welritia.bidwhistoffline;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

/**
 * Action 0 restores purchases and then queries in-app products; any other action runs only the
 * query.
 */
public final class PurchaseTask implements Runnable {
    public final int action;
    public final BillingManager billingManager;

    public PurchaseTask(BillingManager billingManager, int i) {
        this.action = i;
        this.billingManager = billingManager;
    }

    @Override // java.lang.Runnable
    public final void run(){
        int i = this.action;
        BillingManager billingManager = this.billingManager;
        switch (i) {
            case 0:
                billingManager.purchaseCallback.restorePurchases();
                PurchaseTask next = new PurchaseTask(billingManager, 1);
                // The query runs at once when the manager is ready; otherwise it is posted through
                // the broadcaster, wrapped with the manager, instead of running now.
                if (billingManager.ready) {
                    next.run();
                    return;
                } else {
                    billingManager.broadcaster.post(new BillingCallback2(0, billingManager, next));
                    return;
                }
            default:
                billingManager.getClass();
                System.currentTimeMillis();
                BillingBroadcaster broadcaster = billingManager.broadcaster;
                PurchaseResponder responder = new PurchaseResponder(billingManager);
                broadcaster.getClass();
                // Each early exit reports a status and still calls the responder, so the caller
                // gets an answer on these paths.
                if (!broadcaster.isReady()) {
                    BillingResult billingResult = PurchaseConstants.SERVICE_DISCONNECTED;
                    broadcaster.reportStatus(2, 9, billingResult);
                    responder.onQueryResponse(billingResult, zzco.zzl());
                    return;
                } else if (TextUtils.isEmpty("inapp")) {
                    zze.zzl("BillingClient", "Please provide a valid product type.");
                    BillingResult billingResult2 = PurchaseConstants.INVALID_PRODUCT_TYPE;
                    broadcaster.reportStatus(50, 9, billingResult2);
                    responder.onQueryResponse(billingResult2, zzco.zzl());
                    return;
                } else {
                    // Schedules the query with a 30000 ms (30 s) limit. A null return means
                    // scheduling failed, and the responder then gets the broadcaster's default
                    // result.
                    if (BillingBroadcaster.scheduleTask(new ScheduledCall(broadcaster, responder), 30000L, new TaskRunnable2(broadcaster, 22, responder, false), broadcaster.getExecutor(), broadcaster.getMainHandler()) == null) {
                        BillingResult defaultResult = broadcaster.getDefaultResult();
                        broadcaster.reportStatus(25, 9, defaultResult);
                        responder.onQueryResponse(defaultResult, zzco.zzl());
                        return;
                    }
                    return;
                }
        }
    }
}
