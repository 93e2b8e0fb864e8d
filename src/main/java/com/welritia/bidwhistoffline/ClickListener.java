package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;

/**
 * Clicks on the Spades lobby (SpadesSubActivity): kind 0 the "more games" button, kind 1 the close
 * button of the more-games dialog, kind 2 the close button of the free reward dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final SpadesSubActivity activity;
    public final int kind;

    public ClickListener(SpadesSubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SpadesSubActivity subAct = this.activity;
        switch (kind) {
            case 0:
                // Without a network an information dialog is shown instead.
                if (GameState2.isNetworkAvailable(subAct)) {
                    AdTracker.trackAdClick(subAct, subAct.currentAd);
                    subAct.showTryMoreGamesDialog(null);
                    return;
                }
                GameState2.showDialog(subAct, subAct.getResources().getString(R.string.NoInternetAvailable), subAct.getResources().getString(R.string.NoInternetDetails), subAct.getResources().getString(R.string.ok), "", false, false, false, null);
                return;
            case 1:
                // Taps within 800 ms of the last accepted one are ignored.
                if (SystemClock.elapsedRealtime() >= subAct.lastActionTime + 800L) {
                    subAct.lastActionTime = SystemClock.elapsedRealtime();
                    GameState2.dismissDialog(subAct, subAct.tryMoreGamesDialog);
                }
                return;
            default:
                if (!subAct.isFinishing() && !subAct.isDestroyed() && subAct.freeRewardDialog != null && subAct.freeRewardDialog.isShowing()) {
                    subAct.freeRewardDialog.dismiss();
                }
        }
    }
}
