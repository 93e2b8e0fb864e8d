package com.welritia.spades;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.SpadesTouchListener;
import com.welritia.bidwhistoffline.PlayerViewHolder2;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.AdHelper;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.CustomAlertDialog;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.utils.MagicTextView;
import com.utils.RoundedProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

// Activity for the online spades table: view references, game and animation state,
// and the constructor that prepares the card tables, arrays and listeners.
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so one value is shared by every instance of this activity and lives as long as the
     * process. A newer instance assigning it replaces the one an older instance set.
     */
    public static CallbackDispatcher3 callbackDispatcher;
    /**
     * Static, so its entries outlive any single activity instance, including one that is
     * recreated. Nothing shown here ever removes entries, so the map only grows.
     */
    public static HashMap avatarCache = new HashMap<>();
    public FrameLayout leftCardsLayout;
    public FrameLayout mainFrame;
    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public ImageView cardBackSide;
    public LinearLayout chatLayout;
    public LinearLayout bottomLayout;
    public FrameLayout bidLayout;
    public FrameLayout bottomSlotLayout;
    public int screenWidth;
    public int screenHeight;
    public ImageView avatarTop;
    public int cardWidth;
    public int cardHeight;
    public int bidBaseHeight;
    public int baseHeight;
    public int topSectionHeight;
    public int midSectionHeight;
    public ImageView rightCardTurn;
    public int bottomSectionHeight;
    public ImageView avatarBottom;
    public ImageView avatarLeft;
    public ImageView avatarRight;
    public ImageView bottomUserTurnBg;
    public ImageView topUserTurnBg;
    public ImageView leftUserTurnBg;
    public ImageView rightUserTurnBg;
    public ImageView bottomDealerIcon;
    public ImageView topDealerIcon;
    public ImageView leftDealerIcon;
    public ImageView rightDealerIcon;
    public ImageView soloIcon;
    public ImageView downTownView;
    public ImageView deckImage;
    public RoundedProgressView bottomProgress;
    public RoundedProgressView leftProgress;
    public RoundedProgressView topProgress;
    public RelativeLayout eastRelative;
    public RoundedProgressView rightProgress;
    public RelativeLayout dealerPanel;
    public RelativeLayout westRelative;
    public TextView statusText;
    public MagicTextView topNameText;
    public ImageView bottomGiftIcon;
    public ImageView topGiftIcon;
    public MagicTextView rightNameText;
    public MagicTextView leftNameText;
    public MagicTextView bottomNameText;
    public ImageView leftGiftIcon;
    public LinearLayout infoLayout;
    public ImageView rightGiftIcon;
    public MagicTextView rightScoreText;
    public MagicTextView topScoreText;
    public CheckBox soundCheckBox;
    public CheckBox musicCheckBox;
    public FrameLayout backMenuFrame;
    public CheckBox vibrateCheckBox;
    public CheckBox autoPlayCheck;
    public CheckBox chatMuteCheck;
    public CheckBox chatCheckBox;
    public CheckBox notificationCheckBox;
    public Animation blinkAnimation;
    public Animation hideAnimation;
    public float cardFloatHeight;
    public ImageView bidIconTop;
    public float cardFloatWidth;
    /**
     * java.util.Timer runs its tasks on its own background thread. That applies to countdownTimer,
     * bidTimer, turnTimer, autoPlayTimer and waitTimer. Any view change made from their tasks has
     * to be posted to the main thread.
     */
    public Timer countdownTimer;
    public LinearLayout actionLayout;
    public ImageView bidBadgeView;
    public CheckBox hintCheckBox;
    public Timer bidTimer;
    public TranslateAnimation bottomMoveAnim;
    public TranslateAnimation leftMoveAnim;
    public ImageView bidIcon;
    public TranslateAnimation topMoveAnim;
    public TranslateAnimation rightMoveAnim;
    public AnimationSet bottomAnimSet;
    public AnimationSet leftAnimSet;
    public AnimationSet topAnimSet;
    public AnimationSet rightAnimSet;
    public ImageView bottomPlayedCard;
    public ImageView leftPlayedCard;
    public ImageView topPlayedCard;
    public ImageView rightPlayedCard;
    public ImageView bidLayerImage;
    public FrameLayout.LayoutParams bottomCardParams;
    public MagicTextView bidTextTop;
    public FrameLayout.LayoutParams leftCardParams;
    public FrameLayout.LayoutParams topCardParams;
    public Timer turnTimer;
    public ImageView loaderImage;
    public AnimationDrawable loaderAnimation;
    public MagicTextView bidTextRight;
    public AdHelper adHelper;
    public ImageView badgeImageView;
    public Animation buttonClickAnim;
    public SoundPoolManager soundPoolManager;
    public LinearLayout startLayout;
    public LinearLayout stopLayout;
    public LinearLayout settingsLayout;
    public LinearLayout mainLayout;
    public TextView cooldownText;
    public ImageView chatBoxView;
    public ImageView chatIcon;
    public Animation winnerAnim;
    public int winnerSeat;
    public TranslateAnimation bottomCollectAnim;
    public TranslateAnimation leftCollectAnim;
    public TranslateAnimation topCollectAnim;
    public TranslateAnimation rightCollectAnim;
    public ImageView infoIcon;
    public ImageView closeMenuButton;
    public ImageView settingsIcon;
    public ImageView backButton;
    public TextView topNameLabel;
    public TextView rightNameLabel;
    public TextView leftNameLabel;
    public ImageView leftSlotA;
    public ImageView leftSlotB;
    public ImageView leftSlotC;
    public ImageView cardSlotA;
    public ImageView cardSlotB;
    public MagicTextView backMenuText;
    public MagicTextView settingsTitle;
    public int selectedBid;
    public MagicTextView soundLabel;
    public MagicTextView musicLabel;
    public FrameLayout topSeatFrame;
    public FrameLayout leftSeatFrame;
    public FrameLayout rightSeatFrame;
    public FrameLayout bottomSeatFrame;
    public ConstraintLayout rootLayout;
    public ImageView[] bottomTeamIcons;
    public MagicTextView balanceText;
    public ImageView[] topTeamIcons;
    public ImageView[] handIcons;
    public Timer autoPlayTimer;
    public ProgressBar loadingProgress;
    public int retryCount;
    /**
     * A held PowerManager.WakeLock stays in effect until it is released. Acquiring and releasing
     * it must stay paired.
     */
    public PowerManager.WakeLock wakeLock;
    public GameTableBinding4 tableBinding;
    public Rect menuRect;
    public FrameLayout nativeAdFrame;
    public MaxAd nativeAd;
    public PlayedCard lastPlayedCard;
    public int teamBags;
    public ImageView trumpSuitIndicator;
    public int bottomBid;
    public int leftBid;
    public int topBid;
    public int rightBid;
    public int bottomTricks;
    public int leftTricks;
    public PlayedCard winningCard;
    public int topTricks;
    public int rightTricks;
    public ImageView arrowTrump;
    public Dialog exitDialog;
    public int roundNumber;
    public ImageView turnBackBg;
    public ImageView turnProgressBg;
    public AnimationSet winnerAnimSet;
    public AnimationSet collectAnimSet;
    public ImageView bidCompIcon;
    public CustomAlertDialog bidDialogHelper;
    public Dialog bidDialog;
    public MagicTextView chatText;
    public MagicTextView infoText;
    public MagicTextView timerLabel;
    public TextView seedCardText;
    public ProgressBar timerProgress;
    public int timerSeconds;
    public Timer waitTimer;
    public PlayerViewHolder2 playerViewHolder;
    public Dialog bidRequiredDialog;
    public FrameLayout bidPopupHolder;
    public ImageView bottomGiftImage;
    public int totalScore;
    public ImageView downTownIcon;
    public AnimationSet dealAnimSet;
    public ImageView topGiftImage;
    public MagicTextView bottomPointText;
    public MagicTextView leftPointText;
    public MagicTextView rightPointText;
    public RelativeLayout bottomRelative;
    public FrameLayout leftChatFrame;
    public FrameLayout rightChatFrame;
    public FrameLayout topChatFrame;
    public int animationCounter;
    public MaxNativeAdLoader nativeAdLoader;
    public ImageView leftGiftImage;
    public Handler mainHandler;
    public TextView bottomNameLabel;
    public MagicTextView topPointText;
    public ImageView rightGiftImage;
    public ImageView dealerCardImage;
    public FrameLayout.LayoutParams rightCardParams;
    public final ImageView[] cardSlots = new ImageView[6];
    public final int[][] cardPositions;
    public final int[][] cardLayoutIndexes;
    public final ArrayList handCards;
    public final int[] locationBuffer;
    public final ImageView[] cardImages;
    public final int[] bottomLocation;
    public final int[] cardLeftMargins;
    public final int[] handCardValues;
    public String shareMessage;
    public long lastClickTime;
    public long lastDealTime;
    public int countdownSeconds;
    public float cardOffsetX;
    public float cardOffsetY;
    public boolean trickStarted;
    public final ArrayList cardList;
    public final ArrayList chatHistory;
    public boolean cardsAnimating;
    public boolean isGameOver;
    public boolean isRoundOver;
    public int currentSeat;
    public int playerCount;
    public int seatBottom;
    public int seatLeft;
    public int seatTop;
    public int seatRight;
    public final ArrayList playedCards;
    public int dealerSeat;
    public String leadSuit;
    public final String defaultSuit;
    public String callState;
    public boolean spadesBroken;
    public final int dimColor;
    public final int clearColor;
    public final ArrayList cardViews;
    public int currentRound;
    public final ImageView[] thrownCards;
    public boolean soundEnabled;
    public long animationDelay;
    public boolean isPaused;
    public boolean isBackPressed;
    public final GameState2 gameConfig;
    public int bidCount;
    public ImageView[] bottomHandCards;
    public ImageView[] leftHandCards;
    public ImageView[] topHandCards;
    public ImageView[] rightHandCards;
    public int selectedCardIndex;
    public String gameMode;
    public boolean isSpectator;
    public boolean isReconnecting;
    public boolean isLeaving;
    public String tableId;
    public int bootValue;
    public final int[][] cardStartPositions;
    public boolean isCardSelected;
    public String userId;
    public String roundId;
    public String partnerId;
    public final ImageView[] playerSlots;
    public int chatCount;
    public boolean isDealing;
    public final SpadesTouchListener touchListener;
    public final SpadesTouchListener cardTouchListener;
    public final ArrayList cardHistory;
    public final int bubbleMarginX;
    public final int bubbleMarginY;
    public int bottomMargin;
    public int cardMarginY;
    public boolean isBidding;
    public boolean isMyTurn;
    public boolean isFirstTurn;
    public boolean isBidPlaced;
    public boolean isWaiting;
    public boolean isRestored;
    public boolean isCardsRevealed;
    public String bidLabel;
    public int bidState;
    public long turnStartTime;
    public final SpadesClickListener clickListener;
    public int remainingSeconds;
    public int activeSeat;
    public AnimationSet pulseAnimSet;
    public int pulseCount;
    public String gameType;
    public String sessionMsg;
    public final int[] cardTopOffsets;
    public final ArrayList handLabels;
    public float progressTarget;
    public float currentScale;
    public final SpadesClickListener rankClickListener;
    public boolean isBusy;
    public boolean uiReady;
    public long longPressTimestamp;
    public final int[] touchPoint;
    public final String[] cardKeys;
    public final int[] cardDrawables;
    public final int[] trumpCardDrawables;
    public final int[][] cardRotations;
    public final int[][] cardTopMargins;
    public boolean bidPanelOpen;
    public final MagicTextView[] bidButtons;
    public int selectedBidIndex;
    public String bidDataJson;
    public int chatState;
    public final SpadesClickListener bidClickListener;
    public int replayRequestId;
    public Handler delayHandler;

    static {
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
    }

    /**
     * This runs before onCreate, so no view exists yet. Every View, Dialog, Animation and Timer
     * field not set here stays null until it is assigned later, and must not be used before then.
     */
    public OnlinePlayingSpades() {
        // cardPositions, cardLayoutIndexes and cardStartPositions each have 6 rows of two ints.
        // They are sized like cardSlots, cardImages and thrownCards, so indexes 0–5 are valid
        // across all of them.
        cardPositions = new int[6][2];
        cardLayoutIndexes = new int[6][2];
        handCards = new ArrayList<>();
        // The field is final, so this two-int array is the same object for the whole life of the
        // activity. Callers write into it rather than replace it; touchPoint and bottomLocation
        // follow the same rule.
        locationBuffer = new int[2];
        cardImages = new ImageView[6];
        bottomLocation = new int[]{0, 0};
        // Holds 13 entries, one per card of a full hand, which matches the longest rows of
        // cardRotations and cardTopMargins. handCardValues and cardTopOffsets are sized the same
        // way.
        cardLeftMargins = new int[13];
        handCardValues = new int[13];
        shareMessage = "";
        lastClickTime = 0L;
        lastDealTime = 0L;
        countdownSeconds = 0;
        cardOffsetX = 0.0F;
        cardOffsetY = 0.0F;
        // Starts true, unlike the other state flags. isFirstTurn also starts true.
        trickStarted = true;
        cardList = new ArrayList<>();
        chatHistory = new ArrayList<>();
        cardsAnimating = false;
        isGameOver = false;
        isRoundOver = false;
        currentSeat = 0;
        // Seats are numbered 1–4, going bottom, left, top, right. currentSeat, dealerSeat and
        // activeSeat start at 0, which is outside that range, so 0 means no seat has been assigned
        // yet.
        playerCount = 4;
        seatBottom = 1;
        seatLeft = 2;
        seatTop = 3;
        seatRight = 4;
        playedCards = new ArrayList<>();
        dealerSeat = 0;
        leadSuit = "";
        // One of the suit letters used in cardKeys. It is final, so it never changes after
        // construction.
        defaultSuit = "K";
        callState = "N";
        spadesBroken = false;
        // Alpha 150 of 255 makes this dark gray about 59% opaque. clearColor, with alpha 0, is
        // fully transparent.
        dimColor = Color.argb(150, 58, 58, 58);
        clearColor = Color.argb(0, 0, 0, 0);
        cardViews = new ArrayList<>();
        // Rounds are counted from 1, not 0.
        currentRound = 1;
        thrownCards = new ImageView[6];
        soundEnabled = true;
        animationDelay = 100L;
        isPaused = false;
        isBackPressed = false;
        gameConfig = GameState2.create(this);
        bidCount = 0;
        // The four hands start as empty arrays rather than null, so loops and length checks over
        // them before the first deal see zero cards instead of throwing.
        bottomHandCards = new ImageView[0];
        leftHandCards = new ImageView[0];
        topHandCards = new ImageView[0];
        rightHandCards = new ImageView[0];
        selectedCardIndex = 0;
        gameMode = "team";
        isSpectator = false;
        isReconnecting = false;
        isLeaving = false;
        // Unlike userId, roundId and partnerId, which start as empty strings, tableId starts as
        // null. Code reading it before it is set has to check for null.
        tableId = null;
        bootValue = 0;
        cardStartPositions = new int[6][2];
        isCardSelected = false;
        userId = "";
        roundId = "";
        partnerId = "";
        playerSlots = new ImageView[10];
        chatCount = 0;
        isDealing = false;
        // The listener objects are final and built once per activity. Each one is handed this
        // activity along with a second int argument that differs per instance: 0 and 1 for the
        // touch listeners, 0, 1 and 2 for the click listeners.
        touchListener = new SpadesTouchListener(this, 0);
        cardTouchListener = new SpadesTouchListener(this, 1);
        cardHistory = new ArrayList<>();
        bubbleMarginX = 100;
        bubbleMarginY = 135;
        bottomMargin = -20;
        cardMarginY = 40;
        isBidding = false;
        isMyTurn = false;
        isFirstTurn = true;
        isBidPlaced = false;
        isWaiting = false;
        isRestored = false;
        isCardsRevealed = false;
        bidLabel = "";
        bidState = 0;
        turnStartTime = 0L;
        clickListener = new SpadesClickListener(this, 0);
        remainingSeconds = 0;
        activeSeat = 0;
        pulseAnimSet = null;
        pulseCount = 0;
        gameType = "";
        sessionMsg = "";
        cardTopOffsets = new int[13];
        // Must stay after gameConfig is assigned above. Moving it earlier would call setScale on a
        // null field and throw during construction.
        gameConfig.setScale(15.0F);
        handLabels = new ArrayList<>();
        progressTarget = 0.0F;
        currentScale = 0.0F;
        rankClickListener = new SpadesClickListener(this, 1);
        isBusy = false;
        uiReady = false;
        longPressTimestamp = 0L;
        touchPoint = new int[]{0, 0};
        // Parallel to cardDrawables and trumpCardDrawables by index, so all three must keep the
        // same order and length. There are 54 keys: four 13-card blocks with rank 14 first and
        // ranks 2–13 after it, then J-1 and J-2. For example, K-14 sits at index 26 and K-10 at 26
        // + 1 + 8 = 35, which is card_k_10 in cardDrawables. Inserting or reordering an entry in
        // one array alone gives every later card the wrong face.
        cardKeys = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
                "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
                "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14",
                "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13", "J-1", "J-2"};
        cardDrawables = new int[]{R.drawable.card_c_14, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4,
                R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9,
                R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
                R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4,
                R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9,
                R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13,
                R.drawable.card_k_14, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4,
                R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9,
                R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13,
                R.drawable.card_l_14, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4,
                R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9,
                R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13,
                R.drawable.card_j_1, R.drawable.card_j_2};
        // Same 54-slot order as cardKeys and cardDrawables, with a trump variant of each suited
        // card. The last two entries reuse the same joker drawables as cardDrawables, so a joker
        // looks the same whichever table is used.
        trumpCardDrawables = new int[]{R.drawable.card_hukum_c_14, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3,
                R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6,
                R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9,
                R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12,
                R.drawable.card_hukum_c_13, R.drawable.card_hukum_f_14, R.drawable.card_hukum_f_2,
                R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5,
                R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8,
                R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11,
                R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13, R.drawable.card_hukum_k_14,
                R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4,
                R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7,
                R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10,
                R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13,
                R.drawable.card_hukum_l_14, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3,
                R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6,
                R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9,
                R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12,
                R.drawable.card_hukum_l_13, R.drawable.card_j_1, R.drawable.card_j_2};
        // Rotation per card in a fanned hand, indexed by the number of cards already played
        cardRotations = new int[][]{{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13},
                {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
                {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7},
                {-7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5}, {-5, -3, 0, 3, 5}, {-6, -4, 3, 4}, {-3, 0, 3}, {0, 0},
                {0}};
        // Vertical offset per card in a fanned hand, matching cardRotations
        cardTopMargins = new int[][]{{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195},
                {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
                {130, 85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55, 85},
                {85, 55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30},
                {30, 11, 0, 11, 30}, {30, 11, 0, 11}, {11, 0, 11}, {0, 0}, {0}};
        bidPanelOpen = false;
        // Has 14 slots, one more than the 13 cards in a full hand. Any index stored in
        // selectedBidIndex must stay within 0–13.
        bidButtons = new MagicTextView[14];
        // -1 lies below every valid bidButtons index, so it marks that no bid button has been
        // selected.
        selectedBidIndex = -1;
        bidDataJson = null;
        // Starts at -1. This is the only state counter here that does not start at 0.
        chatState = -1;
        bidClickListener = new SpadesClickListener(this, 2);
        replayRequestId = 0;
        // Stays null after construction, like bidDataJson and pulseAnimSet. Code using it must
        // assign it first or check for null.
        delayHandler = null;
    }
}
