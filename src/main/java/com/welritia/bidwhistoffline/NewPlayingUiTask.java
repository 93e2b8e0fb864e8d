/*
 * Runs one UI update on the NewPlaying screen, chosen by mode, with playerOrder serving as a seat
 * index, a countdown number or a reset code. Because run changes views directly, it must run on
 * the UI thread; mode 4 posts a fresh instance through runOnUiThread with mode 7, which falls to
 * the default branch. The branches read and write state the activity shares across its tasks:
 * gameState2, roundState, bidInfoByPlayer, playedCards and the score fields. Further work is
 * chained through NewPlayingRunnable, TaskScheduler and the activity's own animation and dialog
 * methods.
 */
package com.welritia.bidwhistoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.data.BidInfo;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.Objects;

public final class NewPlayingUiTask implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 6 have their own cases, while 7 and any other value
     * reach the default, which only calls updateSeatBid with playerOrder.
     */
    public final int mode;
    public final NewPlaying activity;
    /**
     * Mode 3 uses this to index tableCardViews, and modes 0, 1 and 2 use it to pick a seat. Mode 5
     * prints it in the countdown text. Mode 6 compares it with the codes 11111 and 22222.
     */
    public final int playerOrder;

    /**
     * The arguments come as activity, playerOrder, mode, which is not the order the fields are
     * declared in.
     */
    public NewPlayingUiTask(NewPlaying newPlaying, int i, int mode) {
        this.mode = mode;
        this.activity = newPlaying;
        this.playerOrder = i;
    }

    @Override
    public final void run() {
        int playerOrder = this.playerOrder;
        NewPlaying activity = this.activity;
        switch (mode) {
            // Reached by mode 7, which mode 4 re-posts, and by any value not listed below.
            default: {
                Handler handler = NewPlaying.handler;
                activity.updateSeatBid(playerOrder);
                return;
            }

            // Clears the table before either reset. It hides the second panel, zeroes the trick
            // count, sets eight card images to View.GONE (8) and four to View.INVISIBLE (4), and
            // drops the pending round. For a playerOrder other than 11111 or 22222, only this part
            // runs.
            case 6: {
                if (activity.gameViews.constraintSecond.getVisibility() == View.VISIBLE) {
                    activity.gameViews.constraintSecond.setVisibility(View.GONE);
                }

                activity.trickCount = 0;
                CardViews cards = activity.gameViews;
                View[] hiddenViews = new View[]{cards.imageSixth, cards.imageSeventh, cards.imageTwentieth, cards.imageTwentyFirst, cards.imageThirtyThird, cards.imageThirtyFourth, cards.imageTwentySeventh, cards.imageTwentyEighth};
                GameState2.setViewsVisibility(8, hiddenViews);

                activity.gameViews.groupMain.setVisibility(View.GONE);
                cards = activity.gameViews;
                View[] invisibleViews = new View[]{cards.imageFourth, cards.imageNineteenth, cards.imageThirtySecond, cards.imageTwentySixth};
                GameState2.setViewsVisibility(4, invisibleViews);

                activity.resetTable();
                activity.roundStarted = false;
                activity.pendingRound = null;

                // Code 11111 starts a new game from scratch: it clears history and bids, zeroes
                // every score and running total, and sets bidLevel back to 1.
                if (playerOrder == 11111) {
                    // If any step throws, the stack trace is printed and the remaining resets are
                    // skipped, so later fields keep their old values.
                    try {
                        activity.scoreHistory.clear();
                        activity.bidInfoByPlayer.clear();
                        PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
                        activity.setupUserCard(false);
                        activity.bottomUserFrame.setEnabled(true);
                        activity.backButton.setEnabled(true);
                        activity.bidLevel = 1;
                        activity.updateRoundLabel();
                        activity.betText.setText(activity.getResources().getString(R.string.bet_));
                        activity.prizeText.setText(activity.getResources().getString(R.string.prize_));
                        activity.currentOrder = "";
                        activity.scoreOne = 0;
                        activity.scoreTwo = 0;
                        activity.suitIndex = 0;
                        activity.bonusCount = 0;
                        activity.runningTotalB = 0;
                        activity.runningTotalD = 0;
                        activity.runningTotalC = 0;
                        activity.runningTotalA = 0;
                        activity.gameState2.noTrumpOrder = "";
                        activity.gameState2.sortOrder = "";
                        activity.bottomUserImage.setEnabled(false);
                        activity.bidText.setEnabled(false);
                        activity.hintButton.setEnabled(false);
                        GameState2.setViewsVisibility(0, new View[]{activity.bottomUserImage, activity.flashImage, activity.imageOne, activity.avatarView});
                        GameState2.setViewsVisibility(4, new View[]{activity.continueImage, activity.emojiImage, activity.suitIcon});
                        activity.gameState2.playedTricks.clear();
                        activity.roundState.cards.clear();
                        activity.playedCards.clear();
                        NewPlaying.roundEnded = false;
                        activity.roundState.firstFlag = false;
                        activity.gameState2.isNoTrump = false;
                        activity.resetTrick();
                        GameState2.resetScores(new MagicTextView[]{activity.myText, activity.oppoText, activity.myTotalScoreText, activity.opponentTotalScoreText, activity.soloBottomScoreText, activity.soloLeftScoreText, activity.soloTopScoreText, activity.soloRightScoreText});
                        activity.infoText.setText("");
                        activity.emojiImage.setImageResource(0);
                        activity.suitIcon.setImageResource(0);
                        PreferenceManager.getChips();
                        // A chips balance at or above bonusValue keeps the game open, and the
                        // bonus flow (NewPlayingRunnable mode 13) starts only if bonusDone is
                        // false. With enough chips and bonusDone true, nothing more happens here.
                        if (PreferenceManager.getChips() >= NewPlaying.bonusValue) {
                            if (!activity.bonusDone) {
                                activity.runOnUiThread(new NewPlayingRunnable(activity, 13));
                            }
                        } else {
                            // With too few chips, the handler gets message 2009 with arg1 1 if it
                            // is non-null, and the activity then finishes either way.
                            Handler threadHandler = BidwhistSubAct.threadHandler;
                            if (threadHandler != null) {
                                threadHandler.sendMessage(threadHandler.obtainMessage(2009, 1, 0));
                            }

                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (playerOrder == 22222) {
                    // Code 22222 moves to the next round. The level goes up by one, but
                    // runningTotalA to D are kept rather than zeroed.
                    activity.bidLevel++;
                    activity.updateRoundLabel();
                    if (activity.gameState.gameMode.equals("bidwhist_mode")) {
                        activity.gameViews.imageFourteenth.setVisibility(View.VISIBLE);
                        int logoRes;
                        // When animationDisabled is true the solo logo is used, and otherwise the
                        // team logo. A gameMode other than the two named ones shows no logo.
                        if (activity.animationDisabled) {
                            logoRes = R.drawable.txtbidwhist_bg_logo_solo;
                        } else {
                            logoRes = R.drawable.txtbidwhist_bg_logo_team;
                        }

                        activity.gameViews.imageFourteenth.setBackgroundResource(logoRes);
                    } else if (activity.gameState.gameMode.equals("whist_mode")) {
                        activity.gameViews.imageThirteenth.setVisibility(View.VISIBLE);
                        int logoRes;
                        if (activity.animationDisabled) {
                            logoRes = R.drawable.txtwhist_bg_logo_solo;
                        } else {
                            logoRes = R.drawable.txtwhist_bg_logo_team;
                        }

                        activity.gameViews.imageThirteenth.setBackgroundResource(logoRes);
                    }

                    PreferenceManager.setTotalLaunchCount(PreferenceManager.getTotalLaunchCount() + 1);
                    activity.setupUserCard(false);
                    activity.bottomUserFrame.setEnabled(true);
                    activity.backButton.setEnabled(true);
                    activity.currentOrder = "";
                    activity.bonusCount = 0;
                    activity.bottomUserImage.setEnabled(false);
                    activity.bidText.setEnabled(false);
                    activity.hintButton.setEnabled(false);
                    activity.gameState2.noTrumpOrder = "";
                    activity.gameState2.sortOrder = "";
                    // The four team score texts are reset only when animationDisabled is true. The
                    // solo texts always show the kept running totals, so a runningTotalA of 7 puts
                    // "7" at the bottom seat.
                    if (activity.animationDisabled) {
                        GameState2.resetScores(new MagicTextView[]{activity.myText, activity.oppoText, activity.myTotalScoreText, activity.opponentTotalScoreText});
                    }

                    activity.soloBottomScoreText.setText(String.valueOf(activity.runningTotalA));
                    activity.soloLeftScoreText.setText(String.valueOf(activity.runningTotalC));
                    activity.soloTopScoreText.setText(String.valueOf(activity.runningTotalD));
                    activity.soloRightScoreText.setText(String.valueOf(activity.runningTotalB));
                    GameState2.setViewsVisibility(0, new View[]{activity.bottomUserImage, activity.flashImage, activity.imageOne, activity.avatarView});
                    GameState2.setViewsVisibility(4, new View[]{activity.continueImage, activity.emojiImage, activity.suitIcon});
                    activity.gameState2.playedTricks.clear();
                    activity.roundState.cards.clear();
                    activity.playedCards.clear();
                    activity.resetTrick();
                    activity.scoreAdded = false;
                    NewPlaying.roundEnded = false;
                    activity.roundState.firstFlag = false;
                    activity.roundPending = false;
                    activity.isPaused = false;
                    activity.infoText.setText("");
                    activity.emojiImage.setImageResource(0);
                    activity.suitIcon.setImageResource(0);
                    // After 1200 ms, the next step runs as NewPlayingRunnable mode 20 if the bonus
                    // is enabled, after first enabling the bonus button, and as mode 21 otherwise.
                    if (activity.bonusEnabled) {
                        activity.bonusButton.setDisableEnable(true);
                        TaskScheduler.schedule(new NewPlayingRunnable(activity, 20), 1200L);
                    } else {
                        TaskScheduler.schedule(new NewPlayingRunnable(activity, 21), 1200L);
                    }
                }
                return;
            }

            case 5: {
                // The whist logo is hidden on every tick and shown again only when the count
                // reaches 0 in whist mode.
                activity.gameViews.imageThirteenth.setVisibility(View.GONE);
                activity.gameViews.textSixteenth.setVisibility(View.VISIBLE);
                // The "##" placeholder in the resource string is replaced by the count, so a
                // playerOrder of 3 inserts "3".
                activity.gameViews.textSixteenth.setText(activity.getResources().getString(R.string.new_game_start_).replace("##", String.valueOf(playerOrder)));
                // At zero the countdown text is hidden, the logo for the current mode is shown,
                // and BootValuAnimation starts.
                if (playerOrder == 0) {
                    activity.gameViews.textSixteenth.setVisibility(View.INVISIBLE);
                    if (activity.gameState.gameMode.equals("bidwhist_mode")) {
                        activity.gameViews.imageFourteenth.setVisibility(View.VISIBLE);
                        int logoRes;
                        if (activity.animationDisabled) {
                            logoRes = R.drawable.txtbidwhist_bg_logo_solo;
                        } else {
                            logoRes = R.drawable.txtbidwhist_bg_logo_team;
                        }

                        activity.gameViews.imageFourteenth.setBackgroundResource(logoRes);
                    } else if (activity.gameState.gameMode.equals("whist_mode")) {
                        activity.gameViews.imageThirteenth.setVisibility(View.VISIBLE);
                        int logoRes;
                        if (activity.animationDisabled) {
                            logoRes = R.drawable.txtwhist_bg_logo_solo;
                        } else {
                            logoRes = R.drawable.txtwhist_bg_logo_team;
                        }

                        activity.gameViews.imageThirteenth.setBackgroundResource(logoRes);
                    }

                    activity.BootValuAnimation();
                }
                return;
            }

            case 4: {
                Handler handler = NewPlaying.handler;
                // Posts a new task for the same seat with mode 7, so updateSeatBid runs in a later
                // UI-thread pass.
                activity.runOnUiThread(new NewPlayingUiTask(activity, playerOrder, 7));
                return;
            }

            case 3: {
                // playerOrder has to be a valid index into tableCardViews, or an
                // ArrayIndexOutOfBoundsException escapes run.
                ImageView card = activity.tableCardViews[playerOrder];
                // A non-empty VIP card selection means the custom back is loaded through
                // loadCardTableImage, and otherwise the stock back_card drawable is set.
                if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                    activity.loadCardTableImage(true, card);
                } else {
                    card.setImageResource(R.drawable.back_card);
                }

                AnimatorSet set = new AnimatorSet();
                long duration = 200;
                // The steps run one after another: a 200 ms turn to 90 degrees edge-on, the view
                // made visible, an instant jump to -90 degrees, then a 200 ms turn back to 0. The
                // flip takes about 400 ms in all.
                set.playSequentially(
                        ObjectAnimator.ofFloat(card, "rotationY", new float[]{90.0f}).setDuration(duration),
                        ObjectAnimator.ofInt(card, "visibility", new int[]{View.VISIBLE}).setDuration(0L),
                        ObjectAnimator.ofFloat(card, "rotationY", new float[]{-90.0f}).setDuration(0L),
                        ObjectAnimator.ofInt(card, "visibility", new int[]{View.VISIBLE}).setDuration(0L),
                        ObjectAnimator.ofFloat(card, "rotationY", new float[]{0.0f}).setDuration(duration));
                set.start();
                // CardMoveAnimatorListener gets the seat and 0, and so carries on from this flip
                // for the same seat.
                set.addListener(new CardMoveAnimatorListener(activity, playerOrder, 0));
                return;
            }

            case 2: {
                // A missing bid entry makes requireNonNull throw. This case does not catch it, so
                // the exception leaves run.
                BidInfo info = (BidInfo) activity.bidInfoByPlayer.get(playerOrder);
                Objects.requireNonNull(info);
                if (info.isNoTrump) {
                    // Only seat 1 makes a no-trump bid take effect. Trump becomes "N", the lead
                    // order is taken from the bid of the bid winner, and the rank dialog asks for
                    // uptown or downtown. Any other seat's no-trump flag is cleared and it plays
                    // normally.
                    if (playerOrder == 1) {
                        activity.gameState2.trumpSuit = "N";
                        activity.roundState.secondaryCode = "N";
                        activity.gameState2.isNoTrump = true;
                        activity.roundState.firstFlag = true;
                        info = (BidInfo) activity.bidInfoByPlayer.get(activity.gameState2.turnIndex);
                        Objects.requireNonNull(info);
                        activity.gameState2.noTrumpOrder = info.order;
                        activity.ShowDialog(activity.rankDialog);
                    } else {
                        info = (BidInfo) activity.bidInfoByPlayer.get(playerOrder);
                        Objects.requireNonNull(info);
                        info.isNoTrump = false;
                        activity.gameState2.isNoTrump = false;
                        activity.roundState.firstFlag = false;
                        activity.animateSeatPlay(playerOrder);
                    }
                } else {
                    // With a normal bid, no-trump is cleared and the seat's play animation starts.
                    // Seat 1 also gets the trump dialog if it exists and is not already open, and
                    // any open rules or settings dialog is closed.
                    activity.gameState2.isNoTrump = false;
                    activity.roundState.firstFlag = false;
                    activity.animateSeatPlay(playerOrder);
                    if (playerOrder == 1 && activity.trumpDialog != null && !activity.trumpDialog.isShowing()) {
                        activity.ShowDialog(activity.trumpDialog);
                        if (activity.rulesDialog != null && activity.rulesDialog.isShowing()) {
                            activity.rulesDialog.dismiss();
                        }

                        if (activity.settingsDialog != null && activity.settingsDialog.isShowing()) {
                            activity.settingsDialog.dismiss();
                        }
                    }
                }

                // This runs after every bid path: the user's card area is set up again and the
                // played cards are grouped.
                activity.setupUserCard(true);
                activity.groupSortedCards(activity.getPlayedCards());
                // Seats other than 1 animate the kitty cards. A failure there is printed and
                // otherwise ignored.
                if (playerOrder != 1) {
                    try {
                        activity.animateKittyCards(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            case 1: {
                Handler handler = NewPlaying.handler;
                boolean bidsComplete;
                try {
                    GameState gameState = activity.gameState2;
                    // If allCards is null, this call throws, and the catch returns before anything
                    // else runs.
                    gameState.allCards.toString();
                    // Four entries in allCards means every seat has bid.
                    bidsComplete = gameState.allCards.size() == 4;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                GameState gameState2 = activity.gameState2;
                try {
                    // After the last bid, seat 0's play animation starts and the selected index is
                    // read. The hand count is sent only while the activity is not finishing, and
                    // the same index becomes turnIndex.
                    if (bidsComplete) {
                        activity.animateSeatPlay(0);
                        int selectedIndex = activity.getSelectedIndex();
                        if (!activity.isFinishing()) {
                            activity.sendHandCount(selectedIndex);
                        }

                        gameState2.turnIndex = selectedIndex;
                        return;
                    }

                    // Otherwise the next seat takes its turn: 1 passes to 2 with seatTwoCards, 2
                    // to 3, 3 to 4, and 4 to 1 with the names of playedCards. Any other
                    // playerOrder does nothing.
                    if (!activity.isFinishing()) {
                        if (playerOrder == 1) {
                            activity.handleRoundResult(2, gameState2.seatTwoCards);
                        } else if (playerOrder == 4) {
                            activity.handleRoundResult(1, NewPlaying.getCardNames(activity.playedCards));
                        } else if (playerOrder == 3) {
                            activity.handleRoundResult(4, gameState2.seatFourCards);
                        } else if (playerOrder == 2) {
                            activity.handleRoundResult(3, gameState2.seatThreeCards);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 0: {
                Handler handler = NewPlaying.handler;

                try {
                    if (activity.isFinishing()) {
                        return;
                    }

                    // Both book counters are refreshed from myBooks and oppoBooks before any seat
                    // label changes.
                    activity.redDeckCounterText.setText(String.valueOf(activity.myBooks));
                    activity.greenDeckCounterText.setText(String.valueOf(activity.oppoBooks));
                    int currentCount;
                    // The label for the seat goes up by one and plays a scale-in animation: 1 uses
                    // bidCountLabel, 3 bidCountLeft, 2 bidCountTop, and any other value
                    // bidCountRight. A label showing "4" becomes "5".
                    if (playerOrder == 1 || playerOrder == 3) {
                        if (playerOrder == 1) {
                            currentCount = Integer.parseInt(activity.bidCountLabel.getText().toString());
                            activity.bidCountLabel.setText("" + (currentCount + 1));
                            NewPlaying.playScaleInAnimation(activity.bidCountLabel);
                        } else {
                            currentCount = Integer.parseInt(activity.bidCountLeft.getText().toString());
                            activity.bidCountLeft.setText("" + (currentCount + 1));
                            NewPlaying.playScaleInAnimation(activity.bidCountLeft);
                        }
                    } else if (playerOrder == 2) {
                        currentCount = Integer.parseInt(activity.bidCountTop.getText().toString());
                        activity.bidCountTop.setText("" + (currentCount + 1));
                        NewPlaying.playScaleInAnimation(activity.bidCountTop);
                    } else {
                        currentCount = Integer.parseInt(activity.bidCountRight.getText().toString());
                        activity.bidCountRight.setText("" + (currentCount + 1));
                        NewPlaying.playScaleInAnimation(activity.bidCountRight);
                    }
                } catch (Exception e) {
                    // Text that does not parse as an integer throws NumberFormatException, which
                    // ends up here. The label is left unchanged, but the book counters have
                    // already been updated.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
