/*
 * Routes a button tap on a BidwhistSubAct to one of three actions chosen by the code given at
 * construction, reading and updating the activity's dialogs, current ad and click timestamp.
 */
package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final BidwhistSubAct activity;

    public ActivityClickListener(BidwhistSubAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }

   @Override
	public final void onClick(View view) {

		BidwhistSubAct subAct = this.activity;
		switch (this.action) {
			case 0:
				// The dialog is dismissed only while the activity is neither finishing nor
				// destroyed and the dialog is showing; otherwise the tap does nothing.
				if (!subAct.isFinishing() && !subAct.isDestroyed() && subAct.freeRewardDialog != null && subAct.freeRewardDialog.isShowing()) {
					subAct.freeRewardDialog.dismiss();
					return;
				}
				return;
			case 1:
				if (GameState2.isNetworkAvailable(subAct)) {
					AdTracker.trackAdClick(subAct, subAct.currentAd);
					subAct.showMoreGamesDialog(null);
					return;
				}
				subAct.gameData.showDialog(subAct, subAct.getResources().getString(R.string.NoInternetAvailable), subAct.getResources().getString(R.string.NoInternetDetails), subAct.getResources().getString(R.string.ok), "", false, false, false, null);
				return;
			default:
				// Taps within 800 ms of startTime are ignored; startTime is also written by
				// VideoEarnClickListener, so a tap there restarts this window too.
				if (SystemClock.elapsedRealtime() >= subAct.startTime + 800L) {
					subAct.startTime = SystemClock.elapsedRealtime();
					subAct.sessionHelper.playButtonClick();
					GameState2.dismissDialog(subAct, subAct.moreGamesDialog);
					return;
				}
				return;
		}
	}

}
