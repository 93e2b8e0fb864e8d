/*
 * Moves the spades table on after a bid or played card, or resets it for a new game or round,
 * according to the action and mode it was built with. Action 1 writes one seat's "won/bid" count
 * from bidInfoMap into that seat's label. The default action hands the turn either to the next
 * seat or, after four table cards, to the seat from getTrumpPosition. Action 0 clears cards,
 * scores and views, then schedules SpadesActionTask steps 23 and 27 or 28. All of it works on
 * shared fields of the NewPlayingSpades instance, such as roundState, handState and bidInfoMap.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpadesUpdateTask implements Runnable {
    /**
     * Which branch run takes: 0, 1, or any other value for the default.
     */
    public final int action;
    public final NewPlayingSpades activity;
    /**
     * Seat number 1 to 4 for action 1 and the default branch, or 11111 or 22222 for action 0.
     */
    public final int mode;

    /**
     * Action 0 resets the table using mode 11111 or 22222. Action 1 shows the bid count for seat
     * `mode`. Any other action moves play on from seat `mode`.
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
                    // Both counters are zeroed first. If the activity is finishing, nothing
                    // changes at all.
                    viewX2.redCounterText.setText(String.valueOf(0));
                    viewX2.greenCounterText.setText(String.valueOf(0));
                } catch (Exception e) {e.printStackTrace(); return;}
                HashMap<Integer, SpadesBidInfo> hashMap = viewX2.bidInfoMap;
                // Seat 1 uses bottomHandsText, 3 uses topHandsText, 2 uses handCountLabel, and any
                // other mode uses rightHandsText with entry 4. A missing map entry throws when
                // achievedBid is read; the exception is printed and the label stays as it was.
                if (i == 1 || i == 3) {
                    try {
                        if (i == 1) {
                            int i2 = hashMap.get(1).achievedBid;
                            // For example, achievedBid 2 and selectedBid 4 show "2/4", followed by
                            // a pop animation.
                            viewX2.bottomHandsText.setText("" + i2 + "/" + hashMap.get(1).selectedBid);
                            viewX2.animateTextPop(viewX2.bottomHandsText);return;
                        }
                        int i3 = hashMap.get(3).achievedBid;
                        viewX2.topHandsText.setText("" + i3 + "/" + hashMap.get(3).selectedBid);
                        viewX2.animateTextPop(viewX2.topHandsText);return;
                    } catch (Exception e2) { e2.printStackTrace(); }
                } else if (i == 2) {
                    try {
                        int i4 = hashMap.get(2).achievedBid;
                        viewX2.handCountLabel.setText("" + i4 + "/" + hashMap.get(2).selectedBid);
                        viewX2.animateTextPop(viewX2.handCountLabel);
                        return;
                    } catch (Exception e3) { e3.printStackTrace(); }

                } else {
                    try {
                        int i5 = hashMap.get(4).achievedBid;
                        viewX2.rightHandsText.setText("" + i5 + "/" + hashMap.get(4).selectedBid);
                        viewX2.animateTextPop(viewX2.rightHandsText);return;
                    } catch (Exception e4) {e4.printStackTrace(); return;}
                } 
                break;
            default:
                boolean sixTeenUI2 = NewPlayingSpades.isActive;
                viewX2.getClass();
                boolean z2 = false;
                try {
                    RoundState state = viewX2.roundState;
                    // If tableCards is null, toString throws. The exception is caught below, so
                    // run stops without moving the turn.
                    state.tableCards.toString();
                    // Exactly four cards on the table count as a full trick. Three or fewer pass
                    // the turn on instead.
                    if (state.tableCards.size() == 4) {
                        z2 = true;
                    }
                } catch (Exception e5) {e5.printStackTrace(); break;}
                try {
                    RoundState state2 = viewX2.roundState;
                    // After the fourth card, the trick winner takes the turn. Otherwise the seat
                    // after `mode` bids: 1→2, 2→3, 3→4, and 4 wraps to the local seat 1.
                    if (z2) {
                        viewX2.animateTurnIndicator(0);
                        int highestBidder = viewX2.getTrumpPosition();
                        if (!viewX2.isFinishing()) {
                            // The won-hand count is sent only while the activity is not finishing.
                            viewX2.sendWonHandCount(highestBidder);
                        }
                        // currentTurn takes the getTrumpPosition seat even when the activity is
                        // finishing.
                        state2.currentTurn = highestBidder;
                    } else if (!viewX2.isFinishing()) {
                        if (i == 1) {
                            viewX2.processPlayerMove(2, state2.westCards);
                        } else if (i == 4) {
                            // Only seat 1 receives its southCards sorted; the other seats get
                            // their lists as stored.
                            viewX2.processPlayerMove(1, NewPlayingSpades.sortedCards(viewX2.roundState.southCards));
                        } else if (i == 3) {
                            viewX2.processPlayerMove(4, state2.eastCards);
                        } else if (i == 2) {
                            viewX2.processPlayerMove(3, state2.northCards);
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
        // Both modes first hide the winner frame, the win glows and labels (8) and the emojis (4),
        // zero dealCounter and post SpadesTaskRunnable 5. Any other mode stops after these steps.
        if (viewX2.binding.winnersoloFrame.getVisibility() == 0) {
            viewX2.binding.winnersoloFrame.setVisibility(8);
        }
        viewX2.dealCounter = 0;
        viewX2.gameSettings.setViewsVisibility(8, new View[]{viewX2.binding.bottomWinGlow, viewX2.binding.leftWinGlow, viewX2.binding.topWinGlow, viewX2.binding.rightWinGlow, viewX2.binding.bottomWinTxt, viewX2.binding.leftWinTxt, viewX2.binding.topWinTxt, viewX2.binding.rightWinTxt});
        viewX2.gameSettings.setViewsVisibility(4, new View[]{viewX2.binding.bottomEmoji, viewX2.binding.leftEmoji, viewX2.binding.topEmoji, viewX2.binding.rightEmoji});
        viewX2.runOnUiThread(new SpadesTaskRunnable(viewX2,5));
        ArrayList arrayList = viewX2.roundState.southCards;
        HandState scoreStore = viewX2.handState;
        RoundState gameState = viewX2.roundState;
        // A fresh game clears score history, team scores, bags, hands won and team bids, then
        // restarts at round 1.
        if (mode == 11111) {
            try {
                viewX2.binding.imgEmoji.setVisibility(8);
                viewX2.scoreHistory.clear();
                // Each fresh game and each next round adds one to the total launch count.
                PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
                viewX2.setCardsClickable(false);
                viewX2.backButton.setEnabled(true);
                viewX2.binding.btnEmoji.setEnabled(true);
                viewX2.gameEnded = false;
                viewX2.currentRound = 1;
                // Posted after currentRound is set to 1, so action 23 shows "Round 1".
                viewX2.runOnUiThread(new SpadesActionTask(viewX2,23));
                viewX2.betText.setText(viewX2.getResources().getString(R.string.bet_));
                viewX2.prizeText.setText(viewX2.getResources().getString(R.string.prize_));
                viewX2.teamOneScore = 0;
                viewX2.teamTwoScore = 0;
                viewX2.teamOneBags = 0;
                viewX2.teamTwoBags = 0;
                viewX2.handsWonA = 0;
                viewX2.handsWonB = 0;
                viewX2.bidsTeamA = 0;
                viewX2.bidsTeamB = 0;
                gameState.currentBid = "";
                gameState.bidSuit = "";
                viewX2.bottomUserImage.setEnabled(false);
                viewX2.bidDoneButton.setEnabled(false);
                viewX2.gameSettings.setViewsVisibility(0, new View[]{viewX2.bottomUserImage, viewX2.animationTarget, viewX2.cardIconJ, viewX2.eastAvatar});
                viewX2.gameSettings.setViewsVisibility(4, new View[]{viewX2.spadeIcon});
                gameState.tableCards.clear();
                scoreStore.cards.clear();
                arrayList.clear();
                viewX2.isDealing = false;
                viewX2.kAnnounced = false;
                viewX2.resetRound();
                viewX2.gameSettings.resetScores(new MagicTextView[]{viewX2.binding.toolMyTeamScore, viewX2.binding.toolOppoTeamScore});
                viewX2.binding.txtInfo.setText("");
                // With at least animDelay chips, startBootSequence runs unless gameOver is set.
                // With fewer, SpadesSubActivity's handler, if present, gets message 2009 with arg1
                // 1, and the activity finishes. For example, with animDelay 500, a balance of 499
                // closes the screen.
                if (PreferenceManager.getChips() >= NewPlayingSpades.animDelay) {
                    if (!viewX2.gameOver) {
                        viewX2.startBootSequence();
                        return;
                    }
                    return;
                }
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
            viewX2.gameEnded = false;
            // The next round does not reset team scores, bags or score history. The round number
            // goes up, for example 3 becomes 4, before action 23 is posted, so the label shows the
            // new number.
            viewX2.currentRound++;
            viewX2.binding.imgLogoMode.setVisibility(0);
            viewX2.runOnUiThread(new SpadesActionTask(viewX2,23));
            PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
            viewX2.setCardsClickable(false);
            viewX2.backButton.setEnabled(true);
            viewX2.binding.btnEmoji.setEnabled(true);
            viewX2.bottomUserImage.setEnabled(false);
            viewX2.bidDoneButton.setEnabled(false);
            gameState.currentBid = "";
            gameState.bidSuit = "";
            viewX2.gameSettings.resetScores(new MagicTextView[]{viewX2.binding.toolMyTeamScore, viewX2.binding.toolOppoTeamScore});
            viewX2.gameSettings.setViewsVisibility(0, new View[]{viewX2.bottomUserImage, viewX2.animationTarget, viewX2.cardIconJ, viewX2.eastAvatar});
            viewX2.gameSettings.setViewsVisibility(4, new View[]{viewX2.spadeIcon});
            gameState.tableCards.clear();
            scoreStore.cards.clear();
            arrayList.clear();
            viewX2.resetRound();
            viewX2.isDealing = false;
            viewX2.binding.txtInfo.setText("");
            // With gameOver set, the back frame and unlock animation are hidden, the bonus control
            // is enabled and action 27 follows after 1200 ms. Otherwise action 28 picks the
            // starting player after 1200 ms.
            if (viewX2.gameOver) {
                viewX2.binding.frmBack.setVisibility(8);
                viewX2.binding.animUnlock.setVisibility(8);
                viewX2.binding.customMagicBonus.setDisableEnable(true);
                TaskScheduler.runDelayed(new SpadesActionTask(viewX2,27), 1200L);
                return;
            }
            TaskScheduler.runDelayed(new SpadesActionTask(viewX2,28), 1200L);
        }
    }
}
