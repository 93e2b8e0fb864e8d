package com.welritia.bidwhistoffline;
import android.content.Intent;
import android.os.HandlerThread;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.ScoreInfo;
import com.data.TableData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;
import com.melsatro.Player;
import com.melsatro.Table;
import com.melsatro.WinnerInfo;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public PlayerLayoutBinding gameViews;

    /**
     * At round end, this is the seat whose tricks are checked against the bid: 1 bottom, 2 left, 3
     * top, 4 right. showHandCards reads 3 and 4 the other way round.
     */
    public static int gameMode;
    public MagicTextView bidValueText, trumpText, roundScoreText, partnerNameText, leftInfoText, bidCountLabel, player4TrumpLabel;
    public final String[] nameKeys = {"LeftName", "TopName", "RightName"};
    public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
    public final int[] cardValues;
    public int runningTotalA, runningTotalD, runningTotalC, runningTotalB;
    public TableData tableData;
    public SoundPoolManager cardStateHolder;
    public ConstraintLayout cardLayout, leftPlayerPanel, rightPlayerPanel, gameLayout;
    public ImageView avatarView, leftPlayerAvatar, rightPlayerAvatar, dealerImage, iconEleven, iconEight, orderIconView, bottomDealerImage, bottomUserImage, flashImage, bottomBootAmountImage, iconTwo, iconThree, imageOne, imageTwo, bidIconTop;
    public MagicTextView scoreTextLeft, scoreTextTop, scoreTextRight, scoreTextBottom, bidCountLeft, bidCountTop;
    public List players;
    public LinearLayout leftCardLayout, topCardLayout, rightCardLayout, bottomCardLayout;
    /**
     * This is also the prize unit at game end: winners share three times this value and runners-up
     * share one times it.
     */
    public static long handlerDelayMillis = 100L;
    public static boolean reloadPending;
    public final ArrayList pendingBids = new ArrayList<>();
    public final ArrayList cardList = new ArrayList<>();
    public boolean isLoading =false;
    public boolean isPaused =false;
    public HandlerThread handlerThread = new HandlerThread("NewPlaying");
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore analyticsHelper = ScoreStore.getInstance();
    public final ResourceHelper slotLayout;
    public final int[] cardSlotYs, cardIds, cardPositions;
    public final String[] cardNames, labels, jokerNames;
    public final int[][] cardGrid, cardSlotSizes;
    public boolean bonusEnabled;
    /**
     * At round end, bonusPlayerTricks is the bottom seat's trick count, bonusSlot2 is left,
     * bonusSlot3 is top and bonusSlot4 is right.
     */
    public int bidCount, lastBidderSeat, bidLevel, bonusPlayerTricks, bonusSlot2, bonusSlot4, bonusSlot3;

    public final ArrayList scoreHistory;
    public final ImageView[] leftCardViews, rightCardViews, topCardViews, bottomCardViews;
    public String lastPlayedCard;
    public boolean animationDisabled, isReconnecting;


    /**
     * Draws one seat's hand from its sorted card strings, then resizes and fans the card views of
     * all four seats to match the hand size.
     */
    public final void showHandCards(int mode, ArrayList inputCards, boolean shouldShow) {
        inputCards.toString();

        // When shouldShow is false, nothing is changed, not even the layout.
        if (!shouldShow) return;

        ArrayList cardStrings = SortMyCards(inputCards);

        int[] faceResIds = cardValues;
        int[] trumpResIds = cardPositions;
        GameState state = gameState2;
        String[] cardNameKeys = cardNames;

        ImageView[] leftSeatViews = leftCardViews;
        ImageView[] rightSeatViews = rightCardViews;
        ImageView[] topSeatViews = topCardViews;
        ImageView[] bottomSeatViews = bottomCardViews;

        // Mode picks the seat to redraw: 2 is left, 3 is right, 4 is top and 1 is bottom. Any
        // other value redraws no images but still re-lays out every seat.
        if (mode == 2) {
            // Hide the whole seat first so that views left over from a larger hand stay hidden.
            for (ImageView view : leftSeatViews) view.setVisibility(View.GONE);

            int stringCount = 0;
            // Card i always lands in view i of the seat, so the seat's view array must hold at
            // least as many views as there are cards. Every name key is tested, so a card string
            // that contains more than one key ends up with the image of the last matching key.
            while (stringCount < cardStrings.size()) {
                int nameCount = 0;
                while (nameCount < cardNameKeys.length) {
                    String cardString = (String) cardStrings.get(stringCount);
                    String cardNameKey = cardNameKeys[nameCount];

                    if (cardString.contains(cardNameKey)) {
                        leftSeatViews[stringCount].setVisibility(View.VISIBLE);

                        String check = (String) cardStrings.get(stringCount);
                        String key = state.trumpSuit;
                        // Cards whose string contains the trump suit take their image from
                        // cardPositions instead of cardValues, at the same name index.
                        if (check.contains(key)) {
                            leftSeatViews[stringCount].setImageResource(trumpResIds[nameCount]);
                        } else {
                            leftSeatViews[stringCount].setImageResource(faceResIds[nameCount]);
                        }

                        leftSeatViews[stringCount].bringToFront();
                    }
                    nameCount++;
                }
                stringCount++;
            }

        } else if (mode == 3) {
            for (ImageView view : rightSeatViews) view.setVisibility(View.GONE);

            int stringCount = 0;
            while (stringCount < cardStrings.size()) {
                int nameCount = 0;
                while (nameCount < cardNameKeys.length) {
                    String cardString = (String) cardStrings.get(stringCount);
                    String cardNameKey = cardNameKeys[nameCount];

                    if (cardString.contains(cardNameKey)) {
                        rightSeatViews[stringCount].setVisibility(View.VISIBLE);

                        String check = (String) cardStrings.get(stringCount);
                        String key = state.trumpSuit;
                        if (check.contains(key)) {
                            rightSeatViews[stringCount].setImageResource(trumpResIds[nameCount]);
                        } else {
                            rightSeatViews[stringCount].setImageResource(faceResIds[nameCount]);
                        }

                        rightSeatViews[stringCount].bringToFront();
                    }
                    nameCount++;
                }
                stringCount++;
            }

        } else if (mode == 4) {
            for (ImageView view : topSeatViews) view.setVisibility(View.GONE);

            int stringCount = 0;
            while (stringCount < cardStrings.size()) {
                int nameCount = 0;
                while (nameCount < cardNameKeys.length) {
                    String cardString = (String) cardStrings.get(stringCount);
                    String cardNameKey = cardNameKeys[nameCount];

                    if (cardString.contains(cardNameKey)) {
                        topSeatViews[stringCount].setVisibility(View.VISIBLE);

                        String check = (String) cardStrings.get(stringCount);
                        String key = state.trumpSuit;
                        if (check.contains(key)) {
                            topSeatViews[stringCount].setImageResource(trumpResIds[nameCount]);
                        } else {
                            topSeatViews[stringCount].setImageResource(faceResIds[nameCount]);
                        }

                        topSeatViews[stringCount].bringToFront();
                    }
                    nameCount++;
                }
                stringCount++;
            }

        } else if (mode == 1) {
            // Unlike the other seats, bottom-seat cards are not brought to front one by one.
            for (ImageView view : bottomSeatViews) view.setVisibility(View.GONE);

            int stringCount = 0;
            while (stringCount < cardStrings.size()) {
                int nameCount = 0;
                while (nameCount < cardNameKeys.length) {
                    String cardString = (String) cardStrings.get(stringCount);
                    String cardNameKey = cardNameKeys[nameCount];

                    if (cardString.contains(cardNameKey)) {
                        bottomSeatViews[stringCount].setVisibility(View.VISIBLE);

                        String check = (String) cardStrings.get(stringCount);
                        String key = state.trumpSuit;
                        if (check.contains(key)) {
                            bottomSeatViews[stringCount].setImageResource(trumpResIds[nameCount]);
                        } else {
                            bottomSeatViews[stringCount].setImageResource(faceResIds[nameCount]);
                        }
                    }
                    nameCount++;
                }
                stringCount++;
            }
        }

        // Size, offset and fan out every seat's cards according to the hand size.
        int index = 0;
        while (index < cardStrings.size()) {
            // Card width scales from a 1280-wide reference using integer division. On a 1920-wide
            // screen a slot is 67 px wide and 67 * 70 / 40 = 117 px tall.
            int cardSlotWidth = gameState.screenWidth * 45 / 1280;
            int cardSlotHeight = cardSlotWidth * 70 / 40;

            LinearLayout.LayoutParams paramsFromGrid = new LinearLayout.LayoutParams(cardSlotWidth, cardSlotHeight);

            // Rows of cardSlotSizes and cardGrid are picked by how many cards are in the hand:
            // with 8 rows and 5 cards, row 3 is used. The hand size must be between 1 and the row
            // count, or this index falls outside the arrays.
            int cardSlotSelector = cardSlotSizes.length - cardStrings.size();
            // A negative left margin of half the width makes each card overlap the one before it
            // by half.
            paramsFromGrid.leftMargin = -(cardSlotWidth / 2);
            // Grid offsets are in 720ths of the card height, so an entry of 72 drops the card by a
            // tenth of its height.
            paramsFromGrid.topMargin = cardSlotHeight * cardSlotSizes[cardSlotSelector][index] / 720;

            rightSeatViews[index].setRotation(cardGrid[cardSlotSelector][index]);
            leftSeatViews[index].setRotation(cardGrid[cardSlotSelector][index]);
            topSeatViews[index].setRotation(cardGrid[cardSlotSelector][index]);
            bottomSeatViews[index].setRotation(cardGrid[cardSlotSelector][index]);

            // The same params object is set on the view at this index in all four seats. The fan
            // is therefore identical for every seat, even for seats whose images this call did not
            // change.
            rightSeatViews[index].setLayoutParams(paramsFromGrid);
            leftSeatViews[index].setLayoutParams(paramsFromGrid);
            topSeatViews[index].setLayoutParams(paramsFromGrid);
            bottomSeatViews[index].setLayoutParams(paramsFromGrid);
            index++;
        }

        leftCardLayout.bringToFront();
        topCardLayout.bringToFront();
        rightCardLayout.bringToFront();
        bottomCardLayout.bringToFront();

        // Rotating the side and top containers turns the shared layout toward the centre of the
        // table. The bottom container keeps its orientation.
        leftCardLayout.setRotation(90f);
        topCardLayout.setRotation(180f);
        rightCardLayout.setRotation(270f);

        gameLayout.invalidate();
    }


    /**
     * Records the seat in lastBidderSeat and shows that seat's marker: 1 bottomDealerImage, 2
     * iconEight, 3 dealerImage, 4 imageTwo. Markers are only ever shown here, never hidden. Any
     * other seat value only updates the field.
     */
    public final void setDealerSeat(int seat) {
        lastBidderSeat = seat;
        if (seat == 1) {
            bottomDealerImage.setVisibility(View.VISIBLE);
        }
        if (seat == 2) {
            iconEight.setVisibility(View.VISIBLE);
        }
        if (seat == 4) {
            imageTwo.setVisibility(View.VISIBLE);
        }
        if (seat == 3) {
            dealerImage.setVisibility(View.VISIBLE);
        }
    }


    public final void bringSeatViewsToFront() {
        gameViews.imageThird.bringToFront();
        gameViews.imageSecond.bringToFront();
        gameViews.imageEighteenth.bringToFront();
        gameViews.imageSeventeenth.bringToFront();
        gameViews.imageThirtyFirst.bringToFront();
        gameViews.imageThirtieth.bringToFront();
        gameViews.imageTwentyFifth.bringToFront();
        gameViews.imageTwentyFourth.bringToFront();
    }


    // UI and Round Logic
    public final void updateRoundLabel() {
        String labelText;

        // A reconnect with a known table shows the tournament level instead of the round. Table
        // level 0 reads "Level 1", level 1 reads "Level 2", and every other value reads "Level 3".
        if (isReconnecting) {
            Table table = gameState.currentTable;
            if (table != null) {
                int level = table.getLevel();
                String levelText = (level == 0) ? "1" : (level == 1) ? "2" : "3";
                labelText = "Tournament<br><font color=\"#ffffff\">Level " + levelText + "</font>";
                gameViews.textTwentieth.setVisibility(View.GONE);
                gameViews.textTwentyFirst.setVisibility(View.VISIBLE);
                gameViews.textTwentyFirst.setText(Html.fromHtml(labelText));
                return;
            }
        }

        // Otherwise bidLevel is shown as the round number. Html.fromHtml is needed for the line
        // break and the white number.
        labelText = "Round<br><font color=\"#ffffff\"> " + bidLevel + "</font>";
        gameViews.textTwentieth.setVisibility(View.VISIBLE);
        gameViews.textTwentyFirst.setVisibility(View.GONE);
        gameViews.textTwentieth.setText(Html.fromHtml(labelText));
    }

    public final void processRoundEnd() {
        // The main group is hidden before the null check, so it stays hidden even when the method
        // returns early.
        gameViews.groupMain.setVisibility(View.GONE);

        if (bidIconTop == null || iconTwo == null || bottomBootAmountImage == null) return;

        prepareRoundEnd();

        ScoreInfo scoreInfo = (ScoreInfo) BindingInflater.getFromEnd(1, scoreHistory);
        scoreInfo.setMyHands(this.bonusPlayerTricks);
        scoreInfo.setLeftUserHands(this.bonusSlot2);
        scoreInfo.setTopUserHands(this.bonusSlot3);
        scoreInfo.setRightUserHands(this.bonusSlot4);

        int mode = gameMode;
        int bonusHands = this.bonusPlayerTricks;
        int currentBid = this.bidCount;

        // Only the seat named by gameMode is checked against the bid. If that seat took fewer
        // tricks than it bid, it scores minus the bid instead, so 3 tricks on a bid of 5 counts as
        // -5.
        if (mode == 1) {
            if (bonusHands < currentBid) {
                scoreInfo.setMyHands(-currentBid);
            }
        } else if (mode == 2) {
            if (this.bonusSlot2 < currentBid) {
                scoreInfo.setLeftUserHands(-currentBid);
            }
        } else if (mode == 3) {
            if (this.bonusSlot3 < currentBid) {
                scoreInfo.setTopUserHands(-currentBid);
            }
        } else if (mode == 4) {
            if (this.bonusSlot4 < currentBid) {
                scoreInfo.setRightUserHands(-currentBid);
            }
        }

        // The letters do not follow seat order: A is bottom, C is left, D is top and B is right.
        this.runningTotalA += scoreInfo.getMyHands();
        this.runningTotalC += scoreInfo.getLeftUserHands();
        this.runningTotalD += scoreInfo.getTopUserHands();
        this.runningTotalB += scoreInfo.getRightUserHands();

        scoreInfo.setBottomTotalPoint(this.runningTotalA);
        scoreInfo.setLeftTotalPoint(this.runningTotalC);
        scoreInfo.setTopTotalPoint(this.runningTotalD);
        scoreInfo.setRightTotalPoint(this.runningTotalB);

        // Write the finished entry back into the last slot so the history holds this round's
        // totals.
        scoreHistory.set(scoreHistory.size() - 1, scoreInfo);

        Integer[] scoreArray = new Integer[]{
                scoreInfo.getBottomTotalPoint(),
                scoreInfo.getLeftTotalPoint(),
                scoreInfo.getTopTotalPoint(),
                scoreInfo.getRightTotalPoint()
        };

        List scoreList = Arrays.asList(scoreArray);
        ArrayList sortedScores = new ArrayList(scoreList);
        Collections.sort(sortedScores);
        int highestScore = (int) sortedScores.get(sortedScores.size() - 1);
        int tablePoints = tableData.getTablePoints();

        // The game ends once any total reaches the table points or any total falls to their
        // negative. With 21 table points, a total of 21 or -21 ends it.
        if (highestScore >= tablePoints || ((int) sortedScores.get(0)) <= -tableData.getTablePoints()) {

            // If there are no bots and this is not a reconnect, neither result path runs and the
            // round simply ends here.
            if (players != null || isReconnecting) {
                ArrayList winnerList = new ArrayList();

                String myName = PreferenceManager.getUserProfile();
                int myScore = scoreInfo.getBottomTotalPoint();
                String myNameResult = scoreInfo.getBottomUserImage();
                boolean myNilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(myName, myNameResult, 1, myScore, myNilStatus));

                // Names for seats 2 to 4 come from indexes 0 to 2, taken from playerList on
                // reconnect and from the bot list otherwise.
                String p2Name = isReconnecting
                        ? ((Player) gameState.playerList.get(0)).getName()
                        : ((OfflineBot) players.get(0)).getName();
                int p2Score = scoreInfo.getLeftTotalPoint();
                String p2NameResult = scoreInfo.getLeftUserImage();
                boolean p2NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p2Name, p2NameResult, 2, p2Score, p2NilStatus));

                String p3Name = isReconnecting
                        ? ((Player) gameState.playerList.get(1)).getName()
                        : ((OfflineBot) players.get(1)).getName();
                int p3Score = scoreInfo.getTopTotalPoint();
                String p3NameResult = scoreInfo.getTopUserImage();
                boolean p3NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p3Name, p3NameResult, 3, p3Score, p3NilStatus));

                String p4Name = isReconnecting
                        ? ((Player) gameState.playerList.get(2)).getName()
                        : ((OfflineBot) players.get(2)).getName();
                int p4Score = scoreInfo.getRightTotalPoint();
                String p4NameResult = scoreInfo.getRightUserImage();
                boolean p4NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p4Name, p4NameResult, 4, p4Score, p4NilStatus));

                // The ranking below relies only on equal scores sitting next to each other after
                // this sort.
                winnerList.sort(new MultiComparator(6));

                ArrayList topPlayers = new ArrayList();
                int winnerCount = 1;
                int runnerUpCount = 0;

                // Rank the sorted players; equal scores share the previous rank.
                for (int index = 0; index < winnerList.size(); index++) {
                    // Ranks are dense: scores 10, 10, 8, 5 give ranks 1, 1, 2, 3, with winnerCount
                    // 2 and runnerUpCount 1. runnerUpCount stays 0 only when nobody is ranked 2,
                    // so the runner-up division below never divides by zero.
                    if (index == 0) {
                        ((WinnerInfo) winnerList.get(index)).setRank(index + 1);
                        // This only records whether seat 1 sorted first. A seat 1 tied for first
                        // but later in the list is picked up by the loops below.
                        this.isLoading = ((WinnerInfo) winnerList.get(index)).getSeat() == 1;
                    } else {
                        WinnerInfo currentWinner = (WinnerInfo) winnerList.get(index);
                        int currentScore = currentWinner.getScore();

                        WinnerInfo prevWinner = (WinnerInfo) winnerList.get(index - 1);
                        int prevScore = prevWinner.getScore();

                        if (currentScore == prevScore) {
                            ((WinnerInfo) winnerList.get(index)).setRank(((WinnerInfo) winnerList.get(index - 1)).getRank());
                            if (((WinnerInfo) winnerList.get(index)).getRank() == 1) {
                                winnerCount++;
                            } else if (((WinnerInfo) winnerList.get(index)).getRank() == 2) {
                                runnerUpCount++;
                            }
                        } else {
                            ((WinnerInfo) winnerList.get(index)).setRank(((WinnerInfo) winnerList.get(index - 1)).getRank() + 1);
                            if (((WinnerInfo) winnerList.get(index)).getRank() == 1) {
                                winnerCount++;
                            } else if (((WinnerInfo) winnerList.get(index)).getRank() == 2) {
                                runnerUpCount++;
                            }
                        }
                    }
                }

                if (isReconnecting) {
                    for (int index = 0; index < winnerList.size(); index++) {
                        WinnerInfo currentWinner = (WinnerInfo) winnerList.get(index);
                        int currentRank = currentWinner.getRank();

                        // Keep at most two players, taken in list order from ranks 1 and 2. A
                        // rank-2 place counts as a player win only on table levels 0 and 1.
                        if (topPlayers.size() < 2 && currentRank == 1) {
                            boolean isPlayerVictory = currentWinner.getSeat() == 1;
                            this.isLoading = isLoading || isPlayerVictory;
                            Player foundPlayer = (Player) gameState.playerList.get(currentWinner.getSeat() - 1);
                            topPlayers.add(foundPlayer);
                        } else if (topPlayers.size() < 2 && currentRank == 2) {
                            boolean isPlayerVictory = currentWinner.getSeat() == 1;
                            if (gameState.currentTable.getLevel() < 2) {
                                this.isLoading = isLoading || isPlayerVictory;
                            }
                            Player foundPlayer = (Player) gameState.playerList.get(currentWinner.getSeat() - 1);
                            topPlayers.add(foundPlayer);
                        }
                    }

                    Gson gsonTop = new Gson();
                    // lastPlayedCard holds these top players as JSON. In the offline path it holds
                    // the full winner list instead.
                    this.lastPlayedCard = gsonTop.toJson(topPlayers, new TypeToken<ArrayList<Player>>() {}.getType());
                    openResultScreen(true);
                } else {
                    // The tap target is shown only while the activity is not finishing; the rest
                    // of the result still runs.
                    if (!isFinishing()) {
                        gameViews.constraintSecond.setVisibility(View.VISIBLE);
                        gameViews.textThird.setVisibility(View.INVISIBLE);
                        gameViews.constraintSecond.setOnClickListener(this);
                    }
                    gameViews.imageThirteenth.setVisibility(View.GONE);

                    if (winnerCount > 1) {
                        gameViews.textTwentySecond.setText("TIE");
                        // The pool is three times handlerDelayMillis, split by integer division.
                        // With the default of 100, two winners get 150 each and three winners get
                        // 100 each.
                        gameViews.richText.setText("Winning chips will split between winners.\nTotal Winning Prize - " +
                                (3 * handlerDelayMillis) + "/" + winnerCount + " winners" + "\nWinner Prize" +
                                "[img src=ic_coin/]" +
                                ((3 * handlerDelayMillis) / winnerCount));
                    } else {
                        if (isLoading) {
                            gameViews.textTwentySecond.setText("You won this game");
                            gameViews.richText.setText("Winner Prize[img src=ic_coin/]" + (3 * handlerDelayMillis));
                        } else {
                            gameViews.textTwentySecond.setText("You lost this game");
                            gameViews.richText.setText("Winner Prize[img src=ic_coin/]" + (3 * handlerDelayMillis));
                        }
                    }

                    for (int index = 0; index < winnerList.size(); index++) {
                        int rank = ((WinnerInfo) winnerList.get(index)).getRank();

                        // Runners-up share one times handlerDelayMillis, so with the default two
                        // tied runners-up get 50 each. Rank 3 and lower get nothing.
                        if (rank == 1) {
                            if (((WinnerInfo) winnerList.get(index)).getSeat() == 1) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageFourth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageSixth, gameViews.imageSeventh);
                            } else if (((WinnerInfo) winnerList.get(index)).getSeat() == 2) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageNineteenth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageTwentieth, gameViews.imageTwentyFirst);
                            } else if (((WinnerInfo) winnerList.get(index)).getSeat() == 3) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.iconThirtySecond, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageThirtyThird, gameViews.imageThirtyFourth);
                            } else if (((WinnerInfo) winnerList.get(index)).getSeat() == 4) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageTwentySixth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageTwentySeventh, gameViews.imageTwentyEighth);
                            }
                            ((WinnerInfo) winnerList.get(index)).setPrize((3 * handlerDelayMillis) / winnerCount);
                        } else if (rank == 2) {
                            ((WinnerInfo) winnerList.get(index)).setPrize(handlerDelayMillis / runnerUpCount);
                        } else {
                            ((WinnerInfo) winnerList.get(index)).setPrize(0L);
                        }

                        // Only seat 1 touches the local coins and stats. A win goes through
                        // addCoins and the win counters for the current game type. Any other rank
                        // still adds its prize, possibly 0, straight to the stored balance.
                        if (((WinnerInfo) winnerList.get(index)).getSeat() == 1) {
                            if (((WinnerInfo) winnerList.get(index)).getRank() == 1) {
                                this.isLoading = true;
                                gameState.addCoins(gameViews.textFourth, ((WinnerInfo) winnerList.get(index)).getPrize());

                                // "bidwhist_mode" selects the Bid Whist counters; every other game
                                // type counts as Whist.
                                if (gameState.gameType.equals("bidwhist_mode")) {
                                    PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                                    PreferenceManager.setBidWhistSoloGamesWon(PreferenceManager.getBidWhistSoloGamesWon() + 1);
                                    PreferenceManager.setBidWhistWinCount(PreferenceManager.getBidWhistWinCount() + 1);
                                    gameState.logEvent("Solo Bid Whist Games Won");
                                } else {
                                    PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                                    PreferenceManager.setWhistSoloGamesWon(PreferenceManager.getWhistSoloGamesWon() + 1);
                                    PreferenceManager.setWhistWinCount(PreferenceManager.getWhistWinCount() + 1);
                                    gameState.logEvent("Solo Whist Games Won");
                                }

                                PreferenceManager.saveStats();
                                gameState.onGameWon();
                            } else {
                                long currentBalance = PreferenceManager.getCoins();
                                long prize = ((WinnerInfo) winnerList.get(index)).getPrize();
                                PreferenceManager.setCoins(currentBalance + prize);

                                String lostKey = gameState.gameType.equals("bidwhist_mode") ? "Solo Bid Whist Games Lost" : "Solo Whist Games Lost";
                                gameState.logEvent(lostKey);
                            }
                        }
                    }

                    Gson gsonFinal = new Gson();
                    this.lastPlayedCard = gsonFinal.toJson(winnerList, new TypeToken<ArrayList<WinnerInfo>>() {}.getType());

                    if (isLoading) {
                        AdTracker.getInstance().fetchBotDetail(1, new ServerResponseHandler(this, 1), "NewPlaying"
                                + 1);
                    }
                    // PlayingRunnable with code 18 runs five seconds after the result is shown.
                    UiHandler.postDelayed(new PlayingRunnable(this, 18), 5000L);
                }
            }
        } else {
            // When the game is not over, stop play, clear reloadPending and open the score board
            // with the full history as JSON under "DATA".
            stopGame();

            bonusEnabled = true;

            Intent intent = new Intent(this, ScoreBoard.class);
            reloadPending = false;

            Gson gsonFinal = new Gson();
            String scoreJson = gsonFinal.toJson(scoreHistory, new TypeToken<ArrayList<ScoreInfo>>() {}.getType());

            intent.putExtra("DATA", scoreJson);
            // isSoloMode is taken from animationDisabled.
            intent.putExtra("isSoloMode", this.animationDisabled);
            startActivity(intent);
        }
    }
}
