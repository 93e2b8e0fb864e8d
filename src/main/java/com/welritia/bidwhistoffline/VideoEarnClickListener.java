/*
 * Starts a rewarded video when the earn button is tapped in either game screen, logging an
 * analytics event first. Action 0 serves BidwhistSubAct and any other value serves
 * SpadesSubActivity; the stored activity is cast to that type, so a mismatch throws
 * ClassCastException. The binding and every view array go unchanged into a RewardAdCallback with a
 * matching code, which is given to AppLovinAds.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.AppLovinAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class VideoEarnClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity_New activity;
    public final ImageView[] bottomImages;
    public final MagicTextView[] bottomLabels;
    public final ImageView[] centerImages;
    public final ImageView[] extraImages;
    public final BidwhistGameBinding holder;
    public final ImageView[] leftImages;
    public final ConstraintLayout[] layouts;
    public final ImageView[] middleImages;
    public final ImageView[] rightIcons;
    public final ImageView[] rightImages;
    public final ImageView[] topImages;
    public final MagicTextView[] topLabels;

    /**
     * The arrays are stored as given, not copied, so the callback later works on the same arrays.
     */
    public VideoEarnClickListener(BaseActivity_New activity, BidwhistGameBinding holder, ImageView[] topImages, ImageView[] bottomImages, ImageView[] middleImages, MagicTextView[] topLabels, ImageView[] centerImages, ImageView[] leftImages, MagicTextView[] bottomLabels, ImageView[] rightImages, ImageView[] rightIcons, ConstraintLayout[] layouts, ImageView[] extraImages, int action) {
        this.action = action;
        this.activity = activity;
        this.holder = holder;
        this.topImages = topImages;
        this.bottomImages = bottomImages;
        this.middleImages = middleImages;
        this.topLabels = topLabels;
        this.centerImages = centerImages;
        this.leftImages = leftImages;
        this.bottomLabels = bottomLabels;
        this.rightImages = rightImages;
        this.rightIcons = rightIcons;
        this.layouts = layouts;
        this.extraImages = extraImages;
    }

    @Override
    public final void onClick(View view) {
        MagicTextView[] topLabels = this.topLabels;
        MagicTextView[] bottomLabels = this.bottomLabels;
        ConstraintLayout[] layouts = this.layouts;
        ImageView[] rightIcons = this.rightIcons;
        ImageView[] middleImages = this.middleImages;
        ImageView[] rightImages = this.rightImages;
        ImageView[] leftImages = this.leftImages;
        ImageView[] centerImages = this.centerImages;
        ImageView[] bottomImages = this.bottomImages;
        BidwhistGameBinding holder = this.holder;
        ImageView[] extraImages = this.extraImages;
        ImageView[] topImages = this.topImages;
        switch (this.action) {
            case 0:
                // A listener built with action 0 for a SpadesSubActivity throws here before any
                // timing check.
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.activity;

                // Taps less than 1000 ms after startTime are ignored; the stamp is set before the
                // ad is requested, so repeated taps while it loads do nothing. startTime is shared
                // with the 800 ms guard in ActivityClickListener.
                if (SystemClock.elapsedRealtime() - bidwhistSubAct.startTime >= 1000) {
                    bidwhistSubAct.startTime = SystemClock.elapsedRealtime();
                    PreferenceManager.getEarnReward();
                    // The event name numbers the next reward: with two rewards earned it is
                    // earn_videobtn_3.
                    FirebaseAnalytics.getInstance(bidwhistSubAct).logEvent("earn_videobtn_" + (PreferenceManager.getEarnReward() + 1), new Bundle());
                    AppLovinAds.getInstance().showRewardedAd(bidwhistSubAct, new RewardAdCallback(bidwhistSubAct, holder, topImages, bottomImages, middleImages, topLabels, centerImages, leftImages, bottomLabels, rightImages, rightIcons, layouts, extraImages, 0));
                }

                break;

            default:
                SpadesSubActivity spadesSubActivity = (SpadesSubActivity) this.activity;

                SystemClock.elapsedRealtime();
                SystemClock.elapsedRealtime();

                // The Spades screen uses its own lastStartTime for the same 1000 ms guard and code
                // 1 for the callback.
                if (SystemClock.elapsedRealtime() - spadesSubActivity.lastStartTime >= 1000) {
                    spadesSubActivity.lastStartTime = SystemClock.elapsedRealtime();
                    FirebaseAnalytics.getInstance(spadesSubActivity).logEvent("earn_videobtn_" + (PreferenceManager.getEarnReward() + 1), new Bundle());

                    AppLovinAds.getInstance().showRewardedAd(spadesSubActivity, new RewardAdCallback(spadesSubActivity, holder, topImages, bottomImages, middleImages, topLabels, centerImages, leftImages, bottomLabels, rightImages, rightIcons, layouts, extraImages, 1));
                }
                break;
        }
    }
}
