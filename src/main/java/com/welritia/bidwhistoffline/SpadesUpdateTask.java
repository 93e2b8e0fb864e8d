package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs a bid or round update on the spades screen. The constructor takes mode before action: new
 * SpadesUpdateTask(screen, mode, action).
 */
public final class SpadesUpdateTask implements Runnable {
    public final int action;
    public final NewPlayingSpades activity;
    public final int mode;

    /**
     * Action 0 resets the table using mode 11111 or 22222. Action 1 shows the bid count for seat
     * `mode`. Any other action moves bidding on from seat `mode`.
     */
    public SpadesUpdateTask(NewPlayingSpades spades, int i, int i2) {this.action = i2; this.activity = spades; this.mode = i;}

    public final void run() {
        SpadesUpdateTask viewX = this;
        NewPlayingSpades viewX2 = viewX.activity;
        int i = viewX.mode;
        switch (viewX.action) {
            case 0:
                resetToInitialState(viewX2, i);
                break;
            case 1:
                boolean sixTeenUI = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    if (viewX2.isFinishing()) {return;}
                    // Both trick counters restart at 0 before a seat's bid count is shown.
                    viewX2.tricksWonText1.setText(String.valueOf(0));
                    viewX2.tricksWonText2.setText(String.valueOf(0));
                } catch (Exception e) {e.printStackTrace(); return;}
                HashMap<Integer, SpadesBidInfo> hashMap = viewX2.bidSuit;
                // Modes 1 and 3 share one try block. Any mode other than 1, 2 or 3 updates seat 4.
                if (i == 1 || i == 3) {
                    try {
                        if (i == 1) {
                            int i2 = hashMap.get(1).achievedBid;
                            // Shown as achieved/selected. For example, 2 tricks won on a bid of 4
                            // reads "2/4". A seat missing from bidSuit throws, and the exception
                            // is caught and printed.
                            viewX2.bidCountText1.setText("" + i2 + "/" + hashMap.get(1).selectedBid);
                            NewPlayingSpades.animateText(viewX2.bidCountText1);return;
                        }
                        int i3 = hashMap.get(3).achievedBid;
                        viewX2.bidCountText3.setText("" + i3 + "/" + hashMap.get(3).selectedBid);
                        NewPlayingSpades.animateText(viewX2.bidCountText3);return;
                    } catch (Exception e2) { e2.printStackTrace(); }
                } else if (i == 2) {
                    try {
                        int i4 = hashMap.get(2).achievedBid;
                        viewX2.bidCountText2.setText("" + i4 + "/" + hashMap.get(2).selectedBid);
                        NewPlayingSpades.animateText(viewX2.bidCountText2);
                        return;
                    } catch (Exception e3) { e3.printStackTrace(); }

                } else {
                    try {
                        int i5 = hashMap.get(4).achievedBid;
                        viewX2.bidCountText4.setText("" + i5 + "/" + hashMap.get(4).selectedBid);
                        NewPlayingSpades.animateText(viewX2.bidCountText4);return;
                    } catch (Exception e4) {e4.printStackTrace(); return;}
                } 
                break;
            default:
                boolean sixTeenUI2 = NewPlayingSpades.isActive;
                viewX2.getClass();
                boolean z2 = false;
                try {
                    GameState state = viewX2.gameState;
                    state.placedBids.toString();
                    if (state.placedBids.size() == 4) {
                        z2 = true;
                    }
                } catch (Exception e5) {e5.printStackTrace(); break;}
                try {
                    GameState state2 = viewX2.gameState;
                    // After the fourth bid, the highest bidder takes the turn. Otherwise the seat
                    // after `mode` bids: 1→2, 2→3, 3→4, and 4 wraps to the local seat 1.
                    if (z2) {
                        viewX2.updateTurnIndicator(0);
                        int highestBidder = viewX2.findHighestBidder();
                        if (!viewX2.isFinishing()) {
                            viewX2.showBidWinner(highestBidder);
                        }
                        state2.currentPlayer = highestBidder;
                    } else if (!viewX2.isFinishing()) {
                        if (i == 1) {
                            viewX2.playTurn(2, state2.hand2);
                        } else if (i == 4) {
                            viewX2.playTurn(1, NewPlayingSpades.sortedCards(viewX2.resultListView));
                        } else if (i == 3) {
                            viewX2.playTurn(4, state2.hand4);
                        } else if (i == 2) {
                            viewX2.playTurn(3, state2.hand3);
                        }
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                break;
        }
    }

    // 11111 starts a fresh game, 22222 continues with the next round
    private void resetToInitialState(NewPlayingSpades viewX2, int mode) {
        // Resets the table. Mode 11111 zeroes every score, bag, trick and bid and returns to round
        // 1. Mode 22222 keeps team totals and advances the round. Any other mode only hides views.
        if (viewX2.boardViews.contentLayout.getVisibility() == 0) {
            viewX2.boardViews.contentLayout.setVisibility(8);
        }
        viewX2.dealCounter = 0;
        viewX2.gameState2.setViewsVisibility(8, new View[]{viewX2.boardViews.bidIcon, viewX2.boardViews.passIcon, viewX2.boardViews.badgeIcon, viewX2.boardViews.levelIcon, viewX2.boardViews.arrowLeftIcon, viewX2.boardViews.arrowRightIcon, viewX2.boardViews.shieldIcon, viewX2.boardViews.boltIcon});
        viewX2.gameState2.setViewsVisibility(4, new View[]{viewX2.boardViews.cardLeft, viewX2.boardViews.emojiIcon, viewX2.boardViews.trophyIcon, viewX2.boardViews.giftIcon});
        // Only the shared hide-and-reset steps above run for every mode.
        viewX2.runOnUiThread(new SpadesRunnable(viewX2,5));
        ArrayList arrayList = viewX2.resultListView;
        ScoreStore scoreStore = viewX2.scoreStore;
        GameState gameState = viewX2.gameState;
        if (mode == 11111) {
            try {
                viewX2.boardViews.medalIcon.setVisibility(8);
                viewX2.trickCards.clear();
                PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
                viewX2.setCardsClickable(false);
                viewX2.settingsButton.setEnabled(true);
                viewX2.chatButton.setEnabled(true);
                viewX2.isGameOver = false;
                // The round is set before action 23 is posted, because that action reads
                // roundNumber for the label.
                viewX2.roundNumber = 1;
                viewX2.runOnUiThread(new SpadesActionTask(viewX2,23));
                viewX2.betLabel.setText(viewX2.getResources().getString(R.string.bet_));
                viewX2.prizeLabel.setText(viewX2.getResources().getString(R.string.prize_));
                viewX2.teamOneScore = 0;
                viewX2.teamTwoScore = 0;
                viewX2.teamOneBags = 0;
                viewX2.teamTwoBags = 0;
                viewX2.teamOneTricks = 0;
                viewX2.teamTwoTricks = 0;
                viewX2.teamOneBid = 0;
                viewX2.teamTwoBid = 0;
                gameState.teamOneBidText = "";
                gameState.teamTwoBidText = "";
                viewX2.playerSlot1.setEnabled(false);
                viewX2.bidConfirmButton.setEnabled(false);
                viewX2.gameState2.setViewsVisibility(0, new View[]{viewX2.playerSlot1, viewX2.playerSlot2, viewX2.playerSlot3, viewX2.playerSlot4});
                viewX2.gameState2.setViewsVisibility(4, new View[]{viewX2.trumpIndicator});
                gameState.tableCards.clear();
                scoreStore.roundScores.clear();
                arrayList.clear();
                NewPlayingSpades.isDealing = false;
                gameState.spadesBroken = false;
                viewX2.resetHands();
                viewX2.gameState2.resetTexts(new MagicTextView[]{viewX2.teamOneScoreText, viewX2.teamTwoScoreText});
                viewX2.messageText.setText("");
                // A new game needs at least the entry fee in chips. A tournament returns here
                // without starting one.
                if (PreferenceManager.getChips() >= NewPlayingSpades.entryFee) {
                    if (!viewX2.isTournament) {
                        viewX2.startNewGame();
                        return;
                    }
                    return;
                }
                // With too few chips, the sub-activity is told through its handler (when present)
                // and this screen closes.
                if (SpadesSubActivity.workHandler != null) {
                    SpadesSubActivity.workHandler.sendMessage(SpadesSubActivity.workHandler.obtainMessage(2009, 1, 0));
                }
                viewX2.finish();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (mode == 22222) {
            viewX2.isGameOver = false;
            // Incremented before action 23 is posted so the label shows the new round.
            viewX2.roundNumber++;
            viewX2.roundInfoView.setVisibility(0);
            viewX2.runOnUiThread(new SpadesActionTask(viewX2,23));
            PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
            viewX2.setCardsClickable(false);
            viewX2.settingsButton.setEnabled(true);
            viewX2.chatButton.setEnabled(true);
            viewX2.playerSlot1.setEnabled(false);
            viewX2.bidConfirmButton.setEnabled(false);
            gameState.teamOneBidText = "";
            gameState.teamTwoBidText = "";
            viewX2.gameState2.resetTexts(new MagicTextView[]{viewX2.teamOneScoreText, viewX2.teamTwoScoreText});
            viewX2.gameState2.setViewsVisibility(0, new View[]{viewX2.playerSlot1, viewX2.playerSlot2, viewX2.playerSlot3, viewX2.playerSlot4});
            viewX2.gameState2.setViewsVisibility(4, new View[]{viewX2.trumpIndicator});
            gameState.tableCards.clear();
            scoreStore.roundScores.clear();
            arrayList.clear();
            viewX2.resetHands();
            NewPlayingSpades.isDealing = false;
            viewX2.messageText.setText("");
            // Auto mode follows action 27. Otherwise action 28 (startTurn) runs. Both use a 1200
            // ms delay.
            if (viewX2.isAutoMode) {
                viewX2.boardViews.dividerView.setVisibility(8);
                viewX2.boardViews.avatarLeft.setVisibility(8);
                viewX2.controlPanel.setDisableEnable(true);
                TaskScheduler.runDelayed(new SpadesActionTask(viewX2,27), 1200L);
                return;
            }
            TaskScheduler.runDelayed(new SpadesActionTask(viewX2,28), 1200L);
        }
    }
}
