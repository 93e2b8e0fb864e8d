/*
 * Handles taps on the dashboard's earn-video button: a tap within one second of the last recorded
 * click is ignored, and otherwise the handler plays the click sound, logs an analytics event and
 * shows a rewarded ad. The view arrays given at construction are passed unchanged to
 * RewardAdCallback2, which receives the ad's result.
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

public final class VideoEarnClickListener2 implements View.OnClickListener {

    /**
     * Each array is kept by reference and handed to RewardAdCallback2 on click; this class never
     * reads them.
     */
    public final ImageView[] imageViews1;
    public final ImageView[] imageViews2;
    public final ImageView[] imageViews3;
    public final MagicTextView[] textViews1;
    public final ImageView[] imageViews4;

    public final ImageView[] imageViews5;
    public final MagicTextView[] textViews2;
    public final ImageView[] imageViews6;
    public final ImageView[] imageViews7;

    public final ConstraintLayout[] layouts;
    public final ImageView[] imageViews8;
    public final DashBoard board;

    public VideoEarnClickListener2(DashBoard board, ImageView[] imageViews1, ImageView[] imageViews2, ImageView[] imageViews3, MagicTextView[] textViews1,
            ImageView[] imageViews4, ImageView[] imageViews5, MagicTextView[] textViews2,
            ImageView[] imageViews6, ImageView[] imageViews7, ConstraintLayout[] layouts,
            ImageView[] imageViews8) {
        this.board=board;
        this.imageViews1 = imageViews1;
        this.imageViews2 = imageViews2;
        this.imageViews3 = imageViews3;
        this.textViews1 = textViews1;
        this.imageViews4 = imageViews4;

        this.imageViews5 = imageViews5;
        this.textViews2 = textViews2;
        this.imageViews6 = imageViews6;
        this.imageViews7 = imageViews7;

        this.layouts = layouts;
        this.imageViews8 = imageViews8;

    }

    @Override
    public final void onClick(View v) {
        // Ignores taps within 1000 ms of the board's last recorded click, e.g. a last click at
        // 5000 ms and a tap at 5600 ms is dropped.
        if (SystemClock.elapsedRealtime() - board.lastClickTime < 1000)
            return;
        // The timestamp is updated only after a tap passes the check.
        board.lastClickTime = SystemClock.elapsedRealtime();

        if (board.soundManager != null)
            board.soundManager.playButtonClick();

        // The value read here is discarded.
        PreferenceManager.getEarnReward();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(board);
        Bundle bundle = new Bundle();
        // The event name carries the earn-reward count plus one, e.g. a count of 2 logs
        // "earn_videobtn_3", with an empty bundle.
        mFirebaseAnalytics.logEvent("earn_videobtn_" + (PreferenceManager.getEarnReward() + 1), bundle);

        // The callback gets the board and all eleven arrays in constructor order.
        AppLovinAds.getInstance().showRewardedAd(board, new RewardAdCallback2(board, imageViews1, imageViews2, imageViews3, textViews1, imageViews4, imageViews5, textViews2, imageViews6, imageViews7, layouts, imageViews8));
    }
}
