package com.welritia.bidwhistoffline;

/**
 * Hears the end of one VIP store purchase (avatar, badge, card back, table or theme): the item's
 * asset was fetched and paid for, or the purchase was given up.
 */
public interface BadgeListener {
    void onPurchased(String loadUrl, String productId, boolean isDiscounted);

    void onCancelled(String productId);
}
