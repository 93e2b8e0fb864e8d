/*
 * Handles the two buttons of the card-redistribution offer on the offline spades screen, with the
 * button chosen by kind. Kind 0 declines the offer, stores the never-again choice and moves on to
 * bidding. Any other kind asks for a rewarded ad that leads to redistribution. Both buttons share
 * the activity's lastTouchTime, so a tap on either one within 1000 ms of the last accepted tap is
 * ignored.
 */
package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;
import com.data.AppLovinAds;
import com.utils.PreferenceManager;

public final class SpadesClickListener2 implements View.OnClickListener {

    public final int kind;

    public final NewPlayingSpades activity;

    public SpadesClickListener2(NewPlayingSpades activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewPlayingSpades newPlayingSpades = this.activity;
        switch (this.kind) {
            case 0:
                // For example, if the last accepted tap was at 10000 ms and a new one comes at
                // 10600 ms, 600 is below 1000, so nothing happens and lastTouchTime stays at
                // 10000.
                if (SystemClock.elapsedRealtime() - newPlayingSpades.lastTouchTime >= 1000) {
                    newPlayingSpades.lastTouchTime = SystemClock.elapsedRealtime();
                    newPlayingSpades.gameSettings.trackEvent("Playing_Redistribution_NoThanks");
                    if (newPlayingSpades.tableHolder.checkBox.isChecked()) {
                        newPlayingSpades.gameSettings.trackEvent("Playing_Redistribution_Never");
                    }
                    // A ticked box stores false, so the offer is turned off, and an unticked box
                    // stores true.
                    PreferenceManager.setRedistributeCards(!newPlayingSpades.tableHolder.checkBox.isChecked());
                    GameState2.getInstance().dismissDialog(newPlayingSpades, newPlayingSpades.watchVideoDialog);
                    // Without delayHandler the dialog still closes, but neither the delayed round
                    // start nor the bid prompt happens.
                    if (NewPlayingSpades.delayHandler != null) {
                        NewPlayingSpades.delayHandler.postDelayed(new RoundStartRunnable(newPlayingSpades, 4), 3500);
                        // Seats run from 1 to 4, so a value of 5 or more is reset to seat 1 before
                        // that seat's bid state is shown.
                        if (newPlayingSpades.roundState.dealerSeat >= 5) {
                            newPlayingSpades.roundState.dealerSeat = 1;
                        }
                        newPlayingSpades.showBidState(newPlayingSpades.roundState.dealerSeat);
                    }
                    return;
                }
                return;
            default:
                // Redistributing the cards needs a rewarded ad, so it needs a connection
                if (SystemClock.elapsedRealtime() - newPlayingSpades.lastTouchTime >= 1000) {
                    newPlayingSpades.lastTouchTime = SystemClock.elapsedRealtime();
                    if (GameState2.isNetworkAvailable(newPlayingSpades)) {
                        // The icon is disabled first so that a second ad cannot be requested while
                        // this one is under way.
                        newPlayingSpades.runOnUiThread(() -> newPlayingSpades.tableHolder.icon.setEnabled(false));
                        StringBuilder sb = new StringBuilder();
                        sb.append("Playing Redistribution ");
                        // The event name counts from one, so hintCount 2 gives "Playing
                        // Redistribution 3".
                        sb.append(newPlayingSpades.hintCount + 1);
                        String sb2 = sb.toString();
                        newPlayingSpades.gameSettings.trackEvent(sb2);
                        // CallbackTask kind 3 receives the ad result, and no redistribution is
                        // done in this method.
                        AppLovinAds.getInstance().showRewardedAd(newPlayingSpades, new CallbackTask(newPlayingSpades, 3));
                        return;
                    }
                    // In this path the icon is never disabled, so the player can tap again once a
                    // connection returns.
                    GameState2.showDialog(newPlayingSpades, newPlayingSpades.getResources().getString(R.string.NoInternetAvailable), newPlayingSpades.getResources().getString(R.string.NoInternetDetails), newPlayingSpades.getResources().getString(R.string.ok), "", false, false, false, null);
                    return;
                }
                return;
        }
    }
}
