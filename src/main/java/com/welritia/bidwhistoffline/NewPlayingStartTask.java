/*
 * Runs one deferred step for the NewPlaying held by a SequenceAnimListener. Case 0 only sets
 * isPaused and re-enables the bottom user image. Any other case also sets the touch mode from
 * gameState2.turnIndex, hides the centre, card layer and both bid panels, lays out the user's
 * cards and refreshes. It then either opens the watch-video dialog or enables the buttons, greys
 * and disables the bid button, and starts the round.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.utils.PreferenceManager;

public final class NewPlayingStartTask implements Runnable {
    public final int caseIndex;
    public final SequenceAnimListener owner;

    public NewPlayingStartTask(SequenceAnimListener listener, int i) {
        this.caseIndex = i;
        this.owner = listener;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                NewPlaying test = owner.playing;
                test.isPaused = true;
                test.bottomUserImage.setEnabled(true);
                break;
            default:
                NewPlaying e = owner.playing;
                e.isPaused = true;
                GameState h = e.gameState2;
                // The touch mode follows the turn index in gameState2, not in gameState.
                e.setCardTouchMode(h.turnIndex);

                e.centerLayout.setVisibility(View.GONE);
                e.cardLayer.setVisibility(View.GONE);
                e.bidPanelTop.setVisibility(View.GONE);
                e.bidPanel.setVisibility(View.GONE);

                e.setupUserCard(true);
                e.refreshLayout();
                e.bottomUserImage.setEnabled(true);

                // Offer the watch-video dialog once the saved counts reach the table's threshold
                if (e.roundsPlayed < 1 && e.gameState.watchVideoEnabled && PreferenceManager.isWatchVideoAllowed()) {
                    if (PreferenceManager.getBidWhistCount() + PreferenceManager.getWhistCount()
                            + PreferenceManager.getSpadesCount() >= e.gameState.watchVideoMinGames) {
                        NewPlaying.showWatchVideoDialog(e);
                        // This break skips startRound and the button setup, so the round is not
                        // started here when the dialog shows.
                        break;
                    }
                }
                e.setButtonsEnabled(true);
                e.bidButton.setBackgroundResource(R.drawable.btn_grey);
                e.bidButton.setEnabled(false);
                NewPlaying.startRound(e);
                // The dealt hand stays in sight while the seats bid.
                e.setupUserCard(true);
                break;
        }
    }
}
