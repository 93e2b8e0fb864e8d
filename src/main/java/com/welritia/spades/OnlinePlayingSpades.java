package com.welritia.spades;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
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
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import com.welritia.bidwhistoffline.MultiCallbackDispatcher;
import com.welritia.bidwhistoffline.ActionCallback;
import com.welritia.bidwhistoffline.ActivityCallback;
import com.welritia.bidwhistoffline.CardFlyAnimator;
import com.welritia.bidwhistoffline.AdTracker;
import com.welritia.bidwhistoffline.AlertDialogBuilder;
import com.welritia.bidwhistoffline.AnimationStarter;
import com.welritia.bidwhistoffline.ApiResponseHandler;
import com.welritia.bidwhistoffline.BackKeyListener3;
import com.welritia.bidwhistoffline.BadgeRingListener;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.BillingManager;
import com.welritia.bidwhistoffline.BezierMath;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.CardAnimationListener;
import com.welritia.bidwhistoffline.CardAnimationHolder;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.ChipCalculator;
import com.welritia.bidwhistoffline.ClickDelayTask;
import com.welritia.bidwhistoffline.CountdownTickTask;
import com.welritia.bidwhistoffline.CustomAlertDialog;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DispatchHolder;
import com.welritia.bidwhistoffline.DispatchRunnable8;
import com.welritia.bidwhistoffline.EmptyImageListener;
import com.welritia.bidwhistoffline.FlyEndAction;
import androidx.core.content.res.ResourcesCompat;
import com.welritia.bidwhistoffline.GameActionRunnable;
import com.welritia.bidwhistoffline.GameConnection;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.GiftAdapter2;
import com.welritia.bidwhistoffline.GiftScreen;
import com.welritia.bidwhistoffline.HelperUtils;
import com.welritia.bidwhistoffline.ImageFallbackListener;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.PacketReconstructor;
import com.welritia.bidwhistoffline.NativeAdListener;
import com.welritia.bidwhistoffline.New_Profile_screen;
import androidx.core.app.NotificationCompat;
import com.welritia.bidwhistoffline.NotificationHelper;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.PlayerViewHolder2;
import com.welritia.bidwhistoffline.ProgressTimerTask2;
import com.welritia.bidwhistoffline.ProgressTimerTask;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SoundLoader;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.SpadesAnimationListener2;
import com.welritia.bidwhistoffline.SpadesAnimationListener;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.SpadesSubActivity;
import com.welritia.bidwhistoffline.SpadesTimerTask;
import com.welritia.bidwhistoffline.SpadesTouchListener;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.welritia.bidwhistoffline.StringBuilderUtils;
import com.welritia.bidwhistoffline.TableLayoutListener;
import com.welritia.bidwhistoffline.TaskScheduler;
import com.welritia.bidwhistoffline.UiHandler;
import com.welritia.bidwhistoffline.ViewLocationListener2;
import com.welritia.bidwhistoffline.ViewVisibilityListener2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;





// Activity for the online spades table: view references, game and animation state,
// and the constructor that prepares the card tables, arrays and listeners.
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so one value is shared by every instance of this activity and lives as long as the
     * process. A newer instance assigning it replaces the one an older instance set.
     */
    public static CallbackDispatcher3 game;
    /**
     * Static, so its entries outlive any single activity instance, including one that is
     * recreated. handleUserInfo fills the per-seat name, id and gift keys, and getSeatByUserId
     * reads the id keys back; leaving the table removes them.
     */
    public static HashMap cachedEntries = new HashMap<>();
    public FrameLayout leftCardsLayout;
    public FrameLayout mainFrame;
    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public ImageView cardBackSide;
    public LinearLayout chatLayout;
    public LinearLayout bottomLayout;
    public FrameLayout bidLayout;
    public int screenWidth;
    public int screenHeight;
    public int cardWidth;
    public int cardHeight;
    public int bidBaseHeight;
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
    public RelativeLayout westRelative;
    public ImageView bottomGiftIcon;
    public ImageView topGiftIcon;
    public ImageView leftGiftIcon;
    public LinearLayout infoLayout;
    public ImageView rightGiftIcon;
    public CheckBox vibrateCheckBox;
    public CheckBox notificationCheckBox;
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
    public BillingManager adHelper;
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
    public GameTableBinding4 gameViews;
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
    // Earliest time the next tap on a kitty slot is taken (SpadesClickListener).
    public long nextCardClickTime;
    // Whether a card put back from a kitty slot keeps its border (SpadesClickListener).
    public boolean highlightEnabled;
    // The rank dialog's choice goes back under the event that asked for it (CR).
    public String choiceEvent = "CR";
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
    public final ImageView[] cardViews;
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
    public long bootValue;
    public final int[][] cardStartPositions;
    public boolean isCardSelected;
    public String userId;
    public String roundId;
    public String partnerId;
    public final ImageView[] coinViews;
    public int chatCount;
    public boolean isDealing;
    public final SpadesTouchListener touchListener;
    public final SpadesTouchListener cardTouchListener;
    public final ArrayList cardHistory;
    public final int bubbleMarginX;
    public final int bubbleMarginY;
    public int bottomMargin;
    public int cardMarginY;
    // the hand card's drag state (SpadesTouchListener): the down point, whether the card
    // is being dragged, the grab point inside the card, the play sent once per drag, and the
    // card raised by a first tap.
    public int dragStartY;
    public boolean dragging;
    public int grabOffset;
    public boolean cancelSent;
    public PlayedCard hoverCard;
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
        cardViews = new ImageView[13];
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
        coinViews = new ImageView[10];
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
        // Kind 1 is SpadesClickListener's kitty-slot branch (the slots get clickListener), kind 0
        // the rank dialog's buttons (rankClickListener).
        clickListener = new SpadesClickListener(this, 1);
        remainingSeconds = 0;
        activeSeat = 0;
        pulseAnimSet = null;
        pulseCount = 0;
        gameType = "";
        sessionMsg = "";
        // the result and score board kept while the table is hidden start empty (onResume reads them)
        pendingMessage = "";
        pendingIntentData = "";
        cardTopOffsets = new int[13];
        // Must stay after gameConfig is assigned above. Moving it earlier would call setScale on a
        // null field and throw during construction.
        gameConfig.setScale(15.0F);
        handLabels = new ArrayList<>();
        progressTarget = 0.0F;
        currentScale = 0.0F;
        rankClickListener = new SpadesClickListener(this, 0);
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

    // ---- from OnlinePlayingSpades.2.java ----
    public ImageView resultIcon;
    public Timer refreshTimer;
    public ImageView giftImageA;
    public ImageView giftImageB;
    public CardFlyAnimator animationHelper;
    public ImageView giftImageC;
    public ImageView passIcon;
    public ImageView kittyCardA;
    public ImageView cardStack;
    public int animPivotX;
    public int targetCenterX;
    public int targetCenterY;
    public int animSpan;
    public ImageView blastImage;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public boolean animationRunning;
    public final ArrayList<PlayedCard> cardList2 = new ArrayList<>();
    public int selectedIndex;
    public Handler uiHandler;

    public static AnimationSet createCenterAnimation(RelativeLayout relativeLayout, ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        float rotation = imageView.getRotation();
        // getLocationOnScreen reports the rotated bounds, so rotation is zeroed while measuring
        // and put back afterwards; without this a tilted card would aim off-centre.
        imageView.setRotation(0.0f);
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        int[] iArr3 = new int[2];
        relativeLayout.getLocationOnScreen(iArr3);
        imageView.getLocationOnScreen(iArr2);
        iArr2[0] = iArr2[0] + (imageView.getWidth() / 2);
        // Offset from the image's centre to the layout's centre. For example, a layout at x=100
        // with width 400 has its centre at 300, and an image at x=50 with width 60 has its centre
        // at 80, which gives a move of 220 px to the right.
        iArr[0] = (iArr3[0] + (relativeLayout.getWidth() / 2)) - iArr2[0];
        iArr2[1] = iArr2[1] + (imageView.getHeight() / 2);
        iArr[1] = (iArr3[1] + (relativeLayout.getHeight() / 2)) - iArr2[1];
        imageView.setRotation(rotation);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) iArr[0], 0.0f, (float) iArr[1]);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(false);
        animationSet.setStartOffset(0);
        // An AnimationSet pushes its duration down to every child, so all parts run exactly 300 ms
        // whatever they set themselves.
        animationSet.setDuration(300);
        return animationSet;
    }

    public static String parseBid(JSONObject jSONObject) {
        try {
            // A missing or null bid gives "0" and "nil" gives "00", so the result is never null.
            return (!jSONObject.has("bid") || jSONObject.isNull("bid")) ? "0" : jSONObject.getString("bid").equals("nil") ? "00" : jSONObject.getString("bid");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void loadAvatar(String str, ImageView imageView) {
        // Default avatars use the bundled image and skip both the network load and the scale
        // animation.
        if (str.endsWith("default_avatar")) {
            imageView.setImageResource(R.drawable.default_avatar);
            return;
        }
        imageView.setImageResource(R.drawable.user_default_load);
        // Load failures are only logged; the placeholder stays and the scale animation still runs.
        try {
            ((RequestBuilder) Glide.with(imageView.getContext()).load(str).placeholder(R.drawable.user_default_load))
                    .apply(LoaderDialog.withLoaderAnimation())
                    .addListener(new ImageFallbackListener(imageView, 2))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.profile_scale));
    }

    // Sorts the cards suit by suit, in the order S, F, L, K.
    public static ArrayList sortCards(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // Sorts the caller's list in place. Entries starting with any letter other than the four
        // suits are left out of the result.
        Collections.sort(arrayList);
        ArrayList arrayList3 = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            if (((String) arrayList.get(i)).startsWith("S")) {
                arrayList3.add(BezierMath.replaceTwice((String) arrayList.get(i), "-", "", "S", ""));
            }
        }
        // Numeric order of the ranks.
        GameState.sortByNumber(arrayList3);
        int i2 = 0;
        while (i2 < arrayList3.size()) {
            String str = String.valueOf(arrayList3.get(i2));
            if (str.length() == 3) {
                StringBuilder sb = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str, "-", sb);
                str = BezierMath.appendFrom(2, str, sb);
            } else {
                str = BezierMath.joinWithSeparator(0, 1, str, "-", new StringBuilder());
            }
            // The helper's return value becomes the next index, so the loop ends only when that
            // value moves past the last entry.
            i2 = BezierMath.addWithPrefix("S-", str, arrayList2, i2, 1);
        }
        ArrayList arrayList4 = new ArrayList();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            if (((String) arrayList.get(i3)).startsWith("F")) {
                arrayList4.add(BezierMath.replaceTwice((String) arrayList.get(i3), "-", "", "F", ""));
            }
        }
        GameState.sortByNumber(arrayList4);
        int i4 = 0;
        while (i4 < arrayList4.size()) {
            String str2 = String.valueOf(arrayList4.get(i4));
            if (str2.length() == 3) {
                StringBuilder sb2 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str2, "-", sb2);
                str2 = BezierMath.appendFrom(2, str2, sb2);
            } else {
                str2 = BezierMath.joinWithSeparator(0, 1, str2, "-", new StringBuilder());
            }
            i4 = BezierMath.addWithPrefix("F-", str2, arrayList2, i4, 1);
        }
        ArrayList arrayList5 = new ArrayList();
        for (int i5 = 0; i5 < arrayList.size(); i5++) {
            if (((String) arrayList.get(i5)).startsWith("L")) {
                arrayList5.add(BezierMath.replaceTwice((String) arrayList.get(i5), "-", "", "L", ""));
            }
        }
        GameState.sortByNumber(arrayList5);
        int i6 = 0;
        while (i6 < arrayList5.size()) {
            String str3 = String.valueOf(arrayList5.get(i6));
            if (str3.length() == 3) {
                StringBuilder sb3 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str3, "-", sb3);
                str3 = BezierMath.appendFrom(2, str3, sb3);
            } else {
                str3 = BezierMath.joinWithSeparator(0, 1, str3, "-", new StringBuilder());
            }
            i6 = BezierMath.addWithPrefix("L-", str3, arrayList2, i6, 1);
        }
        ArrayList arrayList6 = new ArrayList();
        for (int i7 = 0; i7 < arrayList.size(); i7++) {
            if (((String) arrayList.get(i7)).startsWith("K")) {
                arrayList6.add(BezierMath.replaceTwice((String) arrayList.get(i7), "-", "", "K", ""));
            }
        }
        GameState.sortByNumber(arrayList6);
        int i8 = 0;
        while (i8 < arrayList6.size()) {
            String str4 = String.valueOf(arrayList6.get(i8));
            if (str4.length() == 3) {
                StringBuilder sb4 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str4, "-", sb4);
                str4 = BezierMath.appendFrom(2, str4, sb4);
            } else {
                str4 = BezierMath.joinWithSeparator(0, 1, str4, "-", new StringBuilder());
            }
            i8 = BezierMath.addWithPrefix("K-", str4, arrayList2, i8, 1);
        }
        return arrayList2;
    }

    public static int getAbsoluteLeft(View view) {
        // Sums left offsets up the parent chain and stops below the root, so the root's own
        // position is not included; translations and scrolling are ignored. The view must sit
        // below the root view.
        return view.getParent() == view.getRootView() ? view.getLeft() : view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    public static int getAbsoluteTop(View view) {
        return view.getParent() == view.getRootView() ? view.getTop() : view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    public static void clearCardViews(FrameLayout frameLayout, ImageView imageView) {
        if (frameLayout.getAnimation() != null) {
            frameLayout.setAnimation((Animation) null);
        }
        frameLayout.setBackgroundResource(0);
        imageView.setImageResource(0);
        // 8 is View.GONE, so both views also stop taking layout space.
        frameLayout.setVisibility(8);
        imageView.setVisibility(8);
    }

    public static void setFirstScore(MagicTextView magicTextView, int i) {
        String[] split = magicTextView.getText().toString().split("/");
        // The text must have the form "first/second". Only the part after the first '/' is kept,
        // and text without a '/' throws.
        magicTextView.setText(StringBuilderUtils.wrapInt(i, "", "/").append(split[1]).toString());
    }

    public static void playBounceAnimation(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        scaleAnimation.setRepeatCount(0);
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new ViewVisibilityListener2(view, 5));
    }

    public static void showBid(String str, TextView textView, FrameLayout frameLayout) {
        if (str != null) {
            textView.setText("BID " + str);
        } else {
            // A null bid shows as 2.
            textView.setText("BID 2");
        }
        // The frame is shown whatever the bid.
        frameLayout.setVisibility(0);
    }

    public static PlayedCard findPlayerByView(OnlinePlayingSpades onlinePlayingSpades, View view) {
        if (view != null) {
            for (int i = 0; i < onlinePlayingSpades.cardList2.size(); i++) {
                if (((PlayedCard) onlinePlayingSpades.cardList2.get(i)).getView() == view) {
                    return (PlayedCard) onlinePlayingSpades.cardList2.get(i);
                }
            }
        } else {
            // A null view always gives null.
            onlinePlayingSpades.getClass();
        }
        return null;
    }

    public static void setBottomMargin(OnlinePlayingSpades onlinePlayingSpades, PlayedCard playedCard, int i) {
        onlinePlayingSpades.getClass();
        if (playedCard != null) {
            // Any running animation is cleared first so that its transform does not combine with
            // the new margin.
            if (playedCard.getView().getAnimation() != null) {
                playedCard.getView().clearAnimation();
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playedCard.getView().getLayoutParams();
            layoutParams.bottomMargin = i;
            playedCard.getView().setLayoutParams(layoutParams);
        }
    }

    public static void playScoreAnimation(MagicTextView magicTextView) {
        // Text "0" does not animate; any other score pops from five times its size back to normal
        // over one second.
        if (!magicTextView.getText().equals("0")) {
            ObjectAnimator.ofPropertyValuesHolder(magicTextView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{5.0f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{5.0f, 1.0f})}).setDuration(1000).start();
        }
    }

    public static int getFirstScore(MagicTextView magicTextView) {
        try {
            return Integer.parseInt(magicTextView.getText().toString().split("/")[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // Any text that does not parse, including empty text, counts as 0.
            return 0;
        }
    }

    public static int getSecondScore(MagicTextView magicTextView) {
        try {
            // "nil" as the second part counts as 0, and so does text with no '/'.
            if (!magicTextView.getText().toString().split("/")[1].equals("nil")) {
                return Integer.parseInt(magicTextView.getText().toString().split("/")[1]);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final float BazierCurve(float f, float f2, float f3, float f4, float f5) {
        // f5 is the curve parameter and f6 is 1 - f5. f7 moves from f2 toward f3; for example,
        // f2=0, f3=10 and f5=0.25 give 2.5.
        float f6 = 1.0f - f5;
        float blended = BezierMath.blend(f5, f2, f * f6, f6);
        float f7 = (f5 * f3) + (f2 * f6);
        return (((((f4 * f5) + (f6 * f3)) * f5) + (f7 * f6)) * f5) + BezierMath.blend(f5, f7, blended, f6);
    }

    public final void CardOpenAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(150);
        // One repeat in reverse mode shrinks the card's width to zero and grows it back, taking
        // 150 ms each way.
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setFillAfter(false);
        // Index 0 skips the flip, but the task below is still posted.
        if (selectedIndex != 0) {
            ((PlayedCard) cardList2.get(selectedIndex)).getView().startAnimation(scaleAnimation);
        }
        if (uiHandler == null) {
            // Created lazily on the main looper so that the post below runs on the UI thread.
            uiHandler = new Handler(Looper.getMainLooper());
        }
        // Runs 75 ms in, halfway through the shrink.
        this.uiHandler.postDelayed(new SpadesUiTask2(this, 5), 75);
    }

    public final void NativeAdsLoad() {
        // A missing "back_to_lobby_banner" defaults to 1, so ads load unless the stored value is 0
        // or ads were removed.
        if (!PreferenceManager.hasRemovedAds() && PreferenceManager.preferences.getLong("back_to_lobby_banner", 1) != 0) {
            this.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 3));
            this.nativeAdLoader.loadAd();
        }
    }

    public final void showDialog(final String str, String str2, final String str3, String str4) {
        Dialog dialog = this.bidDialogHelper;
        // Only one dialog shows at a time; while one is showing, a new request is dropped along
        // with its texts.
        if (dialog == null || !dialog.isShowing()) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
            alertDialogBuilder.title = str;
            alertDialogBuilder.cancelable = true;
            alertDialogBuilder.message = str2;
            ApiResponseHandler onItemSelectedListener = new ApiResponseHandler(9, this, str);
            alertDialogBuilder.topButtonText = str3;
            alertDialogBuilder.topButtonListener = onItemSelectedListener;
            MultiCallbackDispatcher onCancelListener = new MultiCallbackDispatcher(8);
            alertDialogBuilder.bottomButtonText = str4;
            alertDialogBuilder.bottomButtonListener = onCancelListener;
            this.bidDialogHelper = alertDialogBuilder.create(this);
            this.bidDialogHelper.show();
        }
    }

    public final void updateSerialNumber(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            String parseBid = parseBid(jSONObject);
            int i = jSONObject.getInt("s_no");
            if (parseBid != null) {
                // The parsed value is discarded and only its side effect matters: a non-numeric
                // bid throws here and skips the seat match below. "00" parses as 0.
                Integer.parseInt(parseBid);
            }
            int i2 = this.bottomSeatId;
            // s_no is compared with the four seat values in this order and the first equal one is
            // stored. If none matches, isRoundOver keeps its old value.
            if (i == i2) {
                this.currentSeat = i2;
            } else {
                int i3 = this.leftSeat;
                if (i == i3) {
                    this.currentSeat = i3;
                } else {
                    int i4 = this.topSeatId;
                    if (i == i4) {
                        this.currentSeat = i4;
                    } else {
                        int i5 = this.rightSeat;
                        if (i == i5) {
                            this.currentSeat = i5;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the message failed to parse.
        updateScoreTooltips();
    }

    public final AnimationSet createThrowAnimation(int i, RelativeLayout relativeLayout, ImageView imageView, int i2) {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, (float) i, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(120);
        animationSet.addAnimation(rotateAnimation);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(90);
        animationSet.addAnimation(scaleAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) computeCardOffset(relativeLayout, imageView, i2)[0], 0.0f, (float) computeCardOffset(relativeLayout, imageView, i2)[1]);
        translateAnimation.setDuration(120);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(false);
        // The set's duration overrides the children, so the 90 ms scale also runs for 120 ms.
        animationSet.setDuration(120);
        return animationSet;
    }

    public final void reorderViews() {
        int i = this.animationCounter;
        // bringToFront puts the last-called view on top, so for each seat the view brought forward
        // last sits above the others.
        if (i == this.bottomSeatId) {
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.leftSeat) {
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.topSeatId) {
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.rightSeat) {
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.tableLayout.invalidate();
        }
        // 0 is View.VISIBLE.
        if (this.bidLayerImage.getVisibility() == 0) {
            runOnUiThread(new SpadesUiTask(this, 9));
        }
    }

    public final void animateDeal(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            int i2 = jSONObject.getInt("s_no");
            AnimationSet[] animationSetArr = new AnimationSet[this.cardViews.length];
            this.animationHelper = new CardFlyAnimator(2);
            this.animationHelper.initAnimations(this.cardViews.length);
            // Card size scales from a 1280-wide layout with a 105:160 aspect. A screenWidth of
            // 1280 gives 107 x 163, which the 0.7 factor shrinks to 74 x 114.
            int cardWidth = gameConfig.screenWidth * 107 / 1280;
            int cardHeight = cardWidth * 160 / 105;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (cardWidth * 0.7), (int) (cardHeight * 0.7));
            params.leftMargin = this.animPivotX;
            params.topMargin = this.animSpan;
            for (ImageView layoutParams : this.cardViews) {
                // Every card view gets the same LayoutParams instance, so a later change to one
                // changes all of them.
                layoutParams.setLayoutParams(params);
            }
            if (i2 == this.bottomSeatId) {
                // cardResIds must hold at least two entries, because its first two slots are
                // overwritten with the deal start point.
                this.touchPoint[0] = this.animPivotX;
                this.touchPoint[1] = this.animSpan;
                targetCenterX = gameConfig.screenWidth / 2;
                // The target for this seat is mid-width at 500/720 of the height, e.g. (640, 500)
                // on a 1280 x 720 screen.
                targetCenterY = (gameConfig.screenHeight * 500) / 720;
                this.animationHelper.buildTranslations(this.touchPoint[0], targetCenterX, this.touchPoint[1], targetCenterY);
            } else if (i2 == this.leftSeat) {
                targetCenterX = getAbsoluteLeft(this.leftAvatar) + (this.leftAvatar.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.leftAvatar) + (this.leftAvatar.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            } else if (i2 == this.topSeatId) {
                targetCenterX = getAbsoluteLeft(this.passIcon) + (this.passIcon.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.passIcon) + (this.passIcon.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            } else if (i2 == this.rightSeat) {
                targetCenterX = getAbsoluteLeft(this.rightAvatar) + (this.rightAvatar.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.rightAvatar) + (this.rightAvatar.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            }
            Animation animation;
            // Cards for this seat keep full size, while cards for the other seats shrink to 0.4
            // around their top-left corner as they travel.
            if (i2 == this.bottomSeatId) {
                animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f, 1, 0.0f);
                animation.setDuration(1000);
                animation.setFillAfter(false);
            } else {
                animation = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f, 1, 0.0f, 1, 0.0f);
                animation.setDuration(1000);
                animation.setFillAfter(false);
            }
            // While animationRunning is set, a deal for this seat only hides the kitty, stack and
            // deck, then returns without animating any card.
            if (this.animationRunning && i2 == this.bottomSeatId) {
                if (this.kittyCardA.getAnimation() != null) {
                    this.kittyCardA.clearAnimation();
                }
                this.kittyCardA.setVisibility(View.INVISIBLE);
                this.cardStack.setVisibility(View.INVISIBLE);
                if (this.gameViews.chipImage.getAnimation() != null) {
                    this.gameViews.chipImage.setAnimation(null);
                }
                this.gameViews.chipImage.setVisibility(View.INVISIBLE);
                return;
            }
            for (int i3 = 0; i3 < this.cardViews.length; i3++) {
                animationSetArr[i3] = new AnimationSet(false);
                // One scale instance is shared by every card's set, while each card gets its own
                // translation.
                animationSetArr[i3].addAnimation(animation);
                animationSetArr[i3].addAnimation(((TranslateAnimation[]) this.animationHelper.translations)[i3]);
                this.cardViews[i3].setVisibility(View.VISIBLE);
                this.cardViews[i3].startAnimation(animationSetArr[i3]);
                this.cardViews[i3].bringToFront();
                ((TranslateAnimation[]) this.animationHelper.translations)[i3].setAnimationListener(new CardAnimationListener(this, i3, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- from OnlinePlayingSpades.3.java ----
    public FrameLayout bidPanelLayout;
    public int bidPhase;
    public int playCount;
    public int bidPhase2;
    public int centerTargetX;
    public int bottomTargetY;
    public int dealTotal;
    public int leftTargetX;
    public int dealStep;
    public ImageView bottomCardView;
    public RelativeLayout bottomUserFrame;
    public ImageView leftCardView;
    public ImageView kittyCardB;
    public LinearLayout partnerCardsLayout;
    public AnimationSet rightTimeoutAnim;
    public FrameLayout.LayoutParams leftChatParams;
    public TranslateAnimation slideAnimSouth;
    public ImageView[] bgCardViews;
    public ImageView[] cardBorderViews;
    public ImageView[] cardSlots2;
    public FrameLayout adContainer;
    public ImageView topGiftIcon2;
    public FrameLayout frameOne;
    public FrameLayout frameTwo;
    public FrameLayout bottomGiftSlot;
    public ImageView backgroundImage;
    public int DialogAction;

    /**
     * Slides four cards from the given seat's frame toward the table and shows that seat's hand
     * count from "hc". A seat matching none of the four fields plays empty sets, so nothing moves
     * and no count is shown.
     */
    public final void animateHandCount(int dealerSeat, JSONObject listener) {
        animationCounter = 0;
        AnimationSet anim1 = new AnimationSet(true);
        AnimationSet anim2 = new AnimationSet(true);
        AnimationSet anim3 = new AnimationSet(true);
        AnimationSet anim4 = new AnimationSet(true);
        // Seat fields are compared in a fixed order, so if two of them hold the same value the
        // first match wins.
        if (dealerSeat == bottomSeatId) {
            anim1 = createCenterAnimation(bottomUserFrame, avatarTop);
            anim2 = createCenterAnimation(bottomUserFrame, card2View);
            anim3 = createCenterAnimation(bottomUserFrame, bottomCardAnimView);
            anim4 = createCenterAnimation(bottomUserFrame, bottomCardSlot);
        }
        else if (dealerSeat == leftSeat) {
            anim2 = createCenterAnimation(eastRelative, card2View);
            anim3 = createCenterAnimation(eastRelative, bottomCardAnimView);
            anim4 = createCenterAnimation(eastRelative, bottomCardSlot);
            anim1 = createCenterAnimation(eastRelative, avatarTop);
        }
        else if (dealerSeat == topSeatId) {
            anim3 = createCenterAnimation(dealerPanel, bottomCardAnimView);
            anim4 = createCenterAnimation(dealerPanel, bottomCardSlot);
            anim1 = createCenterAnimation(dealerPanel, avatarTop);
            anim2 = createCenterAnimation(dealerPanel, card2View);
        }
        else if (dealerSeat == DialogAction) {
            anim4 = createCenterAnimation(bottomSlotLayout, bottomCardSlot);
            anim1 = createCenterAnimation(bottomSlotLayout, avatarTop);
            anim2 = createCenterAnimation(bottomSlotLayout, card2View);
            anim3 = createCenterAnimation(bottomSlotLayout, bottomCardAnimView);
        }
        // Start animation execution on the target view
        avatarTop.startAnimation(anim1);
        card2View.startAnimation(anim2);
        bottomCardAnimView.startAnimation(anim3);
        bottomCardSlot.startAnimation(anim4);

        // Queued 290 ms after the four animations start, independent of their length.
        UiHandler.postDelayed(new SpadesUiTask2(this, 3), 290L);
        try {
            if (dealerSeat == bottomSeatId) {
                // A missing or non-integer "hc" throws after the animations have already started.
                // The catch then leaves the score text unchanged.
                setFirstScore(bottomScoreText, listener.getInt("hc"));
                playScoreAnimation(bottomScoreText);
            }
            else if (dealerSeat == leftSeat) {
                // The bottom score text is never made visible here, unlike the other three seats.
                leftScoreText.setVisibility(View.VISIBLE);
                setFirstScore(leftScoreText, listener.getInt("hc"));
                playScoreAnimation(leftScoreText);
            }
            else if (dealerSeat == topSeatId) {
                topScoreText.setVisibility(View.VISIBLE);
                setFirstScore(topScoreText, listener.getInt("hc"));
                playScoreAnimation(topScoreText);
            }
            else if (dealerSeat == DialogAction) {
                rightScoreText.setVisibility(View.VISIBLE);
                setFirstScore(rightScoreText, listener.getInt("hc"));
                playScoreAnimation(rightScoreText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All sizes scale from the screen size in GameState2. Any exception aborts the rest of the
     * layout silently.
     */
    public final void layoutTable() {
        int[] layoutCoordinateBuffer = this.cardTopOffsets;
        ImageView[] iv_array_Card = this.cardImages;
        int[] iv_xaxis_array = this.handCardValues;
        GameState2 gameTable2 = this.gameConfig;

        try {

            final int layoutCoordinateAxis = gameTable2.screenWidth / 5;

            // Sizes come from a 1280-wide reference with multiplication done before division to
            // keep precision. At 1280 the card is 124x175. At 1920 it is 186 wide and 186*175/124
            // = 262 high.
            final int cardWidth = (gameTable2.screenWidth * 124) / 1280;
            final int cardHeight = (cardWidth * 175) / 124;

            cardFloatHeight = (float) cardHeight;
            cardFloatWidth = (float) cardWidth;
            int yAxisDisplacement = (int) cardFloatWidth;
            iv_xaxis_array[0] = 0;
            // The y series also starts from a fifth of the screen width, not the height.
            layoutCoordinateBuffer[0] = layoutCoordinateAxis;
            // Calculate x-axis layout coordinates
            for (int i = 1; i < iv_xaxis_array.length; i++) {
                // The step is cardWidth/1.6, truncated after adding. With 124 the step is 77.5,
                // giving 0, 77, 155, 232 and so on.
                iv_xaxis_array[i] = (int) (iv_xaxis_array[0] + (yAxisDisplacement  / 1.6) * i);
            }
            // Calculate y-axis layout coordinates
            for (int i = 1; i < layoutCoordinateBuffer.length; i++) {
                layoutCoordinateBuffer[i] = (int) (layoutCoordinateBuffer[0] + (yAxisDisplacement / 1.6) * i);
            }
            // Needs cardOffsetsX to hold at least 13 entries. A shorter array throws here, and the
            // catch below then skips all remaining layout, animations, gift icons and listeners.
            final int rightmostXPosition = iv_xaxis_array[12];
            int verticalCenterOffset = cardHeight / 2;
            bidPhase = (gameTable2.screenWidth / 2) - (cardWidth / 2);
            playCount = (gameTable2.screenHeight - cardHeight) / 2;
            // Places the card's top edge at the vertical middle. At 1280x720 with a 124x175 card:
            // (720-175)/2 = 272, then 175+272-87 = 360. bidPhase is 640-62 = 578.
            playCount = cardHeight + playCount -  verticalCenterOffset;

            // One LayoutParams object is shared by all four views below, so changing its margins
            // or size moves all of them together.
            FrameLayout.LayoutParams layoutParamsMiddle = new FrameLayout.LayoutParams(cardWidth, cardHeight);
            layoutParamsMiddle.leftMargin = bidPhase;
            layoutParamsMiddle.topMargin = playCount;

            this.bidIcon.setLayoutParams(layoutParamsMiddle);
            this.bottomCardView.setLayoutParams(layoutParamsMiddle);
            this.rightCardTurn.setLayoutParams(layoutParamsMiddle);
            this.avatarBottom.setLayoutParams(layoutParamsMiddle);

            int screenWidth = gameTable2.screenWidth;
            int screenHeight = gameTable2.screenHeight;

            this.cardHeight = cardHeight;
            leftTargetX = bidPhase;
            dealStep = screenHeight - cardHeight;
            // At 1280x720 this is 360-87-62 = 211. It is used as the end y for two of the deal
            // animations.
            int verticalTarget = (screenHeight / 2) - (cardHeight / 2) - (cardWidth / 2);
            centerTargetX = screenWidth * 280 / 1280;
            bottomTargetY = verticalTarget;
            int ss = (int) (screenWidth - cardHeight * 2.4);
            bidPhase2 = ss;
            dealTotal = verticalTarget;
            // An empty card-back preference falls back to the bundled back_card drawable.
            if (!PreferenceManager.getCardBack().isEmpty()) {
                loadAvatar(true, bidIcon); // bidIcon
                loadAvatar(true, bottomCardView); // bottomCardView
                loadAvatar(true, rightCardTurn); // rightCardTurn
                loadAvatar(true, avatarBottom); // avatarBottom
            } else {
                bidIcon.setBackgroundResource(R.drawable.back_card);
                bottomCardView.setBackgroundResource(R.drawable.back_card);
                rightCardTurn.setBackgroundResource(R.drawable.back_card);
                avatarBottom.setBackgroundResource(R.drawable.back_card);
            }
            int width = (gameTable2.screenWidth * 129) / 1280;
            width = (int) (width * 1.3);
            // The height is derived from cardWidth, not from the badge width above. At 1280 the
            // size is 129*1.3 = 167 wide and 124*61/129 = 58, times 1.5, giving 87 high.
            int height = (cardWidth * 61) / 129; // Based on image aspect ratio
            height = (int) (height * 1.5);

            bottomCardParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.LEFT);
            int cornerPadding = gameTable2.screenWidth * 150 / 1280;
            bottomCardParams.leftMargin = cornerPadding;
            bottomCardParams.bottomMargin = gameTable2.screenHeight * 180 / 720;

            FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            this.leftCardParams = newLayoutParams;
            // Unlike the other margins, this one scales from scaleFactor instead of the 1280x720
            // reference.
            newLayoutParams.leftMargin = (int) (gameTable2.scaleFactor / 1.85f);
            // Apply top margin as a fraction of screen height
            newLayoutParams.topMargin = gameTable2.screenHeight * 100 / 720;

            FrameLayout.LayoutParams chatParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            this.leftChatParams = chatParams;
            chatParams.leftMargin = gameTable2.screenWidth * 208 / 1280;
            chatParams.topMargin = gameTable2.screenHeight * 265 / 720;

            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.RIGHT);
            this.rightCardParams = rightCardParams;
            rightCardParams.rightMargin = gameTable2.screenWidth * 208 / 1280;
            rightCardParams.topMargin = gameTable2.screenHeight * 265 / 720;

            // Each set is assigned before its post, and posted tasks run only after this method
            // returns.
            rightTimeoutAnim = new AnimationSet(true);
            bottomUserFrame.post(new SpadesUiTask(this, 2));

            rightAnimSet = new AnimationSet(true);
            dealerPanel.post(new SpadesUiTask(this, 3));

            bottomAnimSet = new AnimationSet(true);
            eastRelative.post(new SpadesUiTask(this, 4));

            leftAnimSet = new AnimationSet(true);
            bottomSlotLayout.post(new SpadesUiTask(this, 5));

            topGiftIcon = new ImageView(this);
            // The gift icon reuses the existing frame's LayoutParams object. If the parent is not
            // a RelativeLayout, the cast throws and the outer catch ends the layout.
            topGiftIcon.setLayoutParams(adContainer.getLayoutParams());
            topGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) bottomUserFrame.getParent()).addView(topGiftIcon);
            topGiftIcon.setVisibility(View.INVISIBLE);

            leftGiftIcon = new ImageView(this);
            leftGiftIcon.setLayoutParams(frameTwo.getLayoutParams());
            leftGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) eastRelative.getParent()).addView(leftGiftIcon);
            leftGiftIcon.setVisibility(View.INVISIBLE);

            rightGiftIcon = new ImageView(this);
            rightGiftIcon.setLayoutParams(frameOne.getLayoutParams());
            rightGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) dealerPanel.getParent()).addView(rightGiftIcon);
            rightGiftIcon.setVisibility(View.INVISIBLE);

            bottomGiftIcon = new ImageView(this);
            bottomGiftIcon.setLayoutParams(bottomGiftSlot.getLayoutParams());
            bottomGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) bottomSlotLayout.getParent()).addView(bottomGiftIcon);
            bottomGiftIcon.setVisibility(View.INVISIBLE);

            // Each bringToFront raises its view above its siblings. A later call therefore ends
            // higher, so backgroundImage ends above everything raised before it.
            bottomGiftSlot.bringToFront();
            this.adContainer.bringToFront();
            this.frameOne.bringToFront();
            this.frameTwo.bringToFront();
            this.bidBadgeView.bringToFront();
            this.bottomGiftImage.bringToFront();
            this.topGiftIcon2.bringToFront();
            this.backgroundImage.bringToFront();

            bottomSlotLayout.invalidate();
            bottomUserFrame.invalidate();
            dealerPanel.invalidate();
            eastRelative.invalidate();

            bidPanelLayout.setVisibility(View.INVISIBLE);
            chatLayout.setVisibility(View.INVISIBLE);
            cardBackSide.setVisibility(View.INVISIBLE);
            // cardSlots must have at least as many entries as cardImages (6). If an id name is
            // missing, getIdentifier gives 0 and the view is null.
            for (int img_array_index = 0; img_array_index < iv_array_Card.length; img_array_index++) {
                // Look up the resource id of this table card by name
                int get_card_id = getResources().getIdentifier("table_card" + img_array_index, "id", getPackageName());
                iv_array_Card[img_array_index] = findViewById(get_card_id);
                cardSlots[img_array_index] = iv_array_Card[img_array_index];
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.cardSlots[img_array_index].getLayoutParams();
                // Table cards are drawn at 1/1.7 of the hand card size, for example 72x102 at 1280
                // wide.
                layoutParams.width = (int) (this.cardFloatWidth / 1.7);
                layoutParams.height = (int) (this.cardFloatHeight / 1.7);
                // The margin grows 5 reference pixels per slot. At 1280 wide, slot 3 gets 15 on
                // both bottom and right.
                int pos = (img_array_index * 5) * gameTable2.screenWidth;

                layoutParams.bottomMargin = pos / 1280;
                layoutParams.rightMargin = pos / 1280;
            }

            float startX = (float) scaleToScreen(10);
            // Each translation is relative to the middle position set above. At 1280x720 this one
            // moves y by 175-360 = -185. setFillAfter keeps the card at its end point after the
            // 250 ms.
            float endX = cardHeight - playCount;
            slideAnimSouth = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            slideAnimSouth.setFillAfter(true);
            slideAnimSouth.setDuration(250);

            // At 1280x720 this is 280-578 = -298 on x and 211-360 = -149 on y.
            startX = (float) (centerTargetX - bidPhase);
            endX = bottomTargetY - playCount;
            bottomMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            bottomMoveAnim.setFillAfter(true);
            bottomMoveAnim.setDuration(250);

            // bidPhase2 is 1280-175*2.4 = 860, so this moves +282 on x and -149 on y.
            startX = (float) (bidPhase2 - bidPhase);
            endX = dealTotal - playCount;
            leftMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            leftMoveAnim.setFillAfter(true);
            leftMoveAnim.setDuration(250);

            // This moves 0 on x and 545-360 = +185 on y, down to dealStep.
            startX = (float) (leftTargetX - bidPhase);
            endX = dealStep - playCount;
            rightMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            rightMoveAnim.setFillAfter(true);
            rightMoveAnim.setDuration(250);

            kittyCardA.bringToFront();
            gameViews.chipImage.bringToFront();
            cardStack.bringToFront();
            cardStack.post(new SpadesUiTask(this, 6));

            cardSlots2 = new ImageView[6];
            bgCardViews = new ImageView[6];
            cardBorderViews = new ImageView[6];

            for (int i = 0; i < cardSlots2.length; i++) {
                int resId = getResources().getIdentifier("card" + i, "id", getPackageName());

                cardSlots2[i] = findViewById(resId);
                // Every hand slot starts tagged "empty" and shares one click listener.
                cardSlots2[i].setTag("empty");
                cardSlots2[i].setOnClickListener(clickListener);

                int bgId = getResources().getIdentifier("bgcard" + i, "id", getPackageName());
                bgCardViews[i] = findViewById(bgId);

                int borderId = getResources().getIdentifier("cardborder" + i, "id", getPackageName());
                cardBorderViews[i] = findViewById(borderId);
            }

            for (int img_array_index = 0; img_array_index < cardSlots2.length; img_array_index++) {
                // The last argument picks which array the listener measures: 0 for hand slots, 1
                // for table cards, 2 for cardSlots.
                cardSlots2[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 0));
                iv_array_Card[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 1));
                cardSlots[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 2));
            }
            cardBackSide.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(this, 0));
            bidPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // ---- from OnlinePlayingSpades.4.java ----
    public FrameLayout rootFrame;
    public ImageView overlayImage;
    public LinearLayout topBar;
    public ImageView animSlot0;
    public ImageView extraIcon;
    public ImageView menuIcon;
    public ImageView bottomIcon;
    public ImageView sideIcon;
    public ImageView hintIcon;
    public LinearLayout scoreLayout;
    public MagicTextView chatBox;
    public Timer animationTimer;
    public ImageView soundIcon;
    public ImageView leftIconB;
    public ImageView leftIconA;
    public ImageView leftCardStack;
    public MagicTextView bidStatusText;
    public MagicTextView bidTextLeft;
    public FrameLayout bottomGiftFrame;
    public FrameLayout handLayoutB;
    public FrameLayout handLayoutC;
    public FrameLayout bidPanel;
    public int roundCounter;
    public boolean bidSubmitted;
    public int lastSeatIndex;

    /**
     * Applies a new-round message: the dealer seat from "DLR", the round number, the deck stacking
     * and the sizing of the six animation views around the dealer's position.
     */
    public final void handleRoundInfo(String s) {
        Throwable e;
        int dealerSeat;
        int ownSeat;
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            // This is set before anything else can throw, so a later failure in this block still
            // leaves the new dealer in place. The layout and lastSeatIndex then keep last round's
            // values because of the early return.
            this.activeSeat = data.getInt("DLR");
            data.toString();
            // Without "roundCounter" the previous value is kept and still drives the visibility
            // choice below.
            if (data.has("roundCounter")) {
                roundCounter = Integer.parseInt(data.getString("roundCounter"));
                String roundHtml = "Round<br> <font color=\"#ffffff\"> " + roundCounter + "</font>";
                gameViews.roundText.setText(Html.fromHtml(roundHtml));
                gameViews.roundText.setVisibility(View.VISIBLE);
            }
            // Round 1 hides both soloIcon and infoLayout. From round 2 on, exactly one of them
            // shows, chosen by a case-insensitive "solo" match on gameMode.
            if (roundCounter > 1) {
                if (gameMode.equalsIgnoreCase("solo")) {
                    soloIcon.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                } else {
                    soloIcon.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                }
            } else {
                soloIcon.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
            }
            int dealer = this.activeSeat;
            // The bringToFront calls leave kittyCardA on top, then deckOverlay, then cardStack.
            // Only the task argument differs: 0 when the dealer sits left or right, 1 otherwise.
            // Posting defers the task until the view's queued UI work has run.
            if (dealer != rightSeat && dealer != leftSeat) {
                cardStack.bringToFront();
                gameViews.chipImage.bringToFront();
                kittyCardA.bringToFront();
                kittyCardA.post(new SpadesUiTask(this, 1));
                cardStack.setBackgroundResource(R.drawable.back_card_bunch);
            } else {
                cardStack.bringToFront();
                gameViews.chipImage.bringToFront();
                kittyCardA.bringToFront();
                kittyCardA.post(new SpadesUiTask(this, 0));
                cardStack.setBackgroundResource(R.drawable.back_card_bunch);
            }
            dealerSeat = this.activeSeat;
            ownSeat = this.bottomSeatId;
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            e.printStackTrace();
            return;
        }
        GameState2 gameConfig = this.gameConfig;
        try {
            if (dealerSeat == ownSeat) {
                bottomCardView.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftCardStack.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                animSlot0.setRotation(0.0F);
                bidIconTop.setRotation(0.0F);
                animSlot2.setRotation(0.0F);
                animSlot1.setRotation(0.0F);
                animSlot3.setRotation(0.0F);
                animSlot4.setRotation(0.0F);
                // Sizes scale from a 1280-wide reference at 85:100. For example, a 1920-wide
                // screen gives width 127 and height 149 (12700 / 85, truncated).
                int width = gameConfig.screenWidth * 85 / 1280;
                int height = width * 100 / 85;
                // All six views share this one LayoutParams instance, so changing it later moves
                // every one of them together.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.leftMargin = 0;
                // Scales from a 720-high reference. A 1080-high screen gives 120.
                params.topMargin = screenHeight * 80 / 720;
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == leftSeat) {
                leftCardStack.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                // Side seats use an 80:120 box and rotate the cards 90 degrees. A 1920-wide screen
                // gives 120 by 180.
                int width = gameConfig.screenWidth * 80 / 1280;
                int height = width * 120 / 80;
                animSlot0.setRotation(90.0F);
                bidIconTop.setRotation(90.0F);
                animSlot2.setRotation(90.0F);
                animSlot1.setRotation(90.0F);
                animSlot3.setRotation(90.0F);
                animSlot4.setRotation(90.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.rightMargin = scaleToScreen(320);
                getAbsoluteLeft(dealerPanel);
                getAbsoluteTop(dealerPanel);
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == topSeatId) {
                leftIconA.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftCardStack.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                int width = gameConfig.screenWidth * 85 / 1280;
                int height = width * 100 / 85;
                animSlot0.setRotation(0.0F);
                bidIconTop.setRotation(0.0F);
                animSlot2.setRotation(0.0F);
                animSlot1.setRotation(0.0F);
                animSlot3.setRotation(0.0F);
                animSlot4.setRotation(0.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                // A 1080-high screen gives 150.
                params.bottomMargin = screenHeight * 100 / 720;
                params.leftMargin = 0;
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == rightSeat) {
                leftCardStack.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                leftIconB.setVisibility(View.VISIBLE);
                int width = gameConfig.screenWidth * 80 / 1280;
                int height = width * 120 / 80;
                animSlot0.setRotation(90.0F);
                bidIconTop.setRotation(90.0F);
                animSlot2.setRotation(90.0F);
                animSlot1.setRotation(90.0F);
                animSlot3.setRotation(90.0F);
                animSlot4.setRotation(90.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.leftMargin = scaleToScreen(320);
                getAbsoluteLeft(dealerPanel);
                getAbsoluteTop(dealerPanel);
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            }
            // The seat after the dealer, wrapping back to seat 1.
            int dealer = this.activeSeat;
            // Seats run 1 to 4. Dealer 3 gives 4, and dealer 4 wraps to 1. A dealer seat matching
            // none of the four positions changes no views, but this value is still updated.
            if (dealer > 3) {
                lastSeatIndex = 1;
                return;
            }
            lastSeatIndex = dealer + 1;
            return;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
        e.printStackTrace();
    }

    /**
     * Shows a bid at the seat that made it and resets that seat's tricks display to "0/<bid>". A
     * seat matching none of the four positions changes nothing.
     */
    public final void updateBidCount(int seat, String bid) {
        try {
            if (seat == bottomSeatId) {
                Dialog bidDialog = this.bidDialog;
                // The bid timer is cancelled only when the dialog is still showing. If the dialog
                // was already closed, a running bidTimer is left alone.
                if (bidDialog != null && bidDialog.isShowing()) {
                    this.bidDialog.dismiss();
                    Timer bidTimer = this.bidTimer;
                    if (bidTimer != null) {
                        bidTimer.cancel();
                        this.bidTimer = null;
                    }
                }
                openCardsOnce();
                showBid(bid, bidStatusText, bidPanel);
                bottomScoreText.setText("0/" + bid);
            } else if (seat == leftSeat) {
                showBid(bid, bidTextLeft, bottomGiftFrame);
                leftScoreText.setText("0/" + bid);
            } else if (seat == topSeatId) {
                showBid(bid, bidTextTop, handLayoutC);
                topScoreText.setText("0/" + bid);
            } else if (seat == rightSeat) {
                showBid(bid, bidTextRight, handLayoutB);
                rightScoreText.setText("0/" + bid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares against the cached ids for each position in turn. An unknown id falls back to 1, so
     * its message lands at whichever position has seat number 1.
     */
    public final int getSeatByUserId(String userId) {
        return userId.equals(cachedEntries.get("bottom_user_id")) ? bottomSeatId
                : userId.equals(cachedEntries.get("left_user_id")) ? leftSeat
                : userId.equals(cachedEntries.get("top_user_id")) ? topSeatId
                : userId.equals(cachedEntries.get("right_user_id")) ? rightSeat : 1;
    }

    /**
     * Handles two message shapes. "s_id" carries a sender id and is recorded in the chat history.
     * "s_no" carries a seat number and is only shown as a bubble. If both keys are present, both
     * branches run and the second bubble placement wins.
     */
    public final void handleChatMessage(String s) {
        GameState2 gameConfig = this.gameConfig;
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            if (data.has("msg") && data.has("s_id")) {
                String senderId = data.getString("s_id");
                // Unread count only grows while the chat screen is closed and the message is not our own.
                if (ChatScreen.activeTimer == null && !senderId.equals(PreferenceManager.getSelfId())) {
                    chatCount++;
                }
                // The count is redrawn on every message, even when it did not grow.
                chatText.setText(String.valueOf(chatCount));
                String message = data.getString("msg");
                HashMap entry = new HashMap<>();
                entry.put(gameConfig.chatNameKey, data.getString("s_name"));
                entry.put(gameConfig.chatMessageKey, message);
                ArrayList chatHistory = this.chatHistory;
                // The history is never trimmed. An open chat screen receives the whole list as one
                // string each time.
                chatHistory.add(entry);
                CallbackDispatcher3 listener = ChatScreen.activeTimer;
                if (listener != null) {
                    listener.showMessage("CHAT_SCREEN", chatHistory.toString());
                }
                // The lookup runs again for each branch. Each call returns the same seat, so only
                // one branch matches.
                if (getSeatByUserId(senderId) == bottomSeatId) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(bottomCardParams);
                } else if (getSeatByUserId(senderId) == leftSeat) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(leftChatParams);
                } else if (getSeatByUserId(senderId) == topSeatId) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(leftCardParams);
                } else if (getSeatByUserId(senderId) == rightSeat) {
                    // Only the right seat uses the mirrored bubble background.
                    chatBox.setBackgroundResource(R.drawable.chat_right);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(rightCardParams);
                }
            }
            if (data.has("msg") && data.has("s_no")) {
                String message = data.getString("msg");
                int seat = data.getInt("s_no");
                // Own-seat messages of this shape show no bubble.
                if (seat != bottomSeatId) {
                    if (seat == leftSeat) {
                        chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(leftChatParams);
                    } else if (seat == topSeatId) {
                        chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(leftCardParams);
                    } else if (seat == rightSeat) {
                        chatBox.setBackgroundResource(R.drawable.chat_right);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(rightCardParams);
                    }
                }
            }
            // Cancelling the old timer first keeps only one repeating task alive. Each message
            // restarts the 3-second delay from the latest message. java.util.Timer runs the task
            // on its own background thread.
            Timer animationTimer = this.animationTimer;
            if (animationTimer != null) {
                animationTimer.cancel();
                this.animationTimer = null;
            }
            (this.animationTimer = new Timer()).scheduleAtFixedRate(new SpadesTimerTask(this, 0), 3000L, 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one opponent's name, avatar, badge, first score and gift from a user-info message.
     * Messages about the local player, or for a seat matching none of left, right or top, change
     * nothing.
     */
    public final void handleUserInfo(String s) {
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            String userId = data.getString("id");
            if (!userId.equals(PreferenceManager.getSelfId())) {
                String name = data.getString("name");
                int seat = data.getInt("s_no");
                if (seat == leftSeat) {
                    leftNameText.setText(PreferenceManager.formatName(name));
                    // These id entries are what getSeatByUserId uses to place chat from this
                    // player.
                    cachedEntries.put("left_user_name", name);
                    cachedEntries.put("left_user_id", userId);
                    // Avatar and badge failures are caught here, so the score and gift below are
                    // still applied.
                    try {
                        loadAvatar(data.getString("pp"), leftAvatar);
                        // An empty badge string counts as no badge and leaves the current badge
                        // untouched.
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.playerFrame6, gameViews.playerImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        leftScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(leftScoreText, data.getInt("cbid"));
                        playScoreAnimation(leftScoreText);
                    }
                    // A missing or empty gift caches "" and shows the default gift icon. Either
                    // way the cache entry is overwritten.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("left_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        // Any URL containing "gif" anywhere is loaded as an animation. Everything
                        // else loads as a still image into the same view.
                        if (gift.contains("gif")) {
                            RequestBuilder gifRequest = Glide.with(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(backgroundImage);
                        } else {
                            RequestManager imageRequest = Glide.with(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(backgroundImage);
                        }
                    } else {
                        cachedEntries.put("left_user_gift", "");
                        backgroundImage.setImageResource(R.drawable.gift_icon);
                    }
                } else if (seat == rightSeat) {
                    rightNameText.setText(PreferenceManager.formatName(name));
                    cachedEntries.put("right_user_name", name);
                    cachedEntries.put("right_user_id", userId);
                    try {
                        loadAvatar(data.getString("pp"), rightAvatar);
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.vibrateFrame, gameViews.vibrateImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        rightScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(rightScoreText, data.getInt("cbid"));
                        playScoreAnimation(rightScoreText);
                    }
                    // Same rules as the left seat. The right seat's gift goes into bidBadgeView.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("right_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        if (gift.contains("gif")) {
                            RequestBuilder gifRequest = Glide.with(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(bidBadgeView);
                        } else {
                            RequestManager imageRequest = Glide.with(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(bidBadgeView);
                        }
                    } else {
                        cachedEntries.put("right_user_gift", "");
                        bidBadgeView.setImageResource(R.drawable.gift_icon);
                    }
                } else if (seat == topSeatId) {
                    topNameText.setText(PreferenceManager.formatName(name));
                    cachedEntries.put("top_user_name", name);
                    cachedEntries.put("top_user_id", userId);
                    try {
                        loadAvatar(data.getString("pp"), passIcon);
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.rightGiftFrame, gameViews.rightGiftImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        topScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(topScoreText, data.getInt("cbid"));
                        playScoreAnimation(topScoreText);
                    }
                    // Same rules as the left seat. The top seat's gift goes into topGiftIcon2.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("top_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        if (gift.contains("gif")) {
                            RequestBuilder gifRequest = Glide.with(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(topGiftIcon2);
                        } else {
                            RequestManager imageRequest = Glide.with(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(topGiftIcon2);
                        }
                    } else {
                        cachedEntries.put("top_user_gift", "");
                        topGiftIcon2.setImageResource(R.drawable.gift_icon);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- from OnlinePlayingSpades.5.java ----
    public android.widget.ImageView kittyPlaceholder;

    // ── Player info ──────────────────────────────────────────────────────────

    public android.widget.TextView betText;
    // ── Checkboxes ──────────────────────────────────────────────────────────
    public android.widget.ImageView eastAvatar;
    public android.widget.ImageView northAvatar;
    public android.widget.ImageView westAvatar;
    public Dialog inviteDialog;
    public PlayerViewHolder2 inviteDialogHolder;
    public MagicTextView secondScoreText;
    public android.widget.TextView dealerBadge;
    public String inviteLink;
    public String inviteMessage;
    public int dealCount;
    public long betValue;
    public long lastTimeMillis;
    public boolean bidRevealed;
    public boolean isRoundActive;
    public boolean isRoundActive2;
    public boolean multiplayer;
    public boolean gameFinished;
    public boolean isTrickDone;
    public boolean trumpSelected;

    /**
     * Applies a full table snapshot received from the server: seats, scores,
     * round info, hand cards and the cards of the current trick, then replays
     * any updates held in the game state.
     *
     * @param json raw JSON string from the socket
     */
    public final void updateTableState(String json) {
        try {
            // Every getJSONObject/getString/getInt on a required key throws when the key is
            // missing. That jumps straight to the catch at the end, leaving the later steps,
            // including showing tableLayout, undone.
            JSONObject json2 = new JSONObject(json);

            // Core IDs
            JSONObject json3 = json2.getJSONObject("data");
            tableId = json3.getString("t_id");

            if (json3.has("mode")) {
                gameMode = json3.getString("mode");
                setGameTypeTitle();
            }
            // gameMode is only assigned when "mode" is present. A snapshot without it relies on
            // the value kept from an earlier one.
            if (!gameMode.equalsIgnoreCase("solo")) {
                multiplayer = true;
                // The table id is registered only for non-solo modes.
                BaseDispatcher.registerTableId(tableId);
            }

            // Stop any running refresh timer
            isRoundActive2 = false;
            // This has its own try, so a failure while cancelling the timer does not abort the
            // rest of the snapshot.
            try {
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                    refreshTimer = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reset all view state for the fresh round
            resetProgressViews();
            if (bottomFrame.getVisibility() == View.VISIBLE) bottomFrame.setVisibility(View.GONE);

            // The dialogs are set to null after dismissal, so later null checks treat them as
            // gone.
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }

            // Cancel any bid timers from the previous round
            if (bidTimer != null) {
                bidTimer.cancel();
                bidTimer = null;
            }
            if (bidDialog != null && bidDialog.isShowing()) {
                bidDialog.dismiss();
                bidDialog = null;
            }

            GameState2 qfAnim = this.gameConfig;

            // Find this client's seat and bind its score ────────────────────
            if (json3.getJSONObject("s1").has("id")
                    && json3.getJSONObject("s1").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Each seat is matched independently against the stored user id, and the last
                // match wins. If no seat matches, bottomSeatId and mySeat keep their previous
                // values.
                bottomSeatId = 1;
                qfAnim.mySeat = 1;
                bindPlayerInfo("s1", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s1").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                // Shows cbid over the parsed bid. For example, cbid 3 with a bid of 5 gives "3/5".
                bottomScoreText.setText(json3.getJSONObject("s1").getString("cbid") + "/" + parseBid(json3.getJSONObject("s1")));
                if (json3.has("bid") && json3.getJSONObject("s1").has("bs") && json3.getJSONObject("s1").getBoolean("bs")) {
                    // With "bid" equal to 4 the bid bubble is not shown, but bidRevealed is still
                    // set whenever this seat's "bs" is true.
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s1"));
                        updateScoreTooltips();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (json3.getJSONObject("s2").has("id") && json3.getJSONObject("s2").getString("id").equals(PreferenceManager.getUniqueId())) {
                bottomSeatId = 2;
                qfAnim.mySeat = 2;
                bindPlayerInfo("s2", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s2").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                bottomScoreText.setText(json3.getJSONObject("s2").getString("cbid") + "/" + parseBid(json3.getJSONObject("s2")));
                if (json3.has("bid") && json3.getJSONObject("s2").has("bs") && json3.getJSONObject("s2").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s2"));
                        updateScoreTooltips();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (!json3.getJSONObject("s3").has("id") || !json3.getJSONObject("s3").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Seat 3 is absent or belongs to someone else
            } else {
                bottomSeatId = 3;
                qfAnim.mySeat = 3;
                bindPlayerInfo("s3", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s3").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                bottomScoreText.setText(json3.getJSONObject("s3").getString("cbid") + "/" + parseBid(json3.getJSONObject("s3")));
                if (json3.has("bid") && json3.getJSONObject("s3").has("bs") && json3.getJSONObject("s3").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s3"));
                        updateScoreTooltips();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (!json3.getJSONObject("s4").has("id") || !json3.getJSONObject("s4").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Seat 4 is absent or belongs to someone else
            } else {
                bottomSeatId = 4;
                qfAnim.mySeat = 4;
                bindPlayerInfo("s4", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s4").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                if (json3.has("bid") && json3.getJSONObject("s4").has("bs") && json3.getJSONObject("s4").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s4"));
                        updateScoreTooltips();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            // Round counter ───────────────────────────────────────────────────
            if (json3.has("roundCounter")) {
                gameViews.bidText2.setVisibility(View.VISIBLE);
                roundCounter = json3.getInt("roundCounter");
                // Renders on two lines. For example, round 3 shows "Round" above a white "3". The
                // solo icon or info layout appears only from round 2 on.
                String html = "Round<br> <font color=\"#ffffff\"> " + roundCounter + "</font>";
                gameViews.bidText2.setText(Html.fromHtml(html));
                if (roundCounter > 1) {
                    if (gameMode.equalsIgnoreCase("solo")) {
                        soloIcon.setVisibility(View.VISIBLE);
                        infoLayout.setVisibility(View.GONE);
                    } else {
                        soloIcon.setVisibility(View.GONE);
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    soloIcon.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.GONE);
                }
            }

            // Bet value ───────────────────────────────────────────────────────
            if (json3.has("bv")) {
                betValue = json3.getInt("bv");
            }

            // Kitty display ───────────────────────────────────────────────────
            if (json3.has("kittyFlag") && json3.getBoolean("kittyFlag")) {
                if (kittyCardA.getAnimation() != null) kittyCardA.clearAnimation();
                kittyCardA.setVisibility(View.INVISIBLE);
                kittyPlaceholder.setVisibility(View.INVISIBLE);
                if (gameViews.chipImage.getAnimation() != null) {
                    gameViews.chipImage.setAnimation(null);
                }
                gameViews.chipImage.setVisibility(View.INVISIBLE);
                for (android.widget.ImageView placeholder : cardImages) {
                    placeholder.setVisibility(View.GONE);
                }
            }

            // Speed ───────────────────────────────────────────────────────────
            if (json3.has("speed")) {
                json3.getInt("speed");
            }

            // Game category ───────────────────────────────────────────────────
            if (json3.has("category")) {
                json3.getString("category");
            }

            // Background images per seat ──────────────────────────────────────
            bottomUserFrame.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_green : R.drawable.user_frame_green);
            eastRelative.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_3 : R.drawable.user_frame_red);
            dealerPanel.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_red : R.drawable.user_frame_green);
            bottomSlotLayout.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_4 : R.drawable.user_frame_red);

            // Point range
            if (json3.has("point")) {
                JSONObject pointObj = json3.getJSONObject("point");
                minusMaxScoreText.setText(pointObj.getString("min"));
                plusMaxScoreText.setText(pointObj.getString("max"));
            }

            // First-place prize text ──────────────────────────────────────────
            if (json3.has("wc")) {
                String prizeStr = GameState2.getInstance().formatAmount(json3.getLong("wc"));
                prizeStr = "#1 Prize : " + prizeStr;
                if (!gameMode.equalsIgnoreCase("solo"))
                    prizeStr = prizeStr.replace("#1 ", "");
                bet_message.setText(Html.fromHtml(prizeStr));
            }

            // Bet text
            if (json3.has("bv")) {
                betText.setText(getApplicationContext().getResources().getString(R.string.bet) + " " + GameState2.getInstance().formatAmount(json3.getLong("bv")));
            }

            // Invite link / random number ─────────────────────────────────────
            if (json3.has("link")) {
                inviteLink = json3.getString("link");
            }
            if (json3.has("randomNo")) {
                inviteMessage = json3.getString("randomNo"); // random number shown to share
                // The hint text is refreshed only while the invite dialog is showing and the
                // activity is not finishing. Otherwise the new value is only stored.
                if (!isFinishing() && inviteDialog != null && inviteDialog.isShowing())
                    inviteDialogHolder.hintText.setText(inviteMessage);
            }
            // Rebuilt on every snapshot from the latest link and random number. If either has
            // never been received, Java string concatenation inserts "null" in its place.
            shareMessage = getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_1) + " " + inviteLink + " " + getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_2) + " " + inviteMessage;

            // Game status label ───────────────────────────────────────────────
            if (json3.optString("status").equals("I")) {
                dealerBadge.setVisibility(View.VISIBLE);
                dealerBadge.setText("WAITING FOR\nPLAYERS");
                gameViews.pointText.setVisibility(View.VISIBLE);
            }
            if (json3.optString("status").equals("P")) {
                gameViews.pointText.setVisibility(View.GONE);
                gameViews.roundText.setVisibility(View.GONE);
                gameViews.betGetText.setVisibility(View.GONE);
                gameViews.betText.setVisibility(View.GONE);
                gameFinished = true;
            }

            // Turn timer
            if (json3.has("turnTimer")) {
                lastTimeMillis = json3.getLong("turnTimer");
            }

            // Invite dialog for "PR" tables in status "I"
            if (json3.has("type") && json3.getString("type").equals("PR")
                    && json3.getString("status").equals("I")) {
                if (qfAnim.showPrivateOptions) {
                    gameViews.roundText.setVisibility(View.VISIBLE);
                    gameViews.betGetText.setVisibility(View.VISIBLE);
                    gameViews.betText.setVisibility(View.VISIBLE);
                }
                showInviteDialog();
            }

            // ── Calculate relative seats based on this client's position ─────
            // Seat numbering is absolute; we map it to left/top/right
            // relative to the bottom player (this client).

            if (bottomSeatId == 1) {
                // The seats run in order from this client. For seat s: left = s % 4 + 1, top = (s
                // + 1) % 4 + 1, right = (s + 2) % 4 + 1. For example, seat 2 gives left 3, top 4,
                // right 1. If bottomSeatId is outside 1 to 4, all three keep their previous
                // values.
                leftSeat = 2;
                topSeatId = 3;
                rightSeat = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 2) {
                rightSeat = 1;
                leftSeat = 3;
                topSeatId = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 3) {
                topSeatId = 1;
                rightSeat = 2;
                leftSeat = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 4) {
                leftSeat = 1;
                topSeatId = 2;
                rightSeat = 3;
                qfAnim.getClass();
            }
            updateCardTouchListeners(this.bottomSeatId);

            // ── Hand cards ────────────────────────
            if (json3.has("user_card")) {
                JSONArray handArr = json3.getJSONArray("user_card");
                // Both lists are refilled with the same codes in server order before sorting. An
                // empty "user_card" array leaves the hand empty.
                handCards.clear();
                cardList.clear();
                for (int ci = 0; ci < handArr.length(); ci++) {
                    String cardCode = handArr.getString(ci);
                    handCards.add(cardCode);
                    cardList.add(cardCode);
                }
                updateChatBubbles(handCards);
                ArrayList cardDrawables = getCardNames();
                sortCardViews(cardDrawables);
            }

            isRoundActive = true;
            cardsAnimating = false;
            // The animations are cleared before the views are hidden. A running view animation can
            // keep drawing the view regardless of its visibility.
            if (animSlot0.getAnimation() != null) animSlot0.clearAnimation();
            if (animSlot3.getAnimation() != null) animSlot3.clearAnimation();
            if (animSlot1.getAnimation() != null) animSlot1.clearAnimation();
            if (animSlot2.getAnimation() != null) animSlot2.clearAnimation();
            if (animSlot4.getAnimation() != null) animSlot4.clearAnimation();
            refreshBoard(10);
            animSlot3.setVisibility(View.INVISIBLE);
            animSlot1.setVisibility(View.INVISIBLE);
            animSlot2.setVisibility(View.INVISIBLE);
            animSlot4.setVisibility(View.INVISIBLE);
            animSlot0.setVisibility(View.INVISIBLE);
            bidIconTop.setVisibility(View.GONE);

            // Round / deal state from server ──────────────────────────────────
            if (json3.has("cs")) {
                callState = json3.getString("cs");
            }
            setCardViewsVisible(false);

            handleRoundInfo(json);

            // Bid value ───────────────────────────────────────────────────────
            if (json3.has("bid")) {
                bidPhase = json3.getInt("bid");
            }

            // Bind the other seats whose lock flag is 1 ───────────────────────
            if (bottomSeatId == 1) {
                // The same rotation as the seat mapping: the seat after this client goes to
                // leftSeat, the one after that to topSeatId, then rightSeat. Each "sN" object must
                // carry an int "lock", or the whole snapshot aborts here. Seats with another lock
                // value are not rebound.
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, leftSeat);
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, topSeatId);
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, rightSeat);
            } else if (bottomSeatId == 2) {
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, leftSeat);
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, topSeatId);
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, rightSeat);
            } else if (bottomSeatId == 3) {
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, leftSeat);
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, topSeatId);
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, rightSeat);
            } else if (bottomSeatId == 4) {
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, leftSeat);
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, topSeatId);
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, rightSeat);
            }

            // ── Sync current player turn ──────────────────────────────────────
            if (json3.has("turn")) {
                int turnSeat = json3.getInt("turn");
                // callState keeps the last "cs" received, so an older state applies when this
                // snapshot has none. Only "N" resets the card views and seeds animationCounter
                // with the turn seat. The "cc" scan below can still overwrite it.
                if (callState.equals("N")) {
                    resetCardViews();
                    animationCounter = turnSeat;
                }
            }

            // ── Clear the trick card views ────────────────────────────────────
            isTrickDone = false;
            trumpSelected = false;
            // Background resource 0 removes any card image left from the previous trick. Slots
            // stay empty when "cc" is absent.
            avatarTop.setBackgroundResource(0);
            card2View.setBackgroundResource(0);
            bottomCardAnimView.setBackgroundResource(0);
            bottomCardSlot.setBackgroundResource(0);

            // "cc" array contains the current-trick card codes in order
            if (json3.has("cc")) {
                JSONArray trickCards = json3.getJSONArray("cc");
                ArrayList trickList = new ArrayList();

                for (int ti = 0; ti < trickCards.length(); ti++) {
                    trickList.add(trickCards.getString(ti));
                }

                try {
                    // Finds the first card containing "U" whose next entry does not, and sets
                    // animationCounter to the 1-based seat after it. For example,
                    // ["A","U","U","B"] stops at index 2 and gives 4, and ["U","B",...] gives 2.
                    // If no entry contains "U", the counter keeps the turn value set above or its
                    // earlier value.
                    for (int ui = 0; ui < trickCards.length(); ui++) {
                        if (!((String) trickList.get(ui)).contains("U")) continue;
                        if (ui + 1 >= trickList.size() || !((String) trickList.get(ui + 1)).contains("U")) {
                            animationCounter = ui + 2;
                            break;
                        }
                    }
                    // A "U" run ending at the last index gives 5, which wraps back to seat 1.
                    if (animationCounter >= 5) animationCounter = 1;
                } catch (Exception exArr) {
                    exArr.printStackTrace();
                }

                // ── Map each trick card to the correct view based on seat ─────
                // Trick cards are indexed by absolute seat; the indices are
                // rotated so that each card lands on the view for its seat.
                if (bottomSeatId == 1) {
                    // Each trick view takes the card at a fixed offset from this client's seat:
                    // avatarTop gets index bottomSeatId-1 (own card), card2View gets leftSeat,
                    // bottomCardAnimView gets topSeatId and bottomCardSlot gets rightSeat. For
                    // seat 3 that is indexes 2, 3, 0, 1. "cc" must hold at least four entries, or
                    // getString throws and the outer catch skips everything below. When more than
                    // one cardSuitKeys entry is contained in a code, the last matching key decides
                    // the background.
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardKeys.length; ci++) {
                            if (trickCards.getString(0).contains(cardKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(3), ci);
                        }
                    }
                } else if (bottomSeatId == 2) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardKeys.length; ci++) {
                            if (trickCards.getString(1).contains(cardKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(0), ci);
                        }
                    }
                } else if (bottomSeatId == 3) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardKeys.length; ci++) {
                            if (trickCards.getString(2).contains(cardKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(1), ci);
                        }
                    }
                } else if (bottomSeatId == 4) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardKeys.length; ci++) {
                            if (trickCards.getString(3).contains(cardKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(2), ci);
                        }
                    }
                }
            }

            // ── Apply pending updates stored in the game state ───────────────
            reorderViews();
            // The pending updates run after the snapshot has been applied, so their changes land
            // on top of it rather than being overwritten by it. The three user-info slots are
            // cleared after use so the next snapshot does not replay them.
            if (!qfAnim.pendingTurnData.equals(""))
                onCardPlayed(qfAnim.pendingTurnData);
            if (!qfAnim.pendingUserInfo.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo);
                qfAnim.pendingUserInfo = "";
            }
            if (!qfAnim.pendingUserInfo2.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo2);
                qfAnim.pendingUserInfo2 = "";
            }
            if (!qfAnim.pendingUserInfo3.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo3);
                qfAnim.pendingUserInfo3 = "";
            }

            // Made visible only after every step above has succeeded.
            tableLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ---- from OnlinePlayingSpades.6.java ----
	public FrameLayout cardContainer;
	public ImageView closeIcon;
	public ImageView animatedCard;
	public ImageView bottomAvatar;
	public RelativeLayout dealerPanel;
	public RelativeLayout eastRelative;
	public CheckBox vibrateCheck;
	public ImageView topAvatar;
	public RelativeLayout bottomSlotLayout;
	public String lastMessage;
	public long lastUpdateTime;
	public boolean isPublicTable;
	
	
	/**
	 * Flies the shared card views from the seat in "s_no" toward the centre. The bottom seat only
	 * gets a score update and no card flight.
	 */
	public final void playCardAnimation(String json) {
		 final ImageView[] cardView = cardViews;
	        try {

	            JSONObject object = new JSONObject(json).getJSONObject("data");
	            int seatNo = object.getInt("s_no");
	            final AnimationSet[] animationSet = new AnimationSet[cardView.length];

	            animationHelper = new CardFlyAnimator(2);
	            animationHelper.initAnimations(cardView.length);
	            int height, width;

	            // The card size depends on activeSeat, not on the seat in the message. Side seats
	            // use an 80:120 card and top/bottom seats an 85:100 card, both scaled from a
	            // 1280-wide base. With screenWidth 1920, a side card is 120x180 and a top card is
	            // 127x149, because integer division truncates.
	            if (activeSeat == rightSeat || activeSeat == leftSeat) {
	                width = (gameConfig.screenWidth * 80) / 1280;
	                height = width * (120) / 80;
	            } else {
	                width = (gameConfig.screenWidth * 85) / 1280;
	                height = width * (100) / 85;
	            }
	            if (seatNo == bottomSeatId) {
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(bottomScoreText, object.getInt("hc"));
	                    playScoreAnimation(bottomScoreText);
	                }
	            } else if (seatNo == leftSeat) {
	                targetCenterX = getAbsoluteLeft(leftAvatar) + (leftAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(leftAvatar) + (leftAvatar.getHeight() / 2);
	                // One params object is shared by every card, so all cards start with their
	                // top-left corner on the avatar's centre.
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                // Translations are built from the avatar centre just stored. They must exist
	                // before the loop below indexes them per card.
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(leftScoreText, object.getInt("hc"));
	                    playScoreAnimation(leftScoreText);
	                }
	            } else if (seatNo == topSeatId) {
	                targetCenterX = getAbsoluteLeft(topAvatar) + (topAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(topAvatar) + (topAvatar.getHeight() / 2);
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(topScoreText, object.getInt("hc"));
	                    playScoreAnimation(topScoreText);
	                }
	            } else if (seatNo == rightSeat) {
	                targetCenterX = getAbsoluteLeft(rightAvatar) + (rightAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(rightAvatar) + (rightAvatar.getHeight() / 2);
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(rightScoreText, object.getInt("hc"));
	                    playScoreAnimation(rightScoreText);
	                }
	            }

	            // A single scale instance is shared by all sets. It grows from 40% to full size
	            // around the card's top-left corner, over 2000 ms after a 400 ms delay. fillAfter
	            // is false, so the scale is dropped when it ends.
	            Animation scaleAnimation = new ScaleAnimation(0.4f, 1, 0.4f, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
	            scaleAnimation.setDuration(2000);
	            scaleAnimation.setStartOffset(400);
	            scaleAnimation.setFillAfter(false);
	            if (seatNo != bottomSeatId) {
	                for (int i = 0; i < cardView.length; i++) {
	                    animationSet[i] = new AnimationSet(false);
	                    animationSet[i].addAnimation(scaleAnimation);
	                    animationSet[i].addAnimation(((TranslateAnimation[]) animationHelper.translations)[i]);
	                    cardView[i].setVisibility(View.VISIBLE);
	                    cardView[i].bringToFront();
	                    // The hide listener is attached right after the start call. The animation
	                    // only begins on a later frame, so the listener is in place when it ends.
	                    cardView[i].startAnimation(animationSet[i]);
	                    ((TranslateAnimation[]) animationHelper.translations)[i].setAnimationListener(new CardAnimationHolder(this, i, seatNo, 1)); // the card hide listener is CardAnimationHolder
	                }
	            }
	        } catch (Exception e) {
	            // Any missing key, such as "s_no" or "hc", ends the whole animation here without
	            // partial retries.
	            e.printStackTrace();
	        }
	    }


	 /**
	  * Applies a table snapshot: stakes, mode, invite data, then the seat layout. Any exception
	  * skips every later step of this update.
	  */
	 public final void updateTableInfo(String input) {
	        try {
	            JSONObject object = new JSONObject(input).getJSONObject("data");
	            tableId = object.getString("t_id");
	            if (object.has("bv"))
	                betValue = object.getLong("bv");
	             if (object.has("speed"))
	                object.getInt("speed");
	           	if (object.has("category"))
	                object.getString("category");
	            if (object.has("mode")) {
	                gameMode = object.getString("mode");
	                setGameTypeTitle();
	            }
	            if (object.has("type")) {
	                // isPublicTable becomes true only for exactly "PU". If "type" is absent, the
	                // old value is kept.
	                isPublicTable = object.getString("type").equals("PU");
	            }
	            // gameMode must already be set, from this message or an earlier one. If it is
	            // null, the exception ends the update here.
	            bottomUserFrame.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_green : R.drawable.user_frame_green);
	            eastRelative.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_red : R.drawable.user_frame_3);
	            dealerPanel.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_green : R.drawable.user_frame_red);
	            bottomSlotLayout.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_red : R.drawable.user_frame_4);


	            if (object.has("point")) {
	                JSONObject pointObj = object.getJSONObject("point");
	                minusMaxScoreText.setText(pointObj.getString("min"));
	                plusMaxScoreText.setText(pointObj.getString("max"));
	            }
	            if (object.has("wc")) {
	                // The "#1 " rank prefix is kept only in solo mode. Team modes show just
	                // "Prize".
	                String winningAmount = "#1 Prize : " + GameState2.getInstance().formatAmount(object.getLong("wc"));
	                if (!gameMode.equalsIgnoreCase("solo"))
	                    winningAmount = winningAmount.replace("#1 ", "");
	                bet_message.setText(Html.fromHtml(winningAmount));
	            }
	            if (object.has("bv")) {
	                betText.setText(getApplicationContext().getResources().getString(R.string.bet) + " " + (GameState2.getInstance().formatAmount(object.getLong("bv"))));
	            }

	            if (object.has("link")) {
	                inviteLink = object.getString("link");
	            }

	            if (object.has("randomNo")) {
	                inviteMessage = object.getString("randomNo");
	                // The dialog text is refreshed only while the dialog is showing and the
	                // activity is not finishing.
	                if (!isFinishing() && inviteDialog != null && inviteDialog.isShowing()) {
	                    inviteDialogHolder.hintText.setText(inviteMessage);
	                }
	            }
	            // Rebuilt on every update from the latest stored link and code, so values from
	            // earlier messages carry over when this one omits them.
	            shareMessage = getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_1) + " " + inviteLink + " " + getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_2) + " " + inviteMessage;

	            // optString yields "" for a missing key, so an absent status does not throw.
	            if (object.optString("status").equals("P"))
	                gameFinished = true;

	            // Private tables first show invite placeholders on the three other seats. The seat
	            // binding below runs afterwards.
	            if (object.has("type") && object.getString("type").equals("PR")) {
	                topNameText.setText("Invite");
	                leftNameText.setText("Invite");
	                rightNameText.setText("Invite");
	                topAvatar.setImageResource(R.drawable.invite_play);
	                leftAvatar.setImageResource(R.drawable.invite_play);
	                rightAvatar.setImageResource(R.drawable.invite_play);
	                clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
	                clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);
	                clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
	                // On a "PR" table a missing "status" throws and skips the rest of the update.
	                if (object.getString("status").equals("I")) {
	                    if (gameConfig.inviteOptionsEnabled) {
	                        gameViews.roundText.setVisibility(View.VISIBLE);
	                        gameViews.betGetText.setVisibility(View.VISIBLE);
	                        gameViews.betText.setVisibility(View.VISIBLE);
	                    }
	                    showInviteDialog();
	                }
	            }
	            // Each of "s1" to "s4" must be present as an object. The one matching the local id
	            // becomes the bottom seat. If none matches, bottomSeatId keeps its previous value.
	            if (object.getJSONObject("s1").has("id") && (object.getJSONObject("s1").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 1;
	                gameConfig.mySeat = 1;
	                bindPlayerInfo("s1", object);
	            }
	            if (object.getJSONObject("s2").has("id") && (object.getJSONObject("s2").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 2;
	                gameConfig.mySeat = 2;
	                bindPlayerInfo("s2", object);
	            }
	            if (object.getJSONObject("s3").has("id") && (object.getJSONObject("s3").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 3;
	                gameConfig.mySeat = 3;
	                bindPlayerInfo("s3", object);
	            }
	            if (object.getJSONObject("s4").has("id") && (object.getJSONObject("s4").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 4;
	                gameConfig.mySeat = 4;
	                bindPlayerInfo("s4", object);
	            }

	            // Place the other three seats relative to this player's seat.
	            if (bottomSeatId == 1) {
	                // Seats go round in order: left is bottom+1, top is bottom+2, right is
	                // bottom+3, wrapping after 4. For example, bottom 3 gives left 4, top 1, right
	                // 2.
	                leftSeat = 2;
	                topSeatId = 3;
	                rightSeat = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 2) {
	                rightSeat = 1;
	                leftSeat = 3;
	                topSeatId = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 3) {
	                topSeatId = 1;
	                rightSeat = 2;
	                leftSeat = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 4) {
	                leftSeat = 1;
	                topSeatId = 2;
	                rightSeat = 3;
	                gameConfig.getClass();
	            }

	            // Binds each server seat key to the screen position worked out above, in the same
	            // wrap-around order.
	            if (bottomSeatId == 1) {
	                bindPlayer("s2", object, leftSeat);
	                bindPlayer("s3", object, topSeatId);
	                bindPlayer("s4", object, rightSeat);
	            } else if (bottomSeatId == 2) {
	                bindPlayer("s3", object, leftSeat);
	                bindPlayer("s4", object, topSeatId);
	                bindPlayer("s1", object, rightSeat);
	            } else if (bottomSeatId == 3) {
	                bindPlayer("s4", object, leftSeat);
	                bindPlayer("s1", object, topSeatId);
	                bindPlayer("s2", object, rightSeat);
	            } else if (bottomSeatId == 4) {
	                bindPlayer("s1", object, leftSeat);
	                bindPlayer("s2", object, topSeatId);
	                bindPlayer("s3", object, rightSeat);
	            }
	            // Events stored before the seat layout was known are replayed in order: first,
	            // second, third. Each is cleared so it runs only once. These fields must not be
	            // null, since equals is called on them.
	            if (!GameState.getInstance().nu1.equals("")) {
	                handleUserInfo(GameState.getInstance().nu1);
	                GameState.getInstance().nu1 = "";
	            }
	            if (!GameState.getInstance().nu2.equals("")) {
	                handleUserInfo(GameState.getInstance().nu2);
	                GameState.getInstance().nu2 = "";
	            }
	            if (!GameState.getInstance().nu3.equals("")) {
	                handleUserInfo(GameState.getInstance().nu3);
	                GameState.getInstance().nu3 = "";
	            }

	            // Every table update resets the table to the waiting state and hides all score
	            // badges.
	            bottomScoreText.setVisibility(View.GONE);
	            leftScoreText.setVisibility(View.GONE);
	            topScoreText.setVisibility(View.GONE);
	            rightScoreText.setVisibility(View.GONE);
	            statusText.setVisibility(View.VISIBLE);
	            statusText.setText("WAITING FOR\nPLAYERS");
	            gameViews.cardStackFrame2.setVisibility(View.VISIBLE);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	/**
	 * Shows the start countdown. The old timer is cancelled first so only one ticks, and a new
	 * Timer is created because a cancelled java.util.Timer cannot be rescheduled.
	 */
	public final void showCountdown(final String id) {
		if (countdownTimer != null) {
	        	countdownTimer.cancel();
	            countdownTimer = null;
			}

		mainFrame.invalidate();

		statusText.setVisibility(View.VISIBLE);
		
		// Only the id "rematch" gets the round label. Any other id is treated as a new game.
		final String label = id.equals("rematch") ? "Round starts in" : "New Game starts in";

		// The first value is shown at once, before the timer's first tick.
		statusText.setText(new StringBuilder(label).append("\n").append(countdownSeconds).toString());

		countdownTimer = new Timer();
		// The first tick runs immediately, then every 1000 ms, on the Timer's own background
		// thread.
		countdownTimer.scheduleAtFixedRate(new CountdownTickTask(this, label, 1), 0L, 1000L);
	}

	
	/**
	 * Starts the turn timer ring on the seat in "s_no". For the local player it also handles the
	 * "CTRUMP" and "CR" events.
	 */
	public final void handleRoundResult(String json) {
		try {
            resetProgressViews();
            JSONObject root = new JSONObject(json);
            JSONObject data = root.getJSONObject("data");
            int seatNo = data.getInt("s_no");
            long timeValue = 0L;

            // A malformed time value does not abort the turn. The duration stays 0 when neither
            // "t" nor "time" parses.
            try {
                if (data.has("t")) {
                    timeValue = data.getLong("t");
                } else if (data.has("time")) {
                    timeValue = data.getLong("time");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            lastUpdateTime = timeValue;

            setOverlayVisible(true);
            if (seatNo == leftSeat) {
                leftUserProgress.setVisibility(View.VISIBLE);
                // The shared buffer holds this frame's screen position when
                // startProgressWithCallback runs.
                eastRelative.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(leftUserProgress, 0, eastRelative, seatNo, json);

            } else if (seatNo == topSeatId) {
                topUserProgress.setVisibility(View.VISIBLE);
                dealerPanel.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(topUserProgress, 0, dealerPanel, seatNo, json);
              
            } else if (seatNo == rightSeat) {
                rightUserProgress.setVisibility(View.VISIBLE);
                bottomSlotLayout.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(rightUserProgress, 0, bottomSlotLayout, seatNo, json);
               
            } else if (seatNo == bottomSeatId) {
                // Sound plays only when preferences are loaded, the screen is not locked and the
                // sound manager exists.
                if (PreferenceManager.loaded && !isKeyguardLocked() && dialogHelper != null)
                    dialogHelper.playMagicCollect();
                bottomUserFrame.getLocationOnScreen(locationBuffer);
                bottomUserProgress.setVisibility(View.VISIBLE);
                startProgressWithCallback(bottomUserProgress, 0, bottomUserFrame, seatNo, json);
                if (PreferenceManager.getVibrate())
                    vibrateDevice();
                // The top-level "en" event is checked only on the local player's own turn.
                if (root.has("en")) {
                    String event = root.getString("en");
                    if (event.equalsIgnoreCase("CTRUMP")) {
                        isRoundActive = false;
                        data.getString("id");
                        data.getInt("s_no");

                        bottomFrame.setVisibility(View.VISIBLE);
                        bottomFrame.bringToFront();
                        // A separate try keeps a failure in the chat timer from being treated as a
                        // failure of the turn.
                        try {
                            if (ChatScreen.activeTimer != null)
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (event.equalsIgnoreCase("CR")) {
                        // Kept in its own try so the rank dialog below is still shown if the chat
                        // timer call fails.
                        try {
                            if (ChatScreen.activeTimer != null)
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isRoundActive = false;
                        String senderId = data.getString("id");
                        int senderSeat = data.getInt("s_no");

                        showRankDialog(senderSeat, senderId);
                    }
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    // ---- from OnlinePlayingSpades.7.java ----
    public ImageView passIconTop;
    public ImageView passIcon2;
    public RoundedProgressView bottomUserProgress;
    public ImageView centerBackground;
    public SoundPoolManager dialogHelper;
    public ImageView bottomCardStack;
    public boolean autoPlayEnabled;
    public int currentBid;
    public ImageView[] bottomPlayerCards;
    public ImageView[] leftCardViews;
    public ImageView[] bottomCardViews;
    public boolean isReady;

    /**
     * Handles a turn message whose "data" holds seat, cs, time or total_time, and sf. Progress
     * views are reset before parsing, so even a malformed message clears the old turn ring.
     */
    public final void handleGameState(String message) {
        setCardViewsVisible(false);

        try {
            // Only the first turn event copies the pending cards into the hand
            if (!isBusy) {
                isBusy = true;
                if (cardList.size() > 0) {
                    handCards.clear();
                    for (int i = 0; i < cardList.size(); i++) {
                        handCards.add(cardList.get(i));
                    }
                }
                refreshBoard(9);
            }

            resetProgressViews();
            JSONObject root = new JSONObject(message);
            JSONObject data = root.getJSONObject("data");
            int seat = data.getInt("seat");
            callState = data.getString("cs");

            // When both fields are present, total_time wins over time. With neither present,
            // getLong throws, the outer catch swallows it, and no progress ring or touch update
            // happens for this event.
            if (data.has("time") && data.has("total_time")) {
                lastUpdateTime = data.getLong("total_time");
            } else {
                lastUpdateTime = data.getLong("time");
            }
            // sf equal to 1 resets the card views and records the turn seat in animationCounter.
            if (data.getInt("sf") == 1) {

                resetCardViews();
                animationCounter = seat;
            }
            cardsAnimating = false;
            autoPlayEnabled = false;

            setOverlayVisible(true);

            // A seat matching none of the four leaves every progress ring hidden, but still
            // reaches updateCardTouchListeners.
            if (seat == leftSeat) {
                leftUserProgress.setVisibility(View.VISIBLE);
                // The anchor's screen position is read into locationBuffer just before its ring
                // animation starts.
                eastRelative.getLocationOnScreen(locationBuffer);
                startProgressAnimation(leftUserProgress, 0, eastRelative);

            } else if (seat == topSeatId) {
                topUserProgress.setVisibility(View.VISIBLE);
                dealerPanel.getLocationOnScreen(locationBuffer);
                startProgressAnimation(topUserProgress, 0, dealerPanel);

            } else if (seat == rightSeat) {
                rightUserProgress.setVisibility(View.VISIBLE);
                bottomSlotLayout.getLocationOnScreen(locationBuffer);
                startProgressAnimation(rightUserProgress, 0, bottomSlotLayout);

            } else if (seat == bottomSeatId) {
                // Only the local player's turn enables cardsAnimating and autoPlayEnabled; every
                // other seat leaves both false from the reset above.
                cardsAnimating = true;
                isGameOver = true;
                isReady = true;
                bottomUserFrame.getLocationOnScreen(locationBuffer);
                if (PreferenceManager.loaded && !isKeyguardLocked()) {
                    if (dialogHelper != null) {
                        dialogHelper.playMagicCollect();
                    }
                    if (PreferenceManager.getVibrate()) {
                        vibrateDevice();
                    }
                }
                autoPlayEnabled = true;
                cardsAnimating = true;
                bottomUserProgress.setVisibility(View.VISIBLE);

                startProgressAnimation(bottomUserProgress, 0, bottomUserFrame);
                // This is the exact complement of the sound check above. Each bottom-seat turn
                // gets either sound/vibration or a push notification, never both.
                if (!PreferenceManager.loaded || isKeyguardLocked()) {
                    // Notification errors are caught here, so the turn still reaches
                    // updateCardTouchListeners below.
                    try {
                        if (PreferenceManager.getPushNotifications()) {
                            NotificationHelper helper = new NotificationHelper(this, this);

                            NotificationCompat.Builder builder = helper.buildNotification();

                            // The manager is fetched lazily if the helper has none yet.
                            if (helper.notificationManager == null) {
                                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
                            }
                            // Notification id 4 is fixed, so a newer turn notification replaces an
                            // unread older one instead of stacking.
                            helper.notificationManager.notify(4, builder.build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }

                // The preloader is shown only when exactly one played-card view remains. It is
                // skipped for zero or several.
                if (cardList2.size() == 1) {
                    showPreloader(cardList2.get(0));
                }
            }

            updateCardTouchListeners(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshBoard(int delayFlag) {
        layoutPlayerCards(true);
        cardList2.size();
        cardList2.toString();
        // Any flag other than 8 re-targets touch handling. It uses bottomSeatId while
        // cardsAnimating is set, and 100 otherwise. handleGameState passes 9 on its first turn
        // event.
        if (delayFlag != 8) {
            updateCardTouchListeners(cardsAnimating ? bottomSeatId : 100);
        }
        // bidText3 is raised last so it stays above the cards just laid out.
        gameViews.bidText3.bringToFront();

    }

    /**
     * Removes a played card's view and drops its code from both hand lists.
     */
    public final void removeCardView(PlayedCard card) {
        avatarTop.setVisibility(View.VISIBLE);
        avatarTop.bringToFront();
        bringScoreOverlayToFront();
        cardContainer.removeView(card.getView());
        // The loop breaks right after removing, because the for-each iterator would throw
        // ConcurrentModificationException on its next step. The match is by identity (==), not
        // equals.
        for (PlayedCard played : cardList2) {
            if (played == card) {
                this.cardList2.remove(played);
                break;
            }
        }
        // List.remove(Object) drops only the first matching code. A code listed twice in a list
        // keeps its second copy.
        handCards.remove(card.cardCode);
        cardList.remove(card.cardCode);
        // Flag 8 makes refreshBoard skip the touch-listener update, so removing a card does not
        // change which seat can tap cards.
        refreshBoard(8);
    }

    public final void bindPlayer(String playerKey, JSONObject userData, int seat) {
        try {
            // A player whose lock is 0 is skipped entirely; no name, avatar, score, gift or bid is
            // updated. A missing key throws and is only logged, leaving views already set for this
            // player as they were.
            if (userData.getJSONObject(playerKey).getInt("lock") == 0) return;

            // Only the left, right and top seats are bound here; any other seat value, including
            // the bottom seat, changes nothing.
            if (seat == leftSeat) {
                leftNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("left_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("left_user_id", userData.getJSONObject(playerKey).getString("id"));
                // The score reads "cbid/bid"; for example, cbid 3 and a bid of "5" show "3/5".
                leftScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                // Left seat gifts go to backgroundImage, right to bidBadgeView and top to
                // topGiftIcon2. resetUserGift clears those same views, so the two mappings must
                // stay in step.
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), leftAvatar);

                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.playerFrame6, gameViews.playerImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                leftScoreText.setVisibility(View.VISIBLE);
                setFirstScore(leftScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(leftScoreText);

                // Gift image handling
                cachedEntries.put("left_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    // This is a substring test on the whole URL, so any URL containing "gif"
                    // anywhere loads as an animated GIF.
                    if (giftUrl.contains("gif")) {
                        RequestBuilder gifRequest = Glide.with(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(backgroundImage);
                    } else {
                        RequestManager imageRequest = Glide.with(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(backgroundImage);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateScoreTooltips();
                        showBid(bidValue, bidTextLeft, bottomGiftFrame);
                    }
                }

            } else if (seat == rightSeat) {
                rightNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("right_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("right_user_id", userData.getJSONObject(playerKey).getString("id"));
                rightScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), rightAvatar);

                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.vibrateFrame, gameViews.vibrateImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                rightScoreText.setVisibility(View.VISIBLE);
                setFirstScore(rightScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(rightScoreText);

                // Gift image handling
                cachedEntries.put("right_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    if (giftUrl.contains("gif")) {
                        RequestBuilder gifRequest = Glide.with(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(bidBadgeView);
                    } else {
                        RequestManager imageRequest = Glide.with(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(bidBadgeView);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateScoreTooltips();
                        showBid(bidValue, bidTextRight, rightSeatFrame);
                    }
                }

            } else if (seat == topSeatId) {
                topNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("top_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("top_user_id", userData.getJSONObject(playerKey).getString("id"));
                topScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), passIcon);
                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.rightGiftFrame, gameViews.rightGiftImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                topScoreText.setVisibility(View.VISIBLE);
                setFirstScore(topScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(topScoreText);

                // Gift image handling
                cachedEntries.put("top_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    if (giftUrl.contains("gif")) {
                        RequestBuilder gifRequest = Glide.with(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(topGiftIcon2);
                    } else {
                        RequestManager imageRequest = Glide.with(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(topGiftIcon2);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateScoreTooltips();
                        showBid(bidValue, bidTextTop, topSeatFrame);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetTable() {
        // Every seat score starts back at "0/0".
        bottomScoreText.setText("0/0");
        leftScoreText.setText("0/0");
        topScoreText.setText("0/0");
        rightScoreText.setText("0/0");
        gameViews.diamondText.setVisibility(View.GONE);
        gameViews.progressText.setVisibility(View.GONE);
        bottomGiftFrame.setVisibility(View.GONE);
        rightSeatFrame.setVisibility(View.GONE);
        topSeatFrame.setVisibility(View.GONE);
        bidPanel.setVisibility(View.GONE);
        bottomFrame.setVisibility(View.GONE);
        animationRunning = false;
        tableLayout.setVisibility(View.GONE);
        cardsAnimating = false;
        // Running animations are cleared before the views are hidden, so none stays attached to a
        // hidden view.
        if (animSlot0.getAnimation() != null) {
            animSlot0.clearAnimation();
        }
        if (bidIconTop.getAnimation() != null) {
            bidIconTop.clearAnimation();
        }
        animSlot0.setVisibility(View.INVISIBLE);
        bidIconTop.setVisibility(View.GONE);
        leftIconB.setVisibility(View.GONE);
        leftCardStack.setVisibility(View.GONE);
        leftIconA.setVisibility(View.GONE);
        bottomCardStack.setVisibility(View.GONE);
        centerBackground.setBackgroundResource(0);
        centerBackground.setVisibility(View.GONE);

        // Clear card data
        gameFinished = false;
        handCards.clear();
        cardList.clear();
        cardHistory.clear();
        playedCards.clear();
        // The lists are cleared first, so the card layout runs against an empty hand.
        layoutPlayerCards(false);


        ImageView[] slots = cardSlots2;
        int length = slots.length;

        for (int i = 0; i < length; i++) {
            ImageView slot = slots[i];
            // Each slot returns to the card background with tag "empty" and gets the card click
            // listener again.
            slot.setBackgroundResource(R.drawable.bg_card);
            slot.setTag("empty");
            slot.setOnClickListener(clickListener);
        }

        callState = "N";
        // Clearing isBusy lets the next handleGameState copy the pending cards into the hand.
        isBusy = false;

        if (countdownTimer != null) {
            // A cancelled Timer cannot schedule again, so the field is nulled and a new one has to
            // be created.
            countdownTimer.cancel();
            countdownTimer = null;
        }

        ImageView[] views = bottomPlayerCards;
        length = views.length;

        int index;
        ImageView view;
        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = handIcons;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = leftCardViews;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = bottomCardViews;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }


        // The status text is hidden and set back to white for the next game.
        statusText.setVisibility(View.INVISIBLE);
        statusText.setTextColor(this.getResources().getColor(R.color.white));
    }

    /**
     * Resets the gift icon of the player whose uid matches a cached seat id.
     */
    public final void resetUserGift(String jsonString) {
        try {
            String userId = (new JSONObject(jsonString))
                    .getJSONObject("data")
                    .getString("uid");

            // Check which user is affected
            if (userId.equals(cachedEntries.get("bottom_user_id"))) {
                // Bottom user
                bottomGiftImage.setImageBitmap(null);
                bottomGiftImage.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("left_user_id"))) {
                // Left user
                cachedEntries.put("left_user_gift", "");
                backgroundImage.setImageBitmap(null);
                backgroundImage.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("top_user_id"))) {
                // Top user
                cachedEntries.put("top_user_gift", "");
                topGiftIcon2.setImageBitmap(null);
                topGiftIcon2.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("right_user_id"))) {
                // Right user
                cachedEntries.put("right_user_gift", "");
                bidBadgeView.setImageBitmap(null);
                bidBadgeView.setImageResource(R.drawable.gift_icon);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- from OnlinePlayingSpades.8.java ----
    public ImageView seatMarkerOne;
    public ImageView seatMarkerTwo;
    public ImageView teamOneScoreText;
    public LinearLayout teamTwoScoreText;
    public ImageView ActionBar;
    public MagicTextView pauseButton;
    public MagicTextView soundButton;
    public CheckBox tableCardImage2;
    public ImageView cardCountText;
    public AnimationDrawable preloaderDrawable;
    public ImageView preloaderView;
    public ImageView bidIcon2;
    public boolean animationsEnabled;
    public boolean isPrivateTable;


    // Updates the seat named in the message; when it is the local seat the screen is closed.
    public final void handlePlayerJson(String data){
        GameState2 gameState = gameConfig;

            try {
                org.json.JSONObject root = new org.json.JSONObject(data);
                org.json.JSONObject info = root.getJSONObject("data");
                // seat and cflag are required. A missing or non-integer value ends the method in
                // the catch below with no view changed.
                int seat = info.getInt("seat");
                int flag = info.getInt("cflag");

                // cflag 0 leaves a seat open for invite, and cflag 1 puts the computer placeholder
                // (comp_image, default name "comp") in it. Any other value changes only the id and
                // gift entries in cachedEntries.
                if (flag == 0) {
                    dealerBadge.setVisibility(View.VISIBLE);
                    String msg = "WAITING FOR\nPLAYERS";
                    dealerBadge.setText(msg);
                    gameViews.pointText.setVisibility(View.VISIBLE);
                }

                if (info.has("id")) {
                    info.getString("id");
                }

                // Messages for another table stop here, but only when t_id is present; without it
                // the message applies to this table. The cflag 0 banner above is already shown by
                // this point.
                if (info.has("t_id") && !tableId.equals(info.getString("t_id"))) {
                    return;
                }

                // isEarnings is true only when eflag is present, eflag is 1 and tc is negative.
                // Once eflag is present, tc must be too, or getLong throws and the rest of the
                // message is dropped.
                boolean isEarnings = false;
                if (info.has("eflag")) {
                    long score = info.getLong("tc");
                    if (score < 0L && info.getInt("eflag") == 1) {
                        isEarnings = true;
                    }
                }

                int timeOutFlag = 0;
                if (info.has("time_out")) {
                    timeOutFlag = info.getInt("time_out");
                }

                String playerName = "comp";
                if (info.has("name")) {
                    playerName = info.getString("name");
                }

                if (seat == bottomSeatId) {
                    if (GiftScreen.giftAdapter != null) {
                        GiftScreen.giftAdapter.sendEvent("FINISH", null);
                    }

                    if (gameFinished) {
                        PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed()+1);
                    }

                    if (OnlineWinnerScreen.winnerInstance == null) {
                        String eventName = isPrivateTable ? "s_pwf_public_exit" : "s_pwf_exit_playing";
                        GameState2.getInstance().trackEvent(eventName);
                    }

                    cachedEntries.remove("bottom_user_id");

                    if (flag == 1) {
                        bottomNameText.setText(PreferenceManager.formatName(playerName));
                        cachedEntries.put("bottom_user_name", playerName);
                        bidIcon2.setImageResource(R.drawable.comp_image);
                        clearCardViews(gameViews.tableFrame, gameViews.tableImage);
                    } else if (flag == 0) {
                        cachedEntries.remove("bottom_user_name");
                        bottomNameText.setText("Invite");
                        bidIcon2.setImageResource(R.drawable.invite_play);
                        clearCardViews(gameViews.tableFrame, gameViews.tableImage);
                    }

                    // lcflag is required for the local seat. If it is missing, getInt throws into
                    // the outer catch before any finish() call, so the screen stays open with the
                    // name and avatar already updated.
                    int gameStartFlag = info.getInt("lcflag");
                    // The shared seat, table and user messages are emptied before the screen
                    // closes, so the next table starts without them.
                    gameState.seatMessage = "";
                    gameState.tableMessage = "";
                    gameState.userMessage = "";

                    // Every path below ends in finish(); only the prompt differs. With lcflag 1,
                    // the earn-chips prompt shows when animationsEnabled is set or isEarnings is
                    // false. Otherwise TIME_OUT shows only when time_out is 1.
                    if (gameStartFlag == 1) {
                        if (animationsEnabled) {
                            // Prompts go to the friends screen when its listener exists, and to
                            // the dashboard otherwise.
                            if (PlayWithFriendsSpades.friendsListener != null) {
                                PlayWithFriendsSpades.friendsListener.showText("SHOW_EARN_CHIPS", null);
                            } else {
                                DashBoard.dashboardInstance.showText("SHOW_EARN_CHIPS",null);
                            }
                            // Each FINISH notification has its own try, so a failure in the gift
                            // screen still lets the chat screen close and finish() run.
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        } else if (!isEarnings) {
                            if (PlayWithFriendsSpades.friendsListener != null) {
                                PlayWithFriendsSpades.friendsListener.showText("SHOW_EARN_CHIPS", null);
                            } else {
                                DashBoard.dashboardInstance.showText("SHOW_EARN_CHIPS",null);
                            }
                        }

                        try {
                            if (GiftScreen.giftAdapter != null) {
                                GiftScreen.giftAdapter.sendEvent("FINISH", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (ChatScreen.activeTimer != null) {
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();

                    } else {
                        if (animationsEnabled) {
                            if (timeOutFlag == 1) {
                                if (PlayWithFriendsSpades.friendsListener != null) {
                                    PlayWithFriendsSpades.friendsListener.showText("TIME_OUT", null);
                                } else {
                                    DashBoard.dashboardInstance.showText("TIME_OUT",null);
                                }
                            }
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        } else {
                            if (timeOutFlag == 1) {
                                if (PlayWithFriendsSpades.friendsListener != null) {
                                    PlayWithFriendsSpades.friendsListener.showText("TIME_OUT", null);
                                } else {
                                    DashBoard.dashboardInstance.showText("TIME_OUT",null);
                                }
                            }
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    }
                } else if (seat == leftSeat) {
                    cachedEntries.remove("left_user_id");
                    // The gift entry is set to an empty string rather than removed, so readers of
                    // cachedEntries find the key in both the computer and invite states.
                    cachedEntries.put("left_user_gift", "");

                    if (flag == 1) {
                        leftNameText.setText(playerName);
                        cachedEntries.put("left_user_name", playerName);
                        // The id entry holds the player name, the same value as the name entry.
                        cachedEntries.put("left_user_id", playerName);

                        // Each seat plays its own timeout animation on the shared bidLayerImage:
                        // bottomAnimSet for left, rightAnimSet for top and rightTimeoutAnim for
                        // right. bringToFront keeps it above the seat views.
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(bottomAnimSet);
                        }

                        clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
                        leftAvatar.setImageResource(R.drawable.comp_image);
                        leftGiftIcon.setImageResource(R.drawable.gift_icon);
                        frameTwo.setVisibility(View.INVISIBLE);
                    } else if (flag == 0) {
                        cachedEntries.remove("left_user_name");
                        leftNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(bottomAnimSet);
                        }
                        clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
                        leftAvatar.setImageResource(R.drawable.invite_play);
                        // The score is cleared only when the seat becomes open; a computer taking
                        // the seat keeps the shown score.
                        leftScoreText.setText("");
                        frameTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (seat == topSeatId) {
                    cachedEntries.remove("top_user_id");
                    cachedEntries.put("top_user_gift", "");

                    if (flag == 1) {
                        topNameText.setText(playerName);
                        cachedEntries.put("top_user_name", playerName);
                        cachedEntries.put("top_user_id", playerName);

                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightAnimSet);
                        }

                        topAvatar.setImageResource(R.drawable.comp_image);
                        topGiftIcon2.setImageResource(R.drawable.gift_icon);
                        frameOne.setVisibility(View.INVISIBLE);
                        clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
                    } else if (flag == 0) {
                        cachedEntries.remove("top_user_name");
                        topNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightAnimSet);
                        }
                        clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
                        topAvatar.setImageResource(R.drawable.invite_play);
                        frameOne.setVisibility(View.INVISIBLE);
                        topScoreText.setText("");
                    }
                } else if (seat == rightSeat) {
                    cachedEntries.remove("right_user_id");
                    cachedEntries.put("right_user_gift", "");

                    if (flag == 1) {
                        rightNameText.setText(playerName);
                        cachedEntries.put("right_user_name", playerName);
                        cachedEntries.put("right_user_id", playerName);

                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightTimeoutAnim);
                        }

                        clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);
                        rightAvatar.setImageResource(R.drawable.comp_image);
                        bidBadgeView.setImageResource(R.drawable.gift_icon);
                        bottomGiftSlot.setVisibility(View.INVISIBLE);
                    } else if (flag == 0) {
                        cachedEntries.remove("right_user_name");
                        rightNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightTimeoutAnim);
                        }
                        clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);
                        rightAvatar.setImageResource(R.drawable.invite_play);
                        bottomGiftSlot.setVisibility(View.INVISIBLE);
                        rightScoreText.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Returns the table to the state before a deal: scores read 0/0, hands and card lists are
     * empty, slots show the card back, and any turn timer is gone.
     */
    public final void resetTable2() {
        bottomScoreText.setText("0/0");
        bottomScoreText.setVisibility(View.VISIBLE);
        leftScoreText.setText("0/0");
        leftScoreText.setVisibility(View.VISIBLE);
        topScoreText.setText("0/0");
        topScoreText.setVisibility(View.VISIBLE);
        rightScoreText.setText("0/0");
        rightScoreText.setVisibility(View.VISIBLE);
        gameViews.diamondText.setVisibility(View.GONE);
        gameViews.progressText.setVisibility(View.GONE);
        teamOneScoreText.setVisibility(View.GONE);
        teamTwoScoreText.setVisibility(View.GONE);
        resetCardViews();
        isBusy = false;
        bottomGiftFrame.setVisibility(View.GONE);
        handLayoutB.setVisibility(View.GONE);
        handLayoutC.setVisibility(View.GONE);
        bidPanel.setVisibility(View.GONE);
        bottomFrame.setVisibility(View.GONE);
        tableLayout.setVisibility(View.GONE);
        centerBackground.setBackgroundResource(0);
        centerBackground.setVisibility(View.GONE);
        cardsAnimating = false;
        if (animSlot0.getAnimation() != null)
            animSlot0.clearAnimation();
        if (bidIconTop.getAnimation() != null)
            bidIconTop.clearAnimation();
        // 4 is INVISIBLE and 8 is GONE, so animSlot0 keeps its layout space while bidIconTop gives
        // it up.
        animSlot0.setVisibility(4);
        bidIconTop.setVisibility(8);
        gameFinished = false;
        // The card lists are emptied before layoutPlayerCards runs.
        handCards.clear();
        cardList.clear();
        cardHistory.clear();
        playedCards.clear();
        layoutPlayerCards(false);
        // Each slot gets the card back, the "empty" tag and the shared click listener again for
        // the next deal.
        for (ImageView slot : cardSlots2) {
            slot.setBackgroundResource(R.drawable.bg_card);
            slot.setTag("empty");
            slot.setOnClickListener(clickListener);
        }
        callState = "N";
        bidSubmitted = false;
        // A cancelled java.util.Timer accepts no new tasks, so it is dropped and the next turn
        // must create a fresh one.
        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
        }
        for (ImageView iv : bottomPlayerCards) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : handIcons) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : leftCardViews) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : bottomCardViews) {
            iv.setVisibility(View.GONE);
        }
        dealerBadge.setVisibility(View.INVISIBLE);
        dealerBadge.setTextColor(getResources().getColor(R.color.white));
    }


    public final void showPreloader(PlayedCard card) {
        // card must not be null: toString runs outside the try, so a null card throws to the
        // caller before the preloader is shown.
        card.toString();
        try {
            preloaderView.setVisibility(View.VISIBLE);
            preloaderView.setBackgroundResource(R.drawable.preloader_animation);
            // The background must be an animation-list drawable, or the cast throws into the catch
            // and no preload is dispatched.
            preloaderDrawable = (AnimationDrawable) preloaderView.getBackground();
            preloaderView.bringToFront();
            // A drawable that is already running is not restarted, so repeated calls do not reset
            // its frames.
            if (preloaderDrawable != null && !preloaderDrawable.isRunning()) {
                preloaderDrawable.start();
            }
            BaseDispatcher.dispatchPreload(bottomSeatId, tableId, card.cardCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flies targetCard, loaded with imageUrl, between its own place and sourceCard. After the 1000
     * ms animation, FlyEndAction runs.
     */
    public final void animateCardToSeat(final ImageView targetCard, final ImageView sourceCard, final String imageUrl) {
        // The cards and their parents are raised and redrawn so the moving card draws above
        // sibling views. Both parents must be ViewGroups or the casts throw.
        sourceCard.bringToFront();
        targetCard.bringToFront();
        ((ViewGroup) sourceCard.getParent()).bringToFront();
        ((ViewGroup) targetCard.getParent()).bringToFront();
        ((ViewGroup) sourceCard.getParent()).invalidate();
        ((ViewGroup) targetCard.getParent()).invalidate();
        tableLayout.invalidate();
        targetCard.setVisibility(View.VISIBLE);
        PreferenceManager.handleUrl(imageUrl);
        // Any URL containing "gif" anywhere, not only as the extension, is loaded as an animated
        // GIF.
        if (imageUrl.contains("gif")) {
            RequestBuilder gifBuilder = Glide.with(this)
                    .asGif();
            PreferenceManager.handleUrl(imageUrl);
            gifBuilder.load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(targetCard);
        } else {
            RequestManager imageBuilder = Glide.with(this);
            PreferenceManager.handleUrl(imageUrl);
            imageBuilder.load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(targetCard);
        }
        // Offsets are source minus target. For example, a source left at 300 and a target left at
        // 100 give deltaX 200, so the target slides 200 px right until it sits over the source.
        float deltaX = (float) (getAbsoluteLeft(sourceCard) - getAbsoluteLeft(targetCard));
        float deltaY = (float) (getAbsoluteTop(sourceCard) - getAbsoluteTop(targetCard));
        TranslateAnimation animation = new TranslateAnimation(0, deltaX, 0, deltaY);
        animation.setDuration(1000L);
        // Without fill-after the view snaps back to its layout place when the animation ends. The
        // delay below matches the 1000 ms duration so the end action runs at that moment.
        animation.setFillAfter(false);
        targetCard.startAnimation(animation);
        UiHandler.postDelayed(new FlyEndAction(this, sourceCard, imageUrl, targetCard, 8), 1000L);
    }

    /**
     * A deck type that contains gameName as a substring picks the alternate face table. cardValue
     * must be a valid index into the chosen array or the lookup throws.
     */
    public final void setCardBackground(ImageView cardView, String deckType, int cardValue) {
        cardView.setVisibility(View.VISIBLE);
        if (deckType.contains(defaultSuit)) {
            cardView.setBackgroundResource(trumpCardDrawables[cardValue]);
        } else {
            cardView.setBackgroundResource(cardDrawables[cardValue]);
        }
    }

    /**
     * Stops the seven flying-card views mid-flight and hides them. INVISIBLE keeps their layout
     * space so later position reads stay valid. It also restores every hand card to the enabled
     * alpha.
     */
    public final void resetCardViews() {
        cardsAnimating = false;
        isRoundOver = false;
        // Only views with an animation attached are touched; cancel, reset and clear together stop
        // it from finishing or replaying.
        if (animatedCardOne.getAnimation() != null) {
            animatedCardOne.getAnimation().cancel();
            animatedCardOne.getAnimation().reset();
            animatedCardOne.clearAnimation();
        }
        if (animatedCardTwo.getAnimation() != null) {
            animatedCardTwo.getAnimation().cancel();
            animatedCardTwo.getAnimation().reset();
            animatedCardTwo.clearAnimation();
        }
        if (animatedCardThree.getAnimation() != null) {
            animatedCardThree.getAnimation().cancel();
            animatedCardThree.getAnimation().reset();
            animatedCardThree.clearAnimation();
        }
        if (avatarTop.getAnimation() != null) {
            avatarTop.getAnimation().cancel();
            avatarTop.getAnimation().reset();
            avatarTop.clearAnimation();
        }
        if (card2View.getAnimation() != null) {
            card2View.getAnimation().cancel();
            card2View.getAnimation().reset();
            card2View.clearAnimation();
        }
        if (bottomCardAnimView.getAnimation() != null) {
            bottomCardAnimView.getAnimation().cancel();
            bottomCardAnimView.getAnimation().reset();
            bottomCardAnimView.clearAnimation();
        }
        if (bottomCardSlot.getAnimation() != null) {
            bottomCardSlot.getAnimation().cancel();
            bottomCardSlot.getAnimation().reset();
            bottomCardSlot.clearAnimation();
        }
        animatedCardOne.setVisibility(View.INVISIBLE);
        animatedCardTwo.setVisibility(View.INVISIBLE);
        animatedCardThree.setVisibility(View.INVISIBLE);
        avatarTop.setVisibility(View.INVISIBLE);
        card2View.setVisibility(View.INVISIBLE);
        bottomCardAnimView.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        for (int i = 0; i < cardList2.size(); i++) {
            cardList2.get(i).setTint(clearColor);
        }
        // With auto play on, cardsAnimating is set before the touch listeners are updated.
        if (autoPlayEnabled) {
            cardsAnimating = true;
            updateCardTouchListeners(0);
        }
    }

    /**
     * Turns the table controls, avatars and gift icons on or off together.
     */
    public final void setButtonsEnabled(boolean enabled) {
        ActionBar.setEnabled(enabled);
        pauseButton.setEnabled(enabled);
        cardCountText.setEnabled(enabled);
        bidIcon2.setEnabled(enabled);
        bottomGiftImage.setEnabled(enabled);
        leftAvatar.setEnabled(enabled);
        leftGiftIcon.setEnabled(enabled);
        topAvatar.setEnabled(enabled);
        topGiftIcon2.setEnabled(enabled);
        rightAvatar.setEnabled(enabled);
        bidBadgeView.setEnabled(enabled);
    }

    // ---- from OnlinePlayingSpades.9.java ----
    public ImageView trumpCardView;
    public ImageView diamond;
    public ImageView tabMsg;
    public MagicTextView tokenCounterView;
    public MagicTextView bidButtonText;
    public MagicTextView blindBidText;
    public TextView cooldownText2;
    public ProgressBar bidTimerBar;
    public int bidSeconds;
    public String lastRoundData;
    public float progressStep;

    public final void hideCardAnimations() {
        // A view with an animation attached still draws while it runs, so animations are cleared
        // before the views are hidden.
        if (animSlot4.getAnimation() != null) {
            animSlot4.clearAnimation();
        }
        if (animSlot1.getAnimation() != null) {
            animSlot1.clearAnimation();
        }
        if (animSlot3.getAnimation() != null) {
            animSlot3.clearAnimation();
        }
        if (animSlot2.getAnimation() != null) {
            animSlot2.clearAnimation();
        }

        animSlot4.setVisibility(View.INVISIBLE);
        animSlot1.setVisibility(View.INVISIBLE);
        animSlot3.setVisibility(View.INVISIBLE);
        animSlot2.setVisibility(View.INVISIBLE);
    }

    public final void handleWinResult(JSONObject json) {
        try {
            // The winning group maps to a seat by (N - bottomSeatId) mod 4, where N is the number
            // in gN: 0 is bottom, 1 left, 2 top, 3 right. With bottomSeatId 3, g1 gives (1 - 3)
            // mod 4 = 2, the top seat. A missing "win" key or a seat outside 1..4 animates
            // nothing.
            if (json.has("win")) {
                // The winning group's seat view depends on where the local player sits
                switch (bottomSeatId) {
                    case 1:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.coinImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.playerImage2, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.giftImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.chatMuteImage, gameViews.messageFrame, null);
                        }
                        break;
                    case 2:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.chatMuteImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.coinImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.playerImage2, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.giftImage, gameViews.messageFrame, null);
                        }
                        break;
                    case 3:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.giftImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.chatMuteImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.coinImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.playerImage2, gameViews.messageFrame, null);
                        }
                        break;
                    case 4:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.playerImage2, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.giftImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.chatMuteImage, gameViews.messageFrame, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.coinImage, gameViews.messageFrame, null);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // A missing or non-string win value escapes to the caller as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public final void setGameTypeTitle() {

        // Any other mode, normal included, is shown as TEAM.
        if (gameMode.equalsIgnoreCase("solo")) {
            gameViews.bidLabel.setText("SPADES\nSOLO");
        } else if (gameMode.equalsIgnoreCase("whiz")) {
            gameViews.bidLabel.setText("SPADES\nWHIZ");
        } else if (gameMode.equalsIgnoreCase("suicide")) {
            gameViews.bidLabel.setText("SPADES\nSUICIDE");
        } else if (gameMode.equalsIgnoreCase("mirror")) {
            gameViews.bidLabel.setText("SPADES\nMIRROR");
        } else {
            gameViews.bidLabel.setText("SPADES\nTEAM");
        }
        gameViews.bidLabel.setVisibility(View.VISIBLE);
    }

    public final void bringScoreOverlayToFront() {
        backMenuFrame.bringToFront();
        mainFrame.invalidate();
    }

    public final void updateTotalsFromResult(JSONObject info) {
        try {
            JSONArray resultArray = info.getJSONArray("result");
            // Only the last entry of result is read. An empty array throws, and the error is
            // rethrown unchecked.
            JSONObject lastResult = resultArray.getJSONObject(resultArray.length() - 1);
            JSONObject usJsonObject = lastResult.getJSONObject("g1");
            JSONObject esJsonObject = lastResult.getJSONObject("g2");
            JSONArray usersArray = usJsonObject.getJSONArray("user");
            // If self not found in g1 → swap
            if (!usersArray.getJSONObject(0).getString("id").equals(PreferenceManager.getSelfId())
                    && !usersArray.getJSONObject(1).getString("id").equals(PreferenceManager.getSelfId())) {
                usJsonObject = lastResult.getJSONObject("g2");
                esJsonObject = lastResult.getJSONObject("g1");
            }
            // From here usJsonObject is the local player's group, and esJsonObject is the other
            // group. The g1 check above needs at least two users in g1.
            gameViews.chatMuteText.setText(usJsonObject.getString("total"));
            gameViews.vibrateText.setText(usJsonObject.getString("trb"));
            gameViews.musicText.setText(esJsonObject.getString("total"));
            gameViews.soundText.setText(esJsonObject.getString("trb"));

        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public final void setCardViewsVisible(boolean visible) {
        // Each animation is stopped before the visibility change. GONE also frees the layout
        // space, unlike INVISIBLE.
        if (animatedCardOne.getAnimation() != null) {
            animatedCardOne.getAnimation().cancel();
            animatedCardOne.getAnimation().reset();
            animatedCardOne.clearAnimation();
        }
        if(bottomCardView.getAnimation() != null){
            bottomCardView.getAnimation().cancel();
            bottomCardView.getAnimation().reset();
            bottomCardView.clearAnimation();

        }
        if (bidIcon.getAnimation() != null) {
            bidIcon.getAnimation().cancel();
            bidIcon.getAnimation().reset();
            bidIcon.clearAnimation();
        }
        if (rightCardTurn.getAnimation() != null) {
            rightCardTurn.getAnimation().cancel();
            rightCardTurn.getAnimation().reset();
            rightCardTurn.clearAnimation();
        }
        if (visible) {
            animatedCardOne.setVisibility(View.VISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            bidIcon.setVisibility(View.VISIBLE);
            rightCardTurn.setVisibility(View.VISIBLE);
        } else {
            animatedCardOne.setVisibility(View.GONE);
            bottomCardView.setVisibility(View.GONE);
            bidIcon.setVisibility(View.GONE);
            rightCardTurn.setVisibility(View.GONE);
        }
    }

    public final void startProgressAnimation(final RoundedProgressView progressView,
                                        final int progressValue,
                                        final RelativeLayout containerView
    ) {
        // The timer runs on a 0..500 scale, so progressValue 40 (the share of the turn already
        // gone) becomes 200; zero or negative input gives 0.
        int progress = progressValue > 0 ? progressValue * 500 / 100 : 0;

        // A pending remaining time starts the bar at the share of the turn already gone, once
        if (lastTimeMillis != 0) {
            progress = (int) ((lastUpdateTime - lastTimeMillis) * 500 / lastUpdateTime);
            lastTimeMillis = 0;
        }

        progressView.callback = new PacketReconstructor(this, progressView);

        // Only one refresh timer may tick at a time, so the old one is cancelled before a new one
        // replaces it.
        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tick lasts lastUpdateTime / 500 ms, using long division. 10000 ms gives a 20 ms
        // period, progressStep 500 / (10000 / 20) = 1 and remainingSeconds 10. lastUpdateTime must
        // be at least 500, or period is 0 and the division throws.
        long ANIMATION_FPS = 500;
        long period = lastUpdateTime / ANIMATION_FPS;
        progressStep = ANIMATION_FPS / (lastUpdateTime / period);
        remainingSeconds = (int) (lastUpdateTime / 1000);
        progressTarget = progress;

        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new ProgressTimerTask2(this, containerView,
                progressView, 1), 0, period);
    }

    /**
     * Uses the same 0..500 scale and tick timing as startProgressAnimation, but always over the
     * full lastUpdateTime. A pending lastTimeMillis is neither applied nor cleared here. The seat
     * and action go to the tick task.
     */
    public final void startProgressWithCallback(
            RoundedProgressView progressView, int progressValue, RelativeLayout containerView,
            int playerSeat, String action) {
        final int progress = progressValue > 0 ? progressValue * 500 / 100 : 0;
        progressView.callback = new PacketReconstructor(this, progressView);

        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long ANIMATION_FPS = 500;
        long period = lastUpdateTime / ANIMATION_FPS;
        progressStep = ANIMATION_FPS / (lastUpdateTime / period);
        remainingSeconds = (int) (lastUpdateTime / 1000);
        progressTarget = progress;

        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new ProgressTimerTask(this, playerSeat, action,
                containerView, progressView, 1), 0, period);
    }

    public final void showBidDialog(String json) {
        JSONObject data;
        try {
            // Outside normal mode the hand is revealed before bidding. openCardsOnce keeps the
            // animation from replaying on later bid requests.
            if (!gameMode.equalsIgnoreCase("normal")) {
                openCardsOnce();
            }
            // Reset on every bid request, before any early return.
            bidState = -1;

            data = new JSONObject(json).getJSONObject("data");
            int sNo = data.getInt("s_no");
            handleRoundResult(json);
            // Only the seat named by s_no gets the dialog. For other seats the status shows whose
            // bid it is and the method returns. An s_no matching no seat returns without a name in
            // the status.
            if (sNo != bottomSeatId) {
                if (sNo == leftSeat) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + leftNameText.getText());
                    return;
                }
                if (sNo == topSeatId) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + topNameText.getText());
                    return;
                }
                if (sNo == rightSeat) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + rightNameText.getText());
                }
                return;
            }
        } catch (Exception e) {
            // Bad JSON ends here, before any dialog or timer is created.
            e.printStackTrace();
            return;
        }
        try {
            // The local player is about to bid, so a running chat timer is told to finish, and the
            // score board handler gets message 2012.
            CallbackDispatcher3 chatListener = ChatScreen.activeTimer;
            if (chatListener != null) {
                chatListener.showMessage("FINISH", null);
            }
            //IF Timer is onGoing in Scorecard popup
            Handler scoreBoardHandler = OnlineScoreBoard.workerHandler;
            if (scoreBoardHandler != null) {
                scoreBoardHandler.sendMessage(scoreBoardHandler.obtainMessage(2012, 0, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Make YOUR BID\n" + bottomNameText.getText());
            bidDataJson = data.getString("data");
            // t is in milliseconds: 15000 gives 15 seconds.
            bidSeconds = (int) (data.getLong("t") / 1000);
            // Only one bid dialog exists at a time; an open one is dismissed before being
            // replaced.
            if (bidDialog != null) {
                if (bidDialog.isShowing()) {
                    bidDialog.dismiss();
                }
                bidDialog = null;
            }
            bidDialog = new Dialog(this, R.style.Theme_TransparentDialog);
            bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bidDialog.setContentView(R.layout.bid_selection_spades);
            bidDialog.setCancelable(false);
            if (bidDialog.getWindow() != null) {
                bidDialog.getWindow().setDimAmount(0.3f);
                bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            seedCardText = bidDialog.findViewById(R.id.seed_card);
            blindBidText = bidDialog.findViewById(R.id.bid_blind);
            cooldownText2 = bidDialog.findViewById(R.id.settime_cooldown_bidsel_solo);
            bidTimerBar = bidDialog.findViewById(R.id.progressTimer_bidsel_solo);
            cooldownText2.setVisibility(View.VISIBLE);
            bidTimerBar.setVisibility(View.VISIBLE);
            seedCardText.setVisibility(View.GONE);
            blindBidText.setVisibility(View.GONE);

            ArrayList<PlayedCard> whizSeedCardList = new ArrayList<>();
            if (gameMode.equalsIgnoreCase("whiz")) {
                for (PlayedCard playedcard : (ArrayList<PlayedCard>) cardList2) {
                    if (playedcard.cardCode.contains(defaultSuit)) {
                        whizSeedCardList.add(playedcard);
                    }
                }
            }

            // Bid buttons from minBid to maxBid are disabled in suicide mode
            int minBid;
            int maxBid = 3;
            try {
                // partbs is read only in suicide mode and only when non-empty. false sends a bid
                // of 0 at once and returns, so no dialog or bid timer starts. true disables 0..3,
                // leaving only bids above 3. Otherwise 1..3 are disabled, leaving 0 and bids above
                // 3. A parse failure falls back to minBid 1.
                if (gameMode.equalsIgnoreCase("suicide") && data.has("partbs")
                        && !data.getString("partbs").isEmpty() && !data.getString("partbs").equals("")) {
                    if (!data.getBoolean("partbs")) {
                        BaseDispatcher.sendBid(bidDataJson, "0");
                        return;
                    }
                    minBid = 0;
                } else {
                    minBid = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                minBid = 1;
            }

            for (int i = 0; i < bidButtons.length; i++) {

                // Buttons are found by the ids btnBid0 to btnBid(n-1), where n is
                // bidButtons.length. The layout must hold each of them, or the lookup gives null
                // and the next call throws.
                bidButtons[i] = bidDialog.findViewById(
                        getResources()
                                .getIdentifier("btnBid" + i, "id", getPackageName())
                );
                if (gameMode.equalsIgnoreCase("suicide")) {
                    if (i >= minBid && i <= maxBid) {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
                        bidButtons[i].setOnClickListener(null);
                    } else {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                        bidButtons[i].setOnClickListener(bidClickListener);
                    }
                } else if (gameMode.equalsIgnoreCase("whiz")) {
                    // In whiz, only 0 or the count of cards whose code contains gameName can be
                    // bid. With 3 such cards, buttons 0 and 3 stay open. A count past the last
                    // button leaves only 0.
                    if (i != 0 && i != whizSeedCardList.size()) {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
                        bidButtons[i].setOnClickListener(null);
                    } else {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                        bidButtons[i].setOnClickListener(bidClickListener);
                    }
                } else {
                    bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                    bidButtons[i].setOnClickListener(bidClickListener);
                }
            }

            seedCardText.setOnClickListener(bidClickListener);
            blindBidText.setOnClickListener(bidClickListener);

            bidButtonText = bidDialog.findViewById(R.id.btnBid);
            // -1 means no bid is selected yet, and the confirm button starts grey to match.
            selectedBidIndex = -1;     // INDEX OF SELECTED BUTTON
            bidButtonText.setBackgroundResource(R.drawable.btn_grey);

            if (gameMode.equalsIgnoreCase("normal")) {
                bidDialog.findViewById(R.id.grp_btn_BidSelection).setVisibility(View.GONE);
                seedCardText.setVisibility(View.VISIBLE);
                blindBidText.setVisibility(View.VISIBLE);
            }

            // Cancel and close any existing timer first
            if (this.bidTimer != null) {
                this.bidTimer.cancel();
                this.bidTimer = null;
            }

            // Initialize a new timer
            bidTimer = new Timer();
            // Ticks every second, starting now. The timer is kept in bidTimer so the next bid
            // request can cancel it.
            bidTimer.scheduleAtFixedRate(
                    new SpadesTimerTask(this, 2),
                    0, 1000
            );

            if (bidDialog != null && bidDialog.isShowing()) {
                // Dismiss the existing dialog
                bidDialog.dismiss();
                if (bidTimer != null) {
                    bidTimer.cancel();
                    bidTimer = null;
                }
            }
            // A dialog shown on a finishing activity cannot attach its window, so showing is
            // skipped then.
            if (!isFinishing()
                    && bidDialog != null
                    && !bidDialog.isShowing()) {
                GameState2.showDialog(this, bidDialog);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetRoundHelper() {
        gameConfig.resetState();
    }

    /**
     * bidRevealed makes the card animation run at most once until the flag is cleared.
     */
    public final void openCardsOnce() {
        if (!bidRevealed) {
            bidRevealed = true;
            // the opened hand can be played (layoutPlayerCards enables the cards by isCardsRevealed)
            isCardsRevealed = true;
            CardOpenAnimation();
        }
    }

    public final void resetProgressViews() {
        try {

            // Cancelled first so no further tick sets progress after it is zeroed below.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared before hiding, since an attached animation keeps the view drawing.
        if (rightUserTurnBg.getAnimation() != null) {
            rightUserTurnBg.clearAnimation();
        }
        if (avatarLeft.getAnimation() != null) {
            avatarLeft.clearAnimation();
        }
        if (topUserTurnBg.getAnimation() != null) {
            topUserTurnBg.clearAnimation();
        }
        if (bottomUserTurnBg.getAnimation() != null) {
            bottomUserTurnBg.clearAnimation();
        }
        rightUserProgress.setProgress(0.0f);
        leftUserProgress.setProgress(0.0f);
        bottomUserProgress.setProgress(0.0f);
        topUserProgress.setProgress(0.0f);

        rightUserProgress.setVisibility(View.INVISIBLE);
        leftUserProgress.setVisibility(View.INVISIBLE);
        bottomUserProgress.setVisibility(View.INVISIBLE);
        topUserProgress.setVisibility(View.INVISIBLE);
        gameViews.soundImage.setVisibility(View.INVISIBLE);
        setOverlayVisible(false);
        avatarLeft.setVisibility(View.GONE);
        rightUserTurnBg.setVisibility(View.GONE);
        topUserTurnBg.setVisibility(View.GONE);
        bottomUserTurnBg.setVisibility(View.GONE);
    }

    // ---- from OnlinePlayingSpades.10.java ----
    public FrameLayout southBidBadge;
    public int boardState;
    public ImageView playerCardSlot;
    public int cardViewState;
    public ImageView tableCardB;
    public ImageView tableCardA;
    public ImageView progressImage;
    public RoundedProgressView rightTimerProgress;
    public RoundedProgressView topTimerProgress;
    public RelativeLayout rightPlayerLayout;
    public RoundedProgressView leftTimerProgress;
    public RelativeLayout topPlayerLayout;
    public RelativeLayout leftPlayerLayout;
    public MagicTextView eastBidText;
    public ImageView statusIcon;
    public ImageView statusIconAlt;
    public MagicTextView txtp;
    public MagicTextView westBidText;
    public MagicTextView northBidText;
    public MagicTextView scoreText;
    public ImageView rightMarker;
    public int baseWidth;
    public ImageView northDealerBadgeFrame;
    public ImageView topMarker;
    public ImageView bottomMarker;
    public ImageView leftMarker;
    public PlayedCard bottomSeatHolder;
    public int bubbleWidth;
    public ImageView eastBidBadge;
    public int cardTopY;
    public int cardLeftX;
    public int bubbleHeight;
    public ImageView westInviteButton;
    public ImageView turnAvatar;
    public ImageView ownGiftIcon;
    public ImageView vibrate;
    public ImageView cardBackImage;
    public MagicTextView westPlayerName;
    public MagicTextView chatBubbleText;
    public MagicTextView northPlayerName;
    public ImageView timer;
    public MagicTextView eastPlayerName;
    public int savedSeatIndex;
    public boolean allowJokerLead;

    public final void resetInvite() {
        northPlayerName.setText("Invite");
        eastPlayerName.setText("Invite");
        westPlayerName.setText("Invite");

        // Any running animation is cleared before hiding, so the hidden view is not left drawn by
        // it.
        if (tableCardB.getAnimation() != null) tableCardB.clearAnimation();
        if (tableCardA.getAnimation() != null) tableCardA.clearAnimation();
        tableCardB.setVisibility(View.INVISIBLE);
        tableCardA.setVisibility(View.GONE);
        cardsAnimating = false;
        turnAvatar.setImageResource(R.drawable.gift_icon);
        timer.setImageResource(R.drawable.gift_icon);
        vibrate.setImageResource(R.drawable.gift_icon);
        ownGiftIcon.setImageResource(R.drawable.gift_icon);

        this.setCardViewsVisible(false);

        txtp.setVisibility(View.VISIBLE);
        northBidText.setVisibility(View.INVISIBLE);
        eastBidText.setVisibility(View.INVISIBLE);
        westBidText.setVisibility(View.INVISIBLE);

        northDealerBadgeFrame.setImageResource(R.drawable.invite_play);
        eastBidBadge.setImageResource(R.drawable.invite_play);
        westInviteButton.setImageResource(R.drawable.invite_play);

        GameTableBinding4 binding = this.gameViews;
        clearCardViews(binding.rightGiftFrame, binding.rightGiftImage);
        GameTableBinding4 binding1 = this.gameViews;
        clearCardViews(binding1.playerFrame6, binding1.playerImage);
        GameTableBinding4 binding2 = this.gameViews;
        clearCardViews(binding2.vibrateFrame, binding2.vibrateImage);

        // A new map replaces the shared static one, so any instance still holding the old map
        // keeps its entries.
        cachedEntries = new HashMap<>();

        resetProgressViews();

        card2View.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        bottomCardAnimView.setVisibility(View.INVISIBLE);
        playerCardSlot.setVisibility(View.INVISIBLE);
        southBidBadge.setVisibility(View.GONE);
        if (tableCardB.getAnimation() != null)
            tableCardB.clearAnimation();
        tableCardB.setVisibility(View.INVISIBLE);
        tableCardA.setVisibility(View.GONE);
        bottomMarker.setVisibility(View.INVISIBLE);
        rightMarker.setVisibility(View.INVISIBLE);
        topMarker.setVisibility(View.INVISIBLE);
        leftMarker.setVisibility(View.INVISIBLE);

        // Runs last, after every seat view and marker has been hidden.
        resetCardViews();
    }

    public final void playSouthCard(String cardCode) {
        String[] cardCodes = this.cardKeys;

        if (card2View.getAnimation() != null) card2View.clearAnimation();

        this.card2View.setVisibility(View.INVISIBLE);

        // No break: if several keys are contained in the code, the last matching index decides the
        // face. A code containing gameName takes its face from the alternate set.
        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.defaultSuit)) {
                    this.animatedCardFour.setBackgroundResource(this.trumpCardDrawables[i]);
                    this.card2View.setBackgroundResource(this.trumpCardDrawables[i]);
                } else {
                    this.animatedCardFour.setBackgroundResource(this.cardDrawables[i]);
                    this.card2View.setBackgroundResource(this.cardDrawables[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The 50 ms offset plus 250 ms duration ends the flip at 300 ms, together with the 300 ms
        // translate.
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        // Offsets run from the animated card to its destination slot in absolute screen
        // coordinates, so the translate lands exactly on the slot even when the two views sit in
        // different parents.
        float deltaX = getAbsoluteLeft(this.card2View) - getAbsoluteLeft(this.animatedCardFour);
        float deltaY = getAbsoluteTop(this.card2View) - getAbsoluteTop(this.animatedCardFour);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        // Without fill-after, the animated copy snaps back when the set ends, so the destination
        // slot has to be shown by the listener.
        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardFour on top of table
        this.animatedCardFour.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardFour.setVisibility(View.VISIBLE);

        // With animations off, the set never starts, so the listener never fires; the destination
        // slot is shown and reorderViews() runs here instead.
        if (!animationsEnabled) {
            this.animatedCardFour.setVisibility(View.INVISIBLE);
            this.card2View.setVisibility(View.VISIBLE);
            this.card2View.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardFour.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        // The listener is attached after startAnimation(); it still gets callbacks because a view
        // animation only runs on later draw passes of this thread.
        animationSet.setAnimationListener(new SpadesAnimationListener(this, 4));
    }

    public final void playWestCard(String cardCode) {
        String[] cardCodes = this.cardKeys;

        if (bottomCardAnimView.getAnimation() != null) bottomCardAnimView.clearAnimation();

        this.bottomCardAnimView.setVisibility(View.INVISIBLE);

        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.defaultSuit)) {
                    this.animatedCardTwo.setBackgroundResource(this.trumpCardDrawables[i]);
                    this.bottomCardAnimView.setBackgroundResource(this.trumpCardDrawables[i]);
                } else {
                    this.animatedCardTwo.setBackgroundResource(this.cardDrawables[i]);
                    this.bottomCardAnimView.setBackgroundResource(this.cardDrawables[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        float deltaX = getAbsoluteLeft(this.bottomCardAnimView) - getAbsoluteLeft(this.animatedCardTwo);
        float deltaY = getAbsoluteTop(this.bottomCardAnimView) - getAbsoluteTop(this.animatedCardTwo);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardTwo on top of table
        this.animatedCardTwo.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardTwo.setVisibility(View.VISIBLE);

        if (!animationsEnabled) {
            this.animatedCardTwo.setVisibility(View.INVISIBLE);
            this.bottomCardAnimView.setVisibility(View.VISIBLE);
            this.bottomCardAnimView.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardTwo.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        animationSet.setAnimationListener(new SpadesAnimationListener(this, 5));
    }

    public final void playNorthCard(String cardCode) {
        String[] cardCodes = this.cardKeys;

        if (bottomCardSlot.getAnimation() != null) bottomCardSlot.clearAnimation();

        this.bottomCardSlot.setVisibility(View.INVISIBLE);

        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.defaultSuit)) {
                    this.animatedCardThree.setBackgroundResource(this.trumpCardDrawables[i]);
                    this.bottomCardSlot.setBackgroundResource(this.trumpCardDrawables[i]);
                } else {
                    this.animatedCardThree.setBackgroundResource(this.cardDrawables[i]);
                    this.bottomCardSlot.setBackgroundResource(this.cardDrawables[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        float deltaX = getAbsoluteLeft(this.bottomCardSlot) - getAbsoluteLeft(this.animatedCardThree);
        float deltaY = getAbsoluteTop(this.bottomCardSlot) - getAbsoluteTop(this.animatedCardThree);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardThree on top of table
        this.animatedCardThree.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardThree.setVisibility(View.VISIBLE);

        if (!animationsEnabled) {
            this.animatedCardThree.setVisibility(View.INVISIBLE);
            this.bottomCardSlot.setVisibility(View.VISIBLE);
            this.bottomCardSlot.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardThree.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        animationSet.setAnimationListener(new SpadesAnimationListener(this, 6));
    }

    public final void onCardPlayed(final String cardPlayedMessage) {
        this.gameViews.pointText.setVisibility(View.GONE);
        this.gameViews.roundText.setVisibility(View.GONE);
        this.gameViews.betGetText.setVisibility(View.GONE);
        this.gameViews.betText.setVisibility(View.GONE);

        JSONObject playJson;
        String cardCode;
        try {
            playJson = (new JSONObject(cardPlayedMessage)).getJSONObject("data");
            int seat = playJson.getInt("seat");
            cardCode = playJson.getString("card");
            this.callState = playJson.getString("cs");
            int bottomSeatId = this.bottomSeatId;
            ArrayList playedCards = this.playedCards;

            // Seats map as rightSeat to playSouthCard, leftSeat to playNorthCard and topSeatId to
            // playWestCard. A seat matching none of the four is ignored and not recorded in
            // playedCards.
            if (seat != bottomSeatId) {
                if (seat == rightSeat) {
                    this.playSouthCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 10), 500L);
                    }
                    playedCards.add(cardCode);
                } else if (seat == leftSeat) {
                    this.playNorthCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 11), 500L);
                    }
                    playedCards.add(cardCode);
                } else if (seat == topSeatId) {
                    this.playWestCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 12), 500L);
                    }
                    playedCards.add(cardCode);
                }
            } else if (!isRoundOver) {
                isRoundOver = true;
                trickStarted = true;
                // Only the first matching card in hand is played
                for (int i = 0; i < cardList2.size(); i++) {
                    if (cardCode.equals(((PlayedCard) cardList2.get(i)).cardCode)) {
                        PlayedCard tempCard = (PlayedCard) cardList2.get(i);
                        int cardResId = getCardResourceId(tempCard.cardCode);
                        bottomSeatHolder.setCardResource(cardResId);
                        // The position is read before playCard() runs, so it is where the card sat
                        // in the hand.
                        cardLeftX = getAbsoluteLeft(tempCard.getView());
                        cardTopY = getAbsoluteTop(tempCard.getView());
                        this.playCard((PlayedCard) cardList2.get(i));
                        break;
                    }
                }
                // has() is checked first so a missing "time_out" key does not throw; the task is
                // only posted when the value is exactly 1.
                if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                    UiHandler.postDelayed(new SpadesUiTask2(this, 9), 500L);
                }
                playedCards.add(cardCode);
            }
        } catch (Exception e) {
            // A malformed message returns here, before the sound and background change, but the
            // point, round and bet texts are already hidden.
            e.printStackTrace();
            return;
        }

        try {
            // The sound plays only once preferences are loaded and the screen is not locked.
            if (PreferenceManager.loaded && !isKeyguardLocked()) {
                SoundPoolManager dialogHelper = this.dialogHelper;
                if (dialogHelper != null)
                    dialogHelper.playThrowCard();
            }
            gameViews.backgroundImage.setBackground(null);
            gameViews.backgroundImage.setBackgroundResource(R.drawable.spade_broken);
            // The flag makes the break animation run only on the first card containing "K", while
            // the background is reset on every card.
            if (cardCode.contains("K") && !allowJokerLead) {
                allowJokerLead = true;
                showSpadeBreakAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTrickCards(String trickCardsMessage) {
        String[] cardCodes = this.cardKeys;
        this.tableLayout.setVisibility(View.VISIBLE);

        try {
            JSONObject jsonData = new JSONObject(trickCardsMessage).getJSONObject("data");
            this.savedSeatIndex = jsonData.getInt("W");
            JSONArray cardArray = jsonData.getJSONArray("card");
            // The card array is indexed by seat minus one, so seats are 1-based: bottomSeatId 1
            // reads index 0. An out-of-range seat throws and is caught below, leaving the views
            // already made visible.
            String southCard = cardArray.getString(this.bottomSeatId - 1);
            String westCard = cardArray.getString(this.rightSeat - 1);
            String northCard = cardArray.getString(this.topSeatId - 1);
            String eastCard = cardArray.getString(this.leftSeat - 1);

            this.setCardViewsVisible(true);

            for (int i = 0; i < cardCodes.length; i++) {
                String suitKey = this.cardKeys[i];
                // Exact equals here, unlike contains() in the play methods, so a code must match a
                // key in full to get a face.
                if (southCard.equals(suitKey)) {
                    this.avatarBottom.setBackgroundResource(this.cardDrawables[i]);
                }
                if (westCard.equals(suitKey)) {
                    this.bottomCardView.setBackgroundResource(this.cardDrawables[i]);
                }
                if (northCard.equals(suitKey)) {
                    this.bidIcon.setBackgroundResource(this.cardDrawables[i]);
                }
                if (eastCard.equals(suitKey)) {
                    this.rightCardTurn.setBackgroundResource(this.cardDrawables[i]);
                }
            }
            this.bidIcon.startAnimation(this.slideAnimSouth);
            this.bottomCardView.startAnimation(this.bottomMoveAnim);
            this.rightCardTurn.startAnimation(this.leftMoveAnim);
            this.avatarBottom.startAnimation(this.rightMoveAnim);

            // Only the south slide has a listener; the other three animations are assumed to end
            // together with it.
            slideAnimSouth.setAnimationListener(new SpadesAnimationListener(this, 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // gameHelper and cachedEntries are static, so they are cleared here or the next instance
        // of this activity would start with them.
        this.gameConfig.release();
        try {
            game = null;
            cachedEntries.clear();
            this.gameConfig.playerOneData = "";
            this.gameConfig.playerTwoData = "";
            this.gameConfig.playerThreeData = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Release only while held: releasing a wake lock that is not held throws.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void getSize(int newWidth, int newHeight) {
        // Scales against a 1280 reference and keeps the new aspect ratio. Example: screenWidth 720,
        // 200x100 gives 720*200/1280 = 112 wide and 112*100/200 = 56 high. Integer division
        // truncates, and newWidth 0 throws ArithmeticException.
        this.bubbleWidth = this.screenWidth * newWidth / 1280;
        this.bubbleHeight = this.bubbleWidth * newHeight / newWidth;
    }

    public final void onPlayersUpdated(final ArrayList playerList) {
        playerList.toString();
        this.updateChatBubbles(playerList);
        ArrayList cardNames = this.getCardNames();
        this.sortCardViews(cardNames);
        int playerPosition = 11;
        this.refreshBoard(playerPosition);
    }

    public final int scaleToScreen(int value) {
        // Multiplies before dividing to keep precision: baseWidth 1920 and value 100 give 150.
        return this.baseWidth * value / 1280;
    }

    public final ArrayList getCardNames() {
        ArrayList cardNames = new ArrayList<>();
        for (int i = 0; i < this.cardList2.size(); i++) {
            cardNames.add(((PlayedCard) this.cardList2.get(i)).cardCode);
        }
        return cardNames;
    }

    /**
     * Returns false as soon as any non-empty entry has isComp 0. Null or empty entries are
     * skipped, so all empty gives true. Malformed JSON or a missing "data" or "isComp" key throws
     * RuntimeException instead of returning.
     */
    public final boolean isGameComplete() {
        String[] resultStrings = {this.gameConfig.playerOneData, this.gameConfig.playerTwoData, this.gameConfig.playerThreeData};

        for (int i = 0; i < 3; i++) {
            String resultString = resultStrings[i];
            if (resultString != null) {
                try {
                    if (!resultString.isEmpty()
                            && new JSONObject(resultString).getJSONObject("data").getInt("isComp") == 0) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }

        return true;
    }

    public final boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
    }

    // ---- from OnlinePlayingSpades.11.java ----

    //region Fields
    public FrameLayout kittyLayout;
    public FrameLayout bidFrame;
    public FrameLayout overlayFrame;
    public FrameLayout centerFrame;
    public FrameLayout seatBidFrame1, seatBidFrame2, seatBidFrame3, seatBidFrame4, dealFrame, kittyCardsFrame;

    public LinearLayout buttonLayout;
    public LinearLayout teamScoreLayout;

    public int dealIndex;
    public int handStartX;
    public int handStartY;

    public ImageView statusImage;
    public ImageView turnHighlight;
    public ImageView dealerIcon;
    public ImageView trumpIcon;
    public ImageView turnTimerImage;
    public ImageView kittyIcon;
    public ImageView menuButton;
    public ImageView soloScoreIcon;
    public ImageView bidBackground;
    public ImageView bidSlot;
    public ImageView giftIcon;
    public ImageView seatTurnHighlight1, seatTurnHighlight2, seatTurnHighlight3, seatTurnHighlight4;
    public ImageView scoreBackground1, scoreBackground2, scoreBackground3, scoreBackground4;
    public RelativeLayout headerLayout;
    public RelativeLayout footerLayout;
    public MagicTextView scoreText1, scoreText2, scoreText3, scoreText4, chipsText, maintenanceText, roundText;

    public CheckBox fxCheckBox;
    public AnimationDrawable animTurn;
    public ConstraintLayout kittyPanel;
    public int kittyTimeSeconds;

    public final ArrayList kittyCards = new ArrayList();
    public final ArrayList sortedCards = new ArrayList();
    public int gameStartSeconds;
    public ImageView[] nextSeatCards, partnerSeatCards, previousSeatCards, mySeatCards;
    public int dealStartSeat;
    public boolean inPlayPhase;
    /**
     * rejoined is set by RJT and cleared nowhere in this method. CKITTY reads it to decide whether
     * the kitty is already handled.
     */
    public boolean rejoined;
    public boolean kittyShown;
    public boolean kittyPicked;
    public boolean bidPlaced;
    public final ArrayList selectedKittyCards = new ArrayList();
    /**
     * scoreRefreshOnly is one-shot: the first successful SOR consumes it and clears it.
     */
    public boolean scoreRefreshOnly, kittyPending;
    //endregion

    public final void checkServerEvents(String eventType, String eventData) {
        // Each event carries a JSON payload, except ALERT_DISMISS, Mmn, FINISH and FinishPlay,
        // which use eventData as plain text. A null or empty payload goes to the second switch,
        // where only FinishPlay and BL act.
        GameState2 now = gameConfig;
        if (eventData != null && !eventData.equals("")) {
            switch (eventType) {
                case "SHOW_CARDS" -> processInBackground(eventData);
                // These events only close the progress dialog and ignore their payload.
                case "INTERNET_DISCONNECT", "JOIN_TABLE", "RECONNECT", "ERROR" -> now.dismissProgress();
                case "FinishPlay" -> finish();
                case "ALERT_DISMISS" -> {
                    // The payload is compared as a plain string here, not parsed as JSON.
                    if (eventData.equals("REMOVE_USER_GAME")) {
                        removeUserFromGame();
                    }
                }
                // BL with a payload leaves the table without raising the BL count. The
                // empty-payload branch below also counts the leave.
                case "BL" -> BaseDispatcher.sendLeaveTable(bottomSeatId, tableId);
                case "CB" -> {
                    try {
                        gameViews.cardStackFrame2.setVisibility(View.GONE);
                        gameViews.betGetText.setVisibility(View.GONE);
                        gameViews.pointText.setVisibility(View.GONE);
                        gameViews.betText.setVisibility(View.GONE);
                        resetTable();
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText("Collecting\nboot values");
                        // All of CB shares one try block, so a missing "data" or "bv" skips
                        // showBootCollection and hideError. The views already hidden above stay
                        // hidden.
                        bootValue = new JSONObject(eventData).getJSONObject("data").getLong("bv");
                        applyTableUpdate(eventData);
                        resetProgressViews(); //hide error
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "CH" -> {
                    try {
                        JSONObject jobj = new JSONObject(eventData);
                        // A payload without "err" throws and drops the whole batch. Entries before
                        // a malformed one are already appended to chatMessages and stay there.
                        if (!jobj.getBoolean("err")) {
                            JSONArray jArr = jobj.getJSONArray("data");
                            if (jArr.length() > 0) {
                                for (int i = 0; i < jArr.length(); i++) {
                                    String userName = jArr.getJSONObject(i).getString("s_name");
                                    String message = jArr.getJSONObject(i).getString("msg");

                                    HashMap<String, String> map = new HashMap<>();
                                    // Each chat entry is a two-key map named by GameState's
                                    // senderKey and messageKey.
                                    map.put(now.chatNameKey, userName);
                                    map.put(now.chatMessageKey, message);
                                    chatHistory.add(map);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "CM" -> {
                    if (PreferenceManager.getMuteChat()) {
                        handleChatMessage(eventData);
                    }
                }
                case "CR" -> {
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    handleChatMessage(eventData);
                    handleRoundResult(eventData);
                }
                // The DC payload is not read. The shown chips come from the stored preference.
                case "DC" -> chipsText.setText(now.formatChips(PreferenceManager.getChips()));
                case "GS" -> {
                    try {
                        gameViews.cardStackFrame2.setVisibility(View.GONE);
                        gameViews.betGetText.setVisibility(View.GONE);
                        gameViews.pointText.setVisibility(View.GONE);
                        gameViews.betText.setVisibility(View.GONE);
                        // The invite dialog is closed before the countdown starts, so it cannot
                        // sit over the new game.
                        if (inviteDialog != null && inviteDialog.isShowing()) {
                            GameState2.getInstance();
                            GameState2.dismissDialog(this, inviteDialog);
                        }
                        setCardViewsVisible(false);
                        // If "time" is missing, the rest of GS is skipped. The score views, the
                        // bid flags and the countdown then stay as they were.
                        gameStartSeconds = new JSONObject(eventData).getJSONObject("data").getInt("time");
                        scoreBackground1.setVisibility(View.VISIBLE);
                        scoreBackground2.setVisibility(View.VISIBLE);
                        scoreBackground3.setVisibility(View.VISIBLE);
                        scoreBackground4.setVisibility(View.VISIBLE);
                        scoreText1.setVisibility(View.VISIBLE);
                        scoreText2.setVisibility(View.VISIBLE);
                        scoreText3.setVisibility(View.VISIBLE);
                        scoreText4.setVisibility(View.VISIBLE);
                        // the server sends milliseconds
                        gameStartSeconds = Math.round(gameStartSeconds / 1000);
                        trumpSelected = false;
                        bidPlaced = false;
                        // gameType and gameMode must be non-null here. The catch only covers
                        // JSONException, so a NullPointerException leaves this method.
                        if (gameType.equalsIgnoreCase("rematch")) {
                            resetTable2();
                            showCountdown("rematch");
                        } else {
                            statusImage.setVisibility(View.INVISIBLE);
                            statusImage.setImageResource(0);
                            statusImage.setBackgroundResource(0);
                            resetTable();
                            showCountdown("new");
                        }
                        // Score summaries appear only from round 2 on. Solo games show the single
                        // score icon, team games the team layout.
                        if (roundCounter > 1) {
                            if (gameMode.equalsIgnoreCase("solo")) {
                                soloScoreIcon.setVisibility(View.VISIBLE);
                                teamScoreLayout.setVisibility(View.GONE);
                            } else {
                                soloScoreIcon.setVisibility(View.GONE);
                                teamScoreLayout.setVisibility(View.VISIBLE);
                            }
                            gameViews.bidText2.setVisibility(View.VISIBLE);
                        } else {
                            soloScoreIcon.setVisibility(View.GONE);
                            teamScoreLayout.setVisibility(View.GONE);
                            gameViews.bidText2.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "NU" -> handleUserInfo(eventData);
                case "PC" -> {
                    // inPlayPhase stays false while a new hand is dealt. PT, TOC and GTI set it
                    // back to true.
                    inPlayPhase = false;
                    // The dialog close has its own try, so a failure there cannot stop the hand
                    // from being shown.
                    try {
                        now.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tableLayout.setVisibility(View.VISIBLE);
                    seatBidFrame1.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame4.setVisibility(View.GONE);
                    try {
                        // Both card lists are cleared, but only handCards is refilled here.
                        // sortedCards stays empty until UK or UCARD.
                        sortedCards.clear();
                        handCards.clear();
                        setCardViewsVisible(false);
                        JSONArray jArr = new JSONObject(eventData).getJSONObject("data").getJSONArray("card");
                        // Dealing starts at whatever seat dealerSeat holds when PC arrives.
                        dealStartSeat = dealerSeat;
                        for (int i = 0; i < jArr.length(); i++) {
                            handCards.add(jArr.getString(i));
                        }
                        onPlayersUpdated(handCards);
                        statusText.setVisibility(View.INVISIBLE);
                        // Each running animation is cleared before its view is hidden. Otherwise a
                        // view that is still animating can keep drawing after setVisibility.
                        if (turnHighlight.getAnimation() != null) {
                            turnHighlight.clearAnimation();
                        }
                        if (seatTurnHighlight1.getAnimation() != null) {
                            seatTurnHighlight1.clearAnimation();
                        }
                        if (seatTurnHighlight2.getAnimation() != null) {
                            seatTurnHighlight2.clearAnimation();
                        }
                        if (seatTurnHighlight3.getAnimation() != null) {
                            seatTurnHighlight3.clearAnimation();
                        }
                        if (seatTurnHighlight4.getAnimation() != null) {
                            seatTurnHighlight4.clearAnimation();
                        }
                        turnHighlight.setVisibility(View.INVISIBLE);
                        seatTurnHighlight1.setVisibility(View.INVISIBLE);
                        seatTurnHighlight2.setVisibility(View.INVISIBLE);
                        seatTurnHighlight3.setVisibility(View.INVISIBLE);
                        seatTurnHighlight4.setVisibility(View.INVISIBLE);
                        startDealAnimation(dealStartSeat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "PT" -> {
                    // PT marks the play phase before the turn is handled, with every turn marker
                    // and the timer image hidden first.
                    inPlayPhase = true;
                    if (turnHighlight.getAnimation() != null) {
                        turnHighlight.clearAnimation();
                    }
                    if (seatTurnHighlight1.getAnimation() != null) {
                        seatTurnHighlight1.clearAnimation();
                    }
                    if (seatTurnHighlight2.getAnimation() != null) {
                        seatTurnHighlight2.clearAnimation();
                    }
                    if (seatTurnHighlight3.getAnimation() != null) {
                        seatTurnHighlight3.clearAnimation();
                    }
                    if (seatTurnHighlight4.getAnimation() != null) {
                        seatTurnHighlight4.clearAnimation();
                    }
                    turnHighlight.setVisibility(View.INVISIBLE);
                    turnTimerImage.setVisibility(View.GONE);
                    statusText.setVisibility(View.INVISIBLE);
                    seatTurnHighlight1.setVisibility(View.INVISIBLE);
                    seatTurnHighlight2.setVisibility(View.INVISIBLE);
                    seatTurnHighlight3.setVisibility(View.INVISIBLE);
                    seatTurnHighlight4.setVisibility(View.INVISIBLE);
                    handleGameState(eventData);
                }
                case "RU" -> {
                    if (inviteDialog != null && inviteDialog.isShowing()) {
                        GameState2.getInstance();
                        GameState2.dismissDialog(this, inviteDialog);
                    }
                    handlePlayerJson(eventData);
                }
                case "SP" -> {
                    try {
                        // Any open gift screen is closed first, whatever the SP payload says.
                        GiftAdapter2 giftAdapter = GiftScreen.giftAdapter;
                        if (giftAdapter != null) {
                            giftAdapter.showText("FINISH", null);
                        }
                        JSONObject json = new JSONObject(eventData);
                        if (!json.getBoolean("err")) {
                            JSONObject jObj = json.getJSONObject("data");
                            // reconnect true updates the chips and asks the server to reconnect.
                            // reconnect false, or no reconnect key, closes this screen. err true
                            // does nothing.
                            if (jObj.has("reconnect")) {
                                if (jObj.getBoolean("reconnect")) {
                                    if (jObj.has("chips")) {
                                        PreferenceManager.setChips(jObj.getLong("chips"));
                                        chipsText.setText(now.formatChips(PreferenceManager.getChips()));
                                    }
                                    BaseDispatcher.sendReconnect("");
                                } else {
                                    finish();
                                    GiftAdapter2 finishAdapter = GiftScreen.giftAdapter;
                                    if (finishAdapter != null) {
                                        finishAdapter.showText("FINISH", null);
                                    }
                                }
                            } else {
                                finish();
                                GiftAdapter2 finishAdapter = GiftScreen.giftAdapter;
                                if (finishAdapter != null) {
                                    finishAdapter.showText("FINISH", null);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "TC" -> {
                    statusText.setVisibility(View.INVISIBLE);
                    showTrickCards(eventData);
                }
                case "UK" -> {
                    resetProgressViews(); //hide error
                    try {
                        // The kitty flags are reset before parsing, so a failed parse still leaves
                        // them false.
                        kittyPicked = false;
                        kittyShown = false;
                        now.dismissProgress();
                        sortedCards.clear();
                        handCards.clear();
                        JSONObject jObj = new JSONObject(eventData).getJSONObject("data");
                        JSONArray jArr = jObj.getJSONArray("card");
                        for (int i = 0; i < jArr.length(); i++) {
                            // Both lists get the same cards. Only sortedCards is sorted below, and
                            // handCards keeps the server order.
                            handCards.add(jArr.getString(i));
                            sortedCards.add(jArr.getString(i));
                        }
                        JSONArray jArr1 = jObj.getJSONArray("kitty_card");

                        // kittyCards is emptied and not refilled. The kitty cards from this event
                        // go only to changeCardViews.
                        kittyCards.clear();
                        ArrayList<String> list1 = new ArrayList<>();
                        for (int i = 0; i < jArr1.length(); i++) {
                            list1.add(jArr1.getString(i));
                        }
                        sortCards(sortedCards);

                        kittyPending = false;
                        bidBackground.setVisibility(View.INVISIBLE);
                        bidSlot.setVisibility(View.INVISIBLE);

                        if (gameViews.chipImage.getAnimation() != null) {
                            gameViews.chipImage.setAnimation(null);
                        }
                        gameViews.chipImage.setVisibility(View.INVISIBLE);
                        kittyPanel.setVisibility(View.GONE);
                        gameViews.divider.setVisibility(View.GONE);
                        kittyLayout.setVisibility(View.GONE);
                        showPlayedCards(1, list1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "DLR" -> handleRoundInfo(eventData);
                case "GTI" -> {
                    // State is reset before the table info is applied, so nothing from the
                    // previous round survives into it.
                    resetTable();
                    now.dismissProgress();
                    inPlayPhase = true;
                    resetProgressViews();
                    updateTableInfo(eventData);
                }
                case "JTB" -> {
                    now.dismissProgress();
                    try {
                        JSONObject obj = new JSONObject(eventData);
                        // A reply without "err" counts as success and shows no dialog.
                        if (obj.has("err") && obj.getBoolean("err")) {
                            showDialog(obj.getString("title"), obj.getString("msg"), getApplicationContext().getResources().getString(R.string.ok), "");
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "Mmn" -> {
                    maintenanceText.setVisibility(View.VISIBLE);
                    // The payload is appended to the message as raw text.
                    maintenanceText.setText("Bid Whist goes in Maintenance after ".concat(eventData));
                }
                case "RJT" -> {
                    // The cached table, user, game, round and turn info is cleared before
                    // handleRejoin, so none of the old session's data is reused.
                    now.savedTableInfo = "";
                    now.savedUserInfo = "";
                    now.savedGameInfo = "";
                    now.savedRoundInfo = "";
                    now.savedTurnInfo = "";
                    now.dismissProgress();
                    resetTable();
                    resetProgressViews(); //hide error
                    // rejoined is set before handleRejoin runs and stays set for later CKITTY
                    // events.
                    rejoined = true;
                    updateTableState(eventData);
                }
                case "SBT" -> {
                    statusText.setVisibility(View.INVISIBLE);
                    gameViews.cardStackFrame2.setVisibility(View.GONE);
                    gameViews.betGetText.setVisibility(View.GONE);
                    gameViews.pointText.setVisibility(View.GONE);
                    gameViews.betText.setVisibility(View.GONE);
                    try {
                        showBidDialog(eventData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "SOR" -> {
                    try {
                        JSONObject obj = new JSONObject(eventData);
                        // A reply without "err" counts as success.
                        if (!obj.has("err") || !obj.getBoolean("err")) {
                            if (scoreRefreshOnly) {
                                updateTotalsFromResult(obj.getJSONObject("data"));
                                scoreRefreshOnly = false;
                            } else {
                                Intent secIntent = new Intent(this, OnlineScoreBoard.class);
                                // CLEAR_TOP removes any activities above an existing scoreboard
                                // instance instead of stacking another on top.
                                secIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                secIntent.putExtra("DATA", eventData);
                                startActivity(secIntent);
                            }
                        }
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                }
                case "TOC" -> {
                    inPlayPhase = true;
                    // The turn animation is stopped before the loader is hidden and the played
                    // cards move.
                    if (animTurn != null && animTurn.isRunning()) {
                        animTurn.stop();
                    }
                    card_img.setVisibility(View.GONE);
                    onCardPlayed(eventData);
                }
                case "WIN" -> {
                    if (gameMode.equalsIgnoreCase("solo")) {
                        hideAllCards(eventData);
                    } else {
                        resetTableAndShow(eventData);
                    }
                }
                case "WOR" -> applyRoundData(eventData);
                case "BGFS" -> {
                    now.dismissProgress();
                    GiftAdapter2 giftAdapter = GiftScreen.giftAdapter;
                    if (giftAdapter != null) {
                        giftAdapter.showText("FINISH", null);
                    }
                    // The delayed action runs 500 ms after the gift screen is told to close.
                    TaskScheduler.runDelayed(new GameActionRunnable(this, eventData, 0), 500L);
                }
                case "GEXP" -> resetUserGift(eventData);
                case "TBID" -> {
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    try {
                        JSONObject obj = new JSONObject(eventData).getJSONObject("data");
                        String bid = parseBid(obj);
                        // s_no is the absolute seat that placed the bid.
                        updateBidCount(obj.getInt("s_no"), bid);
                    } catch (JSONException e) {
                        // Unlike the other cases, a malformed TBID payload leaves this method as
                        // an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
                case "UPIT" -> {
                    now.dismissProgress();
                    // The flag is set before the profile screen starts.
                    SpadesSubActivity.isSpadesMode = true;
                    Intent profileIntent = new Intent(this, New_Profile_screen.class);
                    profileIntent.putExtra("FromWhere", true);
                    profileIntent.putExtra("isOnline", true);
                    profileIntent.putExtra("DATA", eventData);
                    startActivity(profileIntent);
                }
                case "WAIT" -> {
                    try {
                        // A cancelled Timer cannot be rescheduled, so the field is nulled for the
                        // next one to be created.
                        if (waitTimer != null) {
                            waitTimer.cancel();
                            waitTimer = null;
                        }
                        String message = new JSONObject(eventData).getJSONObject("data").getString("msg");
                        mainFrame.invalidate();
                        resetRoundHelper();
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(message);
                        gameViews.cardStackFrame2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "KITTY" -> {
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    playCardAnimation(eventData);
                }
                case "AUTOWIN" -> {
                    try {
                        if (!new JSONObject(eventData).getBoolean("err")) {
                            JSONObject eventData1 = new JSONObject(eventData).getJSONObject("data");
                            JSONArray seat1CardsArray = eventData1.getJSONArray("s1_card");
                            JSONArray seat2CardsArray = eventData1.getJSONArray("s2_card");
                            JSONArray seat3CardsArray = eventData1.getJSONArray("s3_card");
                            JSONArray seat4CardsArray = eventData1.getJSONArray("s4_card");

                            ArrayList<String> list1 = new ArrayList<>();
                            ArrayList<String> list2 = new ArrayList<>();
                            ArrayList<String> list3 = new ArrayList<>();
                            ArrayList<String> list4 = new ArrayList<>();

                            tableLayout.setVisibility(View.GONE);
                            statusText.setText(eventData1.getString("msg"));
                            statusText.setVisibility(View.VISIBLE);

                            for (int i = 0; i < seat1CardsArray.length(); i++) {
                                list1.add(seat1CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat2CardsArray.length(); i++) {
                                list2.add(seat2CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat3CardsArray.length(); i++) {
                                list3.add(seat3CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat4CardsArray.length(); i++) {
                                list4.add(seat4CardsArray.getString(i));
                            }

                            //region Players
                            // each row shows the cards of one seat, counted from this player's seat
                            if (list1.size() > 0) {
                                // Relative seats rotate from mySeat: next is the seat after it,
                                // partner the one after that, previous the last. For example,
                                // mySeat 3 gives next 4, partner 1 and previous 2.
                                if (bottomSeatId == 1) {
                                    mySeatCards = new ImageView[seat1CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat2CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat3CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat4CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    // showPlayedCards takes the relative seat field and the card
                                    // list of the absolute seat that sits there.
                                    showPlayedCards(bottomSeatId, list1);
                                    showPlayedCards(leftSeat, list2);
                                    showPlayedCards(topSeatId, list3);
                                    showPlayedCards(rightSeat, list4);
                                } else if (bottomSeatId == 2) {
                                    mySeatCards = new ImageView[seat2CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }
                                    nextSeatCards = new ImageView[seat3CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }
                                    partnerSeatCards = new ImageView[seat4CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }
                                    previousSeatCards = new ImageView[seat1CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    showPlayedCards(bottomSeatId, list2);
                                    showPlayedCards(leftSeat, list3);
                                    showPlayedCards(topSeatId, list4);
                                    showPlayedCards(rightSeat, list1);
                                } else if (bottomSeatId == 3) {
                                    mySeatCards = new ImageView[seat3CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat4CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat1CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat2CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    showPlayedCards(bottomSeatId, list3);
                                    showPlayedCards(leftSeat, list4);
                                    showPlayedCards(topSeatId, list1);
                                    showPlayedCards(rightSeat, list2);
                                } else if (bottomSeatId == 4) {

                                    mySeatCards = new ImageView[seat4CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat1CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat2CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat3CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }
                                    showPlayedCards(bottomSeatId, list4);
                                    showPlayedCards(leftSeat, list1);
                                    showPlayedCards(topSeatId, list2);
                                    showPlayedCards(rightSeat, list3);
                                }
                            }
                            //endregion
                            nextCardsRow.bringToFront();
                            partnerCardsRow.bringToFront();
                            previousCardsRow.bringToFront();
                            myCardsRow.bringToFront();
                            statusText.bringToFront();
                            mainFrame.invalidate();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "UCARD" -> {
                    try {
                        JSONArray jArr = new JSONObject(eventData).getJSONObject("data").getJSONArray("user_card");
                        // Only sortedCards is replaced here. handCards keeps what PC or UK last
                        // stored.
                        sortedCards.clear();
                        tableLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jArr.length(); i++) {
                            sortedCards.add(jArr.getString(i));
                        }
                        onPlayersUpdated(sortedCards);
                        refreshBoard(4);
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "MTPUBLIC" -> {
                    now.dismissProgress();
                    gameViews.betGetText.setVisibility(View.GONE);
                    gameViews.pointText.setVisibility(View.GONE);
                    gameViews.betText.setVisibility(View.GONE);
                }
                case "BIDWIN" -> {
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    seatBidFrame4.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame1.setVisibility(View.GONE);
                    updateSerialNumber(eventData);
                }
                case "CKITTY" -> {
                    seatBidFrame4.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame1.setVisibility(View.GONE);
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    try {
                        now.dismissProgress();
                        handleChatMessage(eventData);
                        handleRoundResult(eventData);
                        JSONObject obj = new JSONObject(eventData).getJSONObject("data");
                        // Only the player in the kitty seat gets the kitty panel. Every player
                        // runs animateDeal, unless the early return below fires.
                        int kittySeat = obj.getInt("s_no");
                        roundId = obj.getString("id");
                        if (kittySeat == bottomSeatId) {
                            try {
                                // The chat screen is closed so it does not cover the kitty choice.
                                CallbackDispatcher3 chatListener = ChatScreen.activeTimer;
                                if (chatListener != null) {
                                    chatListener.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            JSONArray kittyArr = obj.getJSONArray("kitty_card");
                            kittyCards.toString();
                            selectedKittyCards.toString();

                            // kitty already handled: only restart the countdown
                            if (kittyCards.size() > 0 || selectedKittyCards.size() > 0 && rejoined) {
                                // The time arrives in milliseconds and is truncated to whole
                                // seconds: 15000 becomes 15, and 15999 also becomes 15.
                                kittyTimeSeconds = (int) (obj.getLong("time") / 1000L);
                                uiHandler.postDelayed(new SpadesUiTask(this, 10), 1000L);
                                // Returning here skips both the kitty layout setup and
                                // animateDeal.
                                return;
                            }
                            for (int i = 0; i < kittyArr.length(); i++) {
                                selectedKittyCards.add(kittyArr.getString(i));
                            }
                            kittyLayout.setVisibility(View.VISIBLE);
                            // The layout is visible but fully transparent until something raises
                            // its alpha.
                            kittyLayout.setAlpha(0.0F);
                            kittyLayout.bringToFront();
                            kittyTimeSeconds = (int) (obj.getLong("time") / 1000L);
                            uiHandler.postDelayed(new SpadesUiTask(this, 11), 1000L);
                        }
                        animateDeal(eventData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "CTRUMP" -> {
                    resetProgressViews(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    handleChatMessage(eventData);
                    handleRoundResult(eventData);
                }
                case "FINISH" -> {
                    // The removal goes to the first listener present, in this order: the friends
                    // screen, the sub-activity, then the dashboard. The dashboard instance is used
                    // without a null check.
                    DispatchHolder friendListener = PlayWithFriendsSpades.friendsListener;
                    if (friendListener != null) {
                        friendListener.showText("REMOVE_USER_FROM_PLAYING", null);
                    } else {
                        ActivityCallback dataExchangeListener = SpadesSubActivity.pendingCallback;
                        if (dataExchangeListener != null) {
                            dataExchangeListener.showText("REMOVE_USER_FROM_PLAYING", null);
                        } else {
                            DashBoard.dashboardInstance.showText("REMOVE_USER_FROM_PLAYING", null);
                        }
                    }
                    // The screen closes whichever listener was notified.
                    finish();
                }
                default -> {
                }
            }
        } else {
            switch (eventType) {
                case "FinishPlay" -> finish();
                case "BL" -> {
                    // Only an empty-payload BL raises the stored BL count before leaving.
                    PreferenceManager.setBlCount(PreferenceManager.getBlCount() + 1);
                    BaseDispatcher.sendLeaveTable(bottomSeatId, tableId);
                }
                default -> {
                }
            }
        }

    }

    // ---- from OnlinePlayingSpades.12.java ----
    public ImageView topCardView;
    public ImageView bidHintIcon;
    public ImageView passHintIcon;
    public LinearLayout teamTwoScoreLayout;
    public CheckBox optionCheckBox;
    public ImageView bottomCardView2;
    public LinearLayout nextCardsRow;

    /**
     * Moves the icon's top-left corner to the screen centre over 500 ms. With fillAfter false it
     * snaps back when the animation ends. E.g. displayWidth 1280 and an absolute left of 200 give
     * a shift of 440.
     */
    public final void slideTopCardToCenter() {
        bidHintIcon.setVisibility(View.VISIBLE);
        int targetX = (gameConfig.screenWidth / 2) - getAbsoluteLeft(bidHintIcon);
        int targetY = (gameConfig.screenHeight / 2) - getAbsoluteTop(bidHintIcon);

        Animation anim = new TranslateAnimation(0, targetX, 0, targetY);
        anim.setDuration(500);
        anim.setFillAfter(false);
        bidHintIcon.startAnimation(anim);
    }

    public final void loadImageInto(
            final FrameLayout tableFrame,
            final ImageView tableImageView,
            String imageUrl) {
        // No load is started once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(LoaderDialog.withConfig(DiskCacheStrategy.NONE))
                    .apply(LoaderDialog.getIndeterminate())
                    .listener((RequestListener) new BadgeRingListener(this, tableFrame, tableImageView, 5))
                    .into(tableImageView);
        }
    }

    public final void setOverlayVisible(boolean show) {
        if (show) {
            gameViews.soundImage.setVisibility(View.VISIBLE);
            gameViews.soundImage.bringToFront();
        } else {
            gameViews.soundImage.setVisibility(View.INVISIBLE);
            // An invisible view with an animation still attached keeps being drawn by its parent,
            // so the animation is cleared to really hide it.
            if (gameViews.soundImage.getAnimation() != null) {
                gameViews.soundImage.clearAnimation();
            }
        }
    }

    /**
     * Reads the end-of-game payload and counts a win only when the winner id equals the stored
     * self id. Every step reading data, result, win or id runs before the first counter update, so
     * a response missing one of them changes no statistics.
     */
    public final void onGameResult(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONObject data = obj.getJSONObject("data");

            JSONArray result = data.getJSONArray("result");
            // The last entry of result is taken as the final round. An empty array makes this
            // throw, so no counter below is touched.
            JSONObject winnerObj = result.getJSONObject(result.length() - 1);
            // The value under win is itself a key into that entry, naming the winning player
            // object.
            JSONObject winner = winnerObj.getJSONObject(data.getString("win"));
            String winnerId = winner.getString("id");
            String selfId = PreferenceManager.getSelfId();

            if (winnerId.equals(selfId)) {
                // win game
                PreferenceManager.setSpadesWon(PreferenceManager.getSpadesWon() + 1);
                PreferenceManager.setQuestSpadesWonGame(PreferenceManager.getQuestSpadesWonGame() + 1);
                PreferenceManager.setQuestSpadeWonGame(PreferenceManager.getQuestSpadeWonGame() + 1);
                int today = PreferenceManager.preferences.getInt("quest_spadeswon_today", 0);
                today += 1;
                PreferenceManager.editor.putInt("quest_spadeswon_today", today);
                AdTracker.getInstance().fetchBotDetail(1, new LeaderboardResponseHandler(OnlinePlayingSpades.this, 1), "Online PWF Playing");

                if (isPrivateTable)
                    GameState2.getInstance().logEvent("s_pwf_public_win");
            }
            // Counted for wins and losses alike.
            PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed() + 1);
            AdTracker.getInstance().syncPreferences();
            handleWinResult(data);
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one. The follow-up fires 2000 ms later.
            new Handler().postDelayed(new GameActionRunnable(this, response, 5), 2000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts its own thread, so two results handled close together run in no fixed
     * order.
     */
    public final void processInBackground(String response) {
        Thread resultThread = new Thread(new GameActionRunnable(this, response, 1));
        resultThread.start();
    }

    public final void slideBottomCardToCenter() {
        bottomCardView2.setVisibility(View.VISIBLE);

        int targetX = (gameConfig.screenWidth / 2) - getAbsoluteLeft(bottomCardView2);
        // The vertical target uses screenHeight here while the top-card slide uses displayHeight,
        // so the two end points differ when those values differ.
        int targetY = (gameConfig.screenHeight / 2) - getAbsoluteTop(bottomCardView2);

        Animation anim = new TranslateAnimation(0, targetX, 0, targetY);
        anim.setDuration(500);
        anim.setFillAfter(false);
        bottomCardView2.startAnimation(anim);
    }

    /**
     * Fills the bottom seat from data[bottomPlayer]. name, id, pp and sp_gift are required: a
     * missing one throws and ends the method, skipping every step after it. badge is optional and
     * skipped when absent or empty.
     */
    public final void bindPlayerInfo(String bottomPlayer, JSONObject data) {
        try {
            bottomNameText.setText(
                    PreferenceManager.formatName(
                            data.getJSONObject(bottomPlayer).getString("name")
                    )
            );
            // cachedEntries is static, so these values are shared by every instance and outlive
            // this activity.
            cachedEntries.put("bottom_user_name", data.getJSONObject(bottomPlayer).getString("name"));
            cachedEntries.put("bottom_user_id", data.getJSONObject(bottomPlayer).getString("id"));
            loadAvatar(data.getJSONObject(bottomPlayer).getString("pp"), bidIcon2);

            if (data.getJSONObject(bottomPlayer).has("badge") && !data.getJSONObject(bottomPlayer).getString("badge").equals("")) {
                loadImageInto(gameViews.tableFrame, gameViews.tableImage, data.getJSONObject(bottomPlayer).getString("badge"));
            }
            if (!data.getJSONObject(bottomPlayer).getString("sp_gift").equals("")) {
                String sp_gift = data.getJSONObject(bottomPlayer).getString("sp_gift");
                PreferenceManager.handleUrl(sp_gift);
                // A URL containing gif anywhere in it is loaded as an animated GIF.
                if (sp_gift.contains("gif")) {
                    RequestBuilder gifBuilder = Glide.with(this)
                            .asGif();
                    String gifUrl = data.getJSONObject(bottomPlayer).getString("sp_gift");
                    PreferenceManager.handleUrl(gifUrl);
                    gifBuilder.load(gifUrl)
                            .apply(LoaderDialog.getDefault())
                            .into(bottomGiftImage);
                } else {
                    RequestManager imageBuilder = Glide.with(this);
                    String imageUrl = data.getJSONObject(bottomPlayer).getString("sp_gift");
                    PreferenceManager.handleUrl(imageUrl);
                    imageBuilder.load(imageUrl)
                            .apply(LoaderDialog.getDefault())
                            .into(bottomGiftImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showInviteDialog() {

        // Any earlier dialog is dismissed and dropped before the new one is built, so only one
        // invite dialog is held. Dismissal is skipped while finishing, but the reference is still
        // cleared.
        if (inviteDialog != null) {
            if (!isFinishing() && inviteDialog.isShowing())
                GameState2.getInstance().dismissDialog(OnlinePlayingSpades.this, inviteDialog);
            inviteDialog = null;
        }
        inviteDialog = new Dialog(OnlinePlayingSpades.this, R.style.Theme_Transparent);
        inviteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        inviteDialogHolder = (PlayerViewHolder2) BindingUtil.inflate(inflater, R.layout.share_invite_popup, null, false);
        inviteDialog.setContentView(inviteDialogHolder.root);
        inviteDialog.setCancelable(true);
        if (inviteDialog.getWindow() != null)
            (inviteDialog.getWindow().getAttributes()).windowAnimations = R.style.DialogAnimation;

        inviteDialogHolder.hintText.setText(inviteMessage);
        inviteDialogHolder.flagImage.setOnTouchListener(touchListener);
        inviteDialogHolder.cardImage.setOnTouchListener(touchListener);
        inviteDialogHolder.arrowImage.setOnTouchListener(touchListener);
        inviteDialogHolder.iconImage.setOnTouchListener(touchListener);
        inviteDialogHolder.avatarImage.setOnTouchListener(touchListener);
        inviteDialogHolder.scoreText.setOnTouchListener(touchListener);
        inviteDialogHolder.nameText.setOnTouchListener(touchListener);
        gameConfig.showDialog(OnlinePlayingSpades.this, inviteDialog);
        gameConfig.logEvent("s_pwf_invite_btn");
    }

    /**
     * Spreads the bottom hand across the row. With screenWidth 1280, bubbleWidth 120 and 13 cards,
     * 150 of padding per side leaves 980. The spread is 980 / 12 = 81, under the cap of 96, and
     * the span is 81 * 12 + 120 = 1092. The start is 30 + 640 - 546 = 124.
     */
    public final void layoutPlayerCards(boolean show) {

        getSize(bubbleMarginX, bubbleMarginY);
        ArrayList<PlayedCard> cards = cardList2;
        // Spread the cards over the width left after the edge padding on both sides
        int cardCount = cards.size();
        int endPadding = 150;
        int usableHeight = screenWidth - (screenWidth * endPadding / 1280 * 2);
        int dynamicSpread;

        // With one card the spread drops out of the span because count - 1 is 0. With no cards the
        // loop below does nothing.
        if (cardCount > 1) {
            dynamicSpread = usableHeight / (cardCount - 1);
        } else {
            dynamicSpread = usableHeight;
        }

        // Allow cards to overlap a bit (e.g. 80% of width)
        getSize(bubbleMarginX, bubbleMarginY);
        int bubbleWidth_temp = (int) (this.bubbleWidth * 0.8f);
        if (dynamicSpread > bubbleWidth_temp) {
            dynamicSpread = bubbleWidth_temp;
        }

        // Total span = dynamicSpread * (count-1) + bubbleWidth
        int totalSpan = dynamicSpread * (cards.size() - 1) + bubbleWidth;

        // Center the row, shifted right by a small fixed offset
        int startX = (screenWidth * 30 / 1280) + (screenWidth / 2 - (totalSpan / 2));

        for (int i = 0; i < cards.size(); i++) {
            View box = cards.get(i).getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) box.getLayoutParams();

            params.width = bubbleWidth;
            params.height = bubbleHeight;

            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = bottomMargin;

            params.leftMargin = startX + (bubbleWidth / 3) + (i * dynamicSpread); // Dynamic spread on X

            box.setLayoutParams(params);

            box.bringToFront();

            // Raised again after each card so the seat holder stays above the whole hand.
            if (bottomSeatHolder != null) {
                bottomSeatHolder.getView().bringToFront();
            }

            // The face is set first. The branch below keeps it when bids are revealed, and
            // otherwise swaps in a card back: the default drawable when there are no VIP store
            // cards, a loaded back when there are.
            cards.get(i).setCardResource(getCardResourceId(cards.get(i).cardCode));
            if (bidRevealed) {
                cards.get(i).setCardResource(getCardResourceId(cards.get(i).cardCode));
            } else {
                if (PreferenceManager.getVipStoreCards().isEmpty()) {
                    cards.get(i).setCardResource(R.drawable.back_card);
                } else {
                    loadAvatar(true, cards.get(i).cardView);
                }
            }
            // Whether a card is active follows isCardsRevealed, independent of which image it
            // shows.
            if (isCardsRevealed) {
                cards.get(i).getView().setEnabled(true);
            } else {
                cards.get(i).getView().setEnabled(false);
            }

            box.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        }
        cards.size();
        cards.toString();
    }

    /**
     * Sends shareMessage to a single app by package. messageToShare only names the app in the
     * error dialog shown when that package has no matching activity.
     */
    public final void shareToApp(String packageName, String messageToShare) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.setPackage(packageName);
        String shareBody = shareMessage;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        try {
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException ex) {
            showDialog("Message", messageToShare.concat(" have not been installed"), "OK", "");
        }
    }

    /**
     * Lays out the hand of one seat, with card size scaled from screen width: 1280 px gives 50 x
     * 75 and 1920 px gives 75 x 112. The row index 13 minus the view count needs at most 13 views.
     * The sorted list must not hold more cards than the seat has views, or the slot lookup runs
     * past the array. A seatIndex matching no seat only raises statusText.
     */
    public final void layoutSeatCards(int seatIndex, ArrayList<String> cards) {

        // Ensure consistent sorting
        ArrayList<String> sortedList = sortCards(cards);

        // Card sizing relative to the screen width
        int cardWidth = gameConfig.screenWidth * 50 / 1280;
        int cardHeight = (cardWidth * 75 / 50);

        if (seatIndex == bottomSeatId) {
            // Row of the rotation/margin tables that fits the number of card views
            int l = 13 - bottomCardViews.length;
            if (bottomCardViews.length > 0) {
                // cardLeftMargins is one array shared by all four seats and rewritten on each
                // call. Index 0 keeps its own value, so the first card is not pulled left.
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }
            for (int i = 0; i < bottomCardViews.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = cardLeftMargins[i];
                // Table offsets are in 720-high units scaled to the card height, e.g. 20 with a 75
                // px card gives 2.
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                bottomCardViews[i].setRotation(rotation);
                bottomCardViews[i].setLayoutParams(params);
            }
            // Every slot is hidden first, so slots past the new hand size stay hidden after the
            // hand shrinks.
            for (ImageView iw : bottomCardViews) {
                iw.setVisibility(View.GONE);
            }

            String defaultSuit = this.defaultSuit;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardKeys.length; y++) {
                    // A code matching several suit keys ends with the face of the last match. A
                    // code matching none leaves its slot hidden, which leaves a gap in the row.
                    if (sortedList.get(x).contains(cardKeys[y])) {
                        bottomCardViews[x].setVisibility(View.VISIBLE);
                        // Codes containing gameName take the alternate face set.
                        if (sortedList.get(x).contains(defaultSuit)) {
                            bottomCardViews[x].setBackgroundResource(trumpCardDrawables[y]);
                        } else {
                            bottomCardViews[x].setBackgroundResource(cardDrawables[y]);
                        }
                    }
                }
            }
        } else if (seatIndex == leftSeat) {
            int l = 13 - handIcons.length;
            if (handIcons.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            // The left seat anchors by rightMargin and the right seat by leftMargin, both at
            // 420/1280 of the screen width, e.g. 420 px on a 1280 px screen.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nextCardsRow.getLayoutParams();
            layoutParams.rightMargin = (gameConfig.screenWidth * 420 / 1280);
            layoutParams.topMargin = (gameConfig.screenHeight * 10 / 720);

            for (int i = 0; i < handIcons.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);

                params.leftMargin = cardLeftMargins[i];
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                handIcons[i].setRotation(rotation);
                handIcons[i].setLayoutParams(params);
            }

            for (ImageView iw : handIcons) {
                iw.setVisibility(View.GONE);
            }
            String defaultSuit = this.defaultSuit;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardKeys.length; y++) {
                    if (sortedList.get(x).contains(cardKeys[y])) {
                        handIcons[x].setVisibility(View.VISIBLE);

                        if (sortedList.get(x).contains(defaultSuit)) {
                            handIcons[x].setBackgroundResource(trumpCardDrawables[y]);
                        } else {
                            handIcons[x].setBackgroundResource(cardDrawables[y]);
                        }

                    }
                }
            }

        } else if (seatIndex == topSeatId) {
            int l = 13 - bottomPlayerCards.length;
            if (bottomPlayerCards.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            for (int i = 0; i < bottomPlayerCards.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = cardLeftMargins[i];
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                bottomPlayerCards[i].setRotation(rotation);
                bottomPlayerCards[i].setLayoutParams(params);
            }
            for (ImageView iw : bottomPlayerCards) {
                iw.setVisibility(View.GONE);
            }
            String defaultSuit = this.defaultSuit;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardKeys.length; y++) {
                    if (sortedList.get(x).contains(cardKeys[y])) {
                        bottomPlayerCards[x].setVisibility(View.VISIBLE);
                        if (sortedList.get(x).contains(defaultSuit)) {
                            bottomPlayerCards[x].setBackgroundResource(trumpCardDrawables[y]);
                        } else {
                            bottomPlayerCards[x].setBackgroundResource(cardDrawables[y]);
                        }
                    }
                }
            }

        } else if (seatIndex == rightSeat) {
            int l = 13 - leftCardViews.length;
            if (leftCardViews.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) leftCardsLayout.getLayoutParams();
            params2.leftMargin = (gameConfig.screenWidth * 420 / 1280);
            params2.topMargin = (gameConfig.screenHeight * 10 / 720);

            for (int i = 0; i < leftCardViews.length; i++) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                p.leftMargin = cardLeftMargins[i];
                p.topMargin = (cardTopMargins[l][i] * cardHeight / 720);

                int rotation = cardRotations[l][i];
                leftCardViews[i].setRotation(rotation);

                leftCardViews[i].setLayoutParams(p);
            }

            for (ImageView iw : leftCardViews) {
                iw.setVisibility(View.GONE);
            }

            String defaultSuit = this.defaultSuit;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardKeys.length; y++) {
                    if (sortedList.get(x).contains(cardKeys[y])) {
                        leftCardViews[x].setVisibility(View.VISIBLE);
                        if (sortedList.get(x).contains(defaultSuit)) {
                            leftCardViews[x].setBackgroundResource(trumpCardDrawables[y]);
                        } else {
                            leftCardViews[x].setBackgroundResource(cardDrawables[y]);
                        }
                    }
                }
            }
        }
        // Raised last so the status text sits above whatever hand was just laid out.
        statusText.bringToFront();
    }

    /**
     * Rebuilds cardList2 from the sorted codes. The gameName test runs before the J test, so a
     * jack whose code contains gameName lands in the gameName group. Views whose code is not in
     * the list are dropped, and a code listed twice adds the same view twice.
     */
    public final void sortCardViews(ArrayList<String> sortedList) {

        sortedList.size();
        sortedList.toString();

        sortedList = sortCards(sortedList);

        sortedList.size();
        sortedList.toString();

        // Reorder the card views to follow the sorted list: plain cards, then gameName cards, then jacks
        ArrayList<PlayedCard> clubDiamondList = new ArrayList<>();
        ArrayList<PlayedCard> heartSpadeList = new ArrayList<>();
        ArrayList<PlayedCard> jackList = new ArrayList<>();

        for (int a = 0; a < sortedList.size(); a++) {
            String targetUnicode = sortedList.get(a);
            // Match view by card code
            for (int b = 0; b < this.cardList2.size(); b++) {
                PlayedCard c2 = this.cardList2.get(b);
                if (c2.cardCode.equals(targetUnicode)) {
                    if (c2.cardCode.contains(this.defaultSuit)) {
                        heartSpadeList.add(c2);
                    } else if (c2.cardCode.contains("J")) {
                        jackList.add(c2);
                    } else {
                        clubDiamondList.add(c2);
                    }
                    // Only the first view with a matching code is taken.
                    break;
                }
            }
        }
        clubDiamondList.size();
        clubDiamondList.toString();
        heartSpadeList.size();
        heartSpadeList.toString();
        jackList.size();
        jackList.toString();

        // Update the main list
        this.cardList2.clear();
        this.cardList2.addAll(clubDiamondList);
        this.cardList2.addAll(heartSpadeList);
        this.cardList2.addAll(jackList);

        this.cardList2.size();
        this.cardList2.toString();
    }

    // ---- from OnlinePlayingSpades.13.java ----
    public ImageView animSlot5;
    public ImageView animSlot6;
    public int bidPhase3;
    public ImageView avatarA;
    public ImageView avatarB;
    public Handler uiHandler2;
    public String playerName;
    public int rankChoice;

    /**
     * Builds the rank dialog once and reuses it. Only the first call stores str and i; later calls
     * keep the earlier values.
     */
    public final void showRankDialog(int i, String str) {
        if (this.exitDialog == null) {
            this.playerName = str;
            this.rankChoice = i;
            Dialog dialog = new Dialog(this, R.style.Theme_TransparentDialog);
            this.exitDialog = dialog;
            // Feature 1 removes the title bar, and it has to be requested before setContentView or
            // the window rejects it.
            dialog.requestWindowFeature(1);
            this.exitDialog.setContentView(R.layout.choose_rank_layout);
            this.exitDialog.setCancelable(false);
            this.downTownView = this.exitDialog.findViewById(R.id.downTownLinear);
            this.downTownIcon = this.exitDialog.findViewById(R.id.upTownLinear);
            this.downTownView.setOnClickListener(this.rankClickListener);
            this.downTownIcon.setOnClickListener(this.rankClickListener);
            this.exitDialog.setOnKeyListener(new BackKeyListener3(this, 2));
        }
        // A dialog that is already showing is dismissed and shown again, so it never stacks.
        if (this.exitDialog.isShowing()) {
            this.exitDialog.dismiss();
        }
        if (!isFinishing() && !this.exitDialog.isShowing()) {
            // Show without focus first so the system bars keep the activity's visibility flags
            if (this.exitDialog.getWindow() != null) {
                this.exitDialog.getWindow().setFlags(8, 8);
            }
            this.exitDialog.show();
            // The activity's system UI visibility is copied onto the dialog's decor view so the
            // bars stay as the activity set them.
            this.exitDialog
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            // Focus is restored after showing, so the dialog and its back-key listener can receive
            // key events.
            this.exitDialog.getWindow().clearFlags(8);
        }
    }

    /**
     * Plays the spade-break frame animation over the table and schedules two follow-up tasks, kind
     * 1 at 1200 ms and kind 0 at 2200 ms.
     */
    public final void showSpadeBreakAnimation() {
        gameViews.divider2.setVisibility(View.VISIBLE);
        gameViews.backgroundImage.setVisibility(View.VISIBLE);

        gameViews.divider2.bringToFront();
        gameViews.backgroundImage.bringToFront();
        gameViews.backgroundImage.bringToFront();
        gameViews.backgroundImage.setBackgroundResource(R.drawable.animation_spade_break);
        AnimationDrawable animationDrawable
                = (AnimationDrawable) gameViews.backgroundImage.getBackground();
        animationDrawable.start();
        // The image drawable is cleared so the animated background is not covered.
        gameViews.backgroundImage.setImageDrawable(null);
        Handler handler = this.uiHandler2;
        // With no handler, neither follow-up task runs, and both overlay views stay visible.
        if (handler == null) {
        } else {
            int i = 0;
            handler.postDelayed(new SpadesUiTask2(this, i), 2200L);
        }
        Handler handler1 = this.uiHandler2;
        if (handler1 == null) {
        } else {
            int i = 1;
            handler1.postDelayed(new SpadesUiTask2(this, i), 1200L);
        }
    }

    /**
     * Picks the primary or the secondary stored avatar according to z and loads it into imageView
     * through Glide.
     */
    public final void loadAvatar(boolean z, ImageView imageView) {
        Glide.with(this)
                .load(z ? PreferenceManager.getPrimaryAvatar() : PreferenceManager.getSecondaryAvatar())
                .apply(LoaderDialog.withConfig(DiskCacheStrategy.AUTOMATIC))
                .apply(LoaderDialog.getDefault())
                .listener((RequestListener) new EmptyImageListener(10))
                .into(imageView);
    }

    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Vibrate only in normal ringer mode
        if (audio != null) {
            // Ringer mode 0 is silent and 1 is vibrate-only, so neither vibrates. Other modes give
            // a 500 ms vibration, and a missing AudioManager means no vibration.
            if (audio.getRingerMode() == 0) {
            } else if (audio.getRingerMode() == 1) {
            } else if (vibrator == null) {
            } else {
                vibrator.vibrate(500L);
            }
        }
    }

    /**
     * Moves a played card to its table position. A null card is ignored.
     */
    public final void playCard(PlayedCard cardView) {
        int cX = 0, cY = 0;
        if (cardView == null) {
            return;
        }
        this.isGameOver = false;
        statusText.setVisibility(View.INVISIBLE);
        trickStarted = true;
        // Outside an active round the card flies to avatarTop. During a round it goes to a table
        // slot.
        if (!isRoundActive2) {
            cX = getAbsoluteLeft(avatarTop);
            cY = getAbsoluteTop(avatarTop);
        } else {
            // At most six cards are placed per round, and a seventh call returns without moving
            // anything.
            if (playedCards.size() == 6) {
                return;
            }
            playedCards.add(cardView);
            int slotIndex = 0;
            // If no slot is tagged "empty", the index falls back to the last played position. For
            // example, with 3 cards played it is slot 2.
            int idx = playedCards.size() - 1;
            int slotIndex2 = 0;
            // Prefer the first slot still marked as empty
            while (true) {
                if (slotIndex2 >= cardSlots2.length) {
                    break;
                }
                // Every slot's tag must be non-null here. A null tag throws.
                if (cardSlots2[slotIndex2].getTag().equals("empty")) {
                    idx = slotIndex2;
                    break;
                }
                slotIndex2++;
            }
            if (idx < 0) {
                idx = 0;
            }
            if (idx != -1) {
                slotIndex = idx;
            }
            ImageView slot = cardSlots2[slotIndex];
            // Tagging the slot with the card name keeps the next call from choosing it again.
            slot.setTag(cardView.cardCode);
            cX = getAbsoluteLeft(slot);
            cY = getAbsoluteTop(slot);
        }
        // The tapped card is hidden, and the motion runs on the bottom seat's view instead.
        cardView.setVisibility(View.GONE);
        bottomSeatHolder.getView().bringToFront();
        bottomSeatHolder.refresh();
        try {
            TranslateAnimation translateAnim;
            RotateAnimation rotateAnim;
            AnimationSet animSet = new AnimationSet(true);
            animSet.setFillAfter(true);
            TranslateAnimation translate = new TranslateAnimation(
                    this.cardLeftX,
                    cX,
                    this.cardTopY,
                    cY);
            translateAnim = translate;
            translate.setDuration(300L);
            translate.setFillAfter(true);
            translate.setInterpolator(new LinearInterpolator());
            // The rotation turns the card 180 degrees about its own centre, with type 1 relative
            // to the view. It is added only when no round is active.
            RotateAnimation rotate = new RotateAnimation(
                    0.0f,
                    180.0f,
                    1,
                    0.5f,
                    1,
                    0.5f);
            rotateAnim = rotate;
            rotate.setDuration(300L);
            translate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            if (!isRoundActive2) {
                animSet.addAnimation(rotate);
                animSet.addAnimation(translate);
            } else {
                animSet.addAnimation(translate);
            }
            // With animations off, the card face appears on avatarTop at once and the card is
            // removed here. This is the only place trickStarted is reset.
            if (!animationsEnabled) {
                if (trickStarted) {
                    avatarTop.setBackgroundResource(getCardResourceId(cardView.cardCode));
                    avatarTop.setVisibility(View.VISIBLE);
                    trickStarted = false;
                    removeCardView(cardView);
                }
            } else {
                View layout = bottomSeatHolder.getView();
                layout.startAnimation(animSet);
                layout.setBackgroundResource(getCardResourceId(cardView.cardCode));
                layout.setVisibility(View.VISIBLE);
                cardContainer.bringToFront();
                avatarTop.bringToFront();
                translateAnim.setAnimationListener(new SpadesAnimationListener2(this, layout, cardView, 1));
            }
            this.cardList2.size();
            this.cardList2.toString();
            this.bottomSeatHolder.getView().bringToFront();
            UiHandler.runDelayed(new SpadesUiTask2(this, 13), 150L);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        reorderViews();
    }

    /**
     * Shows each team's summed scores. Bottom plus top goes into progressText and left plus right
     * into diamondText. Solo mode shows nothing.
     */
    public final void updateScoreTooltips() {
        if (this.gameMode.equalsIgnoreCase("solo")) {
            return;
        }
        // Each total adds the two partners' first scores. For example, 3 and 4 give 7, which
        // replaces "##". The second-score totals replace "%%".
        int number1 =
                getFirstScore(bottomScoreText)
                        + getFirstScore(topScoreText);
        int number2 =
                getFirstScore(leftScoreText)
                        + getFirstScore(rightScoreText);
        int number3 =
                getSecondScore(bottomScoreText)
                        + getSecondScore(topScoreText);
        int number4 =
                getSecondScore(leftScoreText)
                        + getSecondScore(rightScoreText);

        gameViews.progressText.setVisibility(View.VISIBLE);
        gameViews.diamondText.setVisibility(View.VISIBLE);
        // All four seat branches write the same two texts. If bidPhase3 matches no seat, the texts
        // are made visible but keep their old content.
        int i = bidPhase3;
        if (i == bottomSeatId) {
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
        } else if (i == topSeatId) {
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
        } else if (i == leftSeat) {
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
        } else if (i == rightSeat) {
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
        }
    }

    public final void slideCardToCenter() {
        avatarB.setVisibility(View.VISIBLE);

        // The offset brings avatarB's left-top corner to the screen centre. For example, a width
        // of 1080 and a left of 200 give 340.
        float toX = gameConfig
                .screenWidth / 2 - getAbsoluteLeft(avatarB);
        float toY = gameConfig
                .screenHeight / 2 - getAbsoluteTop(avatarB);
        Animation refAnim = new TranslateAnimation(0.0f, toX, 0.0f, toY);

        refAnim.setDuration(500);
        // Without fill-after, the view snaps back to its start once the 500 ms slide ends.
        refAnim.setFillAfter(false);

        avatarB.startAnimation(refAnim);

    }

    /**
     * Flies two sets of ten coins from the separator, one set to source and one to targetView,
     * then hands callback to each coin's starter.
     */
    public final void animateCoins(View source, View targetView, ActionCallback callback) {
        dialogHelper.playMagicCollectSound();

        int cx = getAbsoluteLeft(gameViews.separator);
        int cy = getAbsoluteTop(gameViews.separator);

        int sx = getAbsoluteLeft(source);
        int sy = getAbsoluteTop(source);

        // Coins from any earlier call are removed first, so the frame never accumulates views.
        gameViews.messageFrame.removeAllViews();
        gameViews.messageFrame.removeAllViewsInLayout();

        ImageView[] coinsArray = new ImageView[10];
        ImageView[] coins2 = new ImageView[10];

        // Coin size scales 50 px per 1280 px of device width. A width of 1080 gives 54000 / 1280,
        // which truncates to 42 px.
        int cardWidth = gameConfig.deviceWidth * 50 / 1280;
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(cardWidth, cardWidth);

        for (int idx = 0; idx < 10; idx++) {
            coinsArray[idx] = new ImageView(this);
            coinsArray[idx].setBackgroundResource(R.drawable.ic_coin);
            coins2[idx] = new ImageView(this);
            coins2[idx].setBackgroundResource(R.drawable.ic_coin);
            gameViews.messageFrame.addView(coinsArray[idx], coinParams);
            gameViews.messageFrame.addView(coins2[idx], coinParams);
            coinsArray[idx].setVisibility(View.INVISIBLE);
            coins2[idx].setVisibility(View.INVISIBLE);
        }
        gameViews.messageFrame.setVisibility(View.VISIBLE);
        PointF[] path1 = null;
        PointF[] path2 = null;
        // Solo mode builds only the source path, and path2 stays null.
        if (this.gameMode.equalsIgnoreCase("solo")) {
            path1 = buildSeatPath(cx, cy, sx, sy);
        } else {
            int ex = getAbsoluteLeft(targetView);
            int ey = getAbsoluteTop(targetView);
            path1 = buildSeatPath(cx, cy, sx, sy);
            path2 = buildSeatPath(cx, cy, ex, ey);
        }
        for (int i = 0; i < 10; i++) {
            final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(1200L);
            // Starts are staggered by 70 ms. The last coin begins at 630 ms and ends at 1830 ms.
            animator.setStartDelay((long) (i * 70));
            // Posting on the coin view defers the start until that view has been attached.
            coinsArray[i].post(new AnimationStarter(this, animator, coinsArray, i, coins2, callback, path1, path2, 1));
        }
    }

    /**
     * Sets which cards in the hand can be touched. Enabled cards get enabledAlpha and the touch
     * listener, while blocked cards get dimmedAlpha and no listener. callState must be non-null
     * for the bottom seat.
     */
    public final void updateCardTouchListeners(int playerOffset) {
        if (playerOffset == bottomSeatId) {
            // With "N", cards whose name contains "K" are blocked unless allowJokerLead is set. A
            // hand made only of such cards stays fully playable.
            if (callState.equals("N")) {
                ArrayList<PlayedCard> nonKingCards = new ArrayList<>();
                for (PlayedCard cardView : cardList2) {
                    if (!cardView.cardCode.contains("K")) {
                        nonKingCards.add(cardView);
                    }
                }
                if (nonKingCards.size() == 0) {
                    for (PlayedCard cardView : cardList2) {
                        cardView.setTint(clearColor);
                        cardView.getView().setOnTouchListener(cardTouchListener);
                    }
                } else {
                    for (int a = 0; a < cardList2.size(); a++) {
                        if (cardList2.get(a).cardCode.contains("K") && !allowJokerLead) {
                            cardList2.get(a).setTint(dimColor);
                            cardList2.get(a).getView().setOnTouchListener(null);
                        } else {
                            cardList2.get(a).setTint(clearColor);
                            cardList2.get(a).getView().setOnTouchListener(cardTouchListener);
                        }
                    }

                }
            } else {
                boolean listed = false;
                for (int k = 0; k < cardList2.size(); k++) {
                    String cardName = cardList2.get(k).cardCode;
                    // When callState is "J" or gameName, a card containing either gameName or "J"
                    // counts as following.
                    if (cardName.contains(callState)
                            || ((callState.equals("J") || callState.equals(defaultSuit))
                            && (cardName.contains(defaultSuit) || cardName.contains("J")))) {
                        listed = true;
                        break;
                    }
                }
                // Only non-following cards are changed, and following cards keep their previous
                // state. If nothing follows, the hand is left untouched.
                if (listed) {
                    // Dim the cards that cannot follow the called suit
                    for (int z = 0; z < cardList2.size(); z++) {
                        String cardName = cardList2.get(z).cardCode;
                        if (!cardName.contains(callState)
                                && (!callState.equals("J") && !callState.equals(defaultSuit)
                                || !cardName.contains(defaultSuit) && !cardName.contains("J"))) {
                            cardList2.get(z).setTint(dimColor);
                            cardList2.get(z).getView().setOnTouchListener(null);
                        }
                    }
                    return;
                }
            }

        } else {
            // Seats other than the bottom seat enable every card.
            for (int i = 0; i < cardList2.size(); i++) {
                cardList2.get(i).setTint(clearColor);
                cardList2.get(i).getView().setOnTouchListener(cardTouchListener);
            }
        }
    }

    /**
     * Returns the shift from target to the parent's centre, with the scaled offsetX added to x.
     * For example, a parent at 0,0 of size 1000x800 and a target at 300,100 of size 100x60 give
     * 250+offset and 270.
     */
    public final int[] computeCardOffset(RelativeLayout parent, ImageView target, int offsetX) {
        int[] screenPos = new int[2];
        int[] result = new int[2];
        parent.getLocationOnScreen(result);
        target.getLocationOnScreen(screenPos);
        int x = result[0];
        int px = parent.getWidth();
        int tx = screenPos[0] - target.getWidth() / 2;
        int baseX = x + px / 2 - tx;
        result[0] = baseX + scaleToScreen(offsetX);
        int y = result[1];
        int py = parent.getHeight();
        int ty = screenPos[1] + target.getHeight() / 2;
        result[1] = y + py / 2 - ty;
        return result;
    }

    /**
     * Animations are cleared before hiding, so a running or filled-after animation does not keep a
     * card drawn.
     */
    public final void hideAllCards(String str) {
        if (animSlot2.getAnimation() != null) {
            animSlot2.clearAnimation();
        }
        if (animSlot3.getAnimation() != null) {
            animSlot3.clearAnimation();
        }
        if (animatedCardThree.getAnimation() != null) {
            animatedCardThree.clearAnimation();
        }
        if (avatarTop.getAnimation() != null) {
            avatarTop.clearAnimation();
        }
        if (card2View.getAnimation() != null) {
            card2View.clearAnimation();
        }

        if (bottomCardAnimView.getAnimation() != null) {
            bottomCardAnimView.clearAnimation();
        }
        if (bottomCardSlot.getAnimation() != null) {
            bottomCardSlot.clearAnimation();
        }

        animSlot2.setVisibility(View.INVISIBLE);
        animSlot3.setVisibility(View.INVISIBLE);
        animatedCardThree.setVisibility(View.INVISIBLE);
        avatarTop.setVisibility(View.INVISIBLE);
        card2View.setVisibility(View.INVISIBLE);

        bottomCardAnimView.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        // A zero delay still defers the task until after these visibility changes.
        UiHandler.runDelayed(new ClickDelayTask(24, this, str), 0L);
    }

    public final void resetRound() {
        sortCardViews(getCardNames());
        layoutPlayerCards(true);
        // Moves every entry from cardList to the end of handCards in its original order. cardList
        // is empty afterwards.
        while (this.cardList.size() > 0) {
            this.handCards.add(this.cardList.get(0));
            this.cardList.remove(0);
        }

        animSlot5.setVisibility(View.INVISIBLE);
        animSlot1.setVisibility(View.INVISIBLE);
        animSlot6.setVisibility(View.INVISIBLE);
        animSlot4.setVisibility(View.INVISIBLE);

        if (animSlot0.getAnimation() != null) {
            animSlot0.clearAnimation();
        }
        animSlot0.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds the custom native ad layout's view ids for AppLovin MAX. Each call returns a new view.
     */
    public final MaxNativeAdView buildNativeAdView() {
        final MaxNativeAdViewBinder myBinder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        return new MaxNativeAdView(myBinder, this);
    }

    // ---- from OnlinePlayingSpades.14.java ----
    public ConstraintLayout discardPopup;
    public Timer countdownTimer2;
    public FrameLayout adFrame;
    public MaxAd pendingAd;
    public AnimationSet rightSeatAnimation;
    public AnimationSet bottomSeatAnimation;
    public ImageView onLongClickImg;
    public AnimationSet topSeatAnimation;
    public ImageView cardBackSide1;
    public int countdownValue;
    public int animationCounter2;
    public AnimationSet leftSeatAnimation;
    public boolean isSettingsSilent;

    /**
     * Parses a table update whose "data.tp" array lists seat ids. Any JSON or parse failure is
     * caught and printed, so the update stops partway with no error reported to the caller.
     */
    public final void applyTableUpdate(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            JSONArray jSONArray = jSONObject2.getJSONArray("tp");
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getInt(i));
            }
            // One flag per seat. Duplicate ids in "tp" only set a flag again, so each seat is
            // animated at most once. An empty "tp" animates no seat.
            boolean arrayList0 = false, arrayList1 = false, arrayList2 = false, arrayList3 = false;
            gameFinished = true;
            String str2 = gameConfig.tableKey;
            if (!isGameComplete()) {
                gameConfig.logEvent("s_pwf_start_table");
            }
            if (PreferenceManager.loaded) {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    // The Integer taken from the list is unboxed here, so seat ids are compared by
                    // value rather than by reference.
                    if ((Integer) arrayList.get(i2) == leftSeat) {
                        arrayList0 = true;
                    }
                    if ((Integer) arrayList.get(i2) == rightSeat) {
                        arrayList1 = true;
                    }
                    if ((Integer) arrayList.get(i2) == bottomSeatId) {
                        arrayList2 = true;
                    }
                    if ((Integer) arrayList.get(i2) == topSeatId) {
                        arrayList3 = true;
                    }
                }
            }
            // Closes an open back menu and re-enables the buttons before the seat animations
            // start.
            if (backMenuFrame.getVisibility() == View.VISIBLE) {
                backMenuFrame.setVisibility(View.GONE);
                backMenuFrame.startAnimation(blinkAnimation);
                setButtonsEnabled(true);
            }
            // Seat animations, the 500 ms task and the start sound run only when
            // PreferenceManager.loaded is set. The 1000 ms task is posted either way.
            if (PreferenceManager.loaded) {
                if (arrayList2) {
                    animateDealingCard();
                }
                if (arrayList0) {
                    slideTopCardToCenter();
                }
                if (arrayList1) {
                    slideBottomCardToCenter();
                }
                if (arrayList3) {
                    slideCardToCenter();
                }
                UiHandler.postDelayed(new SpadesUiTask2(OnlinePlayingSpades.this, 4), 500L);
            }
            chipsText.setText(gameConfig.formatChips(PreferenceManager.getChips()));
            if (PreferenceManager.loaded && dialogHelper != null) {
                dialogHelper.playReadyGo();
            }
            UiHandler.postDelayed(new SpadesUiTask2(OnlinePlayingSpades.this, 6), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a "suit-rank" card name to a drawable id. Returns 0 for null or empty input and for any
     * exception. For example, a name with no "-" fails at split[1] and is caught.
     */
    public final int getCardResourceId(String str) {
        try {
            if (str == null || str.equals("")) {
                return 0;
            }
            // Lowercasing first lets "S-10" and "s-10" both match the "s" check and build
            // "card_c_10".
            str = str.toLowerCase();
            String[] split = str.split("-");
            // spade cards are drawn with the "c" drawables
            if (str.contains(defaultSuit.toLowerCase())) {
                String string = "card_hukum_";
                String str2 = "c";
                if (!split[0].equals("s")) {
                    str2 = split[0];
                }
                return getResources().getIdentifier(string + str2 + "_" + split[1], "drawable", getPackageName());
            }

            String string = "card_";
            String str2 = "c";
            if (!split[0].equals("s")) {
                str2 = split[0];
            }
            return getResources().getIdentifier(string + str2 + "_" + split[1], "drawable", getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces the table's card views with one PlayedCard per name. bottomSeatHolder is cleared
     * first, so a fresh hidden holder is always created on each call.
     */
    public final void updateChatBubbles(ArrayList<String> chatCards) {
        bottomSeatHolder = null;
        ArrayList<PlayedCard> cardList = cardList2;
        cardList.toString();
        cardContainer.toString();
        // Views are removed from the container before the list is cleared, because the clear drops
        // the only references to them.
        for (int i = 0; i < cardList.size(); i++) {
            cardContainer.removeView(cardList.get(i).getView());
        }
        cardList.clear();
        cardContainer.toString();
        Objects.toString(bottomSeatHolder);
        if (bottomSeatHolder == null) {
            bottomSeatHolder = new PlayedCard(this, cardContainer, "");
            View chatCardView = bottomSeatHolder.getView();
            getSize(bubbleMarginX, bubbleMarginY);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) chatCardView.getLayoutParams();
            params.width = bubbleWidth;
            params.height = bubbleHeight;
            chatCardView.setLayoutParams(params);
            // INVISIBLE rather than GONE, so the holder keeps its bubbleWidth x bubbleHeight slot
            // in the layout.
            chatCardView.setVisibility(View.INVISIBLE);
        }
        for (String name : chatCards) {
            cardList.add(new PlayedCard(this, cardContainer, name));
        }
        cardList.size();
        cardList.toString();
    }

    /**
     * Returns four points: the start, two points derived from the screen size, and the end at
     * (side, centerVertical). With screenWidth 1080 and screenHeight 1920, the middle points are
     * about (522.6, centerVertical/2) and (931, 2234). The second lies below the screen.
     */
    public final PointF[] buildSeatPath(int startX, int startY, int side, int centerVertical) {
        GameState2 game = gameConfig;
        return new PointF[]{
                new PointF(startX, startY),
                new PointF(game.screenWidth / 2.0667f, centerVertical / 2),
                new PointF(game.screenWidth / 1.1601f, game.screenHeight / 0.8593f),
                new PointF(side, centerVertical)
        };
    }

    /**
     * Round flags are reset before parsing, so they stay reset even when the JSON lacks "data" or
     * "w". In that case the tooltip and progress updates are skipped.
     */
    public final void applyRoundData(String str) {
        animationCounter = 0;
        playedCards.clear();
        cardsAnimating = false;
        isRoundOver = false;
        callState = "N";
        autoPlayEnabled = false;
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            animateHandCount(jSONObject.getInt("w"), jSONObject);
            updateScoreTooltips();
            resetProgressViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startDealAnimation(int seatId) {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("Dealing\nCards");
        animSlot0.setVisibility(View.VISIBLE);
        setCardViewsVisible(false);
        tableLayout.invalidate();
        layoutPlayerCards(false);
        bringScoreOverlayToFront();
        // Running deal animations are cancelled and detached before new sets are built, so a
        // leftover animation from the previous deal cannot keep moving a slot.
        if (animSlot3.getAnimation() != null) {
            animSlot3.getAnimation().cancel();
            animSlot3.getAnimation().reset();
            animSlot3.clearAnimation();
        }
        if (animSlot2.getAnimation() != null) {
            animSlot2.getAnimation().cancel();
            animSlot2.getAnimation().reset();
            animSlot2.clearAnimation();
        }
        if (animSlot4.getAnimation() != null) {
            animSlot4.getAnimation().cancel();
            animSlot4.getAnimation().reset();
            animSlot4.clearAnimation();
        }
        if (animSlot1.getAnimation() != null) {
            animSlot1.getAnimation().cancel();
            animSlot1.getAnimation().reset();
            animSlot1.clearAnimation();
        }
        animSlot1.setAnimation(null);
        animSlot1.setVisibility(View.VISIBLE);
        animSlot2.setAnimation(null);
        animSlot2.setVisibility(View.VISIBLE);
        animSlot4.setAnimation(null);
        animSlot4.setVisibility(View.VISIBLE);
        animSlot3.setAnimation(null);
        animSlot3.setVisibility(View.VISIBLE);
        // activeSeat is expected to equal one of the four seat ids. Otherwise the AnimationSet
        // fields keep whatever they held before. Bottom and top share one set of angles, and left
        // and right share another.
        int currentSeatId = activeSeat;
        if (currentSeatId == bottomSeatId) {
            topSeatAnimation = createThrowAnimation(0, bottomUserFrame, animSlot4, -20);
            bottomSeatAnimation = createThrowAnimation(-90, eastRelative, animSlot1, 20);
            leftSeatAnimation = createThrowAnimation(0, dealerPanel, animSlot3, -20);
            rightSeatAnimation = createThrowAnimation(90, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == topSeatId) {
            topSeatAnimation = createThrowAnimation(0, bottomUserFrame, animSlot4, -20);
            bottomSeatAnimation = createThrowAnimation(-90, eastRelative, animSlot1, 20);
            leftSeatAnimation = createThrowAnimation(0, dealerPanel, animSlot3, -20);
            rightSeatAnimation = createThrowAnimation(90, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == leftSeat) {
            topSeatAnimation = createThrowAnimation(-90, bottomUserFrame, animSlot4, 20);
            bottomSeatAnimation = createThrowAnimation(0, eastRelative, animSlot1, 20);
            leftSeatAnimation = createThrowAnimation(90, dealerPanel, animSlot3, 20);
            rightSeatAnimation = createThrowAnimation(0, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == rightSeat) {
            topSeatAnimation = createThrowAnimation(-90, bottomUserFrame, animSlot4, 20);
            bottomSeatAnimation = createThrowAnimation(0, eastRelative, animSlot1, 20);
            leftSeatAnimation = createThrowAnimation(90, dealerPanel, animSlot3, 20);
            rightSeatAnimation = createThrowAnimation(0, bottomSlotLayout, animSlot2, 20);
        }
        isRoundActive = false;
        // Without loaded sound and preferences, no card is animated and the round is reset at
        // once.
        if (PreferenceManager.loaded) {
            if (seatId == bottomSeatId) {
                dialogHelper.playDealtCard();
                animSlot4.startAnimation(topSeatAnimation);
            } else if (seatId == leftSeat) {
                dialogHelper.playDealtCard();
                animSlot1.startAnimation(bottomSeatAnimation);
            } else if (seatId == topSeatId) {
                dialogHelper.playDealtCard();
                animSlot3.startAnimation(leftSeatAnimation);
            } else if (seatId == rightSeat) {
                dialogHelper.playDealtCard();
                animSlot2.startAnimation(rightSeatAnimation);
            }
        } else {
            resetRound();
        }
        animationCounter2 = 0;
        // Listener indices 0 to 3 identify which of the four sets finished.
        topSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 0));
        leftSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 1));
        bottomSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 2));
        rightSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 3));
    }

    /**
     * Shows up to six named cards, since cardImages has six slots. A seventh name throws and is
     * caught, leaving the first six shown.
     */
    public final void showPlayedCards(int cardCount, ArrayList<String> cardNames) {
        final ImageView[] views = cardImages;
        final String[] keys = cardKeys;
        gameViews.bidText.setVisibility(View.GONE);
        try {
            if (cardCount == 0) {
                discardPopup.setVisibility(View.GONE);
                gameViews.bidText.setVisibility(View.GONE);
                bottomFrame.setVisibility(View.GONE);
            }
            infoLayout.setVisibility(View.VISIBLE);
            cardBackSide.setVisibility(View.INVISIBLE);
            int shownCount = 0;
            for (int i = 0; i < cardNames.size(); i++) {
                for (int j = 0; j < keys.length; j++) {
                    // cardSuitKeys[j] pairs with cardFaceIds[j]. If a name contains several keys,
                    // the last match sets the image and each match posts its own task.
                    if (cardNames.get(i).contains(keys[j])) {
                        views[i].setImageResource(cardDrawables[j]);
                        views[i].setVisibility(View.VISIBLE);
                        // Reveals are staggered only by matches: 0 ms, 400 ms, 800 ms and so on.
                        // Names that match no key leave no gap.
                        UiHandler.postDelayed(new DispatchRunnable8(i, 7, this), shownCount * 400);
                        shownCount++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startCountdown() {
        // Only one countdown runs at a time. A cancelled java.util.Timer cannot be rescheduled, so
        // a new one is created below.
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
        }
        // The discard button stays disabled until six cards have been played.
        if (playedCards.size() < 6) {
            tvDiscard.setBackgroundResource(R.drawable.btn_orange);
            tvDiscard.setEnabled(false);
            tvDiscard.setClickable(false);
            tvDiscard.setOnTouchListener(null);
        }
        tableLayout.bringToFront();
        ArrayList<String> history = cardHistory;
        isCardsRevealed = true;
        for (int i = 0; i < history.size(); i++) {
            PlayedCard playedCard = new PlayedCard(this, cardContainer, history.get(i));
            playedCard.faceUp = true;
            cardList2.add(playedCard);
        }
        cardList2.size();
        cardList2.toString();
        sortCardViews(getCardNames());
        refreshBoard(2);
        cardContainer.bringToFront();
        // Task 8 is due at 1300 ms, so it runs before task 7 at 1500 ms.
        uiHandler2.postDelayed(new SpadesUiTask(OnlinePlayingSpades.this, 7),1500);
        uiHandler2.postDelayed(new SpadesUiTask(OnlinePlayingSpades.this, 8),1300);
        // The counter is reloaded before scheduling, because the first tick fires immediately
        // (delay 0) and then every second on the Timer's own thread.
        countdownValue = kittyTimeSeconds;
        countdownTimer2 = new Timer();
        countdownTimer2.scheduleAtFixedRate(new SpadesTimerTask(this, 1),0, 1000);
    }
    @Override
    public final void onBackPressed() {
        // Back has three outcomes: with the discard popup showing, it opens the exit dialog; with
        // the menu hidden, it opens the menu; with the menu open, it closes it.
        if (discardPopup.getVisibility() == View.VISIBLE) {
            showDialog(getApplicationContext().getResources().getString(R.string.exit_title), getApplicationContext().getResources().getString(R.string.exit_game_msg2),
                    getApplicationContext().getResources().getString(R.string.yes), getApplicationContext().getResources().getString(R.string.no));
        } else if (backMenuFrame.getVisibility() == View.GONE) {
            if (dialogHelper != null) {
                dialogHelper.playButtonClick();
            }
            backMenuFrame.bringToFront();
            backMenuFrame.setVisibility(View.VISIBLE);
            mainFrame.invalidate();
            backMenuFrame.startAnimation(hideAnimation);
            setButtonsEnabled(false);
            MaxNativeAdView maxNativeAdView = buildNativeAdView();

            // An expired ad is destroyed and reloaded instead of shown. A shown ad is consumed by
            // clearing pendingAd and requesting the next one, so each ad renders once.
            if (pendingAd!=null && !PreferenceManager.hasRemovedAds()) {
                if (pendingAd.getNativeAd()!=null && pendingAd.getNativeAd().isExpired()){
                    nativeAdLoader.destroy(pendingAd);
                    nativeAdLoader.loadAd();
                }else {
                    nativeAdLoader.render(maxNativeAdView, pendingAd);
                    adFrame.addView(maxNativeAdView);
                    pendingAd = null;
                    NativeAdsLoad();
                }
            }
        } else {
            if (dialogHelper != null){
                dialogHelper.playButtonClick();
            }
            backMenuFrame.setVisibility(View.GONE);
            backMenuFrame.startAnimation(blinkAnimation);
            setButtonsEnabled(true);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean status) {
        if (compoundButton == chkbox_vibrate) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.editor.putBoolean("VIBRATE", status);
            PreferenceManager.commitChanges();
            vibrateChkbox.setChecked(status);
        } else if (compoundButton == chkbox_sound) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.setSound(status);
            soundCheckbox.setChecked(status);
        } else if (compoundButton == chkbox_music) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.setMusic(status);
            musicChkbox.setChecked(status);
        } else if (compoundButton == chkbox_chat && !isSettingsSilent) {
            if (dialogHelper != null) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.editor.putBoolean("MuteChat", status);
            PreferenceManager.commitChanges();
            chatmuteChkbox.setChecked(status);
            if (status) {
                chatIcon.setBackgroundResource(R.drawable.chat_icon);
            } else {
                // Turning this box off resets the chat counter and hides the chat text.
                chatCount = 0;
                chatText.setVisibility(View.GONE);
                chatIcon.setBackgroundResource(R.drawable.chat_icon_mute);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on bottomFrame are consumed with no effect.
        if (view == bottomFrame) {
            return;
        }
        // The menu closes before the debounce check, so closing is never throttled.
        if (view == backMenuFrame) {
            if (backMenuFrame.getAnimation() != null) {
                backMenuFrame.clearAnimation();
            }
            if (backMenuFrame.getVisibility() == View.VISIBLE) {
                backMenuFrame.setVisibility(View.GONE);
                backMenuFrame.startAnimation(blinkAnimation);
                setButtonsEnabled(true);
            }
        }
        // Clicks within 1000 ms of the last accepted one are ignored. elapsedRealtime is
        // monotonic, so wall-clock changes do not affect this.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        backMenuFrame.getVisibility();
    }

    // ---- from OnlinePlayingSpades.15.java ----
	public ImageView imgCardBackSide;
	public LinearLayout tableCardsLinear;
	public LinearLayout optionBackLinear1;
	public FrameLayout cardsBunchFrame;
	public FrameLayout card;
	public ImageView animatedCardFour;
	public int currentIndex;
	public ImageView animatedCardThree;
	public ImageView animatedCardOne;
	public ImageView animatedCardTwo;
	public ImageView middle_card;
	public ImageView left_card_left;
	public ImageView top_card_top;
	public ImageView right_card_right;
	public ImageView middle_card2;
	public ImageView animSlot1;
	public ImageView animSlot2;
	public ImageView animSlot4;
	public RoundedProgressView rightUserProgress;
	public RoundedProgressView topUserProgress;
	public RoundedProgressView leftUserProgress;
	public TextView statusText;
	public MagicTextView topScoreText;
	public ImageView leftUserBoot;
	public ImageView topUserBoot;
	public MagicTextView bottomScoreText;
	public MagicTextView rightScoreText;
	public MagicTextView leftScoreText;
	public CheckBox vibrateChkbox;
	public CheckBox chkbox_vibrate;
	public FrameLayout backMenuFrame;
	public CheckBox chkbox_sound;
	public CheckBox musicChkbox;
	public CheckBox soundCheckbox;
	public CheckBox chkbox_chat;
	public CheckBox chatmuteChkbox;
	public Animation hideAnimation;
	public Animation blinkAnimation;
	public LinearLayout optionBackLinear2;
	public ImageView close_menu;
	public CheckBox chkbox_music;
	public ImageView rightUserBoot;
	public ImageView timeoutImage;
	public ImageView cardImage;
	public ImageView animSlot3;
	public Animation finalAnimation;
	public LinearLayout previousCardsRow;
	public LinearLayout partnerCardsRow;
	public LinearLayout myCardsRow;
	public TextView setTime_cooldown;
	public ImageView bottomCardAnimView;
	public ImageView card_img;
	public Animation btnClickAnim;
	public int numPlayer;
	public ImageView topUserImage;
	public ImageView avatarTop;
	public ImageView bottomCardSlot;
	public ImageView card2View;
	public TextView plusMaxScoreText;
	public TextView bet_get;
	public TextView bet_message;
	public ImageView rightUserDealer;
	public ImageView topUserDealer;
	public ImageView leftUserDealer;
	public ImageView sixcard_img;
	public ImageView card_stack1;
	public FrameLayout toolTriLeft;
	public FrameLayout toolTriRight;
	public FrameLayout toolTriTop;
	public FrameLayout toolTriBottom;
	public MagicTextView tvDiscard;
	public ProgressBar timer_progress;
	public FrameLayout native_ad_layout;
	public ImageView leftAvatar;
	public ImageView rightAvatar;
	public ImageView bottomUserBoot;
	public MagicTextView leftNameText;
	public MagicTextView bottomNameText;
	public MagicTextView topNameText;
	public FrameLayout topGiftFrame;
	public FrameLayout leftGiftFrame;
	public FrameLayout rightGiftFrame;
	public TextView minusMaxScoreText;
	public MagicTextView rightNameText;
	public ImageView bottomUserDealer;
	public ImageView bottomUserImage;


	@Override
	public final void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);

		// Must run before any other PreferenceManager call in this method, since every setting
		// below is read through it.
		PreferenceManager.init(gameConfig.appContext);

		try {
			gameViews = (GameTableBinding4) BindingUtil.setContentView(this, R.layout.playing_spades);

			// Keep the CPU running while the table is open
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// A wake lock is only created when the power service is returned. Otherwise wakeLock
			// keeps whatever value it already had, and the acquire below is guarded by a null
			// check.
			if (pm != null) {
				wakeLock = pm.newWakeLock(
						PowerManager.PARTIAL_WAKE_LOCK,
						"Playing:PARTIALWAKELOCK"
				);
			}

			// Released automatically after five minutes
			if (wakeLock != null) {
				// 5 * 60 * 1000 = 300,000 ms. The L suffix makes the product a long, which is the
				// type acquire(long) takes.
				wakeLock.acquire(5 * 60 * 1000L);
			}
		} catch (Exception e) {
			// Anything thrown by the binding or the wake-lock setup is only printed, and onCreate
			// carries on.
			e.printStackTrace();
		}

		// Mode and player count are copied once here; later reads in this activity use these
		// fields.
		gameMode = gameConfig.gameMode;
		numPlayer = gameConfig.numPlayer;

		PreferenceManager.getVipStoreBackgroundUrl();
		PreferenceManager.getVipStoreBackground();
		// Only runs when a VIP background is stored. The Glide request built from the stored URL
		// targets inflatedLayout.cardBackImage.
		if(!PreferenceManager.getVipStoreBackground().isEmpty()) {
			Glide.with(this)
					.load(PreferenceManager.getVipStoreBackgroundUrl())
					.apply(LoaderDialog.withConfig(DiskCacheStrategy.NONE))
					.apply(LoaderDialog.getIndeterminate())
					.listener((RequestListener) new EmptyImageListener(11))
					.into(gameViews.cardBackImage);
		}
		dialogHelper = SoundPoolManager.getInstance();
		// Bound to the main looper, so runnables posted to it run on the UI thread.
		uiHandler = new Handler(Looper.getMainLooper());


		screenWidth = gameConfig.screenWidth;
		screenHeight = gameConfig.screenHeight;

		// scale the design values (based on 1280) to the screen
		bottomMargin = (bottomMargin * screenWidth) / 1280;
		cardMarginY = (screenWidth * cardMarginY) / 1280;


		mainFrame = findViewById(R.id.main_frame);


		bottomFrame = findViewById(R.id.playing_bg_frame);
		bottomFrame.setVisibility(View.GONE);
		bottomFrame.setOnClickListener(this);

		// score board
		bidLayout = findViewById(R.id.frm_table);
		tableLayout = findViewById(R.id.playing_frame);



		animatedCardThree = findViewById(R.id.top_card);
		animatedCardOne = findViewById(R.id.right_card);
		animatedCardTwo = findViewById(R.id.left_card);
		animatedCardFour = findViewById(R.id.bottom_card);
		middle_card = findViewById(R.id.middle_card);
		middle_card2 = findViewById(R.id.middle_card2);
		// The deck's two middle cards are also moved with the turn cards (animSlot0, bidIconTop).
		animSlot0 = middle_card;
		bidIconTop = middle_card2;
		centerBackground = findViewById(R.id.center_hukam);

		top_card_top = findViewById(R.id.top_card_top);
		right_card_right = findViewById(R.id.right_card_right);
		left_card_left = findViewById(R.id.left_card_left);


		card_stack1 = findViewById(R.id.card_stack);
		sixcard_img = findViewById(R.id.sixcard_img);


		animSlot3 = findViewById(R.id.top_card_turn);
		animSlot1 = findViewById(R.id.left_card_turn);
		animSlot2 = findViewById(R.id.right_card_turn);
		animSlot4 = findViewById(R.id.bottom_card_turn);
		// The four card backs the deal starts from are these turn cards (north, west, east, south).
		bidIcon = animSlot3;
		bottomCardView = animSlot1;
		rightCardTurn = animSlot2;
		avatarBottom = animSlot4;



		optionBackLinear1 = findViewById(R.id.da_back_lin1);

		betText = findViewById(R.id.bet_msg);

		bet_get = findViewById(R.id.bet_get);
		minusMaxScoreText = findViewById(R.id.minus_max_score);
		plusMaxScoreText = findViewById(R.id.plus_max_score);
		bet_message = findViewById(R.id.prize_msg);
		teamOneScoreText = findViewById(R.id.progress_diamond);
		teamTwoScoreText = findViewById(R.id.top_menu_left);

		bidTextLeft = findViewById(R.id.bid_txt_left);
		bidTextRight = findViewById(R.id.bid_txt_right);
		bidTextTop = findViewById(R.id.bid_txt_top);
		bidStatusText = findViewById(R.id.bid_txt_bootm);

		toolTriLeft = findViewById(R.id.tool_tri_left);
		toolTriRight  = findViewById(R.id.tool_tri_right);
		toolTriTop = findViewById(R.id.tool_tri_top);
		toolTriBottom = findViewById(R.id.tool_tri_bootm);
		// The bid tooltips the bids are shown in.
		bidPanel = toolTriBottom;
		handLayoutC = toolTriTop;
		handLayoutB = toolTriRight;

		toolTriLeft.setVisibility(View.GONE);
		toolTriRight.setVisibility(View.GONE);
		toolTriTop.setVisibility(View.GONE);
		toolTriBottom.setVisibility(View.GONE);

		soloIcon = findViewById(R.id.lin_score);
		infoLayout = findViewById(R.id.scorboard);
		bottomCardAnimView = findViewById(R.id.left_anim_card);
		bottomCardSlot = findViewById(R.id.top_anim_card);
		avatarTop = findViewById(R.id.right_anim_card);
		card2View = findViewById(R.id.bottom_anim_card);

		bottomUserBoot = findViewById(R.id.bottom_user_boot);
		bottomUserBoot.setVisibility(View.INVISIBLE);
		leftUserBoot = findViewById(R.id.left_user_boot);
		leftUserBoot.setVisibility(View.INVISIBLE);
		rightUserBoot = findViewById(R.id.right_user_boot);
		rightUserBoot.setVisibility(View.INVISIBLE);
		topUserBoot = findViewById(R.id.top_user_boot);
		topUserBoot.setVisibility(View.INVISIBLE);
		bottomCardSlot.setVisibility(View.INVISIBLE);
		bottomCardAnimView.setVisibility(View.INVISIBLE);
		avatarTop.setVisibility(View.INVISIBLE);
		card2View.setVisibility(View.INVISIBLE);

		card = findViewById(R.id.frmSelfCard);

		card.setVisibility(View.VISIBLE);

		FrameLayout magic_frame = findViewById(R.id.magic_box_frame);
		magic_frame.setVisibility(View.VISIBLE);
		// One coin image per slot of the fixed-length coinViews array. Each is added to the magic
		// box frame but starts hidden.
		for (int i = 0; i < coinViews.length; i++) {
			(coinViews[i] = new ImageView(getApplicationContext()))
					.setImageResource(R.drawable.ic_coin);
			magic_frame.addView(coinViews[i]);
			coinViews[i].setVisibility(View.GONE);
		}

		discardPopup = findViewById(R.id.discardPopupLinear);
		discardPopup.setVisibility(View.GONE);
		TextView discard_title = findViewById(R.id.titleDiscard);
		setTime_cooldown = findViewById(R.id.settime_cooldown);
		tvDiscard = findViewById(R.id.btnDiscard);
		timer_progress = findViewById(R.id.progressTimer);



		middle_card.setVisibility(View.INVISIBLE);
		middle_card2.setVisibility(View.GONE);

		setCardViewsVisible(false);


		bottomUserTurnBg = findViewById(R.id.bottom_user_turn_bg);
		bottomUserFrame = findViewById(R.id.bottom_user_frame_in);
		bottomUserImage = findViewById(R.id.bottom_user_image);
		bidIcon2 = bottomUserImage;
		bottomGiftIcon = findViewById(R.id.bottom_user_gift_icon);
		bottomNameText = findViewById(R.id.bottom_user_name);
		bottomUserProgress = findViewById(R.id.bottom_user_progress);
		bottomScoreText = findViewById(R.id.bottom_user_star_count);

		topUserTurnBg = findViewById(R.id.top_user_turn_bg);
		dealerPanel = findViewById(R.id.top_user_frame_in);
		topUserImage = findViewById(R.id.top_user_image);
		topAvatar = topUserImage;
		// the top seat avatar is also named passIcon (seat binding, onDestroy)
		passIcon = topUserImage;
		topGiftIcon = findViewById(R.id.top_user_gift_icon);
		topNameText = findViewById(R.id.top_user_name);
		topUserProgress = findViewById(R.id.top_user_progress);
		topScoreText = findViewById(R.id.top_user_star_count);

		leftUserTurnBg = findViewById(R.id.left_user_turn_bg);
		avatarLeft = leftUserTurnBg;
		eastRelative = findViewById(R.id.left_user_frame_in);
		leftAvatar = findViewById(R.id.left_user_image);
		leftGiftIcon = findViewById(R.id.left_user_gift_icon);
		leftNameText = findViewById(R.id.left_user_name);
		leftUserProgress = findViewById(R.id.left_user_progress);
		leftScoreText = findViewById(R.id.left_user_star_count);

		rightUserTurnBg = findViewById(R.id.right_user_turn_bg);
		bottomSlotLayout = findViewById(R.id.right_user_frame_in);
		rightAvatar = findViewById(R.id.right_user_image);
		rightGiftIcon = findViewById(R.id.right_user_gift_icon);
		rightNameText = findViewById(R.id.right_user_name);
		rightUserProgress = findViewById(R.id.right_user_prgoress);
		rightScoreText = findViewById(R.id.right_user_star_count);

		// Queued on the view, so it runs later on the UI thread rather than inside this method.
		bottomUserProgress.post(new SpadesUiTask2(this, 14));

		bottomGiftFrame  = findViewById(R.id.bottom_gift_bg);
		topGiftFrame = findViewById(R.id.top_gift_bg);
		leftGiftFrame = findViewById(R.id.left_gift_bg);
		rightGiftFrame = findViewById(R.id.right_gift_bg);
		// The seat gift frames and icons layoutTable places the new gift icons by.
		adContainer = bottomGiftFrame;
		frameOne = topGiftFrame;
		frameTwo = leftGiftFrame;
		bottomGiftSlot = rightGiftFrame;
		bottomGiftImage = bottomGiftIcon;
		topGiftIcon2 = topGiftIcon;
		backgroundImage = leftGiftIcon;
		bidBadgeView = rightGiftIcon;

		rightUserDealer = findViewById(R.id.right_user_dealer);
		leftUserDealer = findViewById(R.id.left_user_dealer);
		bottomUserDealer = findViewById(R.id.bottom_user_dealer);
		topUserDealer = findViewById(R.id.top_user_dealer);

		rightUserDealer.setVisibility(View.GONE);
		leftUserDealer.setVisibility(View.GONE);
		topUserDealer.setVisibility(View.GONE);
		bottomUserDealer.setVisibility(View.GONE);
		bottomUserFrame.setVisibility(View.VISIBLE);
		dealerPanel.setVisibility(View.VISIBLE);
		eastRelative.setVisibility(View.VISIBLE);
		bottomSlotLayout.setVisibility(View.VISIBLE);

		cardImage = findViewById(R.id.tag_deck);
		maintenanceText = findViewById(R.id.maintenance_text);
		maintenanceText.setVisibility(View.GONE);
		chatBox = findViewById(R.id.chat_box);
		chatBox.setVisibility(View.INVISIBLE);


		nextCardsRow =  findViewById(R.id.left_user_card_linear);
		partnerCardsRow = findViewById(R.id.top_user_card_linear);
		previousCardsRow = findViewById(R.id.right_user_card_linear);
		myCardsRow =  findViewById(R.id.bottom_user_card_linear);
		// Each seat's row of up to 13 card views that layoutSeatCards lays out.
		bottomCardViews = new ImageView[13];
		handIcons = new ImageView[13];
		bottomPlayerCards = new ImageView[13];
		leftCardViews = new ImageView[13];
		for (int i = 0; i < 13; i++) {
			myCardsRow.addView(bottomCardViews[i] = new ImageView(this));
			((LinearLayout) findViewById(R.id.left_user_cards)).addView(handIcons[i] = new ImageView(this));
			((LinearLayout) findViewById(R.id.top_user_cards)).addView(bottomPlayerCards[i] = new ImageView(this));
			((LinearLayout) findViewById(R.id.right_user_cards)).addView(leftCardViews[i] = new ImageView(this));
		}

		card_img = findViewById(R.id.card_loader);
		timeoutImage = findViewById(R.id.timeout_image);
		timeoutImage.setVisibility(View.INVISIBLE);

		backButton = findViewById(R.id.back_btn);
		balanceText = findViewById(R.id.chip_btn);
		chatIcon = findViewById(R.id.chat_icon);
		chatText = findViewById(R.id.chat_text);
		chatText.setVisibility(View.GONE);
		tableCardsLinear = findViewById(R.id.table_cards_linear);
		cardsBunchFrame = findViewById(R.id.cardsBunchFrame);
		// The same views under the names the server-event handlers use (seats 1-4: bottom, left, top,
		// right): GS shows the seats' boot icons and bid counts, PC and PT clear the turn rings, PC
		// hides the bid tooltips, DLR shows the dealer's badge, DC sets the chip balance, the hand's
		// cards go into the own-cards frame.
		scoreBackground1 = bottomUserBoot;
		scoreBackground2 = leftUserBoot;
		scoreBackground3 = topUserBoot;
		scoreBackground4 = rightUserBoot;
		scoreText1 = bottomScoreText;
		scoreText2 = leftScoreText;
		scoreText3 = topScoreText;
		scoreText4 = rightScoreText;
		seatTurnHighlight1 = bottomUserTurnBg;
		seatTurnHighlight2 = leftUserTurnBg;
		seatTurnHighlight3 = topUserTurnBg;
		seatTurnHighlight4 = rightUserTurnBg;
		turnHighlight = gameViews.soundImage;
		turnTimerImage = timeoutImage;
		bidLayerImage = timeoutImage;
		preloaderView = card_img;
		seatBidFrame1 = toolTriBottom;
		seatBidFrame2 = toolTriLeft;
		seatBidFrame3 = toolTriTop;
		seatBidFrame4 = toolTriRight;
		topSeatFrame = toolTriTop;
		rightSeatFrame = toolTriRight;
		bottomCardStack = bottomUserDealer;
		leftCardStack = leftUserDealer;
		leftIconA = topUserDealer;
		leftIconB = rightUserDealer;
		soloScoreIcon = soloIcon;
		teamScoreLayout = infoLayout;
		statusImage = animatedCardFour;
		chipsText = balanceText;
		cardContainer = card;
		// the table controls the end of a game enables again: the back, chips and chat buttons
		ActionBar = backButton;
		pauseButton = balanceText;
		cardCountText = chatIcon;
		// the deal's end hides the turn cards; CB flies each seat's boot coin (left, right, bottom, top) to the middle
		animSlot5 = animSlot3;
		animSlot6 = animSlot2;
		bidHintIcon = leftUserBoot;
		bottomCardView2 = rightUserBoot;
		badgeImageView = bottomUserBoot;
		avatarB = topUserBoot;
		// The VIP card preference is read once per card. When it is empty the bundled back_card
		// drawable is used instead.
		for (int i = 0; i < thrownCards.length; i++) {
			thrownCards[i] = new ImageView(this);

			// VIP card back if one is chosen, the default back otherwise
			if(!PreferenceManager.getVipStoreCards().isEmpty()) {
				loadAvatar(true, thrownCards[i]);
			} else {
				thrownCards[i].setImageResource(R.drawable.back_card);
			}

			cardsBunchFrame.addView(thrownCards[i]);
			thrownCards[i].setVisibility(View.VISIBLE);
		}

		imgCardBackSide = findViewById(R.id.imgCardBackSide);
		cardBackSide = imgCardBackSide;
		bidPanelLayout = cardsBunchFrame;
		chatLayout = gameViews.chatLayout;
		cardStack = card_stack1;
		kittyCardA = findViewById(R.id.card_stack_new);
		statusText = findViewById(R.id.message_text);
		dealerBadge = statusText;
		statusText.setVisibility(View.INVISIBLE);
		Typeface typeface = ResourcesCompat.getFont(this, R.font.font_title);
		statusText.setTypeface(typeface);

		backMenuFrame = findViewById(R.id.back_menu_frame);
		close_menu = findViewById(R.id.close_menu);
		ImageView da_back_image1 = findViewById(R.id.da_back_image1);
		optionBackLinear2 = findViewById(R.id.da_back_lin2);

		chkbox_vibrate =  findViewById(R.id.vibrate_chk);
		chkbox_chat = findViewById(R.id.chatmute_chk);
		chkbox_sound =  findViewById(R.id.sound_chk);
		chkbox_music =  findViewById(R.id.music_chk);

		vibrateChkbox = findViewById(R.id.vibrate_image);
		chatmuteChkbox = findViewById(R.id.chatmute_image);
		soundCheckbox = findViewById(R.id.sound_image);
		musicChkbox =  findViewById(R.id.music_image);

		MagicTextView  leaveTableTxt =  findViewById(R.id.leave_table_txt);
		MagicTextView  SoundTxt =  findViewById(R.id.Sound_txt);

		MagicTextView vibrateTxt =  findViewById(R.id.vibrate_txt);

		MagicTextView  chatMutetxt =  findViewById(R.id.chatmute_txt);
		// Table cards are created once here and added to tableLayout hidden, so later code only
		// has to show and move them.
		for (int i = 0; i < cardViews.length; i++) {
			cardViews[i] = new ImageView(this);

			// VIP card back if one is chosen, the default back otherwise
			if(!PreferenceManager.getVipStoreCards().isEmpty()) {
				loadAvatar(true,cardViews[i]);
			} else {
				cardViews[i].setImageResource(R.drawable.back_card);
			}

			tableLayout.addView(cardViews[i]);
			cardViews[i].setVisibility(View.GONE);
		}
		backMenuFrame.setVisibility(View.GONE);

		blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);

		finalAnimation = AnimationUtils.loadAnimation(this,  R.anim.winner_user_animation);
		btnClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);

		layoutTable();

		// The three other seats start as invite placeholders, paired with the invite_play images
		// set further down.
		topNameText.setText("Invite");
		rightNameText.setText("Invite");
		leftNameText.setText("Invite");


		gameViews.pointText.setOnClickListener(this);
		gameViews.betGetText.setOnClickListener(this);
		gameViews.betText.setOnClickListener(this);

		gameViews.bidText.setVisibility(View.GONE);
		tableLayout.setVisibility(View.GONE);
		topUserProgress.setProgress(0f);
		rightUserProgress.setProgress(0f);
		bottomUserProgress.setProgress(0f);
		leftUserProgress.setProgress(0f);
		// clearAnimation is only called when an animation is actually attached to the progress
		// view.
		if (topUserProgress.getAnimation() != null) {
			topUserProgress.clearAnimation();
		}
		if (rightUserProgress.getAnimation() != null) {
			rightUserProgress.clearAnimation();
		}
		if (leftUserProgress.getAnimation() != null) {
			leftUserProgress.clearAnimation();
		}

		if (bottomUserProgress.getAnimation() != null) {
			bottomUserProgress.clearAnimation();
		}
		// Progress rings are zeroed and hidden. Each seat's ring starts empty until something else
		// shows it.
		topUserProgress.setVisibility(View.INVISIBLE);
		rightUserProgress.setVisibility(View.INVISIBLE);
		bottomUserProgress.setVisibility(View.INVISIBLE);
		leftUserProgress.setVisibility(View.INVISIBLE);
		gameViews.soundImage.setVisibility(View.INVISIBLE);

		setOverlayVisible(false);

		leftUserTurnBg.setVisibility(View.GONE);
		rightUserTurnBg.setVisibility(View.GONE);
		topUserTurnBg.setVisibility(View.GONE);
		bottomUserTurnBg.setVisibility(View.GONE);


		bottomScoreText.setVisibility(View.VISIBLE);
		leftScoreText.setVisibility(View.INVISIBLE);
		topScoreText.setVisibility(View.INVISIBLE);
		rightScoreText.setVisibility(View.INVISIBLE);

		soloIcon.setOnTouchListener(touchListener);
		infoLayout.setOnTouchListener(touchListener);
		gameViews.pointText.setOnTouchListener(touchListener);
		gameViews.betGetText.setOnTouchListener(touchListener);
		gameViews.betText.setOnTouchListener(touchListener);
		backButton.setOnTouchListener(touchListener);

		backMenuFrame.setOnClickListener(this);
		balanceText.setOnClickListener(this);
		chatIcon.setOnTouchListener(touchListener);
		close_menu.setOnTouchListener(touchListener);


		// Listeners are attached before the saved values are applied, so the setChecked calls
		// below would fire them. That is why the silent flag is raised first.
		chkbox_vibrate.setOnCheckedChangeListener(this);
		chkbox_chat.setOnCheckedChangeListener(this);
		chkbox_sound.setOnCheckedChangeListener(this);
		chkbox_music.setOnCheckedChangeListener(this);

		// checkbox listeners ignore the changes made while restoring the saved settings
		isSettingsSilent = true;

		chkbox_vibrate.setChecked(PreferenceManager.getVibrate());
		chkbox_chat.setChecked(PreferenceManager.getMuteChat());
		chkbox_sound.setChecked(PreferenceManager.getSound());
		chkbox_music.setChecked(PreferenceManager.getMusic());
		// The image checkboxes get no listener here, so setting them only mirrors the saved
		// values.
		vibrateChkbox.setChecked(PreferenceManager.getVibrate());
		soundCheckbox.setChecked(PreferenceManager.getSound());
		musicChkbox.setChecked(PreferenceManager.getMusic());
		chatmuteChkbox.setChecked(PreferenceManager.getMuteChat());

		if (PreferenceManager.getMuteChat())
			chatIcon.setBackgroundResource(R.drawable.chat_icon);
		else
		chatIcon.setBackgroundResource(R.drawable.chat_icon_mute);


		// Lowered only after every restore, so any later change, including one from the user,
		// reaches onCheckedChanged.
		isSettingsSilent = false;

		tvDiscard.setOnTouchListener(null);
		optionBackLinear1.setOnTouchListener(touchListener);
		optionBackLinear2.setOnTouchListener(touchListener);
		bottomUserImage.setOnTouchListener(touchListener);
		bottomGiftFrame.setOnTouchListener(touchListener);


		leftAvatar.setOnTouchListener(touchListener);
		leftGiftFrame.setOnTouchListener(touchListener);
		topUserImage.setOnTouchListener(touchListener);
		topGiftFrame.setOnTouchListener(touchListener);

		rightAvatar.setOnTouchListener(touchListener);
		rightGiftFrame.setOnTouchListener(touchListener);

		topUserImage.setImageResource(R.drawable.invite_play);
		leftAvatar.setImageResource(R.drawable.invite_play);
		rightAvatar.setImageResource(R.drawable.invite_play);

		clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
		clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
		clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);


		// The chip balance comes from stored preferences, formatted by gameConfig.
		balanceText.setText( gameConfig.formatChips(PreferenceManager.getChips()));

		// The table reset is skipped when an animation is already marked as running.
		if (!animationRunning) {

			resetTable2();
		}

		// Chat history starts empty for every newly created table screen.
		chatHistory.clear();
		// With a VIP card set, the deal, animation and middle card images also get the VIP back,
		// so they match the cards created above.
		if(!PreferenceManager.getVipStoreCards().isEmpty()) {
		loadAvatar(true,sixcard_img);
		loadAvatar(true,bottomCardAnimView);
		loadAvatar(true,bottomCardSlot);
		loadAvatar(true,avatarTop);
		loadAvatar(true,card2View);
		loadAvatar(true,middle_card);
		loadAvatar(true,middle_card2);
		}
		// The table image is swapped only when a VIP table is stored. The false flag selects a
		// different load from the card backs above.
		if(!PreferenceManager.getVipStoreTable().isEmpty()) {
			loadAvatar(false,gameViews.cardBackImage2);
		}

		// Created after all views are found and listeners set, so the dispatcher sees a fully
		// built screen.
		game = new CallbackDispatcher3(this, 28);
		try {
			// cancelAll removes every notification this app is currently showing. Any failure here
			// is only printed.
			final NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			if (nm != null) {
				nm.cancelAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With ReloadData the activity marks itself restored and finishes without loading table
		// data, and the table stays hidden. finish() does not return early, so the lines after
		// this if/else still run.
		if (getIntent().hasExtra("ReloadData")) {
			isRestored = true;
			finish();
		} else {
			tableLayout.setVisibility(View.VISIBLE);
			// Progress views are reset before the incoming table data is applied.
			resetProgressViews();
			try {
				// Rejoin sets animationRunning before the state update, so that code sees a
				// running animation. Both branches read the "DATA" string extra. A missing extras
				// bundle throws inside this try and is only printed.
				if (getIntent().hasExtra("Rejoin")) {
					animationRunning = true;
					updateTableState(getIntent().getExtras().getString("DATA"));
				} else {
					updateTableInfo(getIntent().getExtras().getString("DATA"));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The card loader is hidden on every path, including the ReloadData one.
		card_img.setVisibility(View.GONE);

		native_ad_layout = findViewById(R.id.native_ad_layout);
		// the back menu shows its native ad here
		adFrame = native_ad_layout;
		NativeAdsLoad();
	}

    // ---- from OnlinePlayingSpades.16.java ----
    public ImageView extraCardImage;
    public String pendingIntentData;
    public String pendingMessage;
    public boolean initialized;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NotificationHelper helper = new NotificationHelper(this, this);
        // The manager is fetched lazily if the helper did not set it.
        if (helper.notificationManager == null) {
            helper.notificationManager = (NotificationManager) helper.getSystemService("notification");
        }

        helper.notificationManager.cancelAll();
        GameState2 state = this.gameConfig;
        state.release();
        // The table, room and game ids, the refresh timer and the shared static cache are reset
        // only when the activity was not restored. A restored instance keeps them for the next
        // one.
        if (!this.isRestored) {
            state.tableId = "";
            state.roomId = "";
            state.gameId = "";
            this.isRestored = false;

            try {
                Timer timer = this.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    this.refreshTimer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            cachedEntries.clear();
        }

        // Each timer is cancelled and then nulled, so a later cancel on the same field is skipped.
        Timer bidTimerRef = this.bidTimer;
        if (bidTimerRef != null) {
            bidTimerRef.cancel();
            this.bidTimer = null;
        }

        try {
            Timer timer = this.countdownTimer;
            if (timer != null) {
                timer.cancel();
                this.countdownTimer = null;
            }

            timer = this.animationTimer;
            if (timer != null) {
                timer.cancel();
                this.animationTimer = null;
            }

            timer = this.countdownTimer2;
            if (timer != null) {
                timer.cancel();
                this.countdownTimer2 = null;
            }

            // Release drawables held by the views
            this.tableLayout.setBackgroundResource(0);
            this.centerBackground.setBackgroundResource(0);
            this.backButton.setImageResource(0);
            this.chatIcon.setImageResource(0);
            this.passIcon.setImageResource(0);
            this.bidIcon2.setImageResource(0);
            this.leftAvatar.setImageResource(0);
            this.rightAvatar.setImageResource(0);
            this.topScoreText.setBackgroundResource(0);
            this.leftScoreText.setBackgroundResource(0);
            this.rightScoreText.setBackgroundResource(0);
            this.bottomScoreText.setBackgroundResource(0);
            this.topGiftIcon2.setImageResource(0);
            this.bottomGiftImage.setImageResource(0);
            this.bidBadgeView.setImageResource(0);
            this.backgroundImage.setImageResource(0);
            this.animSlot0.setImageResource(0);
            this.extraCardImage.setImageResource(0);
            this.bidLayerImage.setImageResource(0);
            this.statusText.setBackgroundResource(0);
            this.chatBox.setBackgroundResource(0);
            this.backMenuFrame.setBackgroundResource(0);
            this.close_menu.setImageResource(0);
            // Open dialogs are dismissed here so none stays attached to the destroyed activity's
            // window.
            Dialog dialog = this.exitDialog;
            if (dialog != null && dialog.isShowing()) {
                this.exitDialog.dismiss();
            }

            dialog = this.bidDialog;
            if (dialog != null && dialog.isShowing()) {
                this.bidDialog.dismiss();
            }

            // A null token removes every pending callback and message, so nothing posted earlier
            // runs against this destroyed activity.
            Handler handler = this.uiHandler2;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.uiHandler2 = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Animations run only while the activity is in the foreground. onResume turns them back
        // on.
        this.animationsEnabled = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SoundLoader.releaseSounds();
        GameState2 state = this.gameConfig;
        state.activityVisible = true;
        this.animationsEnabled = true;

        // Points the shared connection's listeners and context at this instance, so events reach
        // the visible activity. A failure here is logged and does not stop the resume.
        try {
            GameConnection connection = GameState.getInstance().session;
            connection.listeners = game;
            connection.context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

        balanceText.setText(state.formatAmount(PreferenceManager.getChips()));
        // The board is rebuilt on resume only until initialization has happened.
        if (!this.initialized) {
            this.refreshBoard(1);
            this.mainFrame.invalidate();
            this.tableLayout.invalidate();
        }

        // pendingMessage and pendingIntentData must be non-null, because length() is called on
        // them. Each is cleared before it is acted on, so a later resume does not deliver the same
        // result or score board twice.
        if (this.pendingMessage.length() > 0) {
            String message = this.pendingMessage;
            this.pendingMessage = "";
            this.onGameResult(message);
        } else {
            this.pendingMessage = "";
        }

        if (this.pendingIntentData.length() > 0) {
            Intent intent = new Intent(this, OnlineScoreBoard.class);
            intent.putExtra("DATA", this.pendingIntentData);
            this.pendingIntentData = "";
            this.startActivity(intent);
        } else {
            this.pendingIntentData = "";
        }

    }

    /**
     * Shows the badge (0 is VISIBLE) and slides it from its current spot to the screen centre over
     * 500 ms. For example, with screenWidth 1080 and a badge whose absolute left is 100, deltaX =
     * 540 - 100 = 440. Fill-after is off, so the badge snaps back to its laid-out position when
     * the slide ends.
     */
    public final void animateDealingCard() {
        this.badgeImageView.setVisibility(0);
        GameState2 state = this.gameConfig;
        float deltaX = (float)(state.screenWidth / 2) - getAbsoluteLeft(this.badgeImageView);
        float deltaY = (float)(state.screenHeight / 2) - getAbsoluteTop(this.badgeImageView);
        Animation animation = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
        animation.setDuration(500L);
        animation.setFillAfter(false);
        this.badgeImageView.startAnimation(animation);
    }

    /**
     * Clears every running card and avatar animation before hiding the views. A view with an
     * attached animation keeps drawing until the animation ends, so hiding it alone would leave it
     * visible. Visibility 4 is INVISIBLE, so the views keep their layout space.
     */
    public final void resetTableAndShow(String message) {
        if (this.animatedCardOne.getAnimation() != null) {
            this.animatedCardOne.clearAnimation();
        }

        if (this.animatedCardTwo.getAnimation() != null) {
            this.animatedCardTwo.clearAnimation();
        }

        if (this.animatedCardThree.getAnimation() != null) {
            this.animatedCardThree.clearAnimation();
        }

        if (this.avatarTop.getAnimation() != null) {
            this.avatarTop.clearAnimation();
        }

        if (this.card2View.getAnimation() != null) {
            this.card2View.clearAnimation();
        }

        if (this.bottomCardAnimView.getAnimation() != null) {
            this.bottomCardAnimView.clearAnimation();
        }

        if (this.bottomCardSlot.getAnimation() != null) {
            this.bottomCardSlot.clearAnimation();
        }

        this.animatedCardOne.setVisibility(4);
        this.animatedCardTwo.setVisibility(4);
        this.animatedCardThree.setVisibility(4);
        this.avatarTop.setVisibility(4);
        this.card2View.setVisibility(4);
        this.bottomCardAnimView.setVisibility(4);
        this.bottomCardSlot.setVisibility(4);
        // A zero delay still posts the action, so it runs after this call returns rather than
        // inline.
        UiHandler.runDelayed(new GameActionRunnable(this, message, 2), 0L);
    }
    // Left the table after the winner screen's alert: tell the server and close the table.
    public final void removeUserFromGame() {
        BaseDispatcher.sendLeaveTable(bottomSeatId, tableId);
        finish();
    }

    // The invite dialog's timer, stopped when the dialog is closed (the
    // discard and share clicks read the table's own flags and lists)
    public Timer shareTimer;

    /** Where the flying card starts and lands, from getAbsoluteLeft/Top. */
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
