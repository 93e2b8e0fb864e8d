package com.welritia.spades.views;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.StringHelper;
import com.welritia.bidwhistoffline.AvatarLoadListener;
import com.welritia.bidwhistoffline.ImageClearTarget;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.ImageRequestManager;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.welritia.bidwhistoffline.StringBuilderHelper;
import com.welritia.bidwhistoffline.DelayedCardRunnable;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.CardAnimationListener;
import com.welritia.bidwhistoffline.RequestOptionsFactory;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.CardTouchListener;
import com.welritia.bidwhistoffline.DecodeFormat;
import com.welritia.bidwhistoffline.DealRunnable;
import com.welritia.bidwhistoffline.RoundState;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;
import org.json.JSONException;

/**
 * Game screen. It deals the four hands, orders the south hand's card views, and decides which of
 * those cards can be touched.
 */
public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    public Dialog exitDialog;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public ImageView cardDealView;
    public CardHolder centerCardView;
    public FrameLayout bidContainer;
    public ConstraintLayout mainFrame;
    public AnimationHelper animationHelper;
    public Dialog backDialog;
    public GameLayoutBinding binding;
    public int bidderSeat;
    public ImageView animationTarget;

    public int bidLevel;
    public int heartsCount;
    public String[] allCards;
    public ImageView avatarView2, cardFourth;
    public HandState handState;
    public int roundCount;
    public int selectedBid;
    public int turnSeat;

    public ImageView cardDeckView;

    public boolean gameEnded;
    public boolean isDealing;
    public int dealMode;
    public int animationStep;
    public boolean fastDeal;

    public int[] rankOffsets;
    public int[] rankPoolMid;
    public int[] rankPoolLarge;

    public final ArrayList playedCards;
    public boolean trickStarted;
    public boolean kittyShown;
    public boolean kAnnounced;
    public final CardTouchListener cardTouchListener;

    public int disabledCardTint, enabledCardTint;

    // Card dimensions
    public int cardWidth;
    public int cardHeight;
    public static boolean isGameActive = false;

    public static boolean isActive;


    /**
     * Each bringToFront call puts the view above its siblings, so later calls win. Each frame ends
     * above its ring, and player four's frame ends on top.
     */
    public final void bringControlsToFront() {
        binding.playerOneRing.bringToFront();
        binding.playerOneFrame.bringToFront();
        binding.playerTwoRing.bringToFront();
        binding.playerTwoFrame.bringToFront();
        binding.playerThreeRing.bringToFront();
        binding.playerThreeFrame.bringToFront();
        binding.playerFourRing.bringToFront();
        binding.playerFourFrame.bringToFront();
    }


    /**
     * Trump is fixed to K in both state objects before layout, because playability checks read it.
     * The round itself starts from RoundStartRunnable 2.5 seconds later.
     */
    public final void beginRound() {
        roundState.trumpSuit = "K";
        handState.trumpSuit = "K";
        layoutHandCards(true);
        refreshHand();


        final Handler handler = new Handler(Looper.getMainLooper());
        int delay = 2500;
        handler.postDelayed(new RoundStartRunnable(this, 20), delay);
    }

    /**
     * Sets the tint and touch listener of each card in the hand. Only mode 1 enforces play rules;
     * any other value makes every card playable. A playable card gets disabledCardTint and
     * cardTouchListener, and a blocked card gets enabledCardTint and no listener.
     */
    public final void applyCardPlayability(int dimmerSet) {
        // Apply dimming
        boolean found = false;
        if (dimmerSet == 1) {
            // With a suit led, off-suit cards are blocked only when at least one card can follow.
            // Otherwise no card is changed, and each keeps the state left by the previous call.
            if (!roundState.leadSuit.equals("N")) {
                // Check if we can follow suit
                for (int i = 0; i < playedCards.size(); i++) {
                    String cardCode = ((CardHolder) playedCards.get(i)).cardCode;
                    if (cardCode.contains(roundState.leadSuit)) {
                        found = true;
                        break;
                    }
                    // When J or the trump suit is led, trump and J cards count as following it.
                    if ((roundState.leadSuit.equals("J") || roundState.leadSuit.equals(roundState.trumpSuit))
                            && (cardCode.contains(roundState.trumpSuit) || cardCode.contains("J"))) {
                        found = true;
                        break;
                    }
                }

                // Only dim off-suit cards if we can follow suit
                if (found) {
                    for (int i = 0; i < playedCards.size(); i++) {
                        String cardCode = ((CardHolder) playedCards.get(i)).cardCode;
                        if (!cardCode.contains(roundState.leadSuit)) {
                            if ((roundState.leadSuit.equals("J") || roundState.leadSuit.equals(roundState.trumpSuit))
                                    && (cardCode.contains(roundState.trumpSuit) || cardCode.contains("J"))) {
                                continue;
                            }
                            ((CardHolder) playedCards.get(i)).setTint(enabledCardTint);
                            ((CardHolder) playedCards.get(i)).getView().setOnTouchListener(null);
                        }
                    }
                }
            } else {
                // No suit led yet
                final ArrayList<CardHolder> nonKCards = new ArrayList();
                for (CardHolder holder : (ArrayList<CardHolder>) playedCards) {
                    if (!holder.cardCode.contains("K")) {
                        nonKCards.add(holder);
                    }
                }

                if (nonKCards.size() == 0) {
                    // Only K cards left: enable all of them
                    for (CardHolder holder : (ArrayList<CardHolder>) playedCards) {
                        holder.setTint(disabledCardTint);
                        holder.getView().setOnTouchListener(cardTouchListener);
                    }
                } else {
                    // K cards stay blocked until K is announced
                    for (int i = 0; i < playedCards.size(); i++) {
                        // On a lead, K cards become playable only once kAnnounced is set.
                        if (((CardHolder) playedCards.get(i)).cardCode.contains("K") && !kAnnounced) {
                            ((CardHolder) playedCards.get(i)).setTint(enabledCardTint);
                            ((CardHolder) playedCards.get(i)).getView().setOnTouchListener(null);
                        } else {
                            ((CardHolder) playedCards.get(i)).setTint(disabledCardTint);
                            ((CardHolder) playedCards.get(i)).getView().setOnTouchListener(cardTouchListener);
                        }
                    }
                }
            }
        } else {

            for (int i = 0; i < playedCards.size(); i++) {
                ((CardHolder) playedCards.get(i)).setTint(disabledCardTint);
                ((CardHolder) playedCards.get(i)).getView().setOnTouchListener(cardTouchListener);
            }
        }
    }

    public final void dealCards() {
        binding.roundInfoPanel.setVisibility(View.GONE);
        binding.roundInfoBadge.setVisibility(View.GONE);

        Objects.toString(playedCards);
        int firstDealSeat = roundState.dealerSeat;
        resetRound();

        roundState.startSeat = roundState.dealerSeat;

        if (centerCardView != null)
            centerCardView.getView().setVisibility(View.INVISIBLE);
        ArrayList<String> fullDeck = new ArrayList<String>();
        Collections.addAll(fullDeck, allCards);

        // The deals below only append, so the four hands must be emptied first.
        roundState.southCards.clear();
        roundState.eastCards.clear();
        roundState.northCards.clear();
        roundState.westCards.clear();
        handState.dealtCards.clear();
        int randomNumber = 0;
        Random rand = new Random();
        try {
            // randomNumber chooses the deal below: 0 means blocks of 13, 1 means one card at a
            // time, and any other value is the high-card count for distributeCards. It is only
            // read past level 7 without a forced deal. A negative dealMode leaves it at 0. If the
            // JSON get throws after nextInt, randomNumber keeps the picked index instead of a pool
            // value.
            if (dealMode == 0) {
                randomNumber = rand.nextInt(gameSettings.dealModes.length());
                randomNumber = (Integer) gameSettings.dealModes.get(randomNumber);
            } else if (dealMode == 1) {
                randomNumber = rand.nextInt(rankOffsets.length);
                randomNumber = rankOffsets[randomNumber];
            } else if (dealMode == 2) {
                randomNumber = rand.nextInt(rankPoolMid.length);
                randomNumber = rankPoolMid[randomNumber];
            } else if (dealMode >= 3) {
                randomNumber = rand.nextInt(rankPoolLarge.length);
                randomNumber = rankPoolLarge[randomNumber];
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Collections.shuffle(fullDeck);
        // forcedDeal applies to one deal only, because it is cleared further down after every
        // deal. Every throw in this branch happens before any card is added, so a failure leaves
        // all four hands empty.
        if (gameSettings.forcedDeal) {
            try {
                Random rand2 = new Random();
                int itemCount = rand2.nextInt(gameSettings.highCardCounts.length());
                distributeCards(fullDeck, (Integer) gameSettings.highCardCounts.get(itemCount));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (PreferenceManager.getLevel() <= 7) {
            // Up to level 7 the deal always gives 12 high cards to the south and north hands
            distributeCards(fullDeck, 12);
        } else {
            if (randomNumber == 0) { // deal the shuffled deck in blocks of 13
                // South gets cards 0 to 12, east 13 to 25, north 26 to 38 and west 39 to 51.
                for (int i = 0; i < 13; i++) {
                    roundState.southCards.add(fullDeck.get(i));
                    roundState.eastCards.add(fullDeck.get(i + 13));
                    roundState.northCards.add(fullDeck.get(i + 26));
                    roundState.westCards.add(fullDeck.get(i + 39));
                }
            } else if (randomNumber == 1) {
                // deal the shuffled deck one card at a time to each hand
                for (int i = 0; i < 52; i++) {
                    roundState.southCards.add(fullDeck.get(i));

                    roundState.eastCards.add(fullDeck.get(i + 1));

                    roundState.northCards.add(fullDeck.get(i + 2));

                    roundState.westCards.add(fullDeck.get(i + 3));
                    // Together with the loop's own increment, i advances by 4. South gets cards 0,
                    // 4, 8 and so on, east 1, 5, 9, north 2, 6, 10 and west 3, 7, 11, giving 13
                    // each.
                    i = i + 3;
                }
            } else {
                distributeCards(fullDeck, randomNumber);
            }
        }

        ArrayList currentPlayerCards;
        currentPlayerCards = roundState.southCards;

        // Detach the previous hand's views from bidContainer before the holders are dropped, or
        // they stay on screen.
        for (int i = 0; i < playedCards.size(); i++) {
            bidContainer.removeView(((CardHolder) playedCards.get(i)).getView());
        }
        playedCards.clear();

        // The centre card is built once and reused on later deals.
        if (centerCardView == null) {
            centerCardView = new CardHolder(this, bidContainer, "");
            View centerView = centerCardView.getView();
            computeCardSizes(100, 135);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) centerView.getLayoutParams();
            params.width = cardWidth;
            params.height = cardHeight;
            centerView.setLayoutParams(params);
            centerView.setVisibility(View.INVISIBLE);
        }


        for (int i = 0; i < currentPlayerCards.size(); i++) {
            CardHolder card = new CardHolder(this, bidContainer, (String) currentPlayerCards.get(i));
            playedCards.add(card);
        }
        playedCards.size();
        Objects.toString(playedCards);
        ArrayList<String> sortedCards = new ArrayList<>();

        for (int i = 0; i < playedCards.size(); i++) {

            String cardCode = ((CardHolder) playedCards.get(i)).cardCode;
            sortedCards.add((String) cardCode);
        }
        sortedCards.size();
        sortedCards.toString();
        ArrayList orderedCards = new ArrayList<>();
        if (sortedCards.size() > 0) {
            Collections.sort(sortedCards);
            ArrayList tempListSpades = new ArrayList<>();

            // The hand is rebuilt suit by suit in the order S, F, L, K, skipping the trump suit,
            // each in descending rank. Trump cards are appended after all of them.
            if (!roundState.trumpSuit.equals("S")) {
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("S")) {
                        tempListSpades.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "S", ""));
                    }
                }

                Collections.sort(tempListSpades);
                // Reversed after sorting so the highest rank comes first.
                Collections.reverse(tempListSpades);
                String exceptionalTrumb;
                // The body only computes exceptionalTrumb, which the update expression uses before
                // the next test. An empty suit list adds nothing.
                for (int j = 0; j < tempListSpades.size();
                        j = CardStringHelper.addPrefixedAndStep("S-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListSpades.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("F")) {
                ArrayList tempListHearts = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("F")) {
                        tempListHearts.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "F", ""));
                    }
                }

                Collections.sort(tempListHearts);
                Collections.reverse(tempListHearts);
                String exceptionalTrumb;
                for (int j = 0; j < tempListHearts.size();
                        j = CardStringHelper.addPrefixedAndStep("F-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListHearts.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("L")) {
                ArrayList tempListClubs = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("L")) {
                        tempListClubs.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "L", ""));
                    }
                }

                Collections.sort(tempListClubs);
                Collections.reverse(tempListClubs);
                String exceptionalTrumb;
                for (int j = 0; j < tempListClubs.size();
                        j = CardStringHelper.addPrefixedAndStep("L-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListClubs.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("K")) {
                ArrayList tempListKlubs = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("K")) {
                        tempListKlubs.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "K", ""));
                    }
                }

                Collections.sort(tempListKlubs);
                Collections.reverse(tempListKlubs);
                String exceptionalTrumb;
                for (int j = 0; j < tempListKlubs.size();
                        j = CardStringHelper.addPrefixedAndStep("K-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListKlubs.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            ArrayList<Integer> tempListTrumps = new ArrayList<>();
            for (int j = 0; j < sortedCards.size(); j++) {
                // Trump ranks are parsed as integers after stripping non-digits, so they sort
                // numerically, with 14 ahead of 9.
                if (sortedCards.get(j).startsWith(roundState.trumpSuit)) {
                    tempListTrumps.add(Integer.valueOf(sortedCards.get(j).replace("-", "")
                            .replace(roundState.trumpSuit, "").replaceAll("\\D+", "")));
                }
            }

            Collections.sort(tempListTrumps);
            Collections.reverse(tempListTrumps);
            for (int j = 0; j < tempListTrumps.size(); j++) {
                String rankText = String.valueOf(tempListTrumps.get(j));
                String exceptionalTrumb;
                // The rebuilt text must reproduce the original card code exactly, or the matching
                // below will not find the card.
                if (rankText.length() == 3) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                    exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                } else {
                    exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                }
                orderedCards.add(roundState.trumpSuit + "-" + exceptionalTrumb);
            }
        }

        ArrayList<CardHolder> tempListSpades2 = new ArrayList<>();
        ArrayList<CardHolder> tempListTrumps2 = new ArrayList<>();
        ArrayList<CardHolder> jListTrumps2 = new ArrayList<>();
        // Only holders whose code exactly equals a rebuilt code are kept, and each code takes at
        // most one holder because of the break. The final order is plain cards, then trump cards,
        // then J cards.
        for (int j = 0; j < orderedCards.size(); j++) {

            String IdNwale = (String) orderedCards.get(j);

            for (int i = 0; i < playedCards.size(); i++) {
                CardHolder otherCard = (CardHolder) playedCards.get(i);

                if (otherCard.cardCode.equals(IdNwale)) {

                    // contains matches the trump letter anywhere in the code, not only as the suit
                    // prefix.
                    if (otherCard.cardCode.contains(roundState.trumpSuit)) {
                        tempListTrumps2.add(otherCard);
                    } else {
                        if (otherCard.cardCode.contains("J")) {
                            jListTrumps2.add(otherCard);

                        } else {
                            tempListSpades2.add(otherCard);
                        }
                    }
                    break;
                }

            }

        }

        playedCards.clear();
        playedCards.addAll(tempListSpades2);
        playedCards.addAll(tempListTrumps2);
        playedCards.addAll(jListTrumps2);
        playedCards.size();
        Objects.toString(playedCards);


        // Every card starts with disabledCardTint, the tint applyCardPlayability gives to playable
        // cards.
        try {
            for (int i = 0; i < playedCards.size(); i++) {
                ((CardHolder) playedCards.get(i)).setTint(disabledCardTint);
            }
            isDealing = true;
            gameEnded = false;
            refreshHand();

        } catch (Exception e) {
            e.printStackTrace();
        }
        gameSettings.forcedDeal = false;

        mainFrame.invalidate();
        int dealerIndex = roundState.dealerSeat;
        roundState.currentBid = "";
        roundState.bidSuit = "";
        layoutHandCards(false);
        binding.statusText.setText(getApplicationContext().getResources()
                .getString(com.welritia.bidwhistoffline.R.string.dealing_cards));
        handState.trickCards.clear();
        roundState.playedSeats.clear();
        // The indicator goes to the seat before the dealer in 1-to-4 order, so dealer 1 wraps to
        // 4. A dealer seat outside 1 to 4 shows no indicator.
        if (dealerIndex == 1)
            showSuitIndicator(4);
        else if (dealerIndex == 2)
            showSuitIndicator(1);
        else if (dealerIndex == 3)
            showSuitIndicator(2);
        else if (dealerIndex == 4)
            showSuitIndicator(3);
        animationHelper.reset();


        final int[] sStart = new int[2];
        final int[] sEnd = new int[2];
        final int[] nStart = new int[2];
        final int[] nEnd = new int[2];
        // Each dealt card shrinks to half size around its centre in 60 ms. With fillAfter false
        // the view springs back for the next card.
        ScaleAnimation dealScaleAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dealScaleAnimation.setDuration(60);
        dealScaleAnimation.setFillAfter(false);

        cardDealView.setVisibility(View.VISIBLE);
        cardDealView.bringToFront();
        cardDeckView.setVisibility(View.VISIBLE);
        cardDeckView.bringToFront();
        binding.dealDeckShadow.setVisibility(View.VISIBLE);
        binding.dealDeckShadow.bringToFront();

        if (cardDealView.getAnimation() != null) {
            cardDealView.clearAnimation();
        }


        animationStep = 0;
        int totalCards = 52;
        int dealTarget = 1;
        isDealing = false;
        DealRunnable dealRunnable = new DealRunnable(this, sStart, sEnd, nStart, nEnd, dealScaleAnimation, totalCards, dealTarget);
        animationTarget.post(dealRunnable);
    }

    /**
     * Splits the shuffled deck so that south and north together get exactly length high cards out
     * of their 26. West and east share whatever is left. The parameter hides the allCards field.
     */
    public final void distributeCards(ArrayList allCards, int length) {

        ArrayList<String> first30Cards = new ArrayList<>();
        ArrayList<String> last22Cards = new ArrayList<>();
        ArrayList<String> player = new ArrayList<>();
        ArrayList<String> rest = new ArrayList<>();


        // cards ranked 11 and above
        for (int i = 0; i < allCards.size(); i++) {
            String o = (String) allCards.get(i);
            String j = o.split("-")[1];
            // Every code must have an integer rank after its first "-", or split or parseInt
            // throws. Ranks from 11 up count as high.
            int k = Integer.parseInt(j);
            if (k >= 11)
                first30Cards.add((String) allCards.get(i));
        }

        // cards ranked below 11
        for (int i = 0; i < allCards.size(); i++) {
            String o = (String) allCards.get(i);
            String j = o.split("-")[1];
            int k = Integer.parseInt(j);
            if (k < 11)
                last22Cards.add((String) allCards.get(i));
        }

        // the player's share gets the given number of high cards, filled up to 26 with low ones
        for (int i = 0; i < length; i++) {
            // Requires length to be at most the number of high cards, and 26 minus length to be at
            // most the number of low cards, or get throws IndexOutOfBoundsException. The deck was
            // shuffled beforehand, so which high cards land in the share is random.
            player.add(first30Cards.get(i));
        }
        for (int i = length; i < first30Cards.size(); i++) {
            rest.add(first30Cards.get(i));
        }


        // With length 12 the share is 12 high plus 14 low cards. High cards fill indices 0 to 11,
        // so the alternation below gives south and north 6 high and 7 low each.
        for (int i = 0; i < 26 - length; i++) {
            player.add(last22Cards.get(i));
        }

        for (int i = 0 + (26 - length); i < last22Cards.size(); i++) {
            rest.add(last22Cards.get(i));
        }


        // the rest alternates between the west and east hands
        for (int i = 0; i < rest.size(); i++) {
            if (i % 2 == 0) {
                roundState.westCards.add(rest.get(i));
            } else
                roundState.eastCards.add(rest.get(i));
        }

        // the player's share alternates between the south and north hands
        for (int i = 0; i < player.size(); i++) {
            if (i % 2 == 0)
                roundState.southCards.add(player.get(i));
            else
                roundState.northCards.add(player.get(i));
        }
    }

    /**
     * cardSource 1 is the local player's turn: it sets fastDeal, may post a notification and
     * filters playable cards. Any other seat is played by DelayedCardRunnable one second later.
     * Exceptions are printed and swallowed.
     */
    public final void processPlayerMove(int cardSource, ArrayList cards) {
        try {
            // "N" means no suit has been led, so the round UI is reset at the start of each trick.
            if (roundState.leadSuit.equals("N")) {
                resetRoundUi();
            }

            fastDeal = false;

            if (cardSource != 1) {
                final Handler handler = new Handler(Looper.getMainLooper());
                int delay = 1000;
                handler.postDelayed(new DelayedCardRunnable(this, cardSource, cards, 16), delay);
            }
            if (cardSource == 1) {
                fastDeal = true;
                trickStarted = true;

                // With notifyOnlyWhenLocked set, the notification is posted only while the
                // keyguard is showing.
                if (PreferenceManager.notifyOnlyWhenLocked) {
                    KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
                    boolean isLocked = (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode());
                    if (isLocked) {
                        // No notification is posted when the hand holds exactly one card.
                        if (playedCards.size() != 1) {
                            if (PreferenceManager.isNotificationEnabled()) {
                                postGameNotification();
                            }
                        }
                    }
                } else {
                    if (playedCards.size() != 1) {
                        if (PreferenceManager.isNotificationEnabled()) {
                            postGameNotification();
                        }
                    }
                }

                kittyShown = true;
            }
            animateTurnIndicator(cardSource);
            applyCardPlayability(cardSource);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadAvatarImage(ImageView avatarView, View avatarContainer, String avatarUrl) {
        // Any request still bound to avatarView is cleared first, so a late result from an earlier
        // load cannot overwrite the new image.
        ImageRequestManager glideRequests = com.bumptech.glide.Glide.c(this).g(this);
        Objects.requireNonNull(glideRequests);
        glideRequests.clear(new ImageClearTarget(avatarView));
        // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap is decoded at full
        // size. The URL is the base from PreferenceManager followed by avatarUrl.
        com.bumptech.glide.Glide.c(this).g(this).asBitmap().load(PreferenceManager.getImageBaseUrl() + avatarUrl)
                .apply(((RequestOptionsFactory) RequestOptionsFactory.create().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .listener(new AvatarLoadListener(this, avatarView, avatarContainer, 0)).into(avatarView);
    }

    /**
     * Lays out the south hand, then reapplies tints and touch listeners.
     */
    public final void refreshHand() {
        playedCards.size();
        Objects.toString(playedCards);
        boolean visiblePosIsSouth = true;
        layoutHandCards(visiblePosIsSouth);
        playedCards.size();

        Objects.toString(playedCards);
        // While fastDeal is false every card is made playable. After the player's turn it is true,
        // and the follow-suit rules apply.
        applyCardPlayability(!fastDeal ? 100 : 1);
    }

    // ────────────────────── Animation helpers ──────────────────────

    public final void startPulseAnimation(final ImageView infoIcon, final ImageView avatarGlow) {

        // The old animation is dropped before the new set is attached.
        if (infoIcon.getAnimation() != null) {
            infoIcon.setAnimation(null);
        }
        infoIcon.setVisibility(View.VISIBLE);

        avatarGlow.setVisibility(View.VISIBLE);
        avatarGlow.bringToFront();
        AnimationSet animationSet = new AnimationSet(true);
        // The icon shrinks from 1.2 to 1.0 over one second while a full turn takes four seconds.
        Animation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnimation);
        Animation rotationAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setDuration(4000);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotationAnimation);
        infoIcon.setAnimation(animationSet);
        animationSet.setAnimationListener(new CardAnimationListener(this, infoIcon, avatarGlow, 1));
    }

    // ────────────────────── Back / back dialog ──────────────────────

    @Override
    public final void onBackPressed() {
        // exitDialog must be non-null here. While it is showing, back does nothing.
        if (exitDialog.isShowing()) {
            return;
        }

        // The first back press creates the dialog, and later presses toggle it. It is not shown
        // again once the activity is finishing.
        if (backDialog == null) {
            showBackToLobbyDialog();
        } else {
            if (backDialog.isShowing()) {
                backDialog.dismiss();
            } else if (!this.isFinishing() && !backDialog.isShowing()) {
                showDialogOverlay(this.backDialog);
            }
        }
    }
}
