package com.welritia.bidwhistoffline;

/**
 * The badge section list a badge grid belongs to, so that a purchase
 * refreshes the whole section list (BadgePurchaseCallback).
 */
public final class VipBadgeCallback {
    public final VipBadgesAdapter adapter;

    public VipBadgeCallback(VipBadgesAdapter adapter) {
        this.adapter = adapter;
    }
}
