/*
 * Runs one of several activity actions chosen by an integer code, on whatever thread executes it;
 * code 0 only re-posts code 7 onto the UI thread, and any code other than 0 to 6 shows the
 * fallback dialog. Actions read chip and reward counters from PreferenceManager and open dialogs
 * whose callbacks are BidwhistCallback instances with their own codes.
 */
package com.welritia.bidwhistoffline;

import com.data.AppLovinAds;
import com.utils.PreferenceManager;

public final class ActivityTask2 implements Runnable {

    public final int action;

    public final BidwhistSubAct activity;

    public ActivityTask2(BidwhistSubAct baseBidwhistActBidActivity, int i) {
        this.action = i;
        this.activity = baseBidwhistActBidActivity;
    }

    @Override
    public final void run() {
		BidwhistSubAct subAct = this.activity;
        switch (this.action) {
            case 0:
                subAct.runOnUiThread(new ActivityTask2(subAct, 7));
				break;
			case 1:
				subAct.binding.scoreText.setText(subAct.gameData.formatChips(PreferenceManager.getChips()));
				subAct.magicBonus.clearAnimation();
				// The bonus animation restarts only when this activity is the root of its task;
				// otherwise it is left cleared.
				if (subAct.isTaskRoot()) {
					subAct.magicBonus.playAnimation();
				}
				break;
			case 2:
				subAct.gameData.showDialog(subAct, subAct.getResources().getString(R.string.out_of_chips), subAct.getResources().getString(R.string.buy_chips_msg), subAct.getResources().getString(R.string.cancel), subAct.getResources().getString(R.string.buy_now), false, true, false, new BidwhistCallback(subAct, 8));
				break;
			case 3:
				// The offer is shown whenever the earned count differs from the total, in either
				// direction.
				if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
					subAct.showFreeRewardDialog();
				}
				break;
			case 4:
				AppLovinAds.getInstance().showInterstitialAd(subAct, new AdCallback((Object) subAct, 7));
				break;
			case 5:
				if (!subAct.gameData.isBusy) {
					GameState2 bidwhistSubActHelper = subAct.gameData;
					if (bidwhistSubActHelper.rewardPending) {
						bidwhistSubActHelper.rewardPending = false;
						if (PreferenceManager.getMoreGameAutoShow() == 1) {
							// The flag is cleared before the dialog opens, so the auto-show
							// happens once per setting of the flag, and the free reward offer is
							// skipped on that pass.
							PreferenceManager.setMoreGameAutoShow(0);
							if (!subAct.gameData.isBusy) {
								subAct.showMoreGamesDialog(new BidwhistCallback(subAct, 10));
							}
						} else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward() && !subAct.gameData.isBusy) {
							subAct.showFreeRewardDialog();
						}
					}
				}
				break;
			case 6:
				subAct.removeAdsDialog(subAct.gameData.removeAdsFlag, subAct.adLoader, new BidwhistCallback(subAct, 9));
				break;
			default:
				subAct.showDialogNoWebViewFallback();
				break;
		}
	}
}
