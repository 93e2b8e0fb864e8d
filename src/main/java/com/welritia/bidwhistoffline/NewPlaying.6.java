package com.welritia.bidwhistoffline;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.database.State;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public static int bidPhase;
    public MagicTextView bottomScoreText;
    public MagicTextView bottomUserName;
    public MagicTextView leftUserName;
    public boolean isSelected;
    public SoundPoolManager bidCallback;
    public ImageView orderIconView;
    public ConstraintLayout bottomPlayerPanel;
    public ConstraintLayout topPlayerPanel;
    public ConstraintLayout leftPlayerPanel;
    public ConstraintLayout rightPlayerPanel;
    public ImageView topOrderIcon;
    public ImageView leftOrderIcon;
    public ConstraintLayout cardLayer;
    public ImageView bidIconTop;
    public ImageView rightCard;
    public ImageView topCard;
    public ImageView leftCard;
    public ImageView bottomCard;
    public ImageView cardSlot1;
    public ImageView cardSlot2;
    public ImageView cardSlot3;
    public ArrayList bidHistory;
    public ImageView rightPlayerAvatar;
    public PlayerLayoutBinding gameViews;
    public ImageView cardDeckImage;
    public ConstraintLayout gameLayout;
    public ImageView cardDealImage;
    public ImageView suitIcon;
    public MagicTextView greenDeckCounterText;
    public FrameLayout bidFrame;
    public int cardHeight;
    public int baseWidth;
    public MagicTextView redDeckCounterText;
    public ImageView rightCardImage;
    public PlayedCard bottomHandView;
    public MagicTextView bidCountLabel;
    public ImageView bottomDealerImage;
    public ImageView dealerImage;
    public ImageView iconEight;
    public ImageView rightOrderIcon;
    public MagicTextView bidCountLeft;
    public MagicTextView bidCountTop;
    public MagicTextView bidCountRight;
    public ImageView imageOne;
    public ImageView imageTwo;
    public ImageView iconEleven;
    public final ArrayList playedCards = new ArrayList<>();
    public final ArrayList pendingBids = new ArrayList<>();
    public boolean isLoading = false;
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final CacheWriter deck;
    public final CacheWriter slotLayout;
    public final PartnerChooser tableHelper;
    public final MultiTaskHolder bidHelper;
    public final int[] cardSlotXs;
    public final int[] cardSlotYs;
    public final int[] cardIds;
    public final String[] labels;
    public final String[] cardIds2;
    public final int[] cardValues;
    public final int[][] cardSlotSizes;
    public final ImageView[] kittyCardViews;
    public boolean isRoundOver;
    public boolean isTrumpChosen;
    public final boolean isTrainingMode;
    public boolean roundInProgress;
    public final ArrayList leftCardQueue;
    public final ArrayList rightCardQueue;
    public int bidCount;
    public int rightSlotIndex;
    public int topSlotIndex;
    public int bottomSlotIndex;
    public int gameSpeed;
    public int difficultyLevel;
    public int roundTimeout;
    public final HashMap bidInfoByPlayer;
    public final ImageView[] leftCardViews;
    public final ImageView[] rightCardViews;
    public final ImageView[] topCardViews;
    public final ImageView[] bottomCardViews;
    public final int transparentColor;
    public int lastTouchTime;
    public int roundsWon;
    public boolean animationDisabled;
    public boolean bonusDone;

    /**
     * Starts a deal: clears the table and the per-round lists, builds and splits the label deck,
     * creates one card view per name in handCardNames, then posts the dealing animation. It
     * assumes the views and arrays set up elsewhere in this class are non-null.
     */
    public final void dealNewRound() {
        ArrayList<PlayedCard> cards = this.playedCards;
        Objects.toString(cards);
        GameState gs = this.gameState2;
        int phase = gs.phase;
        // resetTable runs before lastPhase is recorded. It does not touch gs.phase, so lastPhase
        // and the lead-seat choice below both see the phase as it was before the deal.
        this.resetTable();
        gs.lastPhase = gs.phase;
        PlayedCard bottomCard = this.bottomHandView;
        if (bottomCard != null) {
            // 4 is View.INVISIBLE. The view stays hidden but keeps its layout space, unlike GONE.
            bottomCard.getView().setVisibility(4);
        }

        int[] cardIdValues = this.cardIds;
        int[] cardSlotYValues = this.cardSlotYs;
        int[] cardSlotXValues = this.cardSlotXs;
        ArrayList labelList = new ArrayList(Arrays.asList(this.labels));

        gs.handCardNames.clear();
        ArrayList suitListA = gs.suitListA;
        suitListA.clear();
        ArrayList suitListB = gs.suitListB;
        suitListB.clear();
        ArrayList suitListC = gs.suitListC;
        suitListC.clear();
        ScoreStore ss = this.roundState;
        ss.cards.clear();

        Random random = new Random();
        int bidValue = 0;
        try {
            // lastTouchTime selects the source of bidValue: 0 the bidValues JSON array, 1
            // cardSlotXs, 2 cardSlotYs, 3 or more cardIds. A negative value leaves bidValue at 0.
            // The chosen source must be non-empty, because nextInt(0) throws
            // IllegalArgumentException, and only JSONException is caught here.
            int mode = this.lastTouchTime;
            if (mode == 0) {
                bidValue = random.nextInt(this.gameState.bidValues.length());
                bidValue = (int) this.gameState.bidValues.get(bidValue);
            } else if (mode == 1) {
                bidValue = random.nextInt(cardSlotXValues.length);
                bidValue = cardSlotXValues[bidValue];
            } else if (mode == 2) {
                bidValue = random.nextInt(cardSlotYValues.length);
                bidValue = cardSlotYValues[bidValue];
            } else if (mode >= 3) {
                bidValue = random.nextInt(cardIdValues.length);
                bidValue = cardIdValues[bidValue];
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        gameViews.textNineteenth.setText(String.valueOf(bidValue));

        boolean useCustom = this.gameState.gameMode.equals("whist_mode");

        if (useCustom) {

            Collections.shuffle(labelList);
            if (this.gameState.useCustom) {
                try {

                    int index = (new Random()).nextInt(this.gameState.customValues.length());
                    int value = (int) this.gameState.customValues.get(index);
                    // Custom values apply to this one deal only, because useCustom is set back to
                    // false further down.
                    this.distributeCards(labelList, value, 26);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (PreferenceManager.getPlayLevel() <= 7) {
                // At play level 7 or below, the bidValue drawn above is ignored and 12 is passed
                // instead.
                distributeCards(labelList, 12, 26);
            } else if (bidValue == 0) {
                // A bidValue of 0 switches to fillCardLists, with 13 cards in this mode and 12 in
                // the other.
                fillCardLists(13, labelList);
            } else {
                this.distributeCards(labelList, bidValue, 26);
            }
        } else {
            // Two entries from cardIds2 join the labels before the shuffle, so cardIds2 needs at
            // least two entries. Their insertion order does not matter once the list is shuffled.
            labelList.add(0, this.cardIds2[0]);
            labelList.add(0, this.cardIds2[1]);
            Collections.shuffle(labelList);
            ArrayList oldHistory = this.bidHistory;
            if (oldHistory != null) {
                oldHistory.clear();
                this.bidHistory = null;
            }

            // The first six shuffled labels go into bidHistory and are then taken out of
            // labelList, so labelList needs at least six entries. remove(Object) drops only the
            // first equal entry, so a duplicated label would stay in the deal.
            this.bidHistory = new ArrayList(6);
            String s;
            int bonusSize;
            for (int i = 0; i < 6; ++i) {
                s = (String) labelList.get(i);
                this.bidHistory.add((String) labelList.get(i));
            }

            for (int i = 0; i < this.bidHistory.size(); ++i) {
                s = (String) this.bidHistory.get(i);
                labelList.remove(this.bidHistory.get(i));
            }

            ArrayList bonusList = new ArrayList();

            // Every remaining label must have the form "<text>-<number>". A label without '-' or
            // with a non-numeric part throws here, outside any try. Labels whose number is 11 or
            // more are collected into bonusList.
            for (int i = 0; i < labelList.size(); ++i) {
                String evtType = ((String) labelList.get(i)).split("-")[1];
                int eventType = Integer.parseInt(evtType);
                if (eventType >= 11) {
                    bonusList.add((String) labelList.get(i));
                }
            }

            bonusSize = bonusList.size();
            try {
                if (this.bonusDone) {
                    State s1 = this.gameState.playerState;
                    if (s1 != null && s1.id <= 1) {
                        this.gameState.valueArray.getInt((new Random()).nextInt(this.gameState.valueArray.length()));
                    }
                }

                // If labels holds 52 entries, adding two makes 54 and removing six leaves 48,
                // which is 12 per seat for fillCardLists(12, ...).
                if (bidValue == 0) {
                    this.fillCardLists(12, labelList);
                } else {
                    // bidValue is capped at the bonus count. For example, bidValue 5 with 3 bonus
                    // labels passes 3.
                    this.distributeCards(labelList, Math.min(bonusSize, bidValue), 24);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ArrayList handNames = gs.handCardNames;

        // Old card views are removed from bidFrame before the list is cleared. Otherwise they
        // would stay attached with no reference left to remove them.
        for (int i = 0; i < cards.size(); ++i) {
            this.bidFrame.removeView(((PlayedCard) cards.get(i)).getView());
        }

        cards.clear();
        // The bottom hand view is created only once. getSize runs before baseWidth and cardHeight
        // are read for its layout.
        if (this.bottomHandView == null) {
            bottomCard = new PlayedCard(this, this.bidFrame, "");
            this.bottomHandView = bottomCard;
            View routine = bottomCard.getView();
            this.getSize(100, 135);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) routine.getLayoutParams();
            layoutParams.width = this.baseWidth;
            layoutParams.height = this.cardHeight;
            routine.setLayoutParams(layoutParams);
            routine.setVisibility(4);
        }

        // handNames was cleared at the start and refilled only by the distributeCards or
        // fillCardLists call above, so this creates one view per dealt card.
        for (int i = 0; i < handNames.size(); ++i) {
            cards.add(new PlayedCard(this, this.bidFrame, (String) handNames.get(i)));
        }

        this.groupSortedCards(this.getPlayedCards());
        int i = 0;

        try {
            for (; i < cards.size(); ++i) {
                ((PlayedCard) cards.get(i)).setOverlayColor(this.transparentColor);
            }

            // roundInProgress is true only while the cards are enabled and seats choose, and is
            // set back to false before the animation is posted.
            this.roundInProgress = true;
            this.isTrumpChosen = false;
            this.enableUserCards();
            if (this.isTrainingMode) {
                this.chooseSeatCard(2, suitListA, false);
                this.chooseSeatCard(3, suitListB, false);
                this.chooseSeatCard(4, suitListC, false);
                this.chooseSeatCard(1, getCardNames(cards), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.gameState.useCustom = false;
        this.gameLayout.invalidate();

        this.gameState.gameMode.equals("bidwhist_mode");

        int size = gs.phase;
        // Animation step count covering all four seats. For example, 12 cards in hand gives 48
        // steps.
        int phase1 = cards.size() * 4;

        gs.orderState = "";
        gs.orderStateAlt = "";
        this.setupUserCard(false);
        gameViews.textSixteenth.setText(this.getResources().getString(R.string.dealing_cards));

        ss.primaryCode.clear();
        gs.selectedList.clear();

        // The lead seat is the seat one below the phase, with phase 1 wrapping to seat 4. Phases
        // outside 1 to 4 leave the lead unchanged.
        if (size == 1) {
            this.setLeadSeat(4);
        } else if (size == 2) {
            this.setLeadSeat(1);
        } else if (size == 3) {
            this.setLeadSeat(2);
        } else if (size == 4) {
            this.setLeadSeat(3);
        }

        this.bidCallback.playDealtCard();

        int[] xy = new int[2];
        int[] startBottom = new int[2];
        int[] target = new int[2];
        int[] startTop = new int[2];

        // Shrinks from full to half size around the view's centre over 60 ms, and does not keep
        // the end state.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0F, 0.5F, 1.0F, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);

        scaleAnimation.setDuration(60L);
        scaleAnimation.setFillAfter(false);

        this.cardDealImage.setVisibility(View.VISIBLE);
        this.cardDealImage.bringToFront();
        this.cardDeckImage.setVisibility(View.VISIBLE);
        this.cardDeckImage.bringToFront();
        gameViews.imageEighth.setVisibility(View.VISIBLE);
        gameViews.imageEighth.bringToFront();

        if (this.cardDealImage.getAnimation() != null) {
            this.cardDealImage.clearAnimation();
        }

        this.roundsWon = 0;
        this.roundInProgress = false;

        // Posting to imageOne runs the deal animation after the current layout pass, once the
        // views made visible above are measured.
        this.imageOne.post(new TrickAnimationRunnable(this, xy, startBottom, target, startTop, scaleAnimation, phase1));
    }

    public final void enableUserCards() {
        setupUserCard(true);
        // Touch mode is 100 while the round is open and 1 once it is over.
        setCardTouchMode(!isRoundOver ? 100 : 1);
    }


    /**
     * Increments a hand counter for the seat and sends it as a "WOR" message. The counters start
     * at 0 after resetTable, so the first call for a seat sends 1.
     */
    public final void sendHandCount(int seatIndex) {
        try {
            JSONObject data = new JSONObject();
            data.put("w", seatIndex);
            if (this.animationDisabled) {
                // With animationDisabled each seat 1 to 4 has its own counter. Any other seat
                // number sends no "hc".
                if (seatIndex == 1) {
                    ++this.bottomSlotIndex;
                    data.put("hc", this.bottomSlotIndex);
                } else if (seatIndex == 2) {
                    ++this.gameSpeed;
                    data.put("hc", this.gameSpeed);
                } else if (seatIndex == 3) {
                    ++this.difficultyLevel;
                    data.put("hc", this.difficultyLevel);
                } else if (seatIndex == 4) {
                    ++this.roundTimeout;
                    data.put("hc", this.roundTimeout);
                }
            } else {

                // Otherwise seats 1 and 3 share rightSlotIndex, and every other seat shares
                // topSlotIndex.
                if (seatIndex != 1 && seatIndex != 3) {
                    ++this.topSlotIndex;
                    data.put("hc", this.topSlotIndex);
                } else {
                    ++this.rightSlotIndex;
                    data.put("hc", this.rightSlotIndex);
                }
                updateBidTooltips();


            }

            JSONObject msg = new JSONObject();
            msg.put("data", data);
            msg.put("en", "WOR");
            this.handleRoundMessage(msg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetTable() {
        try {
            ImageView[] kittyCards = this.kittyCardViews;
            gameViews.textTwentieth.setVisibility(View.GONE);
            for (ImageView kittyCard : kittyCards) {
                kittyCard.setBackgroundResource(0);
            }

            MagicTextView[] bidCounts = new MagicTextView[]{this.redDeckCounterText, this.greenDeckCounterText, this.bidCountLabel, this.bidCountTop, this.bidCountLeft, this.bidCountRight};

            GameState2.clearViews(bidCounts);

            this.topSlotIndex = 0;
            this.rightSlotIndex = 0;
            this.roundTimeout = 0;
            this.difficultyLevel = 0;
            this.gameSpeed = 0;
            this.bottomSlotIndex = 0;

            // "N" marks these codes as unset. sendCardChoice tests hukamCode and trumpCode against
            // "N".
            roundState.secondaryCode = "N";
            gameState2.hukamCode = "N";
            roundState.leadCode = "N";
            gameState2.trumpCode = "N";

            View[] views = new View[]{this.bidIconTop, this.bottomPlayerPanel, this.leftPlayerPanel, this.topPlayerPanel, this.rightPlayerPanel, this.dealerImage, this.bottomDealerImage, this.iconEight, this.imageTwo};
            // 8 is View.GONE.
            GameState2.setViewsVisibility(8, views);

            gameViews.textTwelfth.setVisibility(View.GONE);
            gameViews.textEleventh.setVisibility(View.GONE);

            this.bidInfoByPlayer.clear();
            this.leftCardQueue.clear();
            this.rightCardQueue.clear();

            this.bidCount = 0;
            // bidPhase is static, so this reset is seen by every instance.
            bidPhase = 0;

            this.setupUserCard(false);
            // All four card-view arrays must be at least as long as rightCardViews.
            for (int i = 0; i < this.rightCardViews.length; ++i) {
                this.rightCardViews[i].setVisibility(View.GONE);
                this.leftCardViews[i].setVisibility(View.GONE);
                this.topCardViews[i].setVisibility(View.GONE);
                this.bottomCardViews[i].setVisibility(View.GONE);
            }

            if (this.topCard.getAnimation() != null) {
                this.topCard.clearAnimation();
            }

            if (this.rightCard.getAnimation() != null) {
                this.rightCard.clearAnimation();
            }

            if (this.leftCard.getAnimation() != null) {
                this.leftCard.clearAnimation();
            }

            if (this.bottomCard.getAnimation() != null) {
                this.bottomCard.clearAnimation();
            }

            this.suitIcon.setBackgroundResource(0);
            this.topCard.setBackgroundResource(0);
            this.rightCard.setBackgroundResource(0);
            this.leftCard.setBackgroundResource(0);
            this.bottomCard.setBackgroundResource(0);


            if (this.cardSlot2.getAnimation() != null) {
                this.cardSlot2.clearAnimation();
            }

            if (this.cardSlot1.getAnimation() != null) {
                this.cardSlot1.clearAnimation();
            }

            if (this.cardSlot3.getAnimation() != null) {
                this.cardSlot3.clearAnimation();
            }

            this.cardSlot2.setBackgroundResource(0);
            this.cardSlot1.setBackgroundResource(0);
            this.cardSlot3.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Later bringToFront calls win, so layoutSecond ends up on top of layoutThird, which is on top
     * of layoutFirst.
     */
    public final void bringLabelsToFront() {
        gameViews.layoutFirst.bringToFront();
        gameViews.layoutThird.bringToFront();

        gameViews.layoutSecond.bringToFront();

    }

    public final void sendCardChoice(int seatIndex, ArrayList srcList) {
        try {
            JSONObject data = new JSONObject();
            data.put("seat", seatIndex);
            // isAvailable is evaluated with the trumpCode in force before this card is chosen.
            int s = this.isAvailable(seatIndex, this.gameState2.trumpCode);
            this.gameState2.playedCodes.clear();

            String string;
            // playedCodes is rebuilt from the current playedCards each time, so the chooser sees
            // only cards that are on the table now.
            for (int i = 0; i < this.playedCards.size(); ++i) {
                string = ((PlayedCard) this.playedCards.get(i)).cardCode;
                this.gameState2.playedCodes.add(string);
            }

            // Pick the card with the strategy matching the current order direction
            String card = "N";
            if (this.gameState.gameMode.equals("bidwhist_mode")) {
                if (this.gameState2.orderState.equals("order_up")) {
                    card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.orderState.equals("order_down")) {
                    card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.orderStateAlt.equals("order_up") && this.gameState2.isSpecial) {
                    card = this.bidHelper.chooseCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.orderStateAlt.equals("order_down") && this.gameState2.isSpecial) {
                    card = this.tableHelper.choosePartnerCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.rightPlayerPanel.getVisibility() == 0) {
                    if (this.rightOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.orderState = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.orderState = "order_down";
                        card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                    }
                } else if (this.topPlayerPanel.getVisibility() == 0) {
                    if (this.topOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.orderState = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.orderState = "order_down";
                        card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                    }
                } else if (this.leftPlayerPanel.getVisibility() == 0) {
                    if (this.leftOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.orderState = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.orderState = "order_down";
                        card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                    }
                }
            } else if (this.roundState.firstFlag) {
                card = this.bidHelper.chooseCard(seatIndex, srcList, this.animationDisabled);
            } else {
                card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
            }

            // The seat's flag for trumpCode is set when the chosen card's suit differs from
            // trumpCode but matches hukamCode.
            if (!this.gameState2.trumpCode.equals(getCardSuit(card)) && getCardSuit(card).equals(this.gameState2.hukamCode)) {
                if (seatIndex == 1) {
                    string = this.gameState2.trumpCode;
                    boolean[] p1Array = this.gameState2.flagsSeat1;
                    setSuitFlag(string, p1Array);
                } else if (seatIndex == 2) {
                    string = this.gameState2.trumpCode;
                    boolean[] p2Array = this.gameState2.flagsSeat2;
                    setSuitFlag(string, p2Array);
                } else if (seatIndex == 4) {
                    string = this.gameState2.trumpCode;
                    boolean[] p4Array = this.gameState2.flagsSeat4;
                    setSuitFlag(string, p4Array);
                } else if (seatIndex == 3) {
                    string = this.gameState2.trumpCode;
                    boolean[] p3Array = this.gameState2.flagsSeat3;
                    setSuitFlag(string, p3Array);
                }
            }

            data.put("card", card);
            string = this.gameState2.hukamCode;
            // hs and hukam are reported only while hukamCode is still "N". When s is 1, the played
            // card's suit is sent as hukam.
            if (string != null && string.equals("N")) {
                data.put("hs", s);
                if (s == 1) {
                    data.put("hukam", getCardSuit(card));
                } else {
                    data.put("hukam", "N");
                }
            } else {
                data.put("hs", 0);
                data.put("hukam", "N");
            }

            if (this.gameState2.trumpCode.equals("N")) {
                data.put("cs", getCardSuit(card));
            } else {
                data.put("cs", this.gameState2.trumpCode);
            }

            // With isSpecial and trumpCode "J", the played card's suit overrides the cs set above.
            if (this.gameState2.isSpecial && this.gameState2.trumpCode.equals("J")) {
                data.put("cs", getCardSuit(card));
            }

            JSONObject msg = new JSONObject();
            msg.put("data", data);
            msg.put("en", "TOC");
            this.handleCardMessage(msg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
