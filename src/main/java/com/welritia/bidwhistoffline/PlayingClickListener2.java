/*
 * Handles the two buttons of the card redistribution dialog: action 0 declines, and any other
 * action offers a rewarded video. Both share NewPlaying.lastClickTime as a one-second guard
 * against repeated taps, and both hand follow-up work to NewPlayingRunnable.
 */
package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;

import com.data.AppLovinAds;
import com.utils.PreferenceManager;

public final class PlayingClickListener2 implements View.OnClickListener {

    public final NewPlaying playing;
    public final int action;
    public PlayingClickListener2(NewPlaying playing, int action) {
        this.action = action;
        this.playing = playing;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // A tap within 1000 ms of the last accepted one is ignored; taps at 5000 and 5600
                // ms differ by 600, so the second does nothing.
                if (SystemClock.elapsedRealtime() - playing.lastClickTime < 1000L) {
                    break;
                }

                playing.lastClickTime = SystemClock.elapsedRealtime();

                playing.gameState.logEvent("Playing Redistribution NoThanks");

                if (playing.watchVideoBinding.checkBox.isChecked()) {
                    playing.gameState.logEvent("Playing Redistribution Never");
                }

                // A ticked box also logs Never and stores false, turning redistribution offers
                // off; an unticked box stores true.
                PreferenceManager.setRedistributeCards(!playing.watchVideoBinding.checkBox.isChecked());

                GameState2.dismissDialog(playing, playing.watchVideoDialog);

                // Whist mode sends the status and runs action 19 after 3500 ms, which posts
                // AnimationTask 0. Other modes re-enable the buttons, grey out and disable the bid
                // button, and refresh bidding for the current turnIndex.
                if (playing.gameState.gameMode.equals("whist_mode")) {
                    playing.sendStatus();
                    TaskScheduler.postDelayed(new NewPlayingRunnable(playing, 19), 3500L);
                } else {
                    playing.setButtonsEnabled(true);
                    playing.bidButton.setBackgroundResource(R.drawable.btn_grey);
                    playing.bidButton.setEnabled(false);
                    playing.refreshBidButtons(playing.gameState2.turnIndex);
                }
                break;
            }

            default: {
                // The event is logged before the guard, so ignored taps are logged too; with
                // roundsPlayed at 2 the label ends in 3.
                playing.gameState.logEvent("Playing Redistribution " + (playing.roundsPlayed + 1));

                if (SystemClock.elapsedRealtime() - playing.lastClickTime < 1000L) {
                    break;
                }
                playing.lastClickTime = SystemClock.elapsedRealtime();

                // When online, action 16 disables the watch-video layout before the rewarded ad is
                // shown with PlayingAdCallback; when offline, a no-internet alert is shown
                // instead.
                if (GameState2.isNetworkAvailable(playing)) {
                    playing.runOnUiThread(new NewPlayingRunnable(playing, 16));
                    AppLovinAds.getInstance().showRewardedAd(
                            playing, new PlayingAdCallback(playing));
                } else {
                    playing.gameState.showAlertDialog(
                            playing,
                            playing.getResources().getString(R.string.NoInternetAvailable),
                            playing.getResources().getString(R.string.NoInternetDetails),
                            playing.getResources().getString(R.string.ok),
                            "",
                            false,
                            false,
                            false,
                            null);
                }
                break;
            }
        }
    }
}
