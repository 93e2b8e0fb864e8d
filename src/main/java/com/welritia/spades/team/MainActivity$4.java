/*
 * Receives rewarded-ad callbacks and uses them to gate a redeal of the cards. OnRewardGranted
 * closes the redistribution dialog and sets Overcomplicated. AfterAdShown then consumes that flag
 * and, unless AppFlags.adsDisabled is set, counts one more redistribution, hides the four player
 * info panels, empties the bottom layout and deals again from firstSeatIndex. If the ad closes
 * without the flag, it closes the dialog, posts an Activity4Runnable to the UI thread and opens
 * the bid selection popup. A failed show reports to myData and posts an Activity4Runnable with
 * code 0.
 */
package com.welritia.spades.team;

import androidx.annotation.Nullable;

import com.welritia.bidwhistoffline.AppFlags;
import com.welritia.bidwhistoffline.GameState2;
import com.data.AdvertiseCallback;

class MainActivity$4
implements AdvertiseCallback {
    final MainActivity mainActivity;

    public MainActivity$4(MainActivity activity) {
        this.mainActivity = activity;
    }

    // Entry points used by Activity4Runnable.
    public static void enableVideoPopupButton(MainActivity$4 callback) {
        callback.enableVideoPopupButtonBody();
    }

    public static void enableVideoPopupButtonOnFail(MainActivity$4 callback) {
        callback.enableVideoPopupButtonOnFailBody();
    }

    private void enableVideoPopupButtonBody() {
        this.mainActivity.videoPopupBinding.watchVideoButton.setEnabled(true);
    }

    private void enableVideoPopupButtonOnFailBody() {
        this.mainActivity.videoPopupBinding.watchVideoButton.setEnabled(true);
    }

    @Override
    public void AdShown() {
        // Each callback closes the dialog only when it exists and is showing, so repeated
        // callbacks, or callbacks after it has closed, do nothing more to it.
        if (this.mainActivity.redisributionCardsDialog != null && this.mainActivity.redisributionCardsDialog.isShowing()) {
            GameState2.getInstance().getClass();
            GameState2.dismissDialog(this.mainActivity, this.mainActivity.redisributionCardsDialog);
        }
    }

    @Override
    public void AfterAdShown() {
        if (this.mainActivity.redisributionCardsDialog != null && this.mainActivity.redisributionCardsDialog.isShowing()) {
            GameState2.getInstance().getClass();
            GameState2.dismissDialog(this.mainActivity, this.mainActivity.redisributionCardsDialog);
        }
        if (this.mainActivity.Overcomplicated) {
            this.mainActivity.Overcomplicated = false;
            // With adsDisabled true the reward flag is still consumed, but no redeal happens.
            if (!AppFlags.adsDisabled) {
                ++this.mainActivity.cardRedistribution;
                this.mainActivity.BottomUserInfoLinear.setVisibility(8);
                this.mainActivity.LeftUserInfoLinear.setVisibility(8);
                this.mainActivity.RightUserInfoLinear.setVisibility(8);
                this.mainActivity.TopUserInfoLinear.setVisibility(8);
                // The bottom layout is emptied before resetafterwatchvideo and the new deal run,
                // so no old card views stay in it when dealing restarts.
                this.mainActivity.bottom.removeAllViews();
                this.mainActivity.bottom.removeAllViewsInLayout();
                this.mainActivity.resetafterwatchvideo();
                this.mainActivity.usercardUnVisible(false);
                this.mainActivity.cardDealingAnimation(MainActivity.firstSeatIndex);
                this.mainActivity.setDealerIconVisible();
            }
        } else {
            // This path means OnRewardGranted did not run first, so no redeal happens and play
            // goes on to bidding.
            if (this.mainActivity.redisributionCardsDialog != null && this.mainActivity.redisributionCardsDialog.isShowing()) {
                GameState2.getInstance().getClass();
                GameState2.dismissDialog(this.mainActivity, this.mainActivity.redisributionCardsDialog);
            }
            this.mainActivity.runOnUiThread(new Activity4Runnable(this, 1));
            this.mainActivity.initBidSelectionPopup();
        }
    }

    @Override
    public void OnAdShownFailed(@Nullable String error) {
        this.mainActivity.myData.onAdFailed(this.mainActivity);
        this.mainActivity.runOnUiThread(new Activity4Runnable(this, 0));
    }

    @Override
    public void OnRewardGranted() {
        if (this.mainActivity.redisributionCardsDialog != null && this.mainActivity.redisributionCardsDialog.isShowing()) {
            GameState2.getInstance().getClass();
            GameState2.dismissDialog(this.mainActivity, this.mainActivity.redisributionCardsDialog);
        }
        // A redeal happens only if this callback runs before AfterAdShown, which reads the flag
        // and clears it.
        this.mainActivity.Overcomplicated = true;
    }

    @Override
    public void loadFailed() {
    }
}
