/*
 * Carries out one deferred UI step for PlayingAdCallback on the NewPlaying screen. Modes 0 and 2
 * re-enable the watch-video layout. PlayingAdCallback uses mode 0 after a failed ad and mode 2
 * after an ad with no reward. Mode 1 follows a rewarded ad: it closes the dialog and resets the
 * user card and bid labels. Mode 3, and any other value, only closes the dialog.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;

public final class PlayingRunnable2 implements Runnable {
    // Selects which action this runnable performs.
    public final int mode;
    public final PlayingAdCallback parent;

    public PlayingRunnable2(PlayingAdCallback playingAdCallback, int i) {
        this.mode = i;
        this.parent = playingAdCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.parent.playing.watchVideoBinding.layout.setEnabled(true);
                return;
            case 1:
                NewPlaying newPlaying = this.parent.playing;
                Dialog dialog = newPlaying.watchVideoDialog;
                // Each dialog-closing mode first checks that the dialog exists and is showing, so
                // a dialog that was already dismissed is left alone.
                if (dialog != null && dialog.isShowing()) {
                    GameState2 gameState = newPlaying.gameState;
                    Dialog dialog2 = newPlaying.watchVideoDialog;
                    gameState.getClass();
                    GameState2.hideDialog(newPlaying, dialog2);
                }
                newPlaying.setupUserCard(false);
                // The bid display is cleared by hiding textSecond, emptying textNineteenth and
                // calling clearBidLabels.
                newPlaying.gameViews.textSecond.setVisibility(8);
                newPlaying.gameViews.textNineteenth.setText("");
                newPlaying.clearBidLabels();
                return;
            case 2:
                this.parent.playing.watchVideoBinding.layout.setEnabled(true);
                return;
            default:
                NewPlaying newPlaying2 = this.parent.playing;
                Dialog dialog3 = newPlaying2.watchVideoDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    GameState2 gameState2 = newPlaying2.gameState;
                    Dialog dialog4 = newPlaying2.watchVideoDialog;
                    gameState2.getClass();
                    GameState2.hideDialog(newPlaying2, dialog4);
                    return;
                }
                return;
        }
    }
}
