package com.welritia.bidwhistoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.BidInfo;
import com.data.ScoreInfo;
import com.data.TableData;
import com.melsatro.OfflineBot;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Card-table activity: finds trick winners, records per-round scores in scoreHistory, and manages
 * the bid buttons and view stacking.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static int gameMode;
    public MagicTextView leftScoreText;
    public MagicTextView bottomUserName;
    public MagicTextView leftUserName;
    public MagicTextView bottomScoreText;
    public SoundPoolManager cardStateHolder;
    public TableData tableData;
    public ImageView cardImage;
    public ImageView bidCardImage;
    public ConstraintLayout bottomUserBidLayout;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout bidLayoutUp;
    public ConstraintLayout actionLayout;
    public MagicTextView leftBidText;
    public MagicTextView bottomBidText;
    public MagicTextView player3BidLabel;
    public ImageView leftUserImage;
    public ImageView rightUserImage;
    public ImageView bottomOrderImage;
    public ConstraintLayout cardLayout;
    public ImageView bottomBootAmountImage;
    public List players;
    public MagicTextView passButton2;
    public MagicTextView whistButton;
    public MagicTextView noTrumpButton;
    public ImageView seatIconOne;
    public int seatOneTotal;
    public int seatFourTotal;
    public int seatTwoTotal;
    public CardViews gameViews;
    public ConstraintLayout gameLayout;
    public ConstraintLayout continueLayout;
    public MagicTextView nextButton;
    public MagicTextView infoText;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView bottomUserImage;
    public MagicTextView bidCountLabel;
    public ImageView avatarView;
    public int seatThreeTotal;
    public ImageView flashImage;
    public ImageView cardBackImageTwo;
    public MagicTextView messageText;
    public ImageView iconEight;
    public ImageView bottomDealerImage;
    public ImageView dealerImage;
    public ImageView cardBackImageThree;
    public MagicTextView bidCountLeft;
    public MagicTextView bidCountTop;
    public MagicTextView bidCountRight;
    public ImageView imageOne;
    public ImageView imageTwo;
    public ImageView bottomUserFrame;
    public HandlerThread handlerThread = new HandlerThread("NewPlaying");
    public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
    public final ArrayList cardList = new ArrayList<>();
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final MultiTaskHolder bidHelper;
    public final ImageView[] cardBorders;
    public final ImageView[] backCardViews;
    public final int[] cardIds;
    public final int[] cardIds2;
    public final int[] cardSlotXs;
    public final String[] cardNames;
    public final String[] imageKeys;
    public final int[] cardSlotYs;
    public final int[][] cardOffsets;
    public final ArrayList playerNames;
    public int bidCount;
    public int seatOnePoints;
    public int seatTwoPoints;
    public int seatThreePoints;
    public int seatFourPoints;
    public final HashMap bidInfoByPlayer;
    public final ArrayList scoreHistory;
    public boolean animationDisabled;
    public boolean skipBotInfo;

    /** Returns the seat (1-4) whose card wins the trick on the table. */
    public final int computeWinningSeat(String paramString) {
        // Every call appends the whole table to playedCards and to roundState.cards before any
        // winner is chosen, so calling this twice for one trick records the trick twice. discards
        // must hold at least as many entries as allCards, or get(i) throws.
        for (int i = 0; i < this.gameState2.allCards.size(); i++) {
            this.gameState2.playedCards.add((String) this.gameState2.allCards.get(i));
            this.roundState.cards.add(new VersionTag((String) this.roundState.discards.get(i)));
        }
        ArrayList<String> arrayList = new ArrayList<>();
        String str = "N";
        findWinner:
        {
            if (this.gameState.playMode.equals("bidwhist_mode")) {
                for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                    if (((String) this.gameState2.allCards.get(i)).contains(paramString) || ((String) this.gameState2.allCards.get(i)).contains("J")) {
                        arrayList.add((String) this.gameState2.allCards.get(i));
                        String str1 = (String) this.gameState2.allCards.get(i);
                    }
                }
                // The candidates are cards of the given suit plus every joker. The list must not
                // be empty, or get(0) throws. Values compare through getCardValue, and the >=
                // tests let a later card win a tie.
                int j = getCardValue(arrayList.get(0));
                if (this.gameState2.sortOrder.equals("order_up")) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (getCardValue(arrayList.get(i)) >= j) {
                            j = getCardValue(arrayList.get(i));
                            str = arrayList.get(i);
                        }
                    }
                } else if (this.gameState2.sortOrder.equals("order_down")) {
                    // A J-16 card, when containsAll holds for the trump suit, ends the search at
                    // once with the card matching "16". J-15 is tested only after that, so J-16
                    // outranks it.
                    if (GameState.containsMatch("J-16", this.gameState2.allCards) && GameState.containsAll(this.gameState2.trumpSuit, this.gameState2.allCards)) {
                        str = GameState.findMatch("16", this.gameState2.allCards);
                        break findWinner;
                    }
                    if (GameState.containsMatch("J-15", this.gameState2.allCards) && GameState.containsAll(this.gameState2.trumpSuit, this.gameState2.allCards)) {
                        str = GameState.findMatch("15", this.gameState2.allCards);
                        break findWinner;
                    }
                    // Under order_down, lower wins below 14. While the best value j is under 14, a
                    // card replaces it unless its value lies strictly between j and 14, so lower
                    // cards and any card of 14 or more take over. Once j reaches 14, only cards of
                    // 14 or more replace it, the later one on a tie. Example: with j = 5, a 3
                    // takes over, a 9 is skipped, a 14 takes over and a following 2 is skipped.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (j < 14) {
                            if (getCardValue(arrayList.get(i)) > j && getCardValue(arrayList.get(i)) < 14) {

                            } else {
                                j = getCardValue(arrayList.get(i));
                                str = arrayList.get(i);
                            }
                        } else if (getCardValue(arrayList.get(i)) >= 14) {
                            j = getCardValue(arrayList.get(i));
                            str = arrayList.get(i);
                        }
                    }
                    int n = 0;
                    for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                        if (((String) this.gameState2.allCards.get(i)).contains("J"))
                            n++;
                    }
                    // With exactly two jokers on the table, the J-16 card wins whatever the loop
                    // above picked.
                    if (n == 2)
                        for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                            if (((String) this.gameState2.allCards.get(i)).contains("J-16"))
                                str = (String) this.gameState2.allCards.get(i);
                        }
                } else if (this.gameState2.sortOrder.equals("order_no_trump")) {
                    if (GameState.containsMatch("J", this.gameState2.allCards)) {
                        // Without trumps the suit led is the first card that is not a joker
                        for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                            if (!((String) this.gameState2.allCards.get(i)).contains("J")) {
                                paramString = ((String) this.gameState2.allCards.get(i)).split("-")[0];
                                break;
                            }
                        }
                        // The list is rebuilt only when a joker was played, and then only cards of
                        // the led suit compete. If every card is a joker, paramString stays the
                        // suit passed in.
                        arrayList.clear();
                        for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                            if (((String) this.gameState2.allCards.get(i)).contains(paramString))
                                arrayList.add((String) this.gameState2.allCards.get(i));
                        }
                    }
                    if (this.gameState2.noTrumpOrder.equals("order_up")) {
                        // When the first card played is a joker, j restarts from the first card of
                        // the rebuilt list before the common pass below.
                        if (((String) this.gameState2.allCards.get(0)).contains("J")) {
                            j = getCardValue(arrayList.get(0));
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (getCardValue(arrayList.get(i)) >= j) {
                                    j = getCardValue(arrayList.get(i));
                                    str = arrayList.get(i);
                                }
                            }
                        }
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (getCardValue(arrayList.get(i)) >= j) {
                                j = getCardValue(arrayList.get(i));
                                str = arrayList.get(i);
                            }
                        }
                    } else if (this.gameState2.noTrumpOrder.equals("order_down")) {
                        if (((String) this.gameState2.allCards.get(0)).contains("J")) {
                            j = getCardValue(arrayList.get(0));
                            for (int n = 0; n < arrayList.size(); n++) {
                                if (j < 14) {
                                    if (getCardValue(arrayList.get(n)) > j && getCardValue(arrayList.get(n)) < 14) {

                                    } else {
                                        j = getCardValue(arrayList.get(n));
                                        str = arrayList.get(n);
                                    }
                                } else if (getCardValue(arrayList.get(n)) >= 14) {
                                    j = getCardValue(arrayList.get(n));
                                    str = arrayList.get(n);
                                }
                            }
                        }
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (j < 14) {
                                if (getCardValue(arrayList.get(i)) > j && getCardValue(arrayList.get(i)) < 14) {

                                } else {
                                    j = getCardValue(arrayList.get(i));
                                    str = arrayList.get(i);
                                }
                            } else if (getCardValue(arrayList.get(i)) >= 14) {
                                j = getCardValue(arrayList.get(i));
                                str = arrayList.get(i);
                            }
                        }
                    }
                }
            } else {
                // Outside bidwhist_mode, jokers get no special rank. Only cards containing
                // paramString compete, the highest value wins with the later one taking a tie, and
                // the list must not be empty.
                for (int i = 0; i < this.gameState2.allCards.size(); i++) {
                    if (((String) this.gameState2.allCards.get(i)).contains(paramString))
                        arrayList.add((String) this.gameState2.allCards.get(i));
                }
                int i = getCardValue(arrayList.get(0));
                for (int j = 0; j < arrayList.size(); j++) {
                    if (getCardValue(arrayList.get(j)) >= i) {
                        i = getCardValue(arrayList.get(j));
                        str = arrayList.get(j);
                    }
                }
            }
        }
        // The winning card is mapped back to a seat by its index in allCards. Index i was played
        // by seat ((bidderSeat - 1 + i) % 4) + 1, so with bidderSeat 3, index 3 is seat 2 and
        // index 2 is seat 1. An unmatched index, an unchanged "N" or a bidderSeat outside 1-4 all
        // give 1. Matching uses equals on the whole string, and allCards needs four entries here.
        int bidderSeat = this.gameState2.bidderSeat;
        if (bidderSeat == 1) {
            if (((String) this.gameState2.allCards.get(1)).equals(str))
                return 2;
            if (((String) this.gameState2.allCards.get(2)).equals(str))
                return 3;
            if (((String) this.gameState2.allCards.get(3)).equals(str))
                return 4;
            return 1;
        }
        if (bidderSeat == 2) {
            if (((String) this.gameState2.allCards.get(1)).equals(str))
                return 3;
            if (((String) this.gameState2.allCards.get(2)).equals(str))
                return 4;
            if (((String) this.gameState2.allCards.get(0)).equals(str))
                return 2;
            return 1;
        }
        if (bidderSeat == 3) {
            if (((String) this.gameState2.allCards.get(1)).equals(str))
                return 4;
            if (((String) this.gameState2.allCards.get(3)).equals(str))
                return 2;
            if (((String) this.gameState2.allCards.get(0)).equals(str))
                return 3;
            return 1;
        }
        if (bidderSeat == 4) {
            if (((String) this.gameState2.allCards.get(2)).equals(str))
                return 2;
            if (((String) this.gameState2.allCards.get(3)).equals(str))
                return 3;
            if (((String) this.gameState2.allCards.get(0)).equals(str))
                return 4;
            return 1;
        }
        return 1;
    }

    /** Stores the current round in the score history with zero results. */
    public final void recordEmptyRoundScore() {
        ArrayList scoreHistory = this.scoreHistory;
        ScoreInfo info;
        // The last history entry is reused and overwritten. A new ScoreInfo is made only when the
        // history is empty, so the list grows by at most one entry here.
        if (!scoreHistory.isEmpty()) {
            info = (ScoreInfo) ListHelper.getFromEnd(1, scoreHistory);
        } else {
            info = new ScoreInfo();
        }
        // Here only bidwhist_mode gets "(-N/N)", for example "(-4/4)" for 4 bid points. Every
        // other mode shows a fixed "(7)".
        if (this.gameState.playMode.equals("bidwhist_mode")) {
            info.setBidLabel("(-" + this.tableData.getBidPoints() + "/" + this.tableData.getBidPoints() + ")");
        } else {
            info.setBidLabel("(7)");
        }
        info.setTrumpSuit(this.gameState2.trumpSuit);
        info.setFirstResult(0);
        info.setSecondResult(0);
        info.setThirdResult(0);
        info.setFourthResult(0);
        info.setFirstPlayerName(this.gameViews.firstNameText.getText().toString());
        info.setSecondPlayerName(this.gameViews.secondNameText.getText().toString());
        info.setThirdPlayerName(this.gameViews.thirdNameText.getText().toString());
        // Avatars are written only with exactly three players and skipBotInfo off. Otherwise a
        // reused entry keeps the avatars it already had.
        if (!this.skipBotInfo) {
            List players = this.players;
            if (players != null && players.size() == 3) {
                info.setFirstBotAvatar(((OfflineBot) this.players.get(0)).getAvatar());
                info.setSecondBotAvatar(((OfflineBot) this.players.get(1)).getAvatar());
                info.setThirdBotAvatar(((OfflineBot) this.players.get(2)).getAvatar());
            }
        }
        if (!scoreHistory.isEmpty()) {
            scoreHistory.set(scoreHistory.size() - 1, info);
        } else {
            scoreHistory.add(info);
        }
    }

    /** Stores the finished round in the score history and updates the running totals. */
    public final void recordRoundScore() {
        ArrayList scoreHistory = this.scoreHistory;
        ScoreInfo info;
        if (!scoreHistory.isEmpty()) {
            info = (ScoreInfo) ListHelper.getFromEnd(1, scoreHistory);
        } else {
            info = new ScoreInfo();
        }
        GameState state = this.gameState2;
        info.setTrumpSuit(state.trumpSuit);
        // This tests whist_mode, so every other mode gets "(-N/N)". For example, 4 bid points
        // gives "(-4/4)".
        if (this.gameState.playMode.equals("whist_mode")) {
            info.setBidLabel("(" + this.tableData.getBidPoints() + ")");
        } else {
            info.setBidLabel("(-" + this.tableData.getBidPoints() + "/" + this.tableData.getBidPoints() + ")");
        }
        info.setSeatOneBid("-");
        info.setSeatTwoBid("-");
        info.setSeatThreeBid("-");
        info.setSeatFourBid("-");
        info.setSeatOnePoints(this.seatOnePoints);
        info.setSeatTwoPoints(this.seatTwoPoints);
        info.setSeatThreePoints(this.seatThreePoints);
        info.setSeatFourPoints(this.seatFourPoints);
        info.setUserName(PreferenceManager.getUserName());
        info.setFirstPlayerName(this.gameViews.firstNameText.getText().toString());
        info.setSecondPlayerName(this.gameViews.secondNameText.getText().toString());
        info.setThirdPlayerName(this.gameViews.thirdNameText.getText().toString());
        if (!this.skipBotInfo) {
            List players = this.players;
            if (players != null && players.size() == 3) {
                info.setFirstBotAvatar(((OfflineBot) this.players.get(0)).getAvatar());
                info.setSecondBotAvatar(((OfflineBot) this.players.get(1)).getAvatar());
                info.setThirdBotAvatar(((OfflineBot) this.players.get(2)).getAvatar());
            }
        }
        String icon;
        if (state.sortOrder.equals("order_up")) {
            icon = "uparrow";
        } else if (state.sortOrder.equals("order_down")) {
            icon = "downarrow";
        } else {
            icon = "icn_nt_color";
        }
        // gameMode is read as the seat (1-4) that gets the bid text, and any other value leaves
        // all four bids as "-". Example: bidCount 3 under order_down gives "3[img
        // src=downarrow/]", and no-trump orders use icn_nt_color.
        int seat = NewPlaying.gameMode;
        if (seat == 1) {
            info.setSeatOneBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 2) {
            info.setSeatTwoBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 3) {
            info.setSeatThreeBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 4) {
            info.setSeatFourBid(this.bidCount + "[img src=" + icon + "/]");
        }
        // The totals add this round's seat scores onto the running fields, so this must run once
        // per round. A second call for the same entry adds the scores again.
        this.seatOneTotal = info.getSeatOneScore() + this.seatOneTotal;
        this.seatTwoTotal = info.getSeatTwoScore() + this.seatTwoTotal;
        this.seatThreeTotal = info.getSeatThreeScore() + this.seatThreeTotal;
        this.seatFourTotal = info.getSeatFourScore() + this.seatFourTotal;
        info.setSeatOneTotal(this.seatOneTotal);
        info.setSeatTwoTotal(this.seatTwoTotal);
        info.setSeatThreeTotal(this.seatThreeTotal);
        info.setSeatFourTotal(this.seatFourTotal);
        if (!scoreHistory.isEmpty()) {
            scoreHistory.set(scoreHistory.size() - 1, info);
        } else {
            scoreHistory.add(info);
        }
    }

    /**
     * Picks highCount face cards (value 11 and up) and the rest up to totalCount from the low cards,
     * then deals the picked and the remaining cards alternately into two hands each.
     */
    public final void distributeCards(ArrayList cards, int highCount, int totalCount) {
        ArrayList highCards = new ArrayList<>();
        ArrayList lowCards = new ArrayList<>();
        ArrayList pickedCards = new ArrayList<>();
        ArrayList restCards = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            // Cards must be "suit-value" with an integer after the first dash, or parseInt throws.
            // A value of 11 and up counts as high.
            if (Integer.parseInt(((String) cards.get(i)).split("-")[1]) >= 11) {
                highCards.add((String) cards.get(i));
            }
        }
        for (int i = 0; i < cards.size(); i++) {
            if (Integer.parseInt(((String) cards.get(i)).split("-")[1]) < 11) {
                lowCards.add((String) cards.get(i));
            }
        }
        // highCount must not exceed the number of high cards, and totalCount - highCount must not
        // exceed the number of low cards, or get(i) throws. Cards are taken in input order.
        for (int i = 0; i < highCount; i++) {
            pickedCards.add((String) highCards.get(i));
        }
        for (int i = highCount; i < highCards.size(); i++) {
            restCards.add((String) highCards.get(i));
        }
        int lowCount = totalCount - highCount;
        for (int i = 0; i < lowCount; i++) {
            pickedCards.add((String) lowCards.get(i));
        }
        for (int i = lowCount; i < lowCards.size(); i++) {
            restCards.add((String) lowCards.get(i));
        }
        GameState state = this.gameState2;
        for (int i = 0; i < restCards.size(); i++) {
            if (i % 2 == 0) {
                state.remainingEvenCards.add((String) restCards.get(i));
            } else {
                state.remainingOddCards.add((String) restCards.get(i));
            }
        }
        // Cards are dealt alternately, even positions first. Example: highCount 2 and totalCount 5
        // pick 2 high and 3 low cards, so pickedEvenCards gets 3 and pickedOddCards gets 2. All
        // four lists are appended to and never cleared here.
        for (int i = 0; i < pickedCards.size(); i++) {
            if (i % 2 == 0) {
                state.pickedEvenCards.add((String) pickedCards.get(i));
            } else {
                state.pickedOddCards.add((String) pickedCards.get(i));
            }
        }
    }

    /**
     * Forces the given seat's bid: a bid of 3, order_up, trump from that seat's hukum, and
     * isForceFully set. bidInfoByPlayer must hold an entry keyed by the boxed seat number, or
     * requireNonNull throws.
     */
    public final void applyBid(int seat_Bidder) {
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).selectedBid = 3;
        bidCount = 3;
        gameState2.bidderSeat = seat_Bidder;
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isPass = false;
        gameState2.sortOrder = "order_up";
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).order = "order_up";
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isNoTrump = false;
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isForceFully = true;
        // The same hukum becomes both the table trump and roundState.secondaryCode.
        gameState2.trumpSuit = ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).hukum;
        this.roundState.secondaryCode = ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).hukum;

        if (((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isNoTrump) {
            gameState2.noTrump = false;
            roundState.firstFlag = false;
            ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isNoTrump = false;
        }
    }

    /**
     * The message is hidden and cleared first. Button backgrounds follow the enabled flag: blue
     * when on, grey when off.
     */
    public final void setButtonsEnabled(boolean enabled) {
        messageText.setVisibility(View.GONE);
        messageText.setText("");
        if (enabled) {
            whistButton.setBackgroundResource(R.drawable.btn_blue);
            passButton2.setBackgroundResource(R.drawable.btn_blue);
            noTrumpButton.setBackgroundResource(R.drawable.btn_blue);
        } else {
            whistButton.setBackgroundResource(R.drawable.btn_grey);
            passButton2.setBackgroundResource(R.drawable.btn_grey);
            noTrumpButton.setBackgroundResource(R.drawable.btn_grey);
        }
        this.whistButton.setEnabled(enabled);
        this.passButton2.setEnabled(enabled);
        this.noTrumpButton.setEnabled(enabled);
    }

    public final void removeCardsFrom(ArrayList paramArrayList1, ArrayList paramArrayList2) {
        Objects.toString(paramArrayList1);
        Objects.toString(paramArrayList2);
        ArrayList playerNames = this.playerNames;
        playerNames.clear();
        // remove drops only the first equal element per entry, so a duplicate in the second list
        // loses one copy per match. The second list is changed in place, and playerNames ends up
        // holding what is left of it.
        for (int i = 0; i < paramArrayList1.size(); i++)
            paramArrayList2.remove(paramArrayList1.get(i));
        playerNames.addAll(paramArrayList2);
    }

    public final void bringViewsToFront() {
        // Nothing is done once the activity is finishing. A null view or any other exception stops
        // the remaining calls and is only logged.
        try {
            if (isFinishing())
                return;
            if (!animationDisabled) {
                // Pulses the next button between 80% and 100% scale, 500 ms each way, reversing
                // forever (-1 is INFINITE, 2 is REVERSE). Each call starts a new animator, and the
                // tag holds only the latest one.
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this.nextButton, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f) });
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setRepeatMode(2);
                objectAnimator.setDuration(500L);
                objectAnimator.start();
                this.nextButton.setTag(objectAnimator);
            }
            // bringToFront moves a view to the top of its own parent's drawing order. Among
            // siblings, a later call ends above an earlier one, so infoText, raised last, sits
            // above any sibling raised before it.
            this.continueLayout.bringToFront();
            this.iconTwo.bringToFront();
            this.imageOne.bringToFront();
            this.leftUserName.bringToFront();
            this.bidCountTop.bringToFront();
            this.iconEight.bringToFront();
            this.seatIconOne.bringToFront();
            this.flashImage.bringToFront();
            this.leftScoreText.bringToFront();
            this.bidCountLeft.bringToFront();
            this.dealerImage.bringToFront();
            this.iconThree.bringToFront();
            this.avatarView.bringToFront();
            this.bottomScoreText.bringToFront();
            this.bidCountRight.bringToFront();
            this.imageTwo.bringToFront();
            this.bottomUserFrame.bringToFront();
            this.bottomUserImage.bringToFront();
            this.bottomUserName.bringToFront();
            this.bidCountLabel.bringToFront();
            this.bottomDealerImage.bringToFront();
            this.bidLayoutUp.bringToFront();
            this.bottomLayout.bringToFront();
            this.actionLayout.bringToFront();
            this.bottomUserBidLayout.bringToFront();
            this.gameViews.viewFirst.bringToFront();
            this.gameViews.viewSecond.bringToFront();
            this.gameViews.viewFourth.bringToFront();
            this.gameViews.viewThird.bringToFront();
            this.gameViews.imageFirst.bringToFront();
            this.gameViews.imageSixteenth.bringToFront();
            this.gameViews.imageTwentyNinth.bringToFront();
            this.gameViews.imageTwentyThird.bringToFront();
            this.infoText.bringToFront();
            refreshLayout();
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
