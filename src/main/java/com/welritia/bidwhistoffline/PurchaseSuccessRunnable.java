package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.utils.PreferenceManager;

/**
 * Runs on the chip store's UI thread after a pack is paid for (or the video chips are paid out):
 * shows the new balance and the purchase message. A remove-ads pack also records that ads are
 * removed and tells the main menu (message 2028), as the restore row does.
 */
public final class PurchaseSuccessRunnable implements Runnable {
    public final New_BuyChips activity;
    public final boolean removeAds;
    public final String title;
    public final String message;
    public final int kind;

    public PurchaseSuccessRunnable(New_BuyChips activity, boolean removeAds, String title, String message, int kind) {
        this.activity = activity;
        this.removeAds = removeAds;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.labelView.setText(activity.uiHelper.formatChips(PreferenceManager.getChips()));
        if (removeAds) {
            PreferenceManager.setRemoveAdsPurchased(true);
            Handler handler = DashBoard.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2028);
            }
        }
        activity.showMessageDialog(title, message);
    }
}
