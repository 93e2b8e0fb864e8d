/*
 * Pays a lobby's free-reward slot only when a rewarded ad has both granted the reward and
 * finished. The flag is cleared when the ad starts showing or fails to show, set by the grant, and
 * consumed in AfterAdShown, so only a grant that arrives after the ad starts showing pays out. The
 * holder and view arrays are kept unchanged only to be passed back to the lobby's redraw method,
 * and kind picks which lobby activity the context is cast to.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.AdvertiseCallback;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

/**
 * The rewarded video of a lobby's free-reward dialog (VideoEarnClickListener). When the ad
 * grants its reward, the next slot's chips are paid once the ad is over, the collected count
 * moves on and the slots are redrawn with the claim animation. Kind 0 is the Bid Whist lobby
 * (slot values from GameState2.earnRewardList), kind 1 the Spades lobby.
 */
public final class RewardAdCallback implements AdvertiseCallback {
    public final BaseActivity_New activity;
    public final BidwhistGameBinding holder;
    public final ImageView[] topImages;
    public final ImageView[] bottomImages;
    public final ImageView[] middleImages;
    public final MagicTextView[] topLabels;
    public final ImageView[] centerImages;
    public final ImageView[] leftImages;
    public final MagicTextView[] bottomLabels;
    public final ImageView[] rightImages;
    public final ImageView[] rightIcons;
    public final ConstraintLayout[] layouts;
    public final ImageView[] extraImages;
    public final int kind;
    public boolean rewardGranted;

    public RewardAdCallback(BaseActivity_New activity, BidwhistGameBinding holder, ImageView[] topImages, ImageView[] bottomImages, ImageView[] middleImages, MagicTextView[] topLabels, ImageView[] centerImages, ImageView[] leftImages, MagicTextView[] bottomLabels, ImageView[] rightImages, ImageView[] rightIcons, ConstraintLayout[] layouts, ImageView[] extraImages, int kind) {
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
        this.kind = kind;
    }

    @Override
    public void OnRewardGranted() {
        this.rewardGranted = true;
    }

    @Override
    public void AdShown() {
        // Clearing here drops any grant left over from an earlier ad, so each showing pays only
        // for its own grant.
        this.rewardGranted = false;
    }

    @Override
    public void OnAdShownFailed(String error) {
        // A failed showing never reaches a grant, so any old flag is dropped here too.
        this.rewardGranted = false;
    }

    @Override
    public void AfterAdShown() {
        // Pays only once per granted reward.
        if (!this.rewardGranted) {
            return;
        }
        // The flag is cleared before any payout work, so a repeated AfterAdShown for the same
        // grant stops at the guard above.
        this.rewardGranted = false;
        if (this.kind == 0) {
            BidwhistSubAct subAct = (BidwhistSubAct) this.activity;
            int collected = PreferenceManager.getEarnReward();
            if (!subAct.gameData.earnRewardList.isEmpty()) {
                // The collected count is the list index: with 2 slots collected,
                // earnRewardList.get(2), the third value, is added to the chips and the count
                // becomes 3.
                long chips = subAct.gameData.earnRewardList.get(collected);
                PreferenceManager.setChips(PreferenceManager.getChips() + chips);
            }
            // The count moves on even when the list is empty and no chips were paid.
            PreferenceManager.setEarnReward(collected + 1);
            // The commit comes after both setters and before the score, label and progress bar
            // read the values back.
            PreferenceManager.commitChanges();
            AdTracker.getInstance().syncPreferences();
            subAct.binding.scoreText.setText(subAct.gameData.formatChips(PreferenceManager.getChips()));
            // The label reads as collected/total, e.g. 3/5 after the third claim of five, and the
            // bar's progress takes the same collected count.
            subAct.binding.labelText.setText(subAct.getString(R.string.sinagleValue, PreferenceManager.getEarnReward() + "/" + PreferenceManager.getEarnTotalReward()));
            subAct.binding.progressBar.setProgress(PreferenceManager.getEarnReward());
            subAct.updateSeatViews(this.holder, this.holder.horizontalScrollView, this.topImages, this.bottomImages, this.middleImages, this.topLabels, this.centerImages, this.leftImages, this.bottomLabels, this.rightImages, this.rightIcons, this.layouts, this.extraImages, Boolean.TRUE);
        } else {
            SpadesSubActivity spades = (SpadesSubActivity) this.activity;
            int collected = PreferenceManager.getCollectedFreeRewards();
            if (!spades.gameManager.freeRewardValues.isEmpty()) {
                // The index rule is the same as for Bid Whist; the Integer slot value is widened
                // to long when added to the chip total.
                PreferenceManager.setChips(PreferenceManager.getChips() + (Integer) spades.gameManager.freeRewardValues.get(collected));
            }
            PreferenceManager.setCollectedFreeRewards(collected + 1);
            PreferenceManager.commitChanges();
            AdTracker.getInstance().syncPreferences();
            spades.layoutBinding.chipBtn.setText(spades.gameManager.formatChips(PreferenceManager.getChips()));
            spades.updateRewardViews(this.holder, this.holder.horizontalScrollView, this.topImages, this.bottomImages, this.middleImages, this.topLabels, this.centerImages, this.leftImages, this.bottomLabels, this.rightImages, this.rightIcons, this.layouts, this.extraImages, Boolean.TRUE);
        }
        // The reminder of the rewards left today.
        UiHandler.postRefresh(this.activity);
    }
}
