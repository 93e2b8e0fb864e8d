package com.welritia.spades.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.AiEngine;
import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BidHolder;
import com.welritia.bidwhistoffline.CardAnimationListener;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.PlayingTask;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.ScoreBoardHolder;
import com.welritia.bidwhistoffline.TableLayoutHolder;
import com.welritia.bidwhistoffline.TimerTaskRunner;
import com.data.TableData;
import com.melsatro.BindingClass;
import com.melsatro.SettingModel;
import com.utils.MagicTextView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.json.JSONObject;

/**
 * Game table activity for spades. It holds the seat views, the hand and trick state and the
 * card-fan geometry, and handles its own clicks.
 */
public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static fields are shared by every instance of this activity, and the constructor does not
     * reset them, so they keep their values when a new table is created.
     */
    public static Handler uiHandler;
    public static boolean isActive;
    public static long animDelay = 100L;
    public static boolean firstGame = false;
    public static boolean isGameActive = false;
    public int cardWidth;
    public ImageView bottomAvatar;
    public MagicTextView bottomNameText;
    public int cardHeight;
    public ImageView rightAvatar;
    public MagicTextView rightNameText;
    public ImageView topAvatar;
    public MagicTextView topNameText;
    public ImageView leftAvatar;
    public ImageView bottomDealerIcon;
    public ImageView rightDealerIcon;
    public ImageView topDealerIcon;
    public ImageView leftDealerIcon;
    public ImageView backButton;
    public int screenWidth;
    public int screenHeight;
    public int centerX;
    public int centerY;
    public int dealX;
    public int dealY;
    public int touchX;
    public int touchY;
    public Dialog exitDialog;
    public Rect touchRect;
    public FrameLayout magicTimerFrame;
    public ImageView menuButton;
    public LinearLayout playerLayout;
    public ListView playerList;
    public ConstraintLayout mainFrame;
    public ScoreBoardHolder scoreBoard;
    public GameLayoutBinding binding;
    public CardHolder animCard;
    public ActionDispatcher actionDispatcher;
    public BidHolder bidHolder;
    public TableLayoutHolder tableLayout;
    public AnimationHelper animationHelper;
    public TableData tableData;
    public MagicTextView leftNameText;
    public List players;
    public boolean gameOver;
    public Dialog scoreDialog;
    public FrameLayout claimLayout;
    public ImageView settingsButton;
    public LinearLayout bottomCardLayout;
    public ConstraintLayout resultLayout;
    public CardHolder selectedCard;
    public MagicTextView bottomBidText;
    public Dialog bidDialog;
    public FrameLayout cardsFrame;
    public ImageView exitButton;
    public LinearLayout rightCardLayout;
    public ConstraintLayout continueLayout;
    public MagicTextView rightBidText;
    public MagicTextView[] bidButtons;
    public Dialog vipDialog;
    public ImageView soundButton;
    public LinearLayout leftCardLayout;
    public ConstraintLayout rightInfoLayout;
    public MagicTextView topBidText;
    public int bidTurn;
    public Dialog backDialog;
    public ImageView infoButton;
    public ConstraintLayout bidResultLayout;
    public MagicTextView leftBidText;
    public int dealerIndex;
    public Dialog resultDialog;
    public ImageView closeButton;
    public ConstraintLayout topInfoLayout;
    public MagicTextView bottomScoreText;
    public Dialog claimDialog;
    public ImageView chatButton;
    public ConstraintLayout leftInfoLayout;
    public MagicTextView rightScoreText;
    public int currentSeat;
    public Dialog settingsDialog;
    public ImageView bottomUserGlow;
    public ConstraintLayout bidLayoutLeft;
    public MagicTextView topScoreText;
    public int bidLevel;
    public ImageView rightUserGlow;
    public ConstraintLayout bidLayoutBottom;
    public MagicTextView leftScoreText;
    public int bidderSeat;
    public ImageView topUserGlow;
    public ConstraintLayout middlePanel;
    public MagicTextView teamScoreTextA;
    public int spadesBid;
    public ImageView leftUserGlow;
    public MagicTextView teamScoreTextB;
    public int bidsMade;
    public ImageView bottomBidIcon;
    public MagicTextView teamBagsTextA;
    public int bagsCount;
    public ImageView rightBidIcon;
    public MagicTextView teamBagsTextB;
    public int bonusPoints;
    public ImageView topBidIcon;
    public MagicTextView roundText;
    public int cardIndex;
    public ImageView leftBidIcon;
    public MagicTextView targetText;
    public int cardCount;
    public ImageView spadeIcon;
    public MagicTextView prizeText;
    public int playerIndex;
    public ImageView cardDeckView;
    public MagicTextView timerText;
    public ImageView bottomCardView;
    public MagicTextView bidLabel;
    public ImageView rightCardView;
    public MagicTextView infoLabel;
    public ImageView topCardView;
    public MagicTextView messageText;
    public ImageView leftCardView;
    public MagicTextView nextButton;
    public ImageView animationTarget;
    public MagicTextView yesButton;
    public int cardPosX;
    public ImageView chipView;
    public MagicTextView noButton;
    public int cardPosY;
    public ImageView centerCardSlot;
    public MagicTextView confirmButtonLabel;
    public int rotIndex;
    public ImageView cardDealView;
    public MagicTextView cancelButtonLabel;
    public int cardSize;
    public ImageView dealerChipView;
    public MagicTextView claimButtonText;
    /**
     * One flag for each of the four seats, all true at start.
     */
    public final boolean[] seatReady = {true, true, true, true};
    public boolean isPlayerWinner = false;
    public AiEngine aiEngine = AiEngine.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public HandState handState;
    public GameSettings gameSettings;
    public boolean effectsEnabled;
    public ImageView[] backCardViews;
    public ImageView[] coinViews;
    public SettingModel settings;
    public int[] rankOffsets;
    public int[] rankPoolMid;
    public int[] rankPoolLarge;
    public String[] cardCodes;
    public String[] allCards;
    public int[] cardDrawables;
    public int[][] cardAngles;
    public int[][] cardDistances;
    public ImageView[] leftHandViews;
    public ImageView[] topHandViews;
    public ImageView[] rightHandViews;
    public boolean isDealingFlag;
    public int[] startPosition;
    public int[] endPosition;
    public ImageView[] potViews;
    public MagicTextView[] magicTimeViews;
    public MagicTextView[] magicCoinViews;
    public ImageView[] starViews;
    public int dealCounter;
    public ArrayList dealtCards;
    public int currentRound;
    public int teamAScore;
    public int teamBScore;
    public int teamABags;
    public int teamBBags;
    public ImageView[] bottomHandSlots;
    public ImageView[] rightHandSlots;
    public ImageView[] topHandSlots;
    public ImageView[] leftHandSlots;
    public boolean isHandLocked;
    public boolean isTouchEnabled;
    public int dimColor;
    public int clearColor;
    public boolean trickStarted;
    public int trickCount;
    public int leadSeat;
    public int winningSeat;
    public int bidIndex;
    public int handsWonA;
    public int handsWonB;
    public int bidsTeamA;
    public int bidsTeamB;
    public long animDuration;
    public int turnCount;
    public String currentCard;
    public boolean isPending;
    public HashMap bidMap;
    public int tickCount;
    public int tickLimit;
    public final ImageView[] seatGlowViews;
    public boolean kittyShown;
    public long lastTickTime;
    public final PlayingTask turnTask;
    public final TimerTaskRunner timerRunner;
    public final ArrayList<CardHolder> handCards;
    public int dragMinOffset;
    public int dragMaxOffset;
    public boolean spadesBroken;
    public boolean kAnnounced;
    public boolean canPlayCard;
    public boolean firstTrick;
    public final PlayingTask dealTask;
    public final PlayingTask botTurnTask;
    public boolean isClaiming;

    /**
     * Reuses the shared HandState and GameSettings instances, creating them only when absent, so
     * every table built in the process works on the same objects. AiEngine and RoundState come
     * from getInstance in the same way.
     */
    public NewPlayingSpades() {
        if (HandState.instance == null) {
            HandState.instance = new HandState(1);
        }
        handState = HandState.instance;
        if (GameSettings.instance == null) {
            GameSettings.instance = new GameSettings(18, null);
        }
        gameSettings = GameSettings.instance;
        effectsEnabled = true;
        backCardViews = new ImageView[6];
        coinViews = new ImageView[10];
        settings = SettingModel.getInstance();
        rankOffsets = new int[]{14, 14, 12, 12, 10, 10, 10, 0, 0, 0, 0, 8, 8, 6, 6};
        rankPoolMid = new int[]{14, 14, 14, 12, 12, 12, 10, 10, 0, 0, 8, 6};
        rankPoolLarge = new int[]{14, 14, 14, 14, 12, 12, 12, 12, 10, 0};
        // cardCodes, allCards and cardDrawables share one order: four suit letters, each starting
        // with 14 and then 2 through 13, for 52 entries in all. Index i names the same card in
        // every array, so reordering or inserting in one array alone mismatches the others.
        cardCodes = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
                "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
                "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14",
                "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
        // The same 52 cards in the same order as cardCodes, each with a "-0" suffix.
        allCards = new String[]{"S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0",
                "S-11-0", "S-12-0", "S-13-0", "F-14-0", "F-2-0", "F-3-0", "F-4-0", "F-5-0", "F-6-0", "F-7-0", "F-8-0",
                "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0", "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0",
                "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0", "L-2-0", "L-3-0", "L-4-0",
                "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0"};
        cardDrawables = new int[]{
                R.drawable.card_c_14, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13, R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_hukum_k_14, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_l_14, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13
        };
        // Row r holds 13 - r angles, so a fan of n cards reads row 13 - n. For example, 5 cards
        // use row 8, running from -5 to 5 degrees. cardDistances must keep the same shape entry
        // for entry.
        cardAngles = new int[][]{
                {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13},
                {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
                {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
                {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9},
                {-9, -7, -5, -3, 0, 3, 5, 7, 9},
                {-9, -7, -5, -3, 0, 3, 5, 7},
                {-7, -5, -3, 0, 3, 5, 7},
                {-7, -5, -3, 0, 3, 5},
                {-5, -3, 0, 3, 5},
                {-6, -4, 3, 4},
                {-3, 0, 3},
                {0, 0},
                {0}
        };
        // Mirrors cardAngles row by row, with the same count per row and each value paired with
        // the angle at the same index. For example, row 8 gives 30, 11, 0, 11, 30 for 5 cards.
        cardDistances = new int[][]{
                {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195},
                {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
                {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
                {130, 85, 55, 30, 11, 0, 11, 30, 55, 85},
                {85, 55, 30, 11, 0, 11, 30, 55, 85},
                {85, 55, 30, 11, 0, 11, 30, 55},
                {55, 30, 11, 0, 11, 30, 55},
                {55, 30, 11, 0, 11, 30},
                {30, 11, 0, 11, 30},
                {30, 11, 0, 11},
                {11, 0, 11},
                {0, 0},
                {0}
        };
        leftHandViews = new ImageView[13];
        topHandViews = new ImageView[13];
        rightHandViews = new ImageView[13];
        isDealingFlag = false;
        int[][] cardSlots = (int[][]) Array.newInstance(int.class, 6, 2);
        startPosition = new int[2];
        endPosition = new int[2];
        potViews = new ImageView[4];
        magicTimeViews = new MagicTextView[4];
        magicCoinViews = new MagicTextView[4];
        starViews = new ImageView[3];
        dealCounter = 0;
        dealtCards = new ArrayList<>();
        currentRound = 1;
        teamAScore = 0;
        teamBScore = 0;
        teamABags = 0;
        teamBBags = 0;
        bottomHandSlots = new ImageView[13];
        rightHandSlots = new ImageView[13];
        topHandSlots = new ImageView[13];
        leftHandSlots = new ImageView[13];
        isHandLocked = false;
        isTouchEnabled = false;
        // dimColor is a grey at alpha 150 of 255, about 59 percent opaque. clearColor is fully
        // transparent.
        dimColor = Color.argb(150, 77, 77, 77);
        clearColor = Color.argb(0, 0, 0, 0);
        trickStarted = false;
        trickCount = 0;
        leadSeat = 0;
        winningSeat = 0;
        bidIndex = 0;
        handsWonA = 0;
        handsWonB = 0;
        bidsTeamA = 0;
        bidsTeamB = 0;
        animDuration = 0L;
        turnCount = 0;
        BindingClass.getInstance();
        currentCard = "";
        isPending = false;
        bidMap = new HashMap<>();
        tickCount = 0;
        tickLimit = 0;
        seatGlowViews = new ImageView[6];
        kittyShown = false;
        lastTickTime = 0L;
        // The three PlayingTask instances share one class and differ only in the integer passed,
        // 0, 1 and 2.
        turnTask = new PlayingTask(this, 0);
        timerRunner = new TimerTaskRunner(this);
        handCards = new ArrayList<>();
        dragMinOffset = -20;
        dragMaxOffset = 40;
        spadesBroken = false;
        kAnnounced = false;
        canPlayCard = false;
        // A round starts on its first trick, with spades not yet broken and no card playable.
        firstTrick = true;
        dealTask = new PlayingTask(this, 1);
        new JSONObject();
        botTurnTask = new PlayingTask(this, 2);
        isClaiming = false;
    }

    // Returns the hand card whose view is the given one, or null when none matches.
    public static CardHolder findCardHolder(NewPlayingSpades spades, View view) {
        // Returns the first match only, comparing views by reference in a linear scan.
        CardHolder card;
        for (int i = 0; i < spades.handCards.size(); i++) {
            if (spades.handCards.get(i).getView() == view) {
                card = spades.handCards.get(i);
                return card;
            }
        }
        card = null;
        return card;
    }

    // Flies the chosen card from the touch point to the table centre and records it in the trick.
    public static void playCard(NewPlayingSpades spades, CardHolder card) {
        if (card != null) {
            // Clearing the background before setting the resource makes getBackground return a new
            // AnimationDrawable. It is fetched here but not started.
            spades.binding.spadeBrokenView.setBackground(null);
            spades.binding.spadeBrokenView.setBackgroundResource(R.drawable.spade_broken);
            AnimationDrawable spadeBrokenAnimation = (AnimationDrawable) spades.binding.spadeBrokenView.getBackground();
            // Further plays stay blocked from here until canPlayCard is set true again.
            spades.canPlayCard = false;
            int targetX = spades.getViewX(spades.centerCardSlot);
            int targetY = spades.getViewY(spades.centerCardSlot);
            // The hand card is hidden before animCard shows the same face, so the card never
            // appears twice on screen.
            card.setVisibility(View.GONE);
            spades.animCard.getView().bringToFront();
            spades.animCard.prepare();
            // Passing false lets each child keep its own interpolator instead of sharing the
            // set's.
            AnimationSet set = new AnimationSet(false);
            set.setFillAfter(true);
            // TranslateAnimation takes deltas from the view's own layout position, so the touch
            // and centre-slot coordinates act as pixel offsets from where animCard is laid out,
            // not as absolute screen points.
            Animation moveAnimation = new TranslateAnimation(spades.touchX, targetX, spades.touchY, targetY);
            moveAnimation.setDuration(spades.animDuration);
            moveAnimation.setFillAfter(true);
            moveAnimation.setInterpolator(new LinearInterpolator());
            // A half turn about the card's own centre, run over the same duration as the move.
            Animation rotateAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(spades.animDuration);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setFillAfter(true);
            set.addAnimation(rotateAnimation);
            set.addAnimation(moveAnimation);
            View view = spades.animCard.getView();
            spades.animCard.cardImage.setImageResource(spades.getCardDrawableId(card.cardCode));
            view.startAnimation(set);
            view.setBackgroundResource(spades.getCardDrawableId(card.cardCode));
            view.setVisibility(View.VISIBLE);
            spades.centerCardSlot.bringToFront();
            spades.cardsFrame.bringToFront();
            card.toString();
            String animCardCode = spades.animCard.cardCode;
            // The listener sits on the move animation, which ends together with the rotation
            // because both use animDuration.
            moveAnimation.setAnimationListener(new CardAnimationListener(spades, view, card, 0));
            spades.cardsFrame.removeView(card.getView());
            // Break straight after the removal, because continuing the for-each over a list that
            // was just modified would throw ConcurrentModificationException. Matching is by
            // reference, so an equal but distinct holder is never removed.
            for (CardHolder handCard : spades.handCards) {
                if (handCard == card) {
                    spades.handCards.remove(handCard);
                    break;
                }
            }
            spades.handCards.size();
            Objects.toString(spades.handCards);
            spades.arrangeHandCards(true);
            // arrangeHandCards can reorder children, so the flying card is raised again to stay
            // above the re-fanned hand.
            spades.animCard.getView().bringToFront();
            spades.refreshPlayableCards();
            // With two or fewer cards left in hand, the timer frame switches to its disabled
            // background.
            if (spades.handCards.size() <= 2) {
                spades.magicTimerFrame.setBackgroundResource(R.drawable.magic_timer_disble);
            } else {
                spades.magicTimerFrame.setBackgroundResource(R.drawable.magic_timer);
            }
            String[] parts = card.cardCode.split("-");
            // "N" marks a trick with no lead suit yet
            if (spades.roundState.leadSuit.equals("N")) {
                // Only the first card of a trick sets the lead suit, taken from the letter before
                // the first "-". Both roundState and handState get it so the two stay in step.
                spades.roundState.leadSuit = parts[0];
                spades.handState.leadSuit = parts[0];
            }
            // Every played card joins the trick in both states, whatever the lead suit.
            spades.roundState.trickCards.add(card.cardCode);
            spades.handState.trickCards.add(card.cardCode);
            // playedCards is appended only while the activity is not finishing and effects are
            // enabled. Otherwise the card is in the trick but not in playedCards.
            if (!spades.isFinishing() && spades.effectsEnabled) {
                spades.actionDispatcher.dispatchCardPlayed();
                spades.roundState.playedCards.add(card.cardCode);
            }
        }
    }

    /**
     * Does nothing for a null card. A running animation is cleared first so a filled-after
     * transform is not drawn on top of the new margin. The view's layout params must be
     * FrameLayout.LayoutParams or the cast throws.
     */
    public static void setCardBottomMargin(NewPlayingSpades spades, CardHolder card, int bottomMargin) {
        if (card != null) {
            if (card.getView().getAnimation() != null) {
                card.getView().clearAnimation();
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getView().getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            card.getView().setLayoutParams(layoutParams);
        }
    }
}
