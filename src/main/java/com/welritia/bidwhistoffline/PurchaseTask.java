package com.welritia.bidwhistoffline;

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
                // a new connection, to run once it is set up.
                if (billingManager.isReady) {
                    next.run();
                    return;
                } else {
                    billingManager.billingClient.startConnection(new BillingStateListener(0, billingManager, next));
                    return;
                }
            default:
                billingManager.getClass();
                // Owned one-time products ("inapp"); the responder hands them to the manager.
                billingManager.billingClient.queryPurchasesAsync("inapp", new PurchaseResponder(billingManager));
                return;
        }
    }
}
