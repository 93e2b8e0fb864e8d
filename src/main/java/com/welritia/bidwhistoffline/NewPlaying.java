package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.data.TableData;
import com.melsatro.BindingClass;
import com.melsatro.SettingModel;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

// Card game table screen: holds its views, round state and the card lookup tables.
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static fields are shared by every NewPlaying instance and keep their values when a new
     * instance is created, so a fresh screen starts from whatever the last one left.
     */
    public static Handler handler;
    public static long bonusCardValue = 100L;
    public static int dealerSeat;
    public static boolean roundEnded;
    public static int turnSeat;
    public static boolean isGamePaused;
    public static boolean isGameOver;
    public static boolean isDealing;
    public static int winnerSeat;
    public static int roundNumber;
    public static boolean isExiting;
    public MagicTextView infoTextOne;
    public MagicTextView infoTextTwo;
    public MagicTextView messageText;
    public MagicTextView oppoScoreText;
    public boolean isHumanTurn;
    public MultiViewAdapter2 gameEventListener;
    public TableData tableData;
    public ImageView leftCard;
    public ImageView topCard;
    public ImageView rightCard;
    public ConstraintLayout bottomUserFrame;
    public ConstraintLayout backButton;
    public ConstraintLayout bidPanelTop;
    public ConstraintLayout continueLayout;
    public MagicTextView infoText1;
    public MagicTextView infoText2;
    public MagicTextView infoText3;
    public ImageView player2TrumpIcon;
    public MagicTextView infoText4;
    public ImageView player3TrumpIcon;
    public ImageView player4TrumpIcon;
    public MagicTextView playerFourLabel;
    public ImageView continueBidButton;
    public ConstraintLayout bidPanel;
    public ImageView passButton;
    public ImageView passButton2;
    public ConstraintLayout cardLayer;
    public ConstraintLayout scorePanel;
    public ConstraintLayout resultPanel;
    public MagicTextView infoText5;
    public MagicTextView infoTextOne2;
    public MagicTextView infoTextTwo2;
    public ImageView iconTwo;
    public ImageView iconThree;
    public MagicTextView leftInfoText;
    public LinearLayout topCardLayout;
    public ImageView emojiImage;
    public LinearLayout bottomCardLayout;
    public ImageView iconEight;
    public ImageView iconEleven;
    public ImageView vipButton;
    public ImageView playerFiveIconAlt;
    public ImageView orderIconView;
    public ImageView playerTwoIcon;
    public ImageView iconSeven;
    public MagicTextView infoText6;
    public ImageView nextButton2;
    public FrameLayout bidFrame;
    public ConstraintLayout bidLayout;
    public LinearLayout leftCardLayout;
    public ImageView scoreboardIcon;
    public ImageView[] leftSeatIcons;
    public ImageView[] rightSeatIcons;
    public LinearLayout rightCardLayout;
    public ImageView[] topSeatIcons;
    public MagicTextView infoText7;
    public TextView resultText;
    public ArrayList cardHistory;
    public ImageView deckImage;
    public int rewardCount;
    public int nextRoundCount;
    public int roundsPlayed;
    public int roundsWon;
    public int posXa;
    public int posXb;
    public int pos3x;
    public int posYa;
    public int posYb;
    public int pos3y;
    public int lastBidderSeat;
    public int bidPhase;
    public int totalTricks;
    public ImageView dealerImage;
    public int screenWidth;
    public int screenHeight;
    public int baseWidth;
    public int appHeight;
    public int baseMargin;
    public int baseCardSpacing;
    public MagicTextView infoText8;
    public MagicTextView infoText9;
    public MagicTextView infoText10;
    public ListView scoreList;
    public List players;
    public Dialog watchVideoDialog;
    public MagicTextView infoText11;
    public MagicTextView[] seatNameTexts;
    public MagicTextView prizeText;
    public MagicTextView myText;
    public MagicTextView oppoText;
    public Animation slideInAnimation;
    public ClickHandler rightSwipeHandler;
    public Dialog bidDialog;
    public ImageView bottomDealerImage;
    public Dialog trumpDialog;
    public Dialog rulesDialog;
    public Dialog nativeAdDialog;
    public int highestBid;
    public int highestBidSeat;
    public int dealCount;
    public Dialog exitDialog;
    public int animationStep;
    public int animationCount;
    public SoundPoolManager soundPoolManager;
    public GameViewModel gameViewModel;
    public MagicTextView myScoreText3;
    public MagicTextView oppoScoreText3;
    public MagicTextView infoText12;
    public Rect screenBounds;
    public ImageView trumpIcon;
    public ConstraintLayout trumpLayout;
    public ImageView bottomBid;
    public ConstraintLayout bonusLayout;
    public MagicTextView infoText13;
    public ImageView bidIconTop;
    public ImageView bidIconAlt;
    public MagicTextView infoText14;
    public ImageView bidImageAlt;
    public FrameLayout trumpOverlay;
    public ImageView bidImage;
    public ImageView bidImageTop;
    public MagicTextView bidText;
    public MagicTextView bidText2;
    public MagicTextView bidText3;
    public MagicTextView counterText;
    public MagicTextView counterText2;
    public MagicTextView counterText3;
    public ImageView hukumMiddleIcon;
    public MagicTextView counterText4;
    public MagicTextView cardCounterTextTop;
    public MagicTextView cardCounterTextLeft;
    public MagicTextView cardCounterTextBottom;
    public MagicTextView cardCounterTextRight;
    public FrameLayout bidFrame2;
    public LinearLayout cardRow;
    public FrameLayout trumpBoxDialog;
    public CustomMagicBonus bonusButton;
    public FrameLayout chipsContainer;
    public int bidCount;
    public int passTurnCount;
    public int bidTurnSeat;
    public int bidStartSeat;
    public MagicTextView bonusBalanceText;
    public ImageView suitIcon;
    public DelayedAction pendingAction;
    public int cardIndex;
    public DelayedAction queuedAction;
    public int trickCount;
    public int passCount;
    public MaxAd maxAd;
    public ImageView adIcon;
    public int nativeAdLoadCount;
    public ImageView adImage;
    public ImageView adBadge;
    public Dialog adDialog;
    public AdManager adManager;
    public MaxNativeAdLoader nativeAdLoader;
    public ImageView nativeIcon;
    public MagicTextView adTitle;
    public ImageView adFrame;
    public int adRetryCount;
    public MagicTextView adCallToAction;
    public ImageView adAvatar;
    public ImageView starImage;
    public MagicTextView adBody;
    public ImageView bidCardImage;
    public ImageView imageBorder;
    public ImageView imageBorder2;
    public ImageView imageBorder3;
    public ImageView bidButton;
    public MagicTextView titleText;
    public MagicTextView subtitleText;
    public MagicTextView dismissText;
    public MagicTextView okText;
    public ImageView nativeAdLogo;
    public ImageView nativeTrophyIcon;
    public Dialog settingsDialog;
    public ImageView nativeIconBg;
    public MagicTextView passButton4;
    public ImageView nativeAvatarSmall;
    public ImageView nativeLimeStar;
    public int selectedCardIndex;
    /**
     * Created here but not started; a HandlerThread has no looper until start() has been called on
     * it.
     */
    public HandlerThread handlerThread = new HandlerThread("NewPlaying");
    /**
     * One flag per seat, and all four seats start active.
     */
    public final boolean[] isActive = {true, true, true, true};
    /**
     * Only three seats are named here, in the order left, top, right, and numberDec2 uses the same
     * order.
     */
    public final String[] numberDec = {"LeftName", "TopName", "RightName"};
    public final String[] numberDec2 = {"LeftImage", "TopImage", "RightImage"};
    public final ArrayList listOne = new ArrayList<>();
    public final String[] stringArray = {"L", "K", "S", "F", "NT"};
    public final ArrayList pendingBids = new ArrayList<>();
    public final ArrayList cardList = new ArrayList<>();
    public boolean isLoading = false;
    public boolean showTutorial = true;
    public boolean isPaused = false;
    /**
     * Field initializers, including these singleton lookups, run before the constructor body. They
     * are therefore fetched before the shared instances below are created.
     */
    public GameState2 gameState = GameState2.getInstance();
    public final PartnerChooser tableHelper = PartnerChooser.getInstance();
    public final MultiTaskHolder bidHelper = MultiTaskHolder.getInstance();
    public final CacheWriter deck;
    public final CacheWriter slotLayout;
    public final AmountManager amountManager;
    public final ScoreStore scoreStore;
    public final ImageView[] backCardViews = new ImageView[6];
    public final ImageView[] cardBorders = new ImageView[10];
    public final int[] cardSlotXs = new int[]{14, 14, 14, 14, 12, 12, 12, 12, 10, 10, 10};
    public final int[] cardSlotYs = new int[]{14, 14, 14, 12, 12, 12};
    public final int[] fourPlayerSlots = new int[]{14, 14, 14, 14};
    /**
     * Deck order is four 13-card suit blocks, S, F, K, L. Each block starts with rank 14 and then
     * runs 2 to 13, and the two jokers follow at indexes 52 and 53. Block b puts rank 14 at b * 13
     * and rank r (2 to 13) at b * 13 + r - 1. For example, "K-5" sits at 26 + 4 = 30.
     */
    public final String[] cardNames = new String[]{
            "S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12", "S-13",
            "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
            "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13",
            "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13",
            "J-15", "J-16"
    };
    /**
     * These are the same 52 suit cards in the same order, each with a "-0" suffix. The jokers are
     * not here but in jokerNames, so index 52 or 53 is out of range for this array.
     */
    public final String[] labels = new String[]{
            "S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0", "S-11-0", "S-12-0", "S-13-0",
            "F-14-0", "F-2-0", "F-3-0", "F-4-0", "F-5-0", "F-6-0", "F-7-0", "F-8-0", "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0",
            "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0", "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0"

            , "L-14-0", "L-2-0", "L-3-0", "L-4-0", "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0"

    };
    public final String[] jokerNames = new String[]{"J-15-0", "J-16-0"};
    /**
     * This runs parallel to cardNames: 54 entries in the same block and rank order. A shared index
     * lines up across the two arrays only while both keep this exact order.
     */
    public final int[] cardValues = new int[]{
            R.drawable.card_c_14, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6,
            R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12,
            R.drawable.card_c_13,
            R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6,
            R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12,
            R.drawable.card_f_13,
            R.drawable.card_k_14, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6,
            R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12,
            R.drawable.card_k_13,
            R.drawable.card_l_14, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6,
            R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12,
            R.drawable.card_l_13,
            R.drawable.card_j_15, R.drawable.card_j_16
    };
    /**
     * This uses the same 54-slot order as cardValues. Only the 52 suit cards have hukum drawables;
     * the last two slots reuse the plain joker images.
     */
    public final int[] cardPositions = new int[]{
            R.drawable.card_hukum_c_14, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5,
            R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10,
            R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13,
            R.drawable.card_hukum_f_14, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5,
            R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10,
            R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13,
            R.drawable.card_hukum_k_14, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5,
            R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10,
            R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13,
            R.drawable.card_hukum_l_14, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5,
            R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10,
            R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13,
            R.drawable.card_j_15, R.drawable.card_j_16
    };
    /**
     * Row r holds 13 - r entries, from 13 in row 0 down to 1 in row 12, and values never decrease
     * along a row. Rows differ in length, so a column index valid for one row can run past a
     * shorter one and throw.
     */
    public final int[][] cardGrid = new int[][]{
            new int[]{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13},
            new int[]{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
            new int[]{-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
            new int[]{-11, -9, -7, -5, -3, 0, 3, 5, 7, 9},
            new int[]{-9, -7, -5, -3, 0, 3, 5, 7, 9},
            new int[]{-9, -7, -5, -3, 0, 3, 5, 7},
            new int[]{-7, -5, -3, 0, 3, 5, 7},
            new int[]{-7, -5, -3, 0, 3, 5},
            new int[]{-5, -3, 0, 3, 5},
            new int[]{-6, -4, 3, 4},
            new int[]{-3, 0, 3},
            new int[]{0, 0},
            new int[]{0}
    };
        /**
         * This has the same shape as cardGrid, with row r holding 13 - r entries. Values grow with
         * distance from the 0 near the middle; row 0, for example, runs 195, 130, 85, 55, 30, 11,
         * 0, 11, 30, 55, 85, 130, 195.
         */
        public final int[][] cardSlotSizes = new int[][]{
                new int[]{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195}
                , new int[]{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}
                , new int[]{130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}
                , new int[]{130, 85, 55, 30, 11, 0, 11, 30, 55, 85}
                , new int[]{85, 55, 30, 11, 0, 11, 30, 55, 85}
                , new int[]{85, 55, 30, 11, 0, 11, 30, 55}
                , new int[]{55, 30, 11, 0, 11, 30, 55}
                , new int[]{55, 30, 11, 0, 11, 30}
                , new int[]{30, 11, 0, 11, 30}
                , new int[]{30, 11, 0, 11}
                , new int[]{11, 0, 11}
                , new int[]{0, 0}
                , new int[]{0}};
    public final ImageView[] kittyCardViews = new ImageView[6];
    public boolean rightPlayed = false;
    public boolean bidWhistPhase2 = false;
    public boolean isSpecialRound = false;
    public boolean bidInProgress = false;
    public boolean bidInProgress2 = false;
    public boolean bidInProgress3 = false;
    public boolean bidInProgress4 = false;
    public final boolean bidWhistMode = true;
    public boolean isRoundEnded = false;
    public final int[][] bidCardGrid = new int[6][2];
    public final int[][] trickCardGrid = new int[6][2];
    public final ArrayList playedCards = new ArrayList<>();
    public final ArrayList leftCardQueue = new ArrayList<>();
    public final int[][] scoreGrid = new int[6][2];
    public final int[] seatOrder = new int[2];
    public final int[] seatValues = new int[2];
    public float touchStartX = 0.0f;
    public float touchStartY = 0.0f;
    public int scrollOffsetX = 0;
    public int scrollOffsetY = 0;
    public int dragDeltaX = 0;
    public int dragDeltaY = 0;
    public int selectedBidValue = 0;
    public int roundTimeout = 0;
    public int bidLevel = 1;
    public int bonusPlayerTricks = 0;
    public int myTricks = 0;
    public int oppoTricks = 0;
    public int myScore = 0;
    public int oppoScore = 0;
    public int myPoints = 0;
    public int oppoPoints = 0;
    public String lastPlayedCard = "";
    public final HashMap bidInfoByPlayer = new HashMap<>();
    public final ArrayList pendingAnimations = new ArrayList<>();

    // Card view arrays
    public final ImageView[] leftCardViews = new ImageView[13];
    public final ImageView[] rightCardViews = new ImageView[13];
    public final ImageView[] topCardViews = new ImageView[13];
    public final ImageView[] bottomCardViews = new ImageView[13];

    // Suit arrays
    public final String[] suitLabels = {"S", "F", "L", "K"};
    /**
     * This has five entries with the no-trump icon last, matching stringArray's five entries,
     * which end with "NT".
     */
    public final int[] suitIconIds = new int[]{
            R.drawable.icn_diamond_color, R.drawable.icn_club_color,
            R.drawable.icn_heart_color, R.drawable.icn_spade_color, R.drawable.icn_nt_color
    };

    // Highlight and transparent colors
    public final int highlightColor = Color.argb(150, 77, 77, 77);
    public final int transparentColor = Color.argb(0, 0, 0, 0);

    public long lastUpdateTime = 0L;
    public int lastTouchTime = 0;
    public final TaskRunnable4 gameTask;
    public final SettingModel settingModel;
    public String trumpTypeCall = "";
    public boolean isPaused2 = false;
    public int leftSeatCount = 3;
    public int bidSeatIndex = 0;
    public int trickSeatIndex = 0;
    public final ImageView[] kittyCards = new ImageView[6];
    public boolean isFirstLaunch = false;
    public long lastFrameTime = 0L;
    public boolean isConnected = false;
    public boolean isReconnecting = false;
    public final CardTouchListener connectionTask;
    public boolean isTableReady = false;
    public boolean isSwipeEnabled = false;
    public int swipeThreshold = -20;
    public int swipeDistance = 40;
    public boolean isTrickDone = false;
    public final CardTouchListener swipeTask;
    public boolean bidRevealed = false;
    public boolean noTrumpCalled = false;
    public boolean isFirstRound = true;
    public final PlayerLayoutBinding gameViews;
    public boolean isAdShown = false;
    public JSONObject resultJson = new JSONObject();
    public final CardTouchListener resumeTask;
    public final CardTouchListener resultTask;

    public NewPlaying() {
        // Shared lazily created instances
        if (CacheWriter.sixSlotInstance == null) {
            // The sizes 6 here and 5 for slotLayout are fixed when each instance is first created.
            // Later screens get the same object without constructing a new one.
            CacheWriter.sixSlotInstance = new CacheWriter(6, (byte) 0);
        }
        deck = CacheWriter.sixSlotInstance;
        if (CacheWriter.fiveSlotInstance == null) {
            CacheWriter.fiveSlotInstance = new CacheWriter(5, (byte) 0);
        }
        slotLayout = CacheWriter.fiveSlotInstance;
        if (AmountManager.instance == null) {
            AmountManager.instance = new AmountManager(3);
        }
        amountManager = AmountManager.instance;
        if (ScoreStore.instance == null) {
            ScoreStore.instance = new ScoreStore(3);
        }
        scoreStore = ScoreStore.instance;
        gameTask = new TaskRunnable4(this, 15);
        BindingClass.getInstance();
        settingModel = SettingModel.getInstance();
        // These four listeners all wrap this activity and differ only in the int passed: 1, 2, 3
        // and 0.
        connectionTask = new CardTouchListener(this, 1);
        swipeTask = new CardTouchListener(this, 2);
        gameViews = new PlayerLayoutBinding(this, 2);
        resumeTask = new CardTouchListener(this, 3);
        resultTask = new CardTouchListener(this, 0);
    }

}
