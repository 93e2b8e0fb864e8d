package com.welritia.bidwhistoffline;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.BidInfo;
import com.data.ScoreInfo;
import com.data.TableData;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Game table screen. It shows the bid outcome, moves the kitty to the bid winner, resolves card
 * drawables and reports the end of each round.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static long handlerDelayMillis = 100L;
    /**
     * Holds the seat that won the last bid (1–4). It is static, so every instance shares it.
     */
    public static int gameMode;
    public MagicTextView playedLabel;
    public TableData tableData;
    public ImageView avatarView;
    public ConstraintLayout bottomUserBidLayout;
    public ConstraintLayout topPlayerPanel;
    public ConstraintLayout rightPlayerPanel;
    public ConstraintLayout leftPlayerPanel;
    public MagicTextView timerText;
    public ConstraintLayout bidPanelTop;
    public ImageView leftCard;
    public ImageView rightCard;
    public ConstraintLayout bidPanel;
    public ConstraintLayout cardLayer;
    public ConstraintLayout bidLayoutUp;
    public ImageView iconTwo;
    public ImageView topCard;
    public ImageView bottomCard;
    public ImageView cardSlot1;
    public ImageView cardSlot2;
    public ImageView centerLayout;
    public ImageView bidIconTop;
    public ImageView cardSlot3;
    public FrameLayout trickFrame;
    public ConstraintLayout cardLayout;
    public ImageView[] cardSlotImages;
    public ImageView[] cardBorderImages;
    public MagicTextView passButton;
    public TextView resultText;
    public ArrayList bidHistory;
    public ListView scoreList;
    public MultiViewAdapter2 scoreAdapter;
    public CardViews gameViews;
    public ConstraintLayout continueLayout;
    public ImageView suitIcon;
    public MagicTextView infoText;
    public ImageView cardImage;
    public FrameLayout bidFrame;
    public MagicTextView bottomUserName;
    public ImageView leftBootAmountImage;
    public MagicTextView bidCountLeft;
    public MagicTextView bidCountTop;
    public MagicTextView bidCountRight;
    public final boolean[] playerFlags = {true, true, true, true};
    public final String[] playerNameKeys = {"LeftName", "TopName", "RightName"};
    public final ArrayList playedCards = new ArrayList<>();
    /**
     * Suit codes as they appear in card names and trumpSuit. "NT" marks no-trump.
     */
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public final ArrayList cardList = new ArrayList<>();
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final PartnerChooser tableHelper;
    public final CacheWriter slotLayout;
    public final ImageView[] cardBorders;
    public final int[] cardIds;
    public final String[] cardNames;
    public final String[] cardIds2;
    public final int[] cardPositions;
    public final int[][] cardGrid;
    public final int[][] cardSlotSizes;
    public boolean isHumanTurn;
    public final ArrayList cardsOwned;
    public int bidCount;
    public int bidLevel;
    public int leadSeat;
    /**
     * Books taken by seats 1 and 3 (myBooks) and by seats 2 and 4 (oppoBooks).
     */
    public int myBooks;
    public int oppoBooks;
    public int bonusPlayerTricks;
    public int bonusSlot2;
    public int bonusSlot3;
    public int bonusSlot4;
    public final HashMap bidInfoByPlayer;
    public final ArrayList scoreHistory;
    public boolean scoreAdded;
    public boolean animationDisabled;
    public boolean bonusDone;
    public boolean cardsLoaded;
    public boolean isRoundEnded;

    /**
     * Decides win or loss for the round, handles a 13-book sweep, rotates the dealer and clears
     * the table before handing on the result. Any exception is logged and the rest of the method
     * is skipped.
     */
    public final void showRoundResult() {
        boolean winnerGroup;
        try {
            this.continueLayout.setVisibility(View.INVISIBLE);
            this.gameViews.pauseButton.setVisibility(View.INVISIBLE);
            if (gameState.modeName.equals("bidwhist_mode")) {
                if (gameMode == 1 || gameMode == 3) {
                    // In bid whist, gameMode holds the seat that won the bid, and seats 1 and 3
                    // score into myBooks. When our side bid, it must take bidCount + 6 books, so a
                    // bid of 4 needs 10.
                    winnerGroup = this.myBooks >= this.bidCount + 6;
                } else {
                    // Here seat 2 or 4 won the bid, so we win by holding the opponents under their
                    // contract: with a bid of 4 they need 10 books, and 9 or fewer means we win.
                    winnerGroup = this.oppoBooks < this.bidCount + 6;
                }
            } else {
                // In whist mode there is no contract. We win when the opponents take 6 or fewer
                // books, which fits the "(7)" bid text used for this mode.
                winnerGroup = this.oppoBooks <= 6;
            }
            if (winnerGroup) {
                this.resultText.setBackgroundResource(R.drawable.you_are_winner);
                if (gameState.modeName.equals("whist_mode")) {
                    this.infoText.setText("Congratulation! \nYour team made \n" + this.myBooks + " book(s), \n You Won!");
                }
                // The dealer moves 1 → 4 → 3 → 2 → 1. Any other seat value is left unchanged. The
                // same rotation runs on a loss and in finishRound, so all three must stay in step.
                if (this.gameState2.dealerSeat == 1) {
                    this.gameState2.dealerSeat = 4;
                } else if (this.gameState2.dealerSeat == 3) {
                    this.gameState2.dealerSeat = 2;
                } else if (this.gameState2.dealerSeat == 4) {
                    this.gameState2.dealerSeat = 3;
                } else if (this.gameState2.dealerSeat == 2) {
                    this.gameState2.dealerSeat = 1;
                }
                // A 13-book sweep plays the bonus animation and bumps the per-mode games-won,
                // sweep and bonus counters. Only the sweep branch touches these counters.
                if (this.myBooks == 13) {
                    // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the label grows from zero to
                    // full size around its own centre over 500 ms. It does not keep its final
                    // state afterwards.
                    Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                    animation.setDuration(500L);
                    animation.setFillAfter(false);
                    this.gameViews.groupMain.setVisibility(View.VISIBLE);
                    this.gameViews.textFifth.startAnimation(animation);
                    this.gameViews.textFifteenth.setText("" + NewPlaying.handlerDelayMillis);
                    this.gameViews.textFourteenth.setText("You won bonus");
                    System.out.println("_SCORE OF PLAYERS  ----------------------:  winnerGroup Bid Whist Games Won 11111");
                    gameState.addBonusPoints(this.gameViews.textFourth, NewPlaying.handlerDelayMillis);
                    animation.setAnimationListener(new BonusAnimationListener(0));
                    if (gameState.modeName.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                    } else {
                        PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                    }
                    if (gameState.modeName.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistSweeps(PreferenceManager.getBidWhistSweeps() + 1);
                        PreferenceManager.setBidWhistBonusCount(PreferenceManager.getBidWhistBonusCount() + 1);
                    } else {
                        PreferenceManager.setWhistSweeps(PreferenceManager.getWhistSweeps() + 1);
                        PreferenceManager.setWhistBonusCount(PreferenceManager.getWhistBonusCount() + 1);
                    }
                    // The counters updated above are written out together here.
                    PreferenceManager.commitStats();
                }
            } else {
                this.resultText.setBackgroundResource(R.drawable.you_lost);
                // An opponent sweep plays the same animation with the opponent label, but no stats
                // change.
                if (this.oppoBooks == 13) {
                    Animation animation2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                    animation2.setDuration(500L);
                    animation2.setFillAfter(false);
                    this.gameViews.groupMain.setVisibility(View.VISIBLE);
                    this.gameViews.textFifth.startAnimation(animation2);
                    this.gameViews.textFifteenth.setText("" + NewPlaying.handlerDelayMillis);
                    this.gameViews.textFourteenth.setText("Opponent won bonus");
                    animation2.setAnimationListener(new BonusAnimationListener(1));
                }
                if (gameState.modeName.equals("whist_mode")) {
                    this.infoText.setText("Oops! Opponents made \n " + this.oppoBooks + " book(s), \nYou Lost");
                }
                if (this.gameState2.dealerSeat == 1) {
                    this.gameState2.dealerSeat = 4;
                } else if (this.gameState2.dealerSeat == 3) {
                    this.gameState2.dealerSeat = 2;
                } else if (this.gameState2.dealerSeat == 4) {
                    this.gameState2.dealerSeat = 3;
                } else if (this.gameState2.dealerSeat == 2) {
                    this.gameState2.dealerSeat = 1;
                }
                winnerGroup = false;
            }
            // Animations are cleared before hiding because a view with a running animation is
            // still drawn while it is INVISIBLE. Without this, these cards could stay on screen.
            if (this.centerLayout.getAnimation() != null) {
                this.centerLayout.clearAnimation();
            }
            if (this.bidIconTop.getAnimation() != null) {
                this.bidIconTop.clearAnimation();
            }
            if (this.cardSlot3.getAnimation() != null) {
                this.cardSlot3.clearAnimation();
            }
            if (this.cardSlot2.getAnimation() != null) {
                this.cardSlot2.clearAnimation();
            }
            if (this.cardSlot1.getAnimation() != null) {
                this.cardSlot1.clearAnimation();
            }
            if (this.bottomCard.getAnimation() != null) {
                this.bottomCard.clearAnimation();
            }
            if (this.topCard.getAnimation() != null) {
                this.topCard.clearAnimation();
            }
            this.centerLayout.setVisibility(View.INVISIBLE);
            this.bidIconTop.setVisibility(View.INVISIBLE);
            this.cardSlot3.setVisibility(View.INVISIBLE);
            this.cardSlot2.setVisibility(View.INVISIBLE);
            this.cardSlot1.setVisibility(View.INVISIBLE);
            this.bottomCard.setVisibility(View.INVISIBLE);
            this.topCard.setVisibility(View.INVISIBLE);
            // The round outcome is passed on one second after the table has been hidden.
            UiHandler.postDelayed(new BackgroundTask2(2, this, winnerGroup), 1000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a round through the 12-trick bonus path, then rotates the dealer and clears the table
     * like showRoundResult.
     */
    public final void finishRound() {
        try {
            this.continueLayout.setVisibility(View.INVISIBLE);
            this.gameViews.pauseButton.setVisibility(View.INVISIBLE);
            // The bonus triggers when any of the four trick counters reaches 12, and only once per
            // round thanks to bonusDone. Only bonusPlayerTricks counts as ours; any other counter
            // is shown as the opponent's bonus.
            if ((this.bonusPlayerTricks == 12 || this.bonusSlot2 == 12 || this.bonusSlot3 == 12 || this.bonusSlot4 == 12) && !this.bonusDone) {
                Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(500L);
                animation.setFillAfter(false);
                this.gameViews.groupMain.setVisibility(View.VISIBLE);
                this.gameViews.textFifth.startAnimation(animation);
                this.gameViews.textFifteenth.setText("" + NewPlaying.handlerDelayMillis);
                this.gameViews.textFourteenth.setText(this.bonusPlayerTricks == 12 ? "You won bonus" : "Opponent won bonus");
                animation.setAnimationListener(new BonusAnimationListener(2));
                // Bonus points and the games-won, sweep and bonus counters are credited only for
                // our own bonus. An opponent's bonus only plays the animation.
                if (this.bonusPlayerTricks == 12) {
                    gameState.addBonusPoints(this.gameViews.textFourth, NewPlaying.handlerDelayMillis);
                    if (gameState.modeName.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                    } else {
                        PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                    }
                    if (gameState.modeName.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistSweeps(PreferenceManager.getBidWhistSweeps() + 1);
                        PreferenceManager.setBidWhistBonusCount(PreferenceManager.getBidWhistBonusCount() + 1);
                    } else {
                        PreferenceManager.setWhistSweeps(PreferenceManager.getWhistSweeps() + 1);
                        PreferenceManager.setWhistBonusCount(PreferenceManager.getWhistBonusCount() + 1);
                    }
                }
            }
            if (this.gameState2.dealerSeat == 1) {
                this.gameState2.dealerSeat = 4;
            } else if (this.gameState2.dealerSeat == 3) {
                this.gameState2.dealerSeat = 2;
            } else if (this.gameState2.dealerSeat == 4) {
                this.gameState2.dealerSeat = 3;
            } else if (this.gameState2.dealerSeat == 2) {
                this.gameState2.dealerSeat = 1;
            }
            if (this.centerLayout.getAnimation() != null) {
                this.centerLayout.clearAnimation();
            }
            if (this.bidIconTop.getAnimation() != null) {
                this.bidIconTop.clearAnimation();
            }
            if (this.cardSlot3.getAnimation() != null) {
                this.cardSlot3.clearAnimation();
            }
            if (this.cardSlot2.getAnimation() != null) {
                this.cardSlot2.clearAnimation();
            }
            if (this.cardSlot1.getAnimation() != null) {
                this.cardSlot1.clearAnimation();
            }
            if (this.bottomCard.getAnimation() != null) {
                this.bottomCard.clearAnimation();
            }
            if (this.topCard.getAnimation() != null) {
                this.topCard.clearAnimation();
            }
            this.centerLayout.setVisibility(View.INVISIBLE);
            this.bidIconTop.setVisibility(View.INVISIBLE);
            this.cardSlot3.setVisibility(View.INVISIBLE);
            this.cardSlot2.setVisibility(View.INVISIBLE);
            this.cardSlot1.setVisibility(View.INVISIBLE);
            this.bottomCard.setVisibility(View.INVISIBLE);
            this.topCard.setVisibility(View.INVISIBLE);
            // The next step runs one second after the table has been hidden, matching
            // showRoundResult.
            UiHandler.postDelayed(new AnimationTask(this, 12), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cardsLoaded is set even when the list is null. Each name becomes a face-up card on bidFrame,
     * appended in list order after any cards already held.
     */
    public final void loadCards(ArrayList arrayList) {
        this.cardsLoaded = true;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                PlayedCard playedCard = new PlayedCard(this, this.bidFrame, (String) arrayList.get(i));
                playedCard.faceUp = true;
                this.playedCards.add(playedCard);
            }
        }
    }

    /**
     * Hides the bidding panels once the bid is settled, shows the trump icon and hands the kitty
     * to the winning seat.
     */
    public final void refreshTableState() {
        this.bidLayoutUp.setVisibility(View.GONE);
        this.bidPanelTop.setVisibility(View.GONE);
        this.cardLayer.setVisibility(View.GONE);
        this.bidPanel.setVisibility(View.GONE);
        this.suitIcon.setVisibility(View.VISIBLE);
        if (gameMode == 1) {
            this.bottomUserBidLayout.setVisibility(View.VISIBLE);
        }
        // Trump codes match suitCodes: F clubs, K spades, L hearts, S diamonds. Any other value,
        // including "NT", falls through to the no-trump branch.
        switch (this.gameState2.trumpSuit) {
            case "F" -> this.suitIcon.setBackgroundResource(R.drawable.icn_club_color);
            case "K" -> this.suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
            case "L" -> this.suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
            case "S" -> this.suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
            default -> {
                this.suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                // The first no-trump row is added when the history is empty. One further row is
                // allowed once bidLevel exceeds 1, and scoreAdded keeps it to a single addition.
                // Bid whist shows "(-v/v)" using the table's bid value, and other modes show
                // "(7)".
                if (this.scoreHistory.isEmpty()) {
                    ScoreInfo scoreInfo2 = new ScoreInfo();
                    scoreInfo2.setSuit(this.gameState2.trumpSuit);
                    scoreInfo2.setTeamScore(0);
                    scoreInfo2.setOpponentScore(0);
                    if (this.gameState.modeName.equals("bidwhist_mode")) {
                        scoreInfo2.setBidText("(-" + this.tableData.getBidValue() + "/" + this.tableData.getBidValue() + ")");
                    } else {
                        scoreInfo2.setBidText("(7)");
                    }
                    this.scoreHistory.add(scoreInfo2);
                    // A new adapter is created after each addition so the list shows the row that
                    // was just added.
                    this.scoreAdapter = new MultiViewAdapter2(this, 1);
                    this.scoreList.setAdapter(this.scoreAdapter);
                } else if (this.bidLevel > 1 && !this.scoreAdded) {
                    this.scoreAdded = true;
                    ScoreInfo scoreInfo3 = new ScoreInfo();
                    if (this.gameState.modeName.equals("bidwhist_mode")) {
                        scoreInfo3.setBidText("(-" + this.tableData.getBidValue() + "/" + this.tableData.getBidValue() + ")");
                    } else {
                        scoreInfo3.setBidText("(7)");
                    }
                    scoreInfo3.setSuit(this.gameState2.trumpSuit);
                    scoreInfo3.setTeamScore(0);
                    scoreInfo3.setOpponentScore(0);
                    this.scoreHistory.add(scoreInfo3);
                    this.scoreAdapter = new MultiViewAdapter2(this, 1);
                    this.scoreList.setAdapter(this.scoreAdapter);
                }
            }
        }
        ArrayList arrayList = this.cardsOwned;
        arrayList.clear();
        if (this.cardsOwned.size() >= 6) {
            this.passButton.setBackgroundResource(R.drawable.btn_green);
            this.passButton.setEnabled(true);
        } else {
            this.passButton.setBackgroundResource(R.drawable.btn_grey);
            this.passButton.setEnabled(false);
        }
        this.gameViews.textSixteenth.setVisibility(View.INVISIBLE);
        // Seat 1 is the human player. They get the turn, the trick frame and the card layout, with
        // the kitty slots cleared for their choice.
        if (this.gameState2.bidWinner == 1) {
            this.isHumanTurn = true;
            this.isRoundEnded = true;
            this.trickFrame.setVisibility(View.VISIBLE);
            this.trickFrame.bringToFront();
            this.bottomUserBidLayout.setVisibility(View.VISIBLE);
            this.cardLayout.setVisibility(View.VISIBLE);
            this.gameViews.textEighteenth.setVisibility(View.VISIBLE);
            String str = this.gameState2.orderDirection;
            // An overridden direction takes precedence over orderDirection. Only "order_up" shows
            // uptown; every other value shows downtown.
            if (this.gameState2.isDirectionOverridden) {
                if (this.gameState2.overriddenDirection.equals("order_up")) {
                    this.gameViews.textEighteenth.setText(getResources().getString(R.string.uptown));
                } else {
                    this.gameViews.textEighteenth.setText(getResources().getString(R.string.downtown));
                }
            } else if (str.equals("order_up")) {
                this.gameViews.textEighteenth.setText(getResources().getString(R.string.uptown));
            } else {
                this.gameViews.textEighteenth.setText(getResources().getString(R.string.downtown));
            }
            for (ImageView imageView : this.cardBorderImages) {
                imageView.setImageResource(0);
                imageView.setVisibility(View.INVISIBLE);
            }
            this.timerText.setVisibility(View.VISIBLE);
            this.cardLayout.bringToFront();
            this.timerText.bringToFront();
            this.bidFrame.bringToFront();
            this.gameViews.textEighteenth.bringToFront();
            // The kitty slots are reset only when there are enough slot views for every bidHistory
            // entry. Otherwise none are reset.
            if (this.cardSlotImages.length >= this.bidHistory.size()) {
                for (int i2 = 0; i2 < this.bidHistory.size(); i2++) {
                    this.cardSlotImages[i2].setTag("empty");
                    this.cardSlotImages[i2].setBackgroundResource(0);
                }
            }
            // While animation is enabled, the bid winner's side starts with one book: seats 1 and
            // 3 count into myBooks, and seats 2 and 4 into oppoBooks.
            if (!this.animationDisabled) {
                this.myBooks = 1;
                this.leadSeat = 1;
            }
        }
        if (this.gameState2.bidWinner == 2) {
            this.rightPlayerPanel.setVisibility(View.VISIBLE);
            // This combined list is built from bidHistory before mergeCards replaces bidHistory.
            // removeCardsFrom therefore sees the kitty as it was before the merge.
            ArrayList arrayList2 = new ArrayList<>();
            arrayList2.addAll(this.bidHistory);
            arrayList2.addAll(this.gameState2.seatTwoCards);
            this.bidHistory = this.gameState2.mergeCards(this.bidHistory, this.gameState2.seatTwoCards);
            removeCardsFrom(this.gameState2.seatTwoCards, arrayList2);
            // In no-trump, jokers go from the hand to the front of the card list
            for (int i3 = 0; i3 < this.gameState2.seatTwoCards.size(); i3++) {
                // The null check throws if no BidInfo is stored for this seat, but only when the
                // seat holds at least one card. A bid that is not no-trump leaves the loop on its
                // first pass.
                BidInfo bidInfo = (BidInfo) this.bidInfoByPlayer.get(2);
                Objects.requireNonNull(bidInfo);
                if (!bidInfo.isNoTrump) {
                    break;
                }
                // J-15 trades places with the first card of bidHistory and J-16 with the second,
                // so bidHistory needs at least one or two entries respectively. The joker is
                // inserted at the front of bidHistory.
                if (((String) this.gameState2.seatTwoCards.get(i3)).contains("J-15")) {
                    String str2 = (String) this.gameState2.seatTwoCards.get(i3);
                    this.gameState2.seatTwoCards.set(i3, (String) this.bidHistory.get(0));
                    this.bidHistory.add(0, str2);
                } else if (((String) this.gameState2.seatTwoCards.get(i3)).contains("J-16")) {
                    String str3 = (String) this.gameState2.seatTwoCards.get(i3);
                    this.gameState2.seatTwoCards.set(i3, (String) this.bidHistory.get(1));
                    this.bidHistory.add(1, str3);
                }
            }
            if (!this.animationDisabled) {
                this.oppoBooks = 1;
                this.leadSeat = 2;
                this.bidCountTop.setText("1");
                playScaleInAnimation(this.bidCountTop);
            }
        }
        if (this.gameState2.bidWinner == 4) {
            this.leftPlayerPanel.setVisibility(View.VISIBLE);
            ArrayList arrayList3 = new ArrayList<>();
            arrayList3.addAll(this.bidHistory);
            arrayList3.addAll(this.gameState2.seatFourCards);
            this.bidHistory = this.gameState2.mergeCards(this.bidHistory, this.gameState2.seatFourCards);
            removeCardsFrom(this.gameState2.seatFourCards, arrayList3);
            // Here leadSeat is set whether or not animation is disabled, unlike for seat 2.
            this.leadSeat = 2;
            for (int i4 = 0; i4 < this.gameState2.seatFourCards.size(); i4++) {
                BidInfo bidInfo = (BidInfo) this.bidInfoByPlayer.get(4);
                Objects.requireNonNull(bidInfo);
                if (!bidInfo.isNoTrump) {
                    break;
                }
                if (((String) this.gameState2.seatFourCards.get(i4)).contains("J-15")) {
                    String str4 = (String) this.gameState2.seatFourCards.get(i4);
                    this.gameState2.seatFourCards.set(i4, (String) this.bidHistory.get(0));
                    this.bidHistory.add(0, str4);
                } else if (((String) this.gameState2.seatFourCards.get(i4)).contains("J-16")) {
                    String str5 = (String) this.gameState2.seatFourCards.get(i4);
                    this.gameState2.seatFourCards.set(i4, (String) this.bidHistory.get(1));
                    this.bidHistory.add(1, str5);
                }
            }
            if (!this.animationDisabled) {
                this.oppoBooks = 1;
                this.bidCountRight.setText("1");
                playScaleInAnimation(this.bidCountRight);
            }
        }
        if (this.gameState2.bidWinner == 3) {
            this.topPlayerPanel.setVisibility(View.VISIBLE);
            ArrayList arrayList4 = new ArrayList<>();
            arrayList4.addAll(this.bidHistory);
            arrayList4.addAll(this.gameState2.seatThreeCards);
            this.bidHistory = this.gameState2.mergeCards(this.bidHistory, this.gameState2.seatThreeCards);
            removeCardsFrom(this.gameState2.seatThreeCards, arrayList4);
            // Here leadSeat is set whether or not animation is disabled, unlike for seat 2.
            this.leadSeat = 1;
            for (int i5 = 0; i5 < this.gameState2.seatThreeCards.size(); i5++) {
                BidInfo bidInfo = (BidInfo) this.bidInfoByPlayer.get(3);
                Objects.requireNonNull(bidInfo);
                if (!bidInfo.isNoTrump) {
                    break;
                }
                if (((String) this.gameState2.seatThreeCards.get(i5)).contains("J-15")) {
                    String str6 = (String) this.gameState2.seatThreeCards.get(i5);
                    this.gameState2.seatThreeCards.set(i5, (String) this.bidHistory.get(0));
                    this.bidHistory.add(0, str6);
                } else if (((String) this.gameState2.seatThreeCards.get(i5)).contains("J-16")) {
                    String str7 = (String) this.gameState2.seatThreeCards.get(i5);
                    this.gameState2.seatThreeCards.set(i5, (String) this.bidHistory.get(1));
                    this.bidHistory.add(1, str7);
                }
            }
            if (!this.animationDisabled) {
                this.myBooks = 1;
                this.bidCountLeft.setText("1");
                playScaleInAnimation(this.bidCountLeft);
            }
        }
        try {
            int i6 = this.gameState2.bidWinner;
            // gameMode is static and takes the bid winner's seat. showRoundResult reads it to
            // decide which side held the contract.
            gameMode = i6;
            // The kitty is animated only when a computer seat won the bid. A failure there is
            // logged and does not stop the tooltips from updating.
            if (i6 != 1) {
                try {
                    animateKittyCards(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        updateBidTooltips();
    }

    /**
     * Index 0 is (i, i2) and index 3 is (i3, i4). The two middle points are derived from the
     * screen size, and the second one also uses i4.
     */
    public final PointF[] getCardPoints(int i, int i2, int i3, int i4) {
        PointF[] pointFArr = new PointF[4];
        pointFArr[0] = new PointF(i, i2);
        pointFArr[1] = new PointF(this.gameState.screenWidth / 2.0667f, i4 / 2.0f);
        pointFArr[2] = new PointF(this.gameState.screenWidth / 1.1601f, this.gameState.screenHeight / 0.8593f);
        pointFArr[3] = new PointF(i3, i4);
        return pointFArr;
    }

    public final int getCardResourceId(String str) {
        String str2 = "s";
        try {
            if (str != null) {
                if (!str.isEmpty()) {
                    String lowerCase = str.toLowerCase();
                    // Card names have the form "<suit>-<rank>". A name with no "-" makes split[1]
                    // throw; that is caught and 0 is returned.
                    String[] split = lowerCase.split("-");
                    // Trump cards use the "card_hukum_" drawables; "s" cards are named with "c"
                    String cardName = (!lowerCase.contains(this.gameState2.trumpSuit.toLowerCase())
                            ? "card_" + (!split[0].equals(str2) ? split[0] : "c") + "_" + split[1]
                            : "card_hukum_" + (!split[0].equals(str2) ? split[0] : "c") + "_" + split[1]);
                    // getIdentifier returns 0 when no drawable has this name, so callers receive 0
                    // both for unknown cards and for null or empty input.
                    return getResources().getIdentifier(cardName, "drawable", getPackageName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A new list of card names in the same order as playedCards, so changes to it do not affect
     * playedCards.
     */
    public final ArrayList getPlayedCards() {
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        while (i < this.playedCards.size()) {
            arrayList.add(((PlayedCard) this.playedCards.get(i)).cardName);
            i++;
        }
        return arrayList;
    }
}
