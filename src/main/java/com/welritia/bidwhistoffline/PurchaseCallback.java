/*
 * Receives purchase outcomes and purchase lists from billing, and starts a purchase restore.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

public abstract interface PurchaseCallback {
    public abstract void onPurchaseResult(int responseCode);

    public abstract void onPurchasesUpdated(List purchases);

    public abstract void restorePurchases();
}
