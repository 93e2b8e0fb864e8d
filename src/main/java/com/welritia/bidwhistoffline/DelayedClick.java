package com.welritia.bidwhistoffline;

import android.view.View;

import com.data.AppLovinAds;
import com.utils.PreferenceManager;

/**
 * The click on a button of the VIP purchase dialog, run 350 ms after the release
 * (ButtonTouchListener): close, buy the item for one day, buy it for ten days at the discounted
 * price, or watch a rewarded video for it. A price is paid only with more chips than it costs;
 * otherwise the out-of-chips dialog shows.
 */
public final class DelayedClick implements Runnable {
    public final VipStoreActivity activity;
    public final View view;
    public final CardViewHolder5 config;
    public final long cost;
    public final int expiry;
    public final String remainHours;
    public final BadgeListener callback;
    public final long tenPrice;
    public final String title;
    public final int duration;

    public DelayedClick(VipStoreActivity activity, View view, CardViewHolder5 config, long cost, int expiry, String remainHours,
                        BadgeListener callback, long tenPrice, String title, int duration) {
        this.activity = activity;
        this.view = view;
        this.config = config;
        this.cost = cost;
        this.expiry = expiry;
        this.remainHours = remainHours;
        this.callback = callback;
        this.tenPrice = tenPrice;
        this.title = title;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (view == config.iconView) {
            GameState2.dismissDialog(activity, activity.dialog);
        } else if (view == config.titleView || view == config.subtitleView) {
            boolean tenDays = view == config.subtitleView;
            long price = tenDays ? tenPrice : cost;
            if (PreferenceManager.getChips() > price) {
                activity.startPurchase(tenDays, expiry, price, remainHours, callback);
            } else {
                activity.showOutOfChipsDialog();
            }
        } else if (view == config.footerView) {
            activity.pendingItemIndex = expiry;
            activity.pendingItemName = remainHours;
            activity.pendingCallback = callback;
            AppLovinAds.getInstance().showRewardedAd(activity, new TypedCallbackAdapter(activity, 13));
        }
    }
}
