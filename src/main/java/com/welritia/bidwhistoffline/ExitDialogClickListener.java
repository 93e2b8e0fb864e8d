/*
 * Handles a confirmed dialog on the online game screen. Only when the dialog title matches one of
 * two exit titles does it stop the game, cancel the screen's timer, mark the game as exiting, send
 * a leave-table message for the player's seat and table, and log the exit.
 */
package com.welritia.bidwhistoffline;

import com.data.AppLovinAds;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.util.Timer;

public final class ExitDialogClickListener implements OnDialogClick {
    public final OnlinePlaying playing;
    public final String title;

    public ExitDialogClickListener(OnlinePlaying onlinePlaying, String str) {
        this.playing = onlinePlaying;
        this.title = str;
    }

    @Override
    public void onClick() {
        DispatchHolder actionCallback = OnlinePlaying.actionHandler;
        OnlinePlaying onlinePlaying = this.playing;
        String exitTitle = BezierMath.getString(onlinePlaying, R.string.exit_title);
        String str = this.title;
        // Checks against both the exit_title and exit_game_title strings; any other title makes
        // the click do nothing.
        if (str.equals(exitTitle) || str.equals(onlinePlaying.getApplicationContext().getResources().getString(R.string.exit_game_title))) {
            GameState2 gameState2 = onlinePlaying.gameState;
            gameState2.stopGame();
            try {
                // A failure while cancelling or clearing the timer is printed and the exit carries
                // on.
                Timer timer = onlinePlaying.timer;
                if (timer != null) {
                    timer.cancel();
                    onlinePlaying.timer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            gameState2.exiting = true;
            BaseDispatcher.sendLeaveTable(onlinePlaying.mySeat, onlinePlaying.tableId);
            gameState2.logEvent("Online Solo Exit Playing");
            // The interstitial ad is shown only when ads have not been removed.
            if (!PreferenceManager.hasRemovedAds()) {
                AppLovinAds.getInstance().showInterstitialAd(onlinePlaying, new AdRequest2(10));
            }
        }
    }
}
