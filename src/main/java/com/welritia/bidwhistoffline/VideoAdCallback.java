/*
 * Receives reward-video events for one of two screens: mode 0 drives a BidwhistSubAct, any other
 * mode a SpadesSubActivity. A boolean on the activity links the calls: AdShown and a failed show
 * clear it, OnRewardGranted sets it, and AfterAdShown pays out only when it is still set. So a
 * reward is paid only when the grant arrives after AdShown and before AfterAdShown. A payout adds
 * the next amount from earnRewardList to the stored chips, raises the reward count, may unlock the
 * one-day remove-ads pack, updates the progress views and redraws the reward panel through the
 * view arrays held here.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.AdvertiseCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class VideoAdCallback implements AdvertiseCallback {
    public final BaseActivity_New activity;
    /**
     * Used for its txtDetails label and its horizontalScrollView when the reward panel is redrawn.
     */
    public final BidwhistGameBinding panel;
    /**
     * This array and the ones after it are only stored and handed unchanged, in this order, to the
     * activity's panel update method after a payout.
     */
    public final ImageView[] seatViews;
    public final ImageView[] chipViews;
    public final ImageView[] badgeViews;
    public final MagicTextView[] labelViews;
    public final ImageView[] arrowViews;
    public final ImageView[] pileViews;
    public final MagicTextView[] counterLabels;
    public final ImageView[] dealerViews;
    public final ImageView[] cardViews;
    public final ConstraintLayout[] layouts;
    public final ImageView[] progressIcons;
    /**
     * 0 selects BidwhistSubAct and any other value SpadesSubActivity; the activity passed in must
     * match, or the casts throw ClassCastException.
     */
    public final int mode;

    public VideoAdCallback(BaseActivity_New activity, BidwhistGameBinding panel, ImageView[] seatViews, ImageView[] chipViews, ImageView[] badgeViews, MagicTextView[] labelViews, ImageView[] arrowViews, ImageView[] pileViews, MagicTextView[] counterLabels, ImageView[] dealerViews, ImageView[] cardViews, ConstraintLayout[] layouts, ImageView[] progressIcons, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.panel = panel;
        this.seatViews = seatViews;
        this.chipViews = chipViews;
        this.badgeViews = badgeViews;
        this.labelViews = labelViews;
        this.arrowViews = arrowViews;
        this.pileViews = pileViews;
        this.counterLabels = counterLabels;
        this.dealerViews = dealerViews;
        this.cardViews = cardViews;
        this.layouts = layouts;
        this.progressIcons = progressIcons;
    }

    @Override
    public final void AdShown() {
        // default is listed first but still covers every non-zero mode; order of labels in a
        // switch does not change which one matches.
        switch(mode) {
            default:
                SpadesSubActivity subActivitySpades = (SpadesSubActivity) this.activity;
                // Clearing the flag here means a grant must come after AdShown to count for this
                // ad.
                subActivitySpades.adsRemoved = false;
                return;

            case 0:
                BidwhistSubAct subActivity = (BidwhistSubAct) this.activity;
                subActivity.pendingBoolean = false;
        }
    }

    @Override
    public final void AfterAdShown() {
        switch(mode) {
            default:
                SpadesSubActivity subActivitySpades = (SpadesSubActivity) this.activity;
                // The flag is cleared before paying, so a repeated AfterAdShown for the same ad
                // pays nothing.
                if (subActivitySpades.adsRemoved) {
                    subActivitySpades.adsRemoved = false;
                    PreferenceManager.getRewardCount();
                    // The event number is the count plus one: with two rewards already collected
                    // it logs eard_reward_3_completed.
                    FirebaseAnalytics.getInstance(subActivitySpades).logEvent("eard_reward_" + (PreferenceManager.getRewardCount() + 1) + "_completed", new Bundle());
                    // The check uses the count before this payout: if the required count is 3, the
                    // pack unlocks on the ad that follows the third collected reward.
                    if (PreferenceManager.getRewardCount() == PreferenceManager.getRemoveAdsRewardCount()) {
                        PreferenceManager.editor.putBoolean("OneDayRemoveAds", true);
                        FirebaseAnalytics.getInstance(subActivitySpades).logEvent("earn_remove_ad_pack", new Bundle());
                        // runOnUiThread runs the task at once when already on the UI thread,
                        // otherwise it is queued to it.
                        TaskRunnable6 removeAdsTask = new TaskRunnable6(this, 9);
                        subActivitySpades.runOnUiThread(removeAdsTask);
                    }

                    // The pre-increment count indexes earnRewardList, so the first reward pays
                    // entry 0; the list needs more entries than rewards paid, or get throws.
                    long newBalance = PreferenceManager.getChips() + (Integer) subActivitySpades.gameManager.earnRewardList.get(PreferenceManager.getRewardCount());
                    PreferenceManager.setChips(newBalance);
                    // chipBalance is read back from the stored value so the label shows exactly
                    // what was saved.
                    subActivitySpades.gameManager.chipBalance = PreferenceManager.getChips();
                    AdTracker.getInstance().syncPreferences();
                    TextView balanceSpads = subActivitySpades.layoutBinding.chipBtn;
                    GameState2 manager = subActivitySpades.gameManager;
                    balanceSpads.setText(manager.formatChips(manager.chipBalance));
                    // The count rises only after payout, keeping the list index and the counter in
                    // step for the next ad.
                    PreferenceManager.setRewardCount(PreferenceManager.getRewardCount() + 1);
                    int dailyRewardLimit = PreferenceManager.getDailyRewardLimit();
                    int rewardCount = PreferenceManager.getRewardCount();
                    // Compared after the increment: with a limit of 5, the fifth payout raises the
                    // count to 5 and shows the done message.
                    if (dailyRewardLimit <= rewardCount) {
                        String msg = subActivitySpades.getString(R.string.sinagleValue, "Today's Free Rewards Collected! \ud83d\udcb0See You Tomorrow! \u23f0");
                        this.panel.txtDetails.setText(msg);
                    }

                    // Shows progress as count/limit, for example 3/5, and the seekbar below uses
                    // the limit as max and the count as progress.
                    String rewardProgress = subActivitySpades.getString(R.string.sinagleValue, PreferenceManager.getRewardCount() + "/" + PreferenceManager.getDailyRewardLimit());
                    subActivitySpades.layoutBinding.txtProgress.setText(rewardProgress);
                    subActivitySpades.layoutBinding.earnSeekbar.setMax(PreferenceManager.getDailyRewardLimit());
                    subActivitySpades.layoutBinding.earnSeekbar.setProgress(PreferenceManager.getRewardCount());
                    PreferenceManager.getRewardCount();
                    subActivitySpades = (SpadesSubActivity) this.activity;
                    // Redraws the panel with the arrays saved at construction and true as the last
                    // argument.
                    subActivitySpades.updateRewardViews(this.panel, this.panel.horizontalScrollView, this.seatViews, this.chipViews, this.badgeViews, this.labelViews, this.arrowViews, this.pileViews, this.counterLabels, this.dealerViews, this.cardViews, this.layouts, this.progressIcons, true);
                    UiHandler.postRefresh(subActivitySpades);
                    return;
                }
                // Without a grant this ad ends with no payout and no view change.
                break;

            case 0:
                // Same flow as the default branch, using pendingBoolean as the flag, scoreText for
                // chips, labelText and progressBar for progress and BannerTask with 12 for the
                // pack.
                BidwhistSubAct subActivity = (BidwhistSubAct) this.activity;
                if (subActivity.pendingBoolean) {
                    subActivity.pendingBoolean = false;
                    PreferenceManager.getRewardCount();
                    FirebaseAnalytics.getInstance(subActivity).logEvent("eard_reward_" + (PreferenceManager.getRewardCount() + 1) + "_completed", new Bundle());
                    if (PreferenceManager.getRewardCount() == PreferenceManager.getRemoveAdsRewardCount()) {
                        PreferenceManager.editor.putBoolean("OneDayRemoveAds", true);
                        FirebaseAnalytics.getInstance(subActivity).logEvent("earn_remove_ad_pack", new Bundle());
                        BannerTask fullSetupTask = new BannerTask(this, 12);
                        subActivity.runOnUiThread(fullSetupTask);
                    }

                    // Same indexing rule: the reward paid is the earnRewardList entry at the count
                    // before it is raised.
                    long newBalance = PreferenceManager.getChips() + (Integer) subActivity.gameData.earnRewardList.get(PreferenceManager.getRewardCount());
                    PreferenceManager.setChips(newBalance);
                    subActivity.gameData.chipBalance = PreferenceManager.getChips();
                    AdTracker.getInstance().syncPreferences();
                    TextView chipsView = subActivity.binding.scoreText;
                    GameState2 gameData = subActivity.gameData;
                    chipsView.setText(gameData.formatChips(gameData.chipBalance));
                    PreferenceManager.setRewardCount(PreferenceManager.getRewardCount() + 1);
                    int dailyRewardLimit = PreferenceManager.getDailyRewardLimit();
                    int rewardCount = PreferenceManager.getRewardCount();
                    if (dailyRewardLimit <= rewardCount) {
                        String msg = subActivity.getString(R.string.sinagleValue, "Today's Free Rewards Collected! \ud83d\udcb0See You Tomorrow! \u23f0");
                        this.panel.txtDetails.setText(msg);
                    }

                    String rewardProgress = subActivity.getString(R.string.sinagleValue, PreferenceManager.getRewardCount() + "/" + PreferenceManager.getDailyRewardLimit());
                    subActivity.binding.labelText.setText(rewardProgress);
                    subActivity.binding.progressBar.setMax(PreferenceManager.getDailyRewardLimit());
                    subActivity.binding.progressBar.setProgress(PreferenceManager.getRewardCount());
                    PreferenceManager.getRewardCount();
                    subActivity = (BidwhistSubAct) this.activity;
                    subActivity.updateSeatViews(this.panel, this.panel.horizontalScrollView, this.seatViews, this.chipViews, this.badgeViews, this.labelViews, this.arrowViews, this.pileViews, this.counterLabels, this.dealerViews, this.cardViews, this.layouts, this.progressIcons, true);
                    UiHandler.postRefresh(subActivity);
                }
        }
    }

    @Override
    public final void OnAdShownFailed(String message) {
        switch(mode) {
            default:
                PreferenceManager.getRewardCount();
                // The result is discarded; a null message throws NullPointerException here, before
                // the event is logged and the flag cleared.
                message.toString();
                SpadesSubActivity subActivitySpades = (SpadesSubActivity) this.activity;
                FirebaseAnalytics.getInstance(subActivitySpades).logEvent("show_failed_" + (PreferenceManager.getRewardCount() + 1), new Bundle());
                // Clearing the flag means a later AfterAdShown for this failed show pays nothing.
                subActivitySpades.adsRemoved = false;
                return;

            case 0:
                PreferenceManager.getRewardCount();
                message.toString();
                BidwhistSubAct subActivity = (BidwhistSubAct) this.activity;
                FirebaseAnalytics.getInstance(subActivity).logEvent("show_failed_" + (PreferenceManager.getRewardCount() + 1), new Bundle());
                subActivity.pendingBoolean = false;
        }
    }

    @Override
    public final void OnRewardGranted() {
        switch(mode) {
            default:
                SpadesSubActivity subActivitySpades = (SpadesSubActivity) this.activity;
                // Only marks the grant; the chips are paid in AfterAdShown.
                subActivitySpades.adsRemoved = true;
                break;

            case 0:
                BidwhistSubAct subActivity = (BidwhistSubAct) this.activity;
                subActivity.pendingBoolean = true;
        }
    }

    @Override
    public final void loadFailed() {
        switch(mode) {
            default:
                PreferenceManager.getRewardCount();
                SpadesSubActivity subActivitySpades = (SpadesSubActivity) this.activity;
                // A failed load only logs an event with the count plus one; the flag and the
                // stored counts are not touched.
                FirebaseAnalytics.getInstance(subActivitySpades).logEvent("earn_reward_video_fail_" + (PreferenceManager.getRewardCount() + 1), new Bundle());
                return;

            case 0:
                PreferenceManager.getRewardCount();
                BidwhistSubAct subActivity = (BidwhistSubAct) this.activity;
                FirebaseAnalytics.getInstance(subActivity).logEvent("earn_reward_video_fail_" + (PreferenceManager.getRewardCount() + 1), new Bundle());
        }
    }
}
