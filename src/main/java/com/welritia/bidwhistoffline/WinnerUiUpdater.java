/*
 * Runs work on behalf of a WinnerScreenSolo: each instance holds the screen and a mode, and run()
 * either calls into the screen's GameState2 or, for the reward case, updates the chip label and
 * opens a dialog.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.utils.PreferenceManager;

/**
 * One Runnable for three posted tasks picked by mode: 0 restores saved state, 1 refreshes the
 * screen, any other value shows the chips and the reward dialog.
 */
public final class WinnerUiUpdater implements Runnable {

    public final int mode;
    public final WinnerScreenSolo screen;

    public WinnerUiUpdater(WinnerScreenSolo context, int i) {
        this.mode = i;
        this.screen = context;
    }

    @Override
    public final void run() {
        WinnerScreenSolo winnerScreenSolo = this.screen;
        switch (mode) {
            case 0:
                // Skipped once the screen is closing, so the state refresh never runs for a screen
                // being torn down.
                if (!winnerScreenSolo.isClosing) {
                    GameState2 gameState = winnerScreenSolo.gameSettings;
                    gameState.refreshState();
                }
                return;

            case 1:
                GameState2 gameState2 = winnerScreenSolo.gameSettings;
                // Fails fast with NullPointerException when gameSettings is null, before refresh
                // is called.
                gameState2.getClass();
                gameState2.refresh(winnerScreenSolo);
                return;

            default:
                winnerScreenSolo.binding.txtChips.setText(String.valueOf(PreferenceManager.getChips()));
                Handler handler = WinnerScreenSolo.handler;
                // The message is the formatted reward amount, two spaces, then the
                // purchase_chips_msg string.
                String str = GameState2.getInstance().formatAmount(winnerScreenSolo.rewardAmount) + "  " + winnerScreenSolo.getApplicationContext().getResources().getString(R.string.purchase_chips_msg);
                String string = winnerScreenSolo.getApplicationContext().getResources().getString(R.string.ok);
                GameState2.showDialog(winnerScreenSolo, "Reward Success", str, string, "", false, false, false, null);
                return;
        }

    }
}
