/*
 * Runs one of many steps for the NewPlaying game screen, picked by the action code fixed at
 * construction. Most steps read or write fields on the shared NewPlaying instance: they measure
 * view positions into coordinate fields, update seat, score and bet views, animate a card, or
 * settle a trick. Several steps only hand work to the UI thread or chain to another action, so one
 * flow can span instances. For example, action 15 posts 18, which schedules 25 after 2500 ms,
 * which posts AnimationTask 2, and action 11 posts 17. Any code without its own case, such as 26,
 * falls to the trick-settling default.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.data.ScoreInfo;

public final class NewPlayingRunnable implements Runnable {

    /**
     * Screen whose fields every action reads or writes; the same instance is passed to any
     * runnable or task an action chains to.
     */
    public final NewPlaying playing;
    /**
     * Selects the branch in run(); codes 0 to 25 have their own cases and any other value runs the
     * default.
     */
    public final int action;
    public NewPlayingRunnable(NewPlaying playing, int action) {
        this.action = action;
        this.playing = playing;
    }

    @Override
    public final void run() {
        switch (action) {
            // Cases 0 to 9 cache the absolute positions of views in NewPlaying coordinate fields;
            // the values reflect real positions only once those views have been laid out.
            case 0:
                // The bottom user image's left and top become the center point.
                playing.centerX = NewPlaying.getAbsoluteLeft(playing.bottomUserImage);
                playing.centerY = NewPlaying.getAbsoluteTop(playing.bottomUserImage);
                break;
            case 1:
                // leftCard, rightCard and topCard give the target points, while card slots 1, 3
                // and 2 give the matching left, right and top origin points.
                playing.leftTargetX = NewPlaying.getAbsoluteLeft(playing.leftCard);
                playing.leftTargetY = NewPlaying.getAbsoluteTop(playing.leftCard);
                break;
            case 2:
                playing.leftOriginX = NewPlaying.getAbsoluteLeft(playing.cardSlot1);
                playing.leftOriginY = NewPlaying.getAbsoluteTop(playing.cardSlot1);
                break;
            case 3:
                playing.rightTargetX = NewPlaying.getAbsoluteLeft(playing.rightCard);
                playing.rightTargetY = NewPlaying.getAbsoluteTop(playing.rightCard);
                break;
            case 4:
                NewPlaying.getAbsoluteLeft(playing.bottomCard);
                NewPlaying.getAbsoluteTop(playing.bottomCard);
                break;
            case 5:
                playing.rightOriginX = NewPlaying.getAbsoluteLeft(playing.cardSlot3);
                playing.rightOriginY = NewPlaying.getAbsoluteTop(playing.cardSlot3);
                break;
            case 6:
                playing.topTargetX = NewPlaying.getAbsoluteLeft(playing.topCard);
                playing.topTargetY = NewPlaying.getAbsoluteTop(playing.topCard);
                break;
            case 7:
                playing.topOriginX = NewPlaying.getAbsoluteLeft(playing.cardSlot2);
                playing.topOriginY = NewPlaying.getAbsoluteTop(playing.cardSlot2);
                break;
            case 8: {
                // getLocationOnScreen fills the two-slot array with x at index 0 and y at index 1.
                int[] location = new int[2];
                playing.avatarView.getLocationOnScreen(location);
                playing.posXB = location[0];
                playing.posYB = location[1];
                break;
            }
            case 9: {
                int[] location = new int[2];
                playing.flashImage.getLocationOnScreen(location);
                playing.pos1X = location[0];
                playing.pos1Y = location[1];
                break;
            }
            // Cases 10, 11, 15, 19 to 22 and 25 do no work themselves; each hands a task to
            // runOnUiThread, so that task runs on the main thread wherever this runnable was
            // started.
            case 10:
                playing.runOnUiThread(new AnimationTask(playing, 21));
                break;
            case 11:
                try {
                    // Posting action 17 refreshes the bet and prize labels on the UI thread; a
                    // failure to post is only printed.
                    playing.runOnUiThread(new NewPlayingRunnable(playing, 17));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                // Marks the game paused and enables the bottom user image again.
                playing.isPaused = true;
                playing.bottomUserImage.setEnabled(true);
                break;
            case 13:
                // With no player list nothing changes; otherwise a first pass lowers every
                // player's standup counter by one, and a second pass treats exactly those that
                // reached zero as leaving.
                if (playing.players != null) {
                    for (int i = 0; i < playing.players.size(); i++) {
                        playing.players.get(i).setStandupGame(
                                playing.players.get(i).getStandupGame() - 1);
                    }

                    // Counts seats vacated on this call: a player going from 1 to 0 is counted and
                    // its seat views are cleared, while one already at 0 goes to -1 and is not
                    // counted again.
                    int emptySeats = 0;
                    for (int i = 0; i < playing.players.size(); i++) {
                        if (playing.players.get(i).getStandupGame() == 0) {
                            // Indices 0, 1 and 2 map to separate seat views; a leaving player with
                            // any other index still adds to emptySeats but clears nothing.
                            if (playing.players.get(i).getIndex() == 0) {
                                playing.leftUserName.setText("");
                                playing.imageOne.setImageResource(0);

                                playing.gameViews.imageSeventeenth.setVisibility(View.GONE);
                                playing.gameViews.imageEighteenth.setVisibility(View.GONE);
                            } else if (playing.players.get(i).getIndex() == 1) {
                                playing.leftScoreText.setText("");
                                playing.flashImage.setImageResource(0);

                                playing.gameViews.imageThirtieth.setVisibility(View.GONE);
                                playing.gameViews.imageThirtyFirst.setVisibility(View.GONE);
                            } else if (playing.players.get(i).getIndex() == 2) {
                                playing.bottomScoreText.setText("");
                                playing.avatarView.setImageResource(0);

                                playing.gameViews.imageTwentyFourth.setVisibility(View.GONE);
                                playing.gameViews.imageTwentyFifth.setVisibility(View.GONE);
                            }
                            emptySeats++;
                        }
                    }

                    // Any vacated seat cancels a running countdown, hides the bid whist logo, and
                    // shows the waiting-for-players text. It also asks AdTracker for offline data
                    // sized by the number of empty seats, with AdCallback3 action 3 handling the
                    // result.
                    if (emptySeats > 0) {
                        if(playing.gameState.isTimerActive && playing.gameState.countdownTimer!=null){
                            playing.gameState.cancelTimer();
                        }
                        if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                            playing.gameViews.imageFourteenth.setVisibility(View.GONE);
                        }
                        playing.gameViews.textSixteenth.setVisibility(View.VISIBLE);
                        playing.gameViews.textSixteenth.setText(
                                playing.getResources().getString(R.string.waiting_for_players));

                        AdTracker.getInstance().fetchOfflineData(playing, emptySeats, new AdCallback3(playing, 3));
                    } else {
                        // With no seat vacated, the waiting text is hidden and the current mode's
                        // logo returns: solo art when animationDisabled is set, team art
                        // otherwise.
                        playing.gameViews.textSixteenth.setVisibility(View.GONE);
                        if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                            playing.gameViews.imageFourteenth.setVisibility(View.VISIBLE);

                            if (playing.animationDisabled) {
                                playing.gameViews.imageFourteenth.setBackgroundResource(
                                        R.drawable.txtbidwhist_bg_logo_solo);
                            } else {
                                playing.gameViews.imageFourteenth.setBackgroundResource(
                                        R.drawable.txtbidwhist_bg_logo_team);
                            }
                        } else if (playing.gameState.gameMode.equals("whist_mode")) {
                            playing.gameViews.imageThirteenth.setVisibility(View.VISIBLE);
                            if (playing.animationDisabled) {
                                playing.gameViews.imageThirteenth.setBackgroundResource(
                                        R.drawable.txtwhist_bg_logo_solo);
                            } else {
                                playing.gameViews.imageThirteenth.setBackgroundResource(
                                        R.drawable.txtwhist_bg_logo_team);
                            }
                        }
                        // BootValuAnimation starts only when no countdown timer is active.
                        if (!playing.gameState.isTimerActive) {
                            playing.BootValuAnimation();
                        }
                    }
                }
                break;
            case 14:
                // The string forms are built and discarded.
                if (playing.bidWhistMode) {
                    GameState bidState = playing.gameState2;
                    bidState.seatTwoCards.toString();
                    bidState.seatThreeCards.toString();
                    bidState.seatFourCards.toString();
                    NewPlaying.getCardNames(playing.centerCards).toString();
                }
                break;
            case 15:
                // Starts the chain that runs 18 now and 25 after 2500 ms.
                playing.runOnUiThread(new NewPlayingRunnable(playing, 18));
                break;
            case 16:
                // PlayingClickListener2 posts this action just before showing the rewarded ad, so
                // the watch-video layout takes no further taps while the ad opens.
                playing.watchVideoBinding.layout.setEnabled(false);
                break;
            case 17:
                // The bet comes from the static NewPlaying.bonusValue, the prize from the table.
                playing.betText.setText(
                        playing.getResources().getString(R.string.bet)
                                + " "
                                + playing.gameState.formatAmount(NewPlaying.bonusValue));
                // The raw amounts are stored in gameState beside the formatted labels, so later
                // reads see the same values that are shown.
                playing.gameState.betAmount = NewPlaying.bonusValue;
                playing.prizeText.setText("Prize : " + playing.gameState.formatAmount(playing.tableData.getTablePrizeCoins()));
                playing.gameState.prizeAmount = playing.tableData.getTablePrizeCoins();
                break;
            case 18:
                // Sets up the user's card view and refreshes the layout, then schedules action 25
                // for 2500 ms later, which posts AnimationTask 2.
                playing.setupUserCard(true);

                playing.refreshLayout();
                TaskScheduler.postDelayed(new NewPlayingRunnable(playing, 25), (long) 2500);

                break;
            case 19:
                playing.runOnUiThread(new AnimationTask(playing, 0));
                break;
            case 20:
                playing.runOnUiThread(new AnimationTask(playing, 21));
                break;
            case 21:
                playing.runOnUiThread(new AnimationTask(playing, 22));
                break;
            case 22:
                playing.runOnUiThread(new AnimationTask(playing, 1));
                break;
            case 23: {
                // The offsets from the animated card to the suit icon drive the translation; a
                // card at left 100 and an icon at left 400 give deltaX 300, so the card slides 300
                // pixels right over 500 ms.
                float deltaX = NewPlaying.getAbsoluteLeft(playing.suitIcon)
                        - NewPlaying.getAbsoluteLeft(playing.animatedCard);
                float deltaY = NewPlaying.getAbsoluteTop(playing.suitIcon)
                        - NewPlaying.getAbsoluteTop(playing.animatedCard);
                Animation translateY = new TranslateAnimation(0, deltaX, 0, deltaY);
                translateY.setDuration(500);
                // With fillAfter false, the card returns to its layout position when the animation
                // ends.
                translateY.setFillAfter(false);
                // Any running animation is cleared so the new one starts from the card's own
                // position.
                if (playing.animatedCard.getAnimation() != null) {
                    playing.animatedCard.clearAnimation();
                }

                playing.animatedCard.startAnimation(translateY);

                break;
            }
            case 24: {
                GameState bidState = playing.gameState2;
                try {

                    if (bidState.hukum.equals("NT")) {
                        playing.bidButton.setVisibility(View.VISIBLE);
                    } else {
                        playing.bidButton.setVisibility(View.VISIBLE);
                    }
                    // Both animated cards lose any running animation before they are hidden.
                    if (playing.animatedCard.getAnimation() != null) {
                        playing.animatedCard.clearAnimation();
                    }
                    if (playing.animatedCardAlt.getAnimation() != null) {
                        playing.animatedCardAlt.clearAnimation();
                    }
                    playing.animatedCardAlt.setVisibility(View.GONE);
                    playing.animatedCard.setVisibility(View.GONE);

                    // Only whist mode calls advanceSuit(1) at this point.
                    if (playing.gameState.gameMode.equals("whist_mode")) {
                        playing.advanceSuit(1);
                    }

                    // The first score row is seeded with the hukum value and zero scores. Bid
                    // whist rows show the table points as a negative and positive pair, so table
                    // points of 7 give (-7/7); whist rows always show (7).
                    if (playing.scoreHistory.isEmpty()) {
                        ScoreInfo scoreInfo = new ScoreInfo();
                        scoreInfo.setHukum(bidState.hukum);
                        scoreInfo.setMyScore(0);
                        scoreInfo.setOpponentScore(0);

                        if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                            scoreInfo.setTotalTablePoints(
                                    "(-" + playing.tableData.getTablePoints() + "/" + playing.tableData.getTablePoints() + ")");
                        } else {
                            scoreInfo.setTotalTablePoints("(7)");
                        }

                        playing.scoreHistory.add(scoreInfo);

                        playing.scoreAdapter = new MultiViewAdapter2(playing,1);
                        playing.scoreList.setAdapter(playing.scoreAdapter);
                    } else {
                        // After the first row, a new row is added only when bidLevel exceeds 1 and
                        // scoreAdded is unset; setting scoreAdded keeps repeat runs of this action
                        // from adding duplicates until it is cleared.
                        if (playing.bidLevel > 1 && !playing.scoreAdded) {
                            playing.scoreAdded = true;
                            ScoreInfo scoreInfo = new ScoreInfo();

                            if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                                scoreInfo.setTotalTablePoints(
                                        "(-" + playing.tableData.getTablePoints() + "/" + playing.tableData.getTablePoints() + ")");
                            } else {
                                scoreInfo.setTotalTablePoints("(7)");
                            }
                            scoreInfo.setHukum(bidState.hukum);
                            scoreInfo.setMyScore(0);
                            scoreInfo.setOpponentScore(0);

                            playing.scoreHistory.add(scoreInfo);

                            playing.scoreAdapter = new MultiViewAdapter2(playing, 1);
                            playing.scoreList.setAdapter(playing.scoreAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 25:
                playing.runOnUiThread(new AnimationTask(playing, 2));
                break;
            default:
                try {

                    GameState bidState = playing.gameState2;
                    bidState.allCards.toString();
                    // A complete trick of four cards decides the winner.
                    boolean isTrickComplete = bidState.allCards.size() == 4;
                    // With four cards down, the seat play is animated and the selected index
                    // becomes the new turnIndex. The hand count is sent only if the activity is
                    // not finishing, but turnIndex is set either way.
                    if (isTrickComplete) {
                        playing.animateSeatPlay(0);

                        int zIndex = playing.getSelectedIndex();
                        if (!playing.isFinishing()) {
                            playing.sendHandCount(zIndex);
                        }
                        bidState.turnIndex = zIndex;
                    } else {
                        // With fewer than four cards, the round result is handled for seat two's
                        // cards, again skipped while the activity is finishing.
                        if (!playing.isFinishing()) {
                            playing.handleRoundResult(2, bidState.seatTwoCards);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
