/*
 * Runs one step of the spades table on the NewPlayingSpades instance it holds, chosen by an
 * integer action code: dealing, picking the starting player, recording button screen positions,
 * ending bidding, playing the chip animation, leaving for the dashboard or tournament screen,
 * refreshing chip and round labels, and handing the turn to the next seat. Tasks are posted with
 * runOnUiThread or TaskScheduler.runDelayed. Some actions schedule further ones after 1200 ms; for
 * example, 17 is followed by 1 or 2. Every branch reads and writes shared activity fields such as
 * roundState, bidInfoMap and gameSettings.
 */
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

public final class SpadesActionTask implements Runnable {
    /**
     * Selects the branch in run. Codes 0 to 28 have their own cases, and any other value goes to
     * the end-of-round handler.
     */
    public final int action;
    public final NewPlayingSpades activity;

    public SpadesActionTask(NewPlayingSpades spades, int i) {this.action = i; this.activity = spades;}

    public final void run() {
        boolean z = false;
        SpadesActionTask viewX = this;
        NewPlayingSpades viewX2 = viewX.activity;
        switch (viewX.action) {
            case 0:
                boolean sixTeenUI = NewPlayingSpades.isActive; viewX2.dealCards();
                break;
            case 1:
                boolean sixTeenUI2 = NewPlayingSpades.isActive; viewX2.dealCards();
                break;
            case 2:
                boolean sixTeenUI3 = NewPlayingSpades.isActive; viewX2.chooseStartingPlayer();
                break;
            case 3:
                int[] location = new int[2]; viewX2.menuButton.getLocationOnScreen(location);
                break;
            case 4:
                // Cases 4 to 12, except 8 and 9, copy one button's absolute left and top into a
                // matching pair of slot or marker fields on the activity.
                viewX2.slot1X = viewX2.getAbsoluteLeft(viewX2.howToPlayButton);
                viewX2.slot1Y = viewX2.getAbsoluteTop(viewX2.howToPlayButton);
                break;
            case 5:
                viewX2.marker1X = viewX2.getAbsoluteLeft(viewX2.scoreButton);
                viewX2.marker1Y = viewX2.getAbsoluteTop(viewX2.scoreButton);
                break;
            case 6:
                viewX2.marker2X = viewX2.getAbsoluteLeft(viewX2.infoButton);
                viewX2.marker2Y = viewX2.getAbsoluteTop(viewX2.infoButton);
                break;
            case 7:
                viewX2.marker3X = viewX2.getAbsoluteLeft(viewX2.chatButton);
                viewX2.marker3Y = viewX2.getAbsoluteTop(viewX2.chatButton);
                break;
            case 8:
                boolean sixTeenUI4 = NewPlayingSpades.isActive;
                viewX2.chooseStartingPlayer();
                break;
            case 9:
                viewX2.getAbsoluteLeft(viewX2.sortButton);
                viewX2.getAbsoluteTop(viewX2.sortButton);
                break;
            case 10:
                viewX2.marker5X = viewX2.getAbsoluteLeft(viewX2.binding.btnEmoji);
                viewX2.marker5Y = viewX2.getAbsoluteTop(viewX2.binding.btnEmoji);
                break;
            case 11:
                viewX2.marker6X = viewX2.getAbsoluteLeft(viewX2.undoButton);
                viewX2.marker6Y = viewX2.getAbsoluteTop(viewX2.undoButton);
                break;
            case 12:
                viewX2.marker7X = viewX2.getAbsoluteLeft(viewX2.exitButton);
                viewX2.marker7Y = viewX2.getAbsoluteTop(viewX2.exitButton);
                break;
            case 13:
                int[] location2 = new int[2]; viewX2.bidLayoutUp.getLocationOnScreen(location2);
                break;
            case 14:
                // getLocationOnScreen fills index 0 with the view's x and index 1 with its y, in
                // screen pixels. These are stored as slot2X and slot2Y.
                int[] location3 = new int[2]; viewX2.soundButton.getLocationOnScreen(location3);
                viewX2.slot2X = location3[0]; viewX2.slot2Y = location3[1];
                break;
            case 15:
                boolean sixTeenUI5 = NewPlayingSpades.isActive;
                try {
                    NewPlayingSpades state = viewX2;
                    // If bidInfoMap is null, the exception is caught here and the
                    // action ends without changing whose turn it is.
                    state.bidInfoMap.toString();
                    // z turns true only when all four seats have a bid entry. With three or fewer,
                    // the bid passes on to seat 2 instead.
                    if (state.bidInfoMap.size() == 4) {
                        z = true;
                    }
                } catch (Exception e) {e.printStackTrace(); break;}
                try {
                    RoundState state2 = viewX2.roundState;
                    if (z) {
                        // With bidding complete, the indicator moves to 0, the highest bidder is
                        // shown unless the activity is finishing, and that seat takes the turn.
                        viewX2.animateTurnIndicator(0);
                        int highestBidder = viewX2.findHighestBidder();
                        if (!viewX2.isFinishing()) {
                            viewX2.showBidWinner(highestBidder);
                        }
                        // currentTurn is updated whether or not the activity is finishing.
                        state2.currentTurn = highestBidder;
                    } else if (!viewX2.isFinishing()) {
                        // Fewer than four bids: seat 2 acts next from westCards. Nothing happens
                        // if the activity is finishing.
                        viewX2.processPlayerMove(2, state2.westCards);
                    }
                } catch (Exception e2) {e2.printStackTrace(); break;}
                break;
            case 16:
                // Play starts only when bidInfoMap holds an entry for each of the four seats. Until
                // then the indicator and timer stay on seat 2 and the method returns.
                if (viewX2.bidInfoMap.size() == 4) {
                    // the seat after the dealer starts, seat 4 wraps back to seat 1
                    int nextPlayer = viewX2.dealerIndex + 1;
                    // For example, dealerIndex 2 gives seat 3, and dealerIndex 4 gives 5, which
                    // maps to 1.
                    viewX2.roundState.currentTurn = nextPlayer != 5 ? nextPlayer : 1;
                    viewX2.beginRound();
                    viewX2.invalidateTable();
                    // Value 8 is View.GONE, so the bid result, left bid layout, middle panel and
                    // north layout are removed from layout while the round is played.
                    viewX2.bidResultLayout.setVisibility(8);
                    viewX2.leftBidLayout.setVisibility(8);
                    viewX2.middlePanel.setVisibility(8);
                    viewX2.northLayout.setVisibility(8);
                    break;
                } else {
                    viewX2.animateTurnIndicator(2);
                    viewX2.showBidState(2);
                    return;
                }
            case 17:
                boolean sixTeenUI6 = NewPlayingSpades.isActive;
                if (!viewX2.isFinishing()) {
                    // Value 4 is View.INVISIBLE, so the boot icons and the two card views are
                    // hidden but keep their space. The dealing flag and counter are also reset
                    // before the deal sound.
                    viewX2.bottomBootIcon.setVisibility(4);
                    viewX2.cardImageB.setVisibility(4);
                    viewX2.topBootIcon.setVisibility(4);
                    viewX2.cardFourth.setVisibility(4);
                    viewX2.isDealing = true;
                    viewX2.dealCounter = 0;
                    viewX2.mainFrame.invalidate();
                    viewX2.animationHelper.playDealtCard();
                    TranslateAnimation[] translateAnimationArr = new TranslateAnimation[7];
                    // Scales a 48 px chip from a 1280-wide reference to the real width. A 1920-px
                    // screen gives 1920*48/1280 = 72, and integer division turns 1000 into 37.
                    int chipSize = viewX2.gameSettings.screenWidth * 48 / 1280;
                    // One LayoutParams object is shared by all seven chip views, placing each
                    // chip's top-left corner at the screen centre.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(chipSize, chipSize);
                    layoutParams.leftMargin = viewX2.gameSettings.screenWidth / 2;
                    layoutParams.topMargin = viewX2.gameSettings.screenHeight / 2;
                    for (int i = 0; i < 7; i++) {
                        viewX2.coinViews[i].setLayoutParams(layoutParams);
                    }
                    // Counts one more spades game in preferences, then syncs preferences.
                    PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed() + 1);
                    AdTracker.getInstance().syncPreferences();
                    // NewPlayingSpades.animDelay is the same amount that SpadesUpdateTask compares
                    // with the chip balance before a new game. Here its negative is passed to
                    // addChips for the chip button.
                    viewX2.gameSettings.addChips(viewX2.binding.chipBtn, -NewPlayingSpades.animDelay);
                    GameState2.getInstance();
                    // The halves are computed in int before the float cast, so an odd size drops
                    // half a pixel: a width of 1081 gives 540.
                    float f = (float) (viewX2.gameSettings.screenWidth / 2);
                    int i2 = viewX2.endPosition[0];
                    float f2 = (float) (viewX2.gameSettings.screenHeight / 2);
                    float f3 = (float) viewX2.endPosition[1];
                    // Start offsets stagger the chips by 40 ms, giving 400, 440 … 640 ms for chips
                    // 0 to 6. Each runs 500 ms, so the last ends at 1140 ms, just before the 1200
                    // ms follow-up task below.
                    long j = 400;
                    for (int i3 = 0; i3 < 7; i3++) {
                        // The offset moves each chip from the screen centre to endPosition,
                        // so it depends on the margins set above.
                        translateAnimationArr[i3] = new TranslateAnimation(0.0f, ((float) i2) - f, 0.0f, f3 - f2);
                        // With fillAfter false, each chip is drawn back at its laid-out position
                        // once its animation ends. CardAnimationListener4 receives the chip index
                        // to handle that end.
                        translateAnimationArr[i3].setFillAfter(false);
                        translateAnimationArr[i3].setDuration(500);
                        translateAnimationArr[i3].setStartOffset(j);
                        j += 40;
                    }
                    for (int i4 = 0; i4 < 7; i4++) {
                        viewX2.coinViews[i4].setVisibility(0);
                        viewX2.coinViews[i4].startAnimation(translateAnimationArr[i4]);
                        translateAnimationArr[i4].setAnimationListener(new CardAnimationListener4(viewX2, i4, 2));
                    }
                    // The dealer's suit indicator is shown only while claimDialog is null.
                    if (viewX2.claimDialog == null) {
                        viewX2.showSuitIndicator(viewX2.roundState.dealerSeat);
                    }
                    // With gameOver set, the bonus control is enabled and action 1 deals after
                    // 1200 ms. Otherwise action 2 picks the starting player after the same delay.
                    // Both paths return, so the trailing break is reached only while the activity
                    // is finishing.
                    if (viewX2.gameOver) {
                        viewX2.binding.customMagicBonus.setDisableEnable(true);
                        TaskScheduler.runDelayed(new SpadesActionTask(viewX2, 1), 1200L);
                        return;
                    }
                    TaskScheduler.runDelayed(new SpadesActionTask(viewX2, 2), 1200L);
                    return;
                }
                break;
            case 18:
                boolean sixTeenUI7 = NewPlayingSpades.isActive; viewX2.getClass(); GameState2.getInstance(); GameState2.getInstance();
                // Opens DashBoard with the given intent flags, finishes this activity and marks
                // gameSettings.exiting.
                Intent intent = new Intent(viewX2, DashBoard.class);
                intent.setFlags(335544320);
                viewX2.startActivity(intent);
                viewX2.finish();
                viewX2.gameSettings.exiting = true;
                break;
            case 19:
                // Acts only when gameOver is set; otherwise the case does nothing. A win raises
                // the table level before the tournament screen opens. The extras carry the current
                // card, the win flag and forGame 1.
                if (viewX2.gameOver) {
                    Intent intent2 = new Intent(viewX2, TournamentActivity.class);
                    if (viewX2.isPlayerWinner) {
                        Table table = viewX2.gameSettings.table;
                        // Level goes up by one, so 0 becomes 1. Case 23 shows levels 0 and 1 as
                        // "1" and "2", and any higher level as "3".
                        table.setLevel(table.getLevel() + 1);
                    }
                    intent2.putExtra("WINNER_INFO", viewX2.currentCard);
                    intent2.putExtra("isMeWinner", viewX2.isPlayerWinner);
                    intent2.putExtra("forGame", 1);
                    viewX2.startActivity(intent2);
                    viewX2.finish();
                    break;
                }
                break;
            case 20:
                // Cases 20 and 21 both show the stored chip balance on the chip button. It is
                // formatted by gameSettings here and by GameState2 in case 21.
                viewX2.binding.chipBtn.setText("" + viewX2.gameSettings.formatChips(PreferenceManager.getChips()));
                break;
            case 21:
                viewX2.binding.chipBtn.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
                viewX2.binding.customMagicBonus.clearAnimation();
                // The bonus control is re-enabled only when this activity is the root of its task.
                if (viewX2.isTaskRoot()) {viewX2.binding.customMagicBonus.setDisableEnable(true); break;}
                break;
            case 22:
                viewX2.animationHelper.playUserTurn();
                break;
            case 23: {
                Table table;
                if (viewX2.gameOver && (table = viewX2.gameSettings.table) != null) {
                    int level = table.getLevel();
                    // Level 0 gives "1", 1 gives "2", and any other value, such as 4 or -1, gives
                    // "3". Html.fromHtml then applies the white font tag.
                    String levelText = StringUtils.concatStrings("Level<br><font color=\"#ffffff\"> ",
                            level == 0 ? "1" : level == 1 ? "2" : "3", "</font>");
                    // In a tournament the level label replaces the round label.
                    viewX2.binding.txtRoundNo.setVisibility(8);
                    viewX2.binding.txtLevelNo.setVisibility(0);
                    viewX2.binding.txtLevelNo.setText(Html.fromHtml(levelText));
                } else {
                    viewX2.binding.txtLevelNo.setVisibility(8);
                }
                StringBuilder builder = new StringBuilder("Round<br><font color=\"#ffffff\"> ");
                String roundText = StringUtils.appendIntAndString(viewX2.currentRound, "</font>", builder);
                // Round is hidden only when gameOver is set and a table exists. That matches the
                // branch above, so in either case exactly one of the round and level labels is
                // visible.
                viewX2.binding.txtRoundNo.setVisibility(viewX2.gameOver && viewX2.gameSettings.table != null ? 8 : 0);
                viewX2.binding.txtRoundNo.setText(Html.fromHtml(roundText));
                break;
            }
            case 24:
                RoundState gameState = viewX2.roundState;
                int i5 = gameState.currentTurn;
                ArrayList arrayList = gameState.westCards;
                viewX2.refreshHand();
                ArrayList arrayList2 = gameState.northCards;
                viewX2.refreshHand();
                ArrayList arrayList3 = gameState.eastCards;
                viewX2.refreshHand();
                // The bid button is enabled before the turn is handed to a seat.
                viewX2.bidDoneButton.setEnabled(true);
                ArrayList arrayList4 = gameState.southCards;
                // Seat 1 is the local player and plays from the sorted southCards. Seats 2, 3
                // and 4 play from westCards, northCards and eastCards.
                if (i5 == 1) {
                    // Touch is enabled only on this path, so the local player can pick a card from
                    // the sorted hand.
                    viewX2.isTouchEnabled = true;
                    viewX2.processPlayerMove(1, NewPlayingSpades.sortedCards(arrayList4));
                } else if (gameState.currentTurn == 1) {
                    viewX2.processPlayerMove(gameState.currentTurn, NewPlayingSpades.sortedCards(arrayList4));
                } else if (gameState.currentTurn == 2) {
                    viewX2.processPlayerMove(gameState.currentTurn, arrayList);
                } else if (gameState.currentTurn == 4) {
                    viewX2.processPlayerMove(gameState.currentTurn, arrayList3);
                } else if (gameState.currentTurn == 3) {
                    viewX2.processPlayerMove(gameState.currentTurn, arrayList2);
                }
                // The indicator follows currentTurn as it stands after processPlayerMove returns.
                viewX2.animateTurnIndicator(gameState.currentTurn);
                break;
            case 25:
                boolean sixTeenUI8 = NewPlayingSpades.isActive;
                viewX2.showSettings(false, false);
                break;
            case 26:
                boolean sixTeenUI9 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    // Posts SpadesTaskRunnable code 15 to the UI thread. A failure while posting
                    // is printed and ignored; case 27 does the same with code 12.
                    viewX2.runOnUiThread(new SpadesTaskRunnable(viewX2,15));
                } catch (Exception e3) {e3.printStackTrace();}
                break;
            case 27:
                boolean sixTeenUI10 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    viewX2.runOnUiThread(new SpadesTaskRunnable(viewX2,12));
                } catch (Exception e4) {e4.printStackTrace();}
                break;
            case 28:
                boolean sixTeenUI11 = NewPlayingSpades.isActive;
                viewX2.getClass();
                try {
                    viewX2.chooseStartingPlayer();
                } catch (Exception e5) {e5.printStackTrace();}
                break;
            default:
                // Any code outside 0 to 28 runs the end-of-round handler.
                spadesActionTask0(viewX2);
                break;
        }
    }

    /**
     * Tells ScoreBoard's worker handler about the round end with message 2012, then saves the
     * session, resets the round and commits preferences, unless the activity is finishing.
     */
    private void spadesActionTask0(NewPlayingSpades viewX2) {
        boolean sixTeenUI12 = NewPlayingSpades.isActive;
        viewX2.getClass();
        Message obtain = new Message();
        obtain.what = 2012;
        // The handler is a static field; when it is null, the message is simply not sent and the
        // save steps still run.
        if (ScoreBoard.workerHandler != null) {
            ScoreBoard.workerHandler.sendMessage(obtain);
        }
        try {
            if (!viewX2.isFinishing()) {
                // These run in order inside one try, so an exception in saveSession skips
                // resetRound and both preference writes.
                viewX2.gameSettings.saveSession(); viewX2.resetRound(); AdTracker.getInstance().syncPreferences(); PreferenceManager.commitChanges();
            }
        } catch (Exception e6) {e6.printStackTrace();}
    }
}
