package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.Handler;

import com.android.billingclient.api.Purchase;
import com.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The Spades lobby's billing callback (SpadesSubActivity's BillingManager): the remove-ads
 * purchase's results and the owned products found after connecting. The same name holds what collecting
 * the ad signals (Unity's SCAR bidding signals) gave: the signals by placement, or an error message;
 * TaskRunnable2 kind 6 hands the outcome to a SignalsCallback.
 */
public final class ProgressTickListener implements PurchaseCallback {
    public final SpadesSubActivity activity;
    // When false, an open remove-ads dialog is closed on the first purchase update.
    public final Boolean removeAdsPending;
    public final HashMap<String, String> signals = new HashMap<>();
    public String errorMessage;

    public ProgressTickListener(SpadesSubActivity activity, Boolean removeAdsPending) {
        this.activity = activity;
        this.removeAdsPending = removeAdsPending;
    }

    /** The remove-ads item is sold by the chip store (New_BuyChips), which queries its own details. */
    @Override
    public void restorePurchases() {
    }

    @Override
    public void onPurchaseResult(int responseCode) {
        // 1 is a cancelled purchase; 7 means remove-ads is already owned.
        if (responseCode == 1) {
            SpadesSubActivity.showInfoDialog(activity, "Try Again", "You cancelled this purchase.\nPlease try again!");
        }
        if (responseCode == 7) {
            Dialog dialog = activity.removeAdsDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            PreferenceManager.setRemoveAdPurchasedFlag();
            PreferenceManager.setRemoveAdPurchased(true);
            SpadesSubActivity.showInfoDialog(activity, activity.getResources().getString(R.string.restore), activity.getResources().getString(R.string.remove_ads_successfully));
            Handler handler = DashBoard.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2028);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(List list) {
        if (removeAdsPending != null && !removeAdsPending) {
            Dialog dialog = activity.removeAdsDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Purchases are scanned from the second update on: the first one only restores.
        if (activity.removeAds && list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                if (((String) purchase.getSkus().get(0)).equalsIgnoreCase("bidwhistofflineremoveads1") && purchase.isAcknowledged()) {
                    PreferenceManager.setRemoveAdPurchasedFlag();
                    PreferenceManager.setRemoveAdPurchased(true);
                }
            }
        }
        activity.removeAds = Boolean.TRUE;
    }

    // Its EditText kind (15) is built on the field it edits
    public android.widget.EditText editText;

    public ProgressTickListener(android.widget.EditText editText) {
        this.activity = null;
        this.removeAdsPending = null;
        this.editText = editText;
    }
}
