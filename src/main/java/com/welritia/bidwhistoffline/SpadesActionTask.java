package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.Table;
import com.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Runs one numbered action against the spades screen. It touches views, so it must be posted to
 * the main thread. Any action number without its own case falls to the default branch, which saves
 * and clears the game.
 */
public final class SpadesActionTask implements Runnable {
    public final int action;
    public final NewPlayingSpades activity;

    public SpadesActionTask(NewPlayingSpades spades, int i) {this.action = i; this.activity = spades;}

    public final void run() {
        boolean z = false;
        SpadesActionTask viewX = this;
        NewPlayingSpades viewX2 = viewX.activity;
        switch (viewX.action) {
            case 0:
                boolean sixTeenUI = NewPlayingSpades.isActive; viewX2.startRound();
                break;
            case 1:
                boolean sixTeenUI2 = NewPlayingSpades.isActive; viewX2.startRound();
                break;
            case 2:
                boolean sixTeenUI3 = NewPlayingSpades.isActive; viewX2.startTurn();
                break;
            case 3:
                int[] location = new int[2]; viewX2.playerSlot3.getLocationOnScreen(location);
                break;
            case 4:
                viewX2.slot1X = NewPlayingSpades.getScreenX(viewX2.playerSlot1);
                viewX2.slot1Y = NewPlayingSpades.getScreenY(viewX2.playerSlot1);
                break;
            case 5:
                viewX2.marker1X = NewPlayingSpades.getScreenX(viewX2.markerView1);
                viewX2.marker1Y = NewPlayingSpades.getScreenY(viewX2.markerView1);
                break;
            case 6:
                viewX2.marker2X = NewPlayingSpades.getScreenX(viewX2.markerView2);
                viewX2.marker2Y = NewPlayingSpades.getScreenY(viewX2.markerView2);
                break;
            case 7:
                viewX2.marker3X = NewPlayingSpades.getScreenX(viewX2.markerView3);
                viewX2.marker3Y = NewPlayingSpades.getScreenY(viewX2.markerView3);
                break;
            case 8:
                boolean sixTeenUI4 = NewPlayingSpades.isActive;
                viewX2.startTurn();
                break;
            case 9:
                NewPlayingSpades.getScreenX(viewX2.markerView4);
                NewPlayingSpades.getScreenY(viewX2.markerView4);
                break;
            case 10:
                viewX2.marker5X = NewPlayingSpades.getScreenX(viewX2.markerView5);
                viewX2.marker5Y = NewPlayingSpades.getScreenY(viewX2.markerView5);
                break;
            case 11:
                viewX2.marker6X = NewPlayingSpades.getScreenX(viewX2.markerView6);
                viewX2.marker6Y = NewPlayingSpades.getScreenY(viewX2.markerView6);
                break;
            case 12:
                viewX2.marker7X = NewPlayingSpades.getScreenX(viewX2.markerView7);
                viewX2.marker7Y = NewPlayingSpades.getScreenY(viewX2.markerView7);
                break;
            case 13:
                int[] location2 = new int[2]; viewX2.playerSlot4.getLocationOnScreen(location2);
                break;
            case 14:
                int[] location3 = new int[2]; viewX2.playerSlot2.getLocationOnScreen(location3);
                viewX2.slot2X = location3[0]; viewX2.slot2Y = location3[1];
                break;
            case 15:
                boolean sixTeenUI5 = NewPlayingSpades.isActive;
                try {
                    GameState state = viewX2.gameState;
                    // If gameState or placedBids is null, the exception is caught here and the
                    // action ends without changing whose turn it is.
                    state.placedBids.toString();
                    if (state.placedBids.size() == 4) {
                        z = true;
                    }
                } catch (Exception e) {e.printStackTrace(); break;}
                try {
                    GameState state2 = viewX2.gameState;
                    // Once all four bids are in, the highest bidder becomes the current player.
                    // Otherwise seat 2 is asked to bid next.
                    if (z) {
                        viewX2.updateTurnIndicator(0);
                        int highestBidder = viewX2.findHighestBidder();
                        if (!viewX2.isFinishing()) {
                            viewX2.showBidWinner(highestBidder);
                        }
                        state2.currentPlayer = highestBidder;
                    } else if (!viewX2.isFinishing()) {
                        viewX2.playTurn(2, state2.hand2);
                    }
                } catch (Exception e2) {e2.printStackTrace(); break;}
                break;
            case 16:
                // Play starts only when bidSuit holds an entry for each of the four seats. Until
                // then the indicator and timer stay on seat 2 and the method returns.
                if (viewX2.bidSuit.size() == 4) {
                    // the seat after the dealer starts, seat 4 wraps back to seat 1
                    int nextPlayer = viewX2.dealerIndex + 1;
                    viewX2.gameState.currentPlayer = nextPlayer != 5 ? nextPlayer : 1;
                    viewX2.startPlayRound();
                    viewX2.refreshBoard();
                    viewX2.bidBubble1.setVisibility(8);
                    viewX2.bidBubble2.setVisibility(8);
                    viewX2.bidBubble3.setVisibility(8);
                    viewX2.bidBubble4.setVisibility(8);
                    break;
                } else {
                    viewX2.updateTurnIndicator(2);
                    viewX2.showTurnTimer(2);
                    return;
                }
            case 17:
                boolean sixTeenUI6 = NewPlayingSpades.isActive;
                // Nothing is dealt, charged or counted while the activity is finishing.
                if (!viewX2.isFinishing()) {
                    viewX2.startOverlay.setVisibility(4);
                    viewX2.startOverlayText.setVisibility(4);
                    viewX2.startOverlayIcon.setVisibility(4);
                    viewX2.startOverlayBackground.setVisibility(4);
                    NewPlayingSpades.isDealing = true;
                    viewX2.dealCounter = 0;
                    viewX2.tableView.invalidate();
                    viewX2.soundHelper.playDealSound();
                    TranslateAnimation[] translateAnimationArr = new TranslateAnimation[7];
                    // The chip side scales with screen width against a 1280 px baseline. For
                    // example, a 1920 px wide screen gives 1920 * 48 / 1280 = 72 px.
                    int chipSize = viewX2.gameState2.screenWidth * 48 / 1280;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(chipSize, chipSize);
                    // All seven chips share this one params object, so each starts with its
                    // top-left corner at the screen centre.
                    layoutParams.leftMargin = viewX2.gameState2.screenWidth / 2;
                    layoutParams.topMargin = viewX2.gameState2.screenHeight / 2;
                    for (int i = 0; i < 7; i++) {
                        viewX2.chipViews[i].setLayoutParams(layoutParams);
                    }
                    // The game is counted and the entry fee deducted once per deal, before the
                    // chip animation runs.
                    PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed() + 1);
                    AdTracker.getInstance().syncPreferences();
                    viewX2.gameState2.deductChips(viewX2.boardViews.chipsText, NewPlayingSpades.entryFee);
                    GameState2.getInstance();
                    float f = (float) (viewX2.gameState2.screenWidth / 2);
                    int i2 = viewX2.chipTargetLocation[0];
                    float f2 = (float) (viewX2.gameState2.screenHeight / 2);
                    float f3 = (float) viewX2.chipTargetLocation[1];
                    // Start offsets step by 40 ms: 400, 440, ... 640 ms. The last chip ends at 640
                    // + 500 = 1140 ms, before the 1200 ms delay below fires.
                    long j = 400;
                    for (int i3 = 0; i3 < 7; i3++) {
                        // The offset moves each chip from the screen centre to chipTargetLocation,
                        // so it depends on the margins set above.
                        translateAnimationArr[i3] = new TranslateAnimation(0.0f, ((float) i2) - f, 0.0f, f3 - f2);
                        translateAnimationArr[i3].setFillAfter(false);
                        translateAnimationArr[i3].setDuration(500);
                        translateAnimationArr[i3].setStartOffset(j);
                        j += 40;
                    }
                    for (int i4 = 0; i4 < 7; i4++) {
                        viewX2.chipViews[i4].setVisibility(0);
                        viewX2.chipViews[i4].startAnimation(translateAnimationArr[i4]);
                        translateAnimationArr[i4].setAnimationListener(new CardAnimationListener4(viewX2, i4, 2));
                    }
                    // The dealer is shown only when no dialog is pending.
                    if (NewPlayingSpades.pendingDialog == null) {
                        viewX2.showDealer();
                    }
                    // Auto mode posts action 1 (startRound). Otherwise action 2 (startTurn) is
                    // posted. Both use the same 1200 ms delay.
                    if (viewX2.isAutoMode) {
                        viewX2.controlPanel.setDisableEnable(true);
                        TaskScheduler.runDelayed(new SpadesActionTask(viewX2, 1), 1200L);
                        return;
                    }
                    TaskScheduler.runDelayed(new SpadesActionTask(viewX2, 2), 1200L);
                    return;
                }
                break;
            case 18:
                boolean sixTeenUI7 = NewPlayingSpades.isActive; viewX2.getClass(); GameState2.getInstance(); GameState2.getInstance();
                Intent intent = new Intent(viewX2, DashBoard.class);
                intent.setFlags(335544320);
                viewX2.startActivity(intent);
                viewX2.finish();
                viewX2.gameState2.exitedGame = true;
                break;
            case 19:
                if (viewX2.isTournament) {
                    Intent intent2 = new Intent(viewX2, TournamentActivity.class);
                    // A tournament win raises the table level before the result is handed to
                    // TournamentActivity. Outside a tournament this action does nothing.
                    if (viewX2.isWinner) {
                        Table table = viewX2.gameState2.currentTable;
                        table.setLevel(table.getLevel() + 1);
                    }
                    intent2.putExtra("WINNER_INFO", viewX2.winnerInfo);
                    intent2.putExtra("isMeWinner", viewX2.isWinner);
                    intent2.putExtra("forGame", 1);
                    viewX2.startActivity(intent2);
                    viewX2.finish();
                    break;
                }
                break;
            case 20:
                viewX2.boardViews.chipsText.setText("" + viewX2.gameState2.formatChipsShort(PreferenceManager.getChips()));
                break;
            case 21:
                viewX2.boardViews.chipsText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
                viewX2.controlPanel.clearAnimation();
                // The control panel state is refreshed only when this activity is the root of its
                // task.
                if (viewX2.isTaskRoot()) {viewX2.controlPanel.refreshState(); break;}
                break;
            case 22:
                viewX2.soundHelper.playTurnSound();
                break;
            case 23: {
                Table table;
                if (viewX2.isTournament && (table = viewX2.gameState2.currentTable) != null) {
                    int level = table.getLevel();
                    // Level 0 shows "1" and level 1 shows "2". Every other level, including
                    // negatives, shows "3".
                    String levelText = StringConcat.concat("Level<br><font color=\"#ffffff\"> ",
                            level == 0 ? "1" : level == 1 ? "2" : "3", "</font>");
                    // In a tournament the level label replaces the round label until the round
                    // label is made visible again below.
                    viewX2.boardViews.roundLabel.setVisibility(8);
                    viewX2.boardViews.levelLabel.setVisibility(0);
                    viewX2.boardViews.levelLabel.setText(Html.fromHtml(levelText));
                } else {
                    viewX2.boardViews.levelLabel.setVisibility(8);
                }
                StringBuilder builder = new StringBuilder("Round<br><font color=\"#ffffff\"> ");
                String roundText = StringConcat.appendAndBuild(viewX2.roundNumber, "</font>", builder);
                viewX2.boardViews.roundLabel.setVisibility(0);
                viewX2.boardViews.roundLabel.setText(Html.fromHtml(roundText));
                break;
            }
            case 24:
                GameState gameState = viewX2.gameState;
                int i5 = gameState.currentPlayer;
                ArrayList arrayList = gameState.hand2;
                viewX2.refreshHands();
                ArrayList arrayList2 = gameState.hand3;
                viewX2.refreshHands();
                ArrayList arrayList3 = gameState.hand4;
                viewX2.refreshHands();
                viewX2.bidConfirmButton.setEnabled(true);
                ArrayList arrayList4 = viewX2.resultListView;
                // Seat 1 is the local player and plays from the sorted resultListView. Seats 2, 3
                // and 4 play from hand2, hand3 and hand4.
                if (i5 == 1) {
                    viewX2.isMyTurn = true;
                    viewX2.playTurn(1, NewPlayingSpades.sortedCards(arrayList4));
                } else if (gameState.currentPlayer == 1) {
                    viewX2.playTurn(gameState.currentPlayer, NewPlayingSpades.sortedCards(arrayList4));
                } else if (gameState.currentPlayer == 2) {
                    viewX2.playTurn(gameState.currentPlayer, arrayList);
                } else if (gameState.currentPlayer == 4) {
                    viewX2.playTurn(gameState.currentPlayer, arrayList3);
                } else if (gameState.currentPlayer == 3) {
                    viewX2.playTurn(gameState.currentPlayer, arrayList2);
                }
                // The indicator follows currentPlayer even when it matches none of the seats
                // above.
                viewX2.updateTurnIndicator(gameState.currentPlayer);
                break;
            case 25:
                boolean sixTeenUI8 = NewPlayingSpades.isActive;
                viewX2.showPauseMenu(false);
                break;
            case 26:
                boolean sixTeenUI9 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    viewX2.runOnUiThread(new SpadesRunnable(viewX2,15));
                } catch (Exception e3) {e3.printStackTrace();}
                break;
            case 27:
                boolean sixTeenUI10 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    viewX2.runOnUiThread(new SpadesRunnable(viewX2,12));
                } catch (Exception e4) {e4.printStackTrace();}
                break;
            case 28:
                boolean sixTeenUI11 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    viewX2.startTurn();
                } catch (Exception e5) {e5.printStackTrace();}
                break;
            default:
                spadesActionTask0(viewX2);
                break;
        }
    }

    /**
     * Fallback for unknown action numbers: notifies the score board if its handler exists, then
     * saves and clears the game unless the activity is already finishing.
     */
    private void spadesActionTask0(NewPlayingSpades viewX2) {
        boolean sixTeenUI12 = NewPlayingSpades.isActive;
        viewX2.getClass();
        Message obtain = new Message();
        obtain.what = 2012;
        // The message is dropped when no ScoreBoard handler has been created.
        if (ScoreBoard.workerHandler != null) {
            ScoreBoard.workerHandler.sendMessage(obtain);
        }
        try {
            // Saving comes before clearing so progress is stored from the current game.
            // Preferences are then synced and committed.
            if (!viewX2.isFinishing()) {
                viewX2.saveProgress(); viewX2.clearGame(); AdTracker.getInstance().syncPreferences(); PreferenceManager.commitChanges();
            }
        } catch (Exception e6) {e6.printStackTrace();}
    }
}
