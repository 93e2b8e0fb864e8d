/*
 * Handles rewarded-ad events for a DashBoard through its rewardGranted flag. AdShown clears the
 * flag, OnRewardGranted sets it, and AfterAdShown pays out only if it is still set, so a reward is
 * credited only when OnRewardGranted ran after the last AdShown. A payout adds coins and advances
 * the daily claim count. It also refreshes the header, counter, progress bar and reward slots, and
 * may unlock an ad-free day. Failures log analytics events, and a failed show also clears the
 * flag.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.AdvertiseCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class RewardAdCallback2 implements AdvertiseCallback {
   /**
    * The slot arrays are only passed unchanged to DashBoard.updateRewardSlots after each payout.
    */
   public final DashBoard board;
   public final ImageView[] slotIcons;
   public final ImageView[] slotIconsDone;
   public final ImageView[] slotIconsActive;
   public final MagicTextView[] slotLabels;
   public final ImageView[] slotBadges;
   public final ImageView[] slotGlows;
   public final MagicTextView[] slotCounters;
   public final ImageView[] slotChecks;
   public final ImageView[] slotFrames;
   public final ConstraintLayout[] slotLayouts;
   public final ImageView[] slotOverlays;

   public RewardAdCallback2(DashBoard board, ImageView[] slotIcons, ImageView[] slotIconsDone, ImageView[] slotIconsActive, MagicTextView[] slotLabels, ImageView[] slotBadges, ImageView[] slotGlows, MagicTextView[] slotCounters, ImageView[] slotChecks, ImageView[] slotFrames, ConstraintLayout[] slotLayouts, ImageView[] slotOverlays) {
      this.board = board;
      this.slotIcons = slotIcons;
      this.slotIconsDone = slotIconsDone;
      this.slotIconsActive = slotIconsActive;
      this.slotLabels = slotLabels;
      this.slotBadges = slotBadges;
      this.slotGlows = slotGlows;
      this.slotCounters = slotCounters;
      this.slotChecks = slotChecks;
      this.slotFrames = slotFrames;
      this.slotLayouts = slotLayouts;
      this.slotOverlays = slotOverlays;
   }

   public void OnRewardGranted() {
      this.board.rewardGranted = true;
   }

   public void loadFailed() {
      int claimCount = PreferenceManager.getRewardClaimCount();
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.board);
      // Event suffixes use claimCount + 1, the one-based number of the reward being attempted;
      // with 2 claims so far the suffix is 3.
      AnalyticsLogger.logEvent(analytics, "earn_reward_video_fail_" + (claimCount + 1));
   }

   public void AfterAdShown() {
      DashBoard dashboard = this.board;
      if (dashboard.rewardGranted) {
         // The flag is cleared before any other work, so a repeated AfterAdShown for the same ad
         // does not pay twice.
         dashboard.rewardGranted = false;
         int claimCount = PreferenceManager.getRewardClaimCount();
         Bundle bundle = new Bundle();
         FirebaseAnalytics.getInstance(dashboard).logEvent("eard_reward_" + (claimCount + 1) + "_completed", bundle);
         // This compares the claim count before the increment below. With index 3, the ad-free
         // flag is set on the payout made while the count is 3, which is the fourth reward.
         if (PreferenceManager.getRewardClaimCount() == PreferenceManager.getRemoveAdsRewardIndex()) {
            PreferenceManager.editor.putBoolean("OneDayRemoveAds", true);
            FirebaseAnalytics.getInstance(dashboard).logEvent("earn_remove_ad_pack", new Bundle());
            dashboard.runOnUiThread(new UiTask(this, 24));
         }

         // The current count indexes earnRewardList before it is increased. For example, count 2
         // pays earnRewardList.get(2) and then becomes 3. The list needs an entry for every count
         // reached.
         PreferenceManager.setCoins(PreferenceManager.getCoins() + dashboard.gameData.earnRewardList.get(PreferenceManager.getRewardClaimCount()));
         // The in-memory balance is re-read from preferences after setCoins, so both hold the same
         // value before the header shows it.
         dashboard.gameData.chipBalance = PreferenceManager.getCoins();
         AdTracker.getInstance().syncPreferences();
         TextView balanceView = dashboard.binding.headerText;
         balanceView.setText(dashboard.gameData.formatCoins(dashboard.gameData.chipBalance));
         // The increment comes after the coin lookup above, which uses the old value as its index.
         PreferenceManager.setRewardClaimCount(PreferenceManager.getRewardClaimCount() + 1);
         int dailyLimit = PreferenceManager.getDailyRewardLimit();
         int claimed = PreferenceManager.getRewardClaimCount();
         // Once claims reach the daily limit, for example 5 of 5, the details text switches to the
         // collected message.
         if (dailyLimit <= claimed) {
            dashboard.rewardPanel.txtDetails.setText(dashboard.getString(R.string.sinagleValue, "Today's Free Rewards Collected! \uD83D\uDCB0See You Tomorrow! \u23f0"));
         }

         // Shows the post-increment count against the limit, such as 3/5; the progress bar uses
         // the same two numbers as progress and max.
         dashboard.binding.tableText.setText(dashboard.getString(R.string.sinagleValue, PreferenceManager.getRewardClaimCount() + "/" + PreferenceManager.getDailyRewardLimit()));
         dashboard.binding.progressBar.setMax(PreferenceManager.getDailyRewardLimit());
         dashboard.binding.progressBar.setProgress(PreferenceManager.getRewardClaimCount());
         PreferenceManager.getRewardClaimCount();
         BidwhistGameBinding panel = dashboard.rewardPanel;
         HorizontalScrollView scrollView = panel.horizontalScrollView;
         Boolean refresh = Boolean.TRUE;
         // Runs after every count and balance update, so the slots are built from the new claim
         // count.
         dashboard.updateRewardSlots(panel, scrollView, this.slotIcons, this.slotIconsDone, this.slotIconsActive, this.slotLabels, this.slotBadges, this.slotGlows, this.slotCounters, this.slotChecks, this.slotFrames, this.slotLayouts, this.slotOverlays, refresh);
         TaskScheduler.scheduleRefresh(dashboard);
      }

   }

   /**
    * Clearing the flag means AfterAdShown pays nothing unless OnRewardGranted runs again.
    */
   public void OnAdShownFailed(String message) {
      int claimCount = PreferenceManager.getRewardClaimCount();
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.board);
      AnalyticsLogger.logEvent(analytics, "show_failed_" + (claimCount + 1));
      this.board.rewardGranted = false;
   }

   public void AdShown() {
      this.board.rewardGranted = false;
   }
}
