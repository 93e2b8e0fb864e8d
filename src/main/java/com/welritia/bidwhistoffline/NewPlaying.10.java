package com.welritia.bidwhistoffline;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.AppLovinAds;
import com.data.BidInfo;
import com.melsatro.Table;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bidding screen for four seats numbered 1 to 4 (bottom, left, top, right). Bots act through
 * updateSeatBid and the bottom seat through the bid dialog.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    /**
     * These seat numbers are the keys of bidInfoByPlayer and the values passed as seatIndex and
     * biddingPlayer.
     */
    public static final int PLAYER_BOTTOM = 1;
    public static final int PLAYER_LEFT = 2;
    public static final int PLAYER_TOP = 3;
    public static final int PLAYER_RIGHT = 4;

    public static int trickCount;
    public static boolean botManualRun;
    public static boolean isForLoad;
    public static boolean isGameOver;
    public static int leftPlayerBid;
    public static int rightPlayerBid;

    public MagicTextView leftScoreText;
    public MagicTextView leftUserName;
    public MagicTextView bottomUserName;
    public SoundPoolManager bidCallback;
    public MagicTextView bidLabel;
    public MagicTextView bottomScoreText;
    public ImageView cardBackImageTwo;
    public ImageView cardBackImageThree;
    public ImageView leftInfoImage;
    public ConstraintLayout bidPanelTop;
    public ConstraintLayout bidPanelRight;
    public ConstraintLayout centerLayout;
    public MagicTextView bottomInfo;
    public MagicTextView bidLabelAlt;
    public MagicTextView leftInfoText;
    public ImageView player3TrumpIcon;
    public ImageView player4TrumpIcon;
    public MagicTextView player4TrumpLabel;
    public MagicTextView[] bidButtons;
    public MagicTextView confirmBidButton;
    public Dialog alertDialog;
    public Dialog exitDialog;
    public PlayerLayoutBinding gameViews;
    public FrameLayout bidFrame;
    public ImageView dealerImage;
    public ImageView bottomUserImage;
    public ImageView iconEleven;
    public Dialog confirmDialog;
    public final ArrayList pendingBids = new ArrayList<>();
    public boolean isLoading = false;
    public boolean isDealing = false;
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public boolean noTrumpCalled;
    public boolean isPaused;
    /**
     * Highest bid level so far in this round. A bot only takes the lead by bidding strictly above
     * it, and it drops back to 0 when all three other seats pass.
     */
    public int bidCount;
    public int lastBidderSeat;
    public String currentOrder;
    /**
     * Keyed by seat 1 to 4. A missing or null entry is treated as "has not bid yet", which is how
     * the code tells whether the turn has come all the way around.
     */
    public final HashMap<Integer, BidInfo> bidInfoByPlayer;
    public String winnerInfo;
    public boolean animationDisabled;
    public boolean isTournamentGame;

    // Takes the bot's bid for the given seat, shows it on that seat and passes the turn on
    public final void updateSeatBid(int seatIndex) {
        if (seatIndex == 4) { // seat 4: right player
            try {
                isForLoad = true;

                // The bot bids against bidCount, so bidCount must still hold the previous high bid
                // here.
                bidInfoByPlayer.put(4, gameState2.getBotBid(bidCount, gameState2.rightPlayerCards));
                BidInfo currentBidInfo = bidInfoByPlayer.get(4);
                assert currentBidInfo != null;
                // Cleared before the all-pass check. The icon block below reads this flag again
                // after applyBid may have run.
                currentBidInfo.isForceFully = false;

                // This only applies when this seat is lastBidderSeat and all four seats, this one
                // included, passed. The lastBidderSeat test comes first, so the other lookups only
                // run in that case.
                if (lastBidderSeat == 4 && bidInfoByPlayer.get(2) != null && bidInfoByPlayer.containsKey(2) && bidInfoByPlayer.get(3) != null && bidInfoByPlayer.containsKey(3) && bidInfoByPlayer.get(1) != null && bidInfoByPlayer.containsKey(1) && bidInfoByPlayer.get(2).isPass && bidInfoByPlayer.get(3).isPass && bidInfoByPlayer.get(1).isPass && bidInfoByPlayer.get(4).isPass) {
                    applyBid(4);
                }
                BidInfo furtherOptimised = bidInfoByPlayer.get(4);
                assert furtherOptimised != null;
                int biddingLevel4 = furtherOptimised.selectedBid;
                noTrumpCalled = furtherOptimised.isNoTrump;

                disableBidButtons(biddingLevel4);
                if (bidCallback != null)
                    bidCallback.playSound(); // sound play

                bidPanelRight.setVisibility(View.VISIBLE);
                playZoomInAnimation(player4TrumpLabel);

                // Only a strictly higher bid takes the lead and sets the current order. For
                // example, if bidCount is 4 and the bot bids 4, the leader stays as it was and
                // this seat's order becomes "", so only the leader keeps an order.
                if (biddingLevel4 > bidCount) {
                    bidCount = biddingLevel4;
                    BidInfo bidInfo2 = bidInfoByPlayer.get(4);
                    assert bidInfo2 != null;
                    gameState2.currentBidOrder = bidInfo2.order;
                    gameState2.highestBidderSeat = 4;
                } else
                    bidInfoByPlayer.get(4).order = "";
                // Recorded even when the bid does not lead.
                rightPlayerBid = biddingLevel4;

                // Seat 1 has already bid, so the round is complete. If no leader set an order,
                // applyBid(4) runs before updateBidUi shows the winner.
                if (bidInfoByPlayer.containsKey(1) && bidInfoByPlayer.get(1) != null) {
                    if (gameState2.currentBidOrder.isEmpty()) {
                        applyBid(4);
                    }
                    updateBidUi(gameState2.highestBidderSeat);
                } else {
                    animateSeatPlay(1);
                    try {
                        gameViews.textSixteenth.setText("Select your bid\n" + bottomUserName.getText().toString());
                        refreshBidButtons(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // isForLoad stays true only while the bid is computed and the turn is passed on.
                // An exception before this line skips the reset.
                isForLoad = false;

                BidInfo bidInfo = bidInfoByPlayer.get(4);
                assert bidInfo != null;
                if (bidInfo.isPass) {
                    player4TrumpLabel.setText("Pass");
                    player4TrumpIcon.setVisibility(View.GONE);
                } else {
                    // A level of 0 leaves the label text as it was.
                    if (biddingLevel4 != 0)
                        player4TrumpLabel.setText("Bid " + biddingLevel4 + " ");

                    player4TrumpIcon.setVisibility(View.VISIBLE);
                }
                BidInfo bidInfo1 = bidInfoByPlayer.get(4);
                assert bidInfo1 != null;
                // A forced bid always shows the up arrow, whatever its order says.
                if (bidInfo1.isForceFully) {
                    player4TrumpIcon.setImageResource(R.drawable.uparrow);
                    iconEleven.setImageResource(R.drawable.uparrow);
                    player4TrumpIcon.setVisibility(View.VISIBLE);
                } else {
                    BidInfo bidInfo2 = bidInfoByPlayer.get(4);
                    assert bidInfo2 != null;
                    if (bidInfo2.isNoTrump) {
                        // Resource 0 clears the image.
                        player4TrumpIcon.setImageResource(0);
                        player4TrumpIcon.setVisibility(View.GONE);
                        if (biddingLevel4 != 0)
                            player4TrumpLabel.setText("Bid " + biddingLevel4 + " (NT)");
                    } else {
                        BidInfo bidInfo3 = bidInfoByPlayer.get(4);
                        assert bidInfo3 != null;
                        switch (bidInfo3.order) {
                            case "order_up":
                                player4TrumpIcon.setImageResource(R.drawable.uparrow);
                                iconEleven.setImageResource(R.drawable.uparrow);
                                player4TrumpIcon.setVisibility(View.VISIBLE);
                                break;
                            case "order_down":
                                player4TrumpIcon.setImageResource(R.drawable.downarrow);
                                iconEleven.setImageResource(R.drawable.downarrow);
                                player4TrumpIcon.setVisibility(View.VISIBLE);
                                break;
                            default:
                                player4TrumpIcon.setImageResource(0);

                                break;
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (seatIndex == 3) { // seat 3: top player

            try {
                // botManualRun is set only while getBotBid, the all-pass check and
                // disableBidButtons run. It is cleared again at 194.
                if (!bottomInfo.getText().equals("Pass")) {
                    botManualRun = true;
                }

                bidInfoByPlayer.put(3, gameState2.getBotBid(bidCount, gameState2.topPlayerCards));
                BidInfo currentBidInfo = bidInfoByPlayer.get(3);
                assert currentBidInfo != null;
                currentBidInfo.isForceFully = false;

                // Runs only when seat 3 is lastBidderSeat. In that case entries for all four seats
                // are read without null checks.
                if (lastBidderSeat == 3 && bidInfoByPlayer.get(4).isPass && bidInfoByPlayer.get(2).isPass && bidInfoByPlayer.get(1).isPass && bidInfoByPlayer.get(3).isPass) {
                    applyBid(3);
                }
                int biddingLevelInt = bidInfoByPlayer.get(3).selectedBid;
                noTrumpCalled = bidInfoByPlayer.get(3).isNoTrump;
                disableBidButtons(biddingLevelInt);
                botManualRun = false;
                if (bidCallback != null)
                    bidCallback.playSound(); // sound play

                bidPanelTop.setVisibility(View.VISIBLE);

                playZoomInAnimation(bidLabelAlt);

                if (biddingLevelInt > bidCount) {
                    bidCount = biddingLevelInt;
                    assert bidInfoByPlayer.get(3) != null;
                    gameState2.currentBidOrder = bidInfoByPlayer.get(3).order;
                    gameState2.highestBidderSeat = 3;
                } else
                    bidInfoByPlayer.get(3).order = "";


                // Seat 4 has already bid, so the round is complete. Otherwise the right seat gets
                // the turn.
                if (bidInfoByPlayer.containsKey(4) && bidInfoByPlayer.get(4) != null) {
                    if (gameState2.currentBidOrder.isEmpty()) {
                        applyBid(3);
                    }
                    updateBidUi(gameState2.highestBidderSeat);
                } else {

                    try {
                        animateSeatPlay(4);
                        String rightSideUserName = leftScoreText.getText().toString();
                        gameViews.textSixteenth.setText("Select your bid\n" + rightSideUserName);
                        refreshBidButtons(4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bidInfoByPlayer.get(3).isPass) {
                    bidLabelAlt.setText("Pass");
                    player3TrumpIcon.setVisibility(View.GONE);

                } else {
                    if (biddingLevelInt != 0)
                        bidLabelAlt.setText("Bid " + biddingLevelInt + " ");
                    player3TrumpIcon.setVisibility(View.VISIBLE);
                }
                if (bidInfoByPlayer.get(3).isForceFully) {
                    player3TrumpIcon.setImageResource(R.drawable.uparrow);
                    cardBackImageTwo.setImageResource(R.drawable.uparrow);
                    player3TrumpIcon.setVisibility(View.VISIBLE);
                } else {

                    if (bidInfoByPlayer.get(3).isNoTrump) {
                        player3TrumpIcon.setImageResource(0);
                        player3TrumpIcon.setVisibility(View.GONE);
                        if (biddingLevelInt != 0)
                            bidLabelAlt.setText("Bid " + biddingLevelInt + "(NT)");
                    } else {
                        if (bidInfoByPlayer.get(3).isForceFully) {
                            player3TrumpIcon.setImageResource(R.drawable.uparrow);
                            cardBackImageTwo.setImageResource(R.drawable.uparrow);
                            player3TrumpIcon.setVisibility(View.VISIBLE);
                        } else {
                            if (bidInfoByPlayer.get(3).order.equals("order_up")) {
                                player3TrumpIcon.setImageResource(R.drawable.uparrow);
                                cardBackImageTwo.setImageResource(R.drawable.uparrow);
                                player3TrumpIcon.setVisibility(View.VISIBLE);
                            } else if (bidInfoByPlayer.get(3).order.equals("order_down")) {
                                player3TrumpIcon.setImageResource(R.drawable.downarrow);
                                cardBackImageTwo.setImageResource(R.drawable.downarrow);
                                player3TrumpIcon.setVisibility(View.VISIBLE);
                            } else {
                                player3TrumpIcon.setImageResource(0);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (seatIndex == 2) { // seat 2: left player
            try {
                // isGameOver is held true from before the bot bid until after the zoom animation
                // starts (316).
                isGameOver = true;

                bidInfoByPlayer.put(2, gameState2.getBotBid(bidCount, gameState2.leftPlayerCards));
                BidInfo bidInfo5 = bidInfoByPlayer.get(2);
                assert bidInfo5 != null;
                bidInfo5.isForceFully = false;

                if (lastBidderSeat == 2 && bidInfoByPlayer.get(4).isPass && bidInfoByPlayer.get(3).isPass && bidInfoByPlayer.get(1).isPass && bidInfoByPlayer.get(2).isPass) {

                    applyBid(2);
                }
                BidInfo furtherOptimised = bidInfoByPlayer.get(2);
                assert furtherOptimised != null;
                int leftBidLevel = furtherOptimised.selectedBid;
                try {

                    // trickCount becomes 4 when the left bid beats the bottom seat's bid. For
                    // example, bottom 3 and left 5 sets it, while left 3 leaves it unchanged. If
                    // seat 1 has not bid, or the lookup throws, any bid above 0 sets it.
                    if (bidInfoByPlayer.get(1) == null) {
                        if (leftBidLevel > 0)
                            trickCount = 4;
                    } else {
                        BidInfo bidInfo = bidInfoByPlayer.get(1);
                        assert bidInfo != null;
                        if (leftBidLevel > bidInfo.selectedBid) {
                            trickCount = 4;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (leftBidLevel > 0)
                        trickCount = 4;
                }

                BidInfo bidInfo1 = bidInfoByPlayer.get(2);
                assert bidInfo1 != null;
                noTrumpCalled = bidInfo1.isNoTrump;

                disableBidButtons(leftBidLevel);
                if (bidCallback != null)
                    bidCallback.playSound(); // sound play

                centerLayout.setVisibility(View.VISIBLE);
                playZoomInAnimation(leftInfoText);

                isGameOver = false;
                leftPlayerBid = leftBidLevel;
                if (leftBidLevel > bidCount) {
                    bidCount = leftBidLevel;
                    BidInfo bidInfo2 = bidInfoByPlayer.get(2);
                    assert bidInfo2 != null;
                    gameState2.currentBidOrder = bidInfo2.order;
                    gameState2.highestBidderSeat = 2;
                } else
                    bidInfoByPlayer.get(2).order = "";

                // Seat 3 has already bid, so the round is complete. Otherwise the top seat gets
                // the turn.
                if (bidInfoByPlayer.containsKey(3) && bidInfoByPlayer.get(3) != null) {
                    if (gameState2.currentBidOrder.isEmpty()) {
                        applyBid(2);
                    }
                    updateBidUi(gameState2.highestBidderSeat);
                } else {
                    animateSeatPlay(3);
                    try {
                        String name = leftUserName.getText().toString();
                        gameViews.textSixteenth.setText("Select your bid\n" + name);
                        refreshBidButtons(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                BidInfo bidInfo3 = bidInfoByPlayer.get(2);
                assert bidInfo3 != null;
                if (bidInfo3.isPass) {
                    leftInfoText.setText("Pass");

                    leftInfoImage.setVisibility(View.GONE);
                } else {
                    if (leftBidLevel != 0)
                        leftInfoText.setText("Bid " + leftBidLevel + " ");
                    leftInfoImage.setVisibility(View.VISIBLE);
                }
                BidInfo bidInfo4 = bidInfoByPlayer.get(2);
                assert bidInfo4 != null;
                if (bidInfo4.isForceFully) {
                    leftInfoImage.setImageResource(R.drawable.uparrow);
                    cardBackImageThree.setImageResource(R.drawable.uparrow);
                    leftInfoImage.setVisibility(View.VISIBLE);
                } else {
                    BidInfo bidInfo6 = bidInfoByPlayer.get(2);
                    assert bidInfo6 != null;
                    if (bidInfo6.isNoTrump) {
                        leftInfoImage.setImageResource(0);
                        leftInfoImage.setVisibility(View.GONE);
                        if (leftBidLevel != 0)
                            leftInfoText.setText("Bid " + leftBidLevel + " (NT)");
                    } else {
                        BidInfo bidInfo7 = bidInfoByPlayer.get(2);
                        assert bidInfo7 != null;
                        switch (bidInfo7.order) {
                            case "order_up":
                                leftInfoImage.setImageResource(R.drawable.uparrow);
                                cardBackImageThree.setImageResource(R.drawable.uparrow);
                                leftInfoImage.setVisibility(View.VISIBLE);
                                break;
                            case "order_down":
                                leftInfoImage.setImageResource(R.drawable.downarrow);
                                cardBackImageThree.setImageResource(R.drawable.downarrow);
                                leftInfoImage.setVisibility(View.VISIBLE);
                                break;
                            default:
                                leftInfoImage.setImageResource(0);

                                break;
                        }

                    }
                }
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Shows an ad when due, otherwise opens the tournament or the solo winner screen
    public final void openResultScreen(Boolean xml) {
        cancelPendingTasks();

        isPaused = true;
        Intent it;
        // xml is only unboxed when isLoading is true. A null xml then throws before any screen
        // opens.
        if (isLoading && xml) {
            AdTracker.getInstance().fetchBotDetail(1, new ServerResponseHandler(NewPlaying.this, 2), "NewPlaying2");
        }

        // When the interstitial is due, this call opens neither result screen itself.
        // NewPlayingAdHandler is handed the activity instead.
        if (!PreferenceManager.isAdsRemoved() && gameState.getAdCounter() == 0)
            AppLovinAds.getInstance().showInterstitial(NewPlaying.this, new NewPlayingAdHandler(this));
        else {
            if (isTournamentGame) {
                it = new Intent(this, TournamentActivity.class);
                // The tournament level on the shared table goes up only after a win, and before
                // the tournament screen starts.
                if (isLoading) {
                    Table table = gameState.table;
                    table.setLevel(table.getLevel() + 1);
                }
                it.putExtra("WINNER_INFO", winnerInfo);
                it.putExtra("isMeWinner", isLoading);
                it.putExtra("forGame", 0);
                startActivity(it);

                // Only the tournament path finishes this activity. The solo path leaves it in the
                // back stack with constraintSecond hidden.
                finish();
            } else {
                gameViews.constraintSecond.setVisibility(View.GONE);
                it = new Intent(this, WinnerScreenSolo.class);
                it.putExtra("WINNER_INFO", winnerInfo);
                // The solo screen's flag carries animationDisabled.
                it.putExtra("isSoloMode", animationDisabled);
                it.putExtra("isMeWin", isLoading);
                startActivity(it);
            }
        }
    }

    /**
     * Seat 1 is the human player and gets the bid dialog right away. Every other seat is handed to
     * a task that runs after a delay.
     */
    public final void refreshBidButtons(int biddingPlayer) {
        if (biddingPlayer == PLAYER_BOTTOM) {
            // Snapshot of the order that stands when the human starts choosing.
            currentOrder = gameState2.currentBidOrder;
            // enable all bid options
            for (MagicTextView buttonBg : bidButtons) {
                buttonBg.setBackgroundResource(R.drawable.btn_bid_selection);
                buttonBg.setEnabled(true);
            }
            // All three other seats have bid but no order is set, so confirm stays greyed.
            if (bidInfoByPlayer.containsKey(PLAYER_LEFT) && bidInfoByPlayer.containsKey(PLAYER_TOP) && bidInfoByPlayer.containsKey(PLAYER_RIGHT) &&
                    gameState2.currentBidOrder.isEmpty()) {
                confirmBidButton.setEnabled(false);
                confirmBidButton.setBackgroundResource(R.drawable.btn_grey);
            }
            else {
                // everyone else passed: bidding starts again from zero
                if (bidInfoByPlayer.get(PLAYER_LEFT) != null &&
                        bidInfoByPlayer.get(PLAYER_TOP) != null &&
                        bidInfoByPlayer.get(PLAYER_RIGHT) != null &&
                        bidInfoByPlayer.get(PLAYER_LEFT).isPass &&
                        bidInfoByPlayer.get(PLAYER_TOP).isPass
                        && bidInfoByPlayer.get(PLAYER_RIGHT).isPass) {
                    // Must come before disableBidButtons so that every level is open again.
                    bidCount = 0;
                }
                disableBidButtons(bidCount);

                confirmBidButton.setEnabled(true);
                confirmBidButton.setBackgroundResource(R.drawable.btn_red);
                if ((bidInfoByPlayer.containsKey(PLAYER_LEFT) && bidInfoByPlayer.containsKey(PLAYER_TOP) && bidInfoByPlayer.containsKey(PLAYER_RIGHT) &&
                        gameState2.currentBidOrder.isEmpty()) && bidInfoByPlayer.get(PLAYER_LEFT).isPass
                        && bidInfoByPlayer.get(PLAYER_TOP).isPass
                        && bidInfoByPlayer.get(PLAYER_RIGHT).isPass
                ) {
                    confirmBidButton.setEnabled(false);
                    confirmBidButton.setBackgroundResource(R.drawable.btn_grey);

                }

            }
            // Whenever all three other seats passed, confirm ends up greyed regardless of what the
            // branches above did. So confirm is enabled only if some other seat is missing, or an
            // order is set and not everyone passed.
            if (bidInfoByPlayer.containsKey(PLAYER_LEFT) && bidInfoByPlayer.containsKey(PLAYER_TOP) && bidInfoByPlayer.containsKey(PLAYER_RIGHT) &&
                    bidInfoByPlayer.get(PLAYER_LEFT).isPass
                    && bidInfoByPlayer.get(PLAYER_TOP).isPass
                    && bidInfoByPlayer.get(PLAYER_RIGHT).isPass
            ) {
                confirmBidButton.setEnabled(false);
                confirmBidButton.setBackgroundResource(R.drawable.btn_grey);

            }

            gameViews.textSixteenth.setText("Select your bid\n" + PreferenceManager.getUserName());

            // No dialog is shown once the activity is finishing.
            if (!isFinishing()) {
                if (confirmDialog != null) {
                    if (!confirmDialog.isShowing()) {

                        // The bid dialog is shown first, then the alert and exit dialogs are
                        // dismissed so they no longer cover it.
                        ShowDialog(confirmDialog);
                        if (alertDialog != null && alertDialog.isShowing())
                            alertDialog.dismiss();

                        if (exitDialog != null && exitDialog.isShowing())
                            exitDialog.dismiss();
                    }
                }

            }


            // Keeps the bid frame above views that were added or raised since.
            bidFrame.bringToFront();
        } else {
            // Bots act after 1.5 s (1500 ms), so the previous bid stays readable for that long.
            TaskScheduler.runDelayed(new NewPlayingUiTask(this, biddingPlayer, 4), 1500L);
        }
    }
}
