/*
 * Runs one UI action on a SpadesSubActivity, chosen by an integer code fixed at construction.
 * Codes 0 to 5 each do one step, such as refreshing the ad banner, updating chips, showing an ad
 * or opening a dialog. Any other code reposts the task as code 0 through runOnUiThread.
 */
package com.welritia.bidwhistoffline;

import com.utils.CustomMagicBonus;
import com.data.AppLovinAds;
import com.utils.PreferenceManager;

public final class ActivityTask implements Runnable {
    public final int action;
    public final SpadesSubActivity activity;

    public ActivityTask(SpadesSubActivity spadesSubActivity, int i) {
        this.action = i;
        this.activity = spadesSubActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameState2 gameState2;
        SpadesSubActivity spadesSubActivity = this.activity;
        switch (this.action) {
            case 0:
                boolean z = SpadesSubActivity.bindingReady;
                spadesSubActivity.updateAdBanner();
                return;
            case 1:
                // Shows the stored chip total, formatted by the game manager, then restarts the
                // bonus animation: it is always cleared but replayed only when this activity is
                // the root of its task.
                spadesSubActivity.layoutBinding.chipBtn.setText(spadesSubActivity.gameManager.formatChips(PreferenceManager.getChips()));
                CustomMagicBonus spadesMagicBonus = spadesSubActivity.magicBonus;
                spadesMagicBonus.clearAnimation();
                if (spadesSubActivity.isTaskRoot()) {
                    spadesMagicBonus.playAnimation();
                    return;
                }
                return;
            case 2:
                boolean z2 = SpadesSubActivity.bindingReady;
                spadesSubActivity.getClass();
                AppLovinAds.getInstance().showInterstitialAd(spadesSubActivity, new DispatchingCallback(spadesSubActivity, 6));
                return;
            case 3:
                // While the game is running and a reward is pending, the flag is cleared first, so
                // this prompt is handled once for each pending reward.
                if (!spadesSubActivity.gameManager.gameOver && (gameState2 = spadesSubActivity.gameManager) != null && gameState2.rewardPending) {
                    gameState2.rewardPending = false;
                    // A stored auto-show value of 1 is consumed (reset to 0) and shows the
                    // more-games dialog instead of the free-reward one; any other value falls
                    // through to the free-reward check.
                    if (PreferenceManager.getMoreGameAutoShow() == 1) {
                        PreferenceManager.setMoreGameAutoShow(0);
                        if (!spadesSubActivity.gameManager.gameOver) {
                            spadesSubActivity.showTryMoreGamesDialog(new ActivityCallback(spadesSubActivity, 14));
                            return;
                        }
                        return;
                    } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward() && !spadesSubActivity.gameManager.gameOver) {
                        spadesSubActivity.showFreeRewardDialog();
                        return;
                    } else {
                        return;
                    }
                } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward() && !spadesSubActivity.gameManager.gameOver) {
                    spadesSubActivity.showFreeRewardDialog();
                    return;
                } else {
                    return;
                }
            case 4:
                spadesSubActivity.removeAdsDialog(spadesSubActivity.gameManager.removeAdsPrice, spadesSubActivity.adHelper, new ActivityCallback(spadesSubActivity, 13));
                return;
            case 5:
                SpadesSubActivity spadesSubActivity2 = this.activity;
                spadesSubActivity2.gameManager.showDialog(spadesSubActivity2, spadesSubActivity2.getResources().getString(R.string.out_of_chips), spadesSubActivity2.getResources().getString(R.string.buy_chips_msg), spadesSubActivity2.getResources().getString(R.string.cancel), spadesSubActivity2.getResources().getString(R.string.buy_now), false, true, false, new ActivityCallback(spadesSubActivity2, 2));
                return;
            default:
                boolean z3 = SpadesSubActivity.bindingReady;
                spadesSubActivity.getClass();
                // Unknown codes end up running the banner refresh on the UI thread, whatever
                // thread called run.
                spadesSubActivity.runOnUiThread(new ActivityTask(spadesSubActivity, 0));
                return;
        }
    }
}
