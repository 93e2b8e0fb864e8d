/*
 * Handles the server response to a purchase. It dismisses the activity's loading dialog through
 * GameState2 and passes the response, product id and restore flag to the listener. It then deducts
 * startTimeMillis from the stored chips, shows the new balance in the title, records the amount on
 * the activity, and syncs preferences through AdTracker.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;

import com.utils.PreferenceManager;

public final class PurchaseVerifyCallback implements ResponseListener {
    public final VipStoreActivity activity;
    public final BadgeListener successListener;
    public final boolean isRestore;
    public final String productId;
    public final long startTimeMillis;

    public PurchaseVerifyCallback(final VipStoreActivity activity, final BadgeListener successListener, final boolean isRestore, final String productId, final long startTimeMillis) {
        this.activity = activity;
        this.successListener = successListener;
        this.isRestore = isRestore;
        this.productId = productId;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onResponse(final String s) {
        final VipStoreActivity activity = this.activity;
        int $stable = VipStoreActivity.DEFAULT_INDEX;
        activity.getClass();
        final GameState2 instance = GameState2.getInstance();
        final Dialog loadingDialog = activity.dialog;
        instance.getClass();
        GameState2.dismissDialog(activity, loadingDialog);
        this.successListener.onPurchased(s, this.productId, this.isRestore);
        // The title shows the balance after deduction, computed from the current chips before
        // setChips stores the same value; with 5000 chips and 1200, both become 3800.
        activity.binding.titleText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips() - this.startTimeMillis));
        PreferenceManager.setChips(PreferenceManager.getChips() - this.startTimeMillis);
        activity.deductedCost = this.startTimeMillis;
        AdTracker.initWithContext(activity).syncPreferences();
    }
}
