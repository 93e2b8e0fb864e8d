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
import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import com.melsatro.Player;
import com.melsatro.Table;
import com.utils.PreferenceManager;
import java.util.Calendar;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.data.ScoreInfo;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import android.view.WindowManager;
import android.app.KeyguardManager;
import android.content.Context;
import org.json.JSONException;
import com.database.State;
import java.util.Arrays;
import java.util.Random;
import androidx.core.content.ContextCompat;
import android.graphics.PointF;
import com.data.BidInfo;
import android.content.Intent;
import com.data.AppLovinAds;
import com.melsatro.OfflineBot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.WinnerInfo;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.BounceInterpolator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.res.ResourcesCompat;
import com.melsatro.VipStore;
import java.util.concurrent.Executors;

// Card game table screen: holds its views, round state and the card lookup tables.
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static fields are shared by every NewPlaying instance and keep their values when a new
     * instance is created, so a fresh screen starts from whatever the last one left.
     */
    public static Handler handler;
    public static long bonusCardValue = 100L;
    public static int dealerSeat;
	/**
	 * This is static, so the value is shared with later instances of this screen.
	 */
    public static boolean roundEnded;
    public static int turnSeat;
    public static boolean isGamePaused;
    public static boolean isGameOver;
    public static boolean isDealing;
    public static int winnerSeat;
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
    public ImageView bottomUserFrame;
    public ImageView backButton;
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
    public MagicTextView passButton;
    public MagicTextView passButton2;
    public ConstraintLayout cardLayer;
    public ConstraintLayout scorePanel;
    /**
     * Layout for result display.
     */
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
    public int posXa;
    public int posXb;
    public int pos3x;
    public int posYa;
    public int posYb;
    public int pos3y;
    public int lastBidderSeat;
    public int totalTricks;
    public ImageView dealerImage;
    public int screenHeight;
    public int baseWidth;
    public int appHeight;
    public int baseMargin;
    public int baseCardSpacing;
    public MagicTextView infoText8;
    public MagicTextView infoText9;
    public MagicTextView infoText10;
    public ListView scoreList;
    // ==================== Core State ====================
    /** List of all active players in the game. */
    public List<OfflineBot> players;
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
    /** Dialog dismissed when the activity resumes. */
    public Dialog trumpDialog;
    public Dialog rulesDialog;
    public Dialog nativeAdDialog;
    public int highestBid;
    public int highestBidSeat;
    public int dealCount;
    /** Dialog dismissed when the activity is destroyed. */
    public Dialog exitDialog;
    public int animationStep;
    public int animationCount;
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
    /**
     * Expandable action button.
     */
    public CustomMagicBonus bonusButton;
    /**
     * Container whose running animation is stopped before the chips animation.
     */
    public FrameLayout chipsContainer;
    /**
     * Highest bid level so far in this round. A bot only takes the lead by bidding strictly above
     * it, and it drops back to 0 when all three other seats pass.
     */
    public int bidCount;
    public int passTurnCount;
    public int bidTurnSeat;
    public int bidStartSeat;
    public MagicTextView bonusBalanceText;
    public ImageView suitIcon;
    public int cardIndex;
    public int trickCount;
    public int passCount;
    public MaxAd maxAd;
    public ImageView adIcon;
    public int nativeAdLoadCount;
    public ImageView adImage;
    public ImageView adBadge;
    public Dialog adDialog;
    /**
     * AppLovin MAX Ad Manager for centralized ad management.
     */
    /**
     * AppLovin native ad loader.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public Disposable adManager;
    public ImageView nativeIcon;
    public MagicTextView adTitle;
    public ImageView adFrame;
    public int adRetryCount;
    public MagicTextView adCallToAction;
    public ImageView adAvatar;
    public ImageView starImage;
    public MagicTextView adBody;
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
    /**
     * Set when the table is left for a result screen, so onResume rebuilds it. A new table starts
     * with it false; setUpPlayingScreen clears it again.
     */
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
    public final ScoreStore scoreStore;
    /**
     * These final arrays have no initializer here, so they must be given their lengths before
     * setUpPlayingScreen runs. That method only fills the slots, and each length decides how many
     * views it creates or looks up.
     */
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
    public final boolean bidWhistMode = true;
    public boolean isRoundEnded = false;
    public final int[][] bidCardGrid = new int[6][2];
    public final int[][] trickCardGrid = new int[6][2];
    public final ArrayList<PlayedCard> playedCards = new ArrayList<>();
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
    /**
     * Every call for seats 1 to 4 overwrites this with the winning seat's bid.
     */
    public int selectedBidValue = 0;
    // The round number ("Round N"), raised as each next round starts.
    public int bidLevel = 1;
    public int bonusPlayerTricks = 0;
    public int myTricks = 0;
    public int oppoTricks = 0;
    public int myScore = 0;
    public int oppoScore = 0;
    public int myPoints = 0;
    public int oppoPoints = 0;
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
    /** Tint for cards that can be played. */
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
    public boolean gameOver = false;
    public JSONObject resultJson = new JSONObject();
    public final CardTouchListener resumeTask;
    public final CardTouchListener resultTask;

    /*
     * Game screen activity. Most view fields are bound by setUpPlayingScreen, not by the constructor,
     * so they are null until that method has run.
     */
    public MagicTextView topUserName;
    public MagicTextView bottomUserName;
    // UI components
    public MagicTextView leftUserName;
    public MagicTextView rightUserName;
    public boolean isRoundStarted;
    public ImageView topUserGlow;
    public ImageView leftUserGlow;
    public ImageView rightUserGlow;
    public ConstraintLayout bottomUserBidLayout;
    public ConstraintLayout topUserBidLayout;
    public ConstraintLayout leftUserBidLayout;
    public ConstraintLayout rightUserBidLayout;
    public MagicTextView bottomBidText;
    public MagicTextView topBidText;
    public MagicTextView leftBidText;
    public ImageView bottomOrderImage;
    public MagicTextView rightBidText;
    public ImageView topOrderImage;
    public ImageView leftOrderImage;
    public ImageView leftInfoImage;
    public ConstraintLayout topUserInfoLayout;
    public ImageView leftBootAmountImage;
    public ImageView rightBootAmountImage;
    public ConstraintLayout bottomUserInfoLayout;
    public ConstraintLayout rightUserInfoLayout;
    public ConstraintLayout leftUserInfoLayout;
    public MagicTextView bottomInfoText;
    public MagicTextView topInfoText;
    public ImageView bottomInfoImage;
    public ImageView topInfoImage;
    public MagicTextView winnerDescription;
    public ImageView rightInfoImage;
    public ImageView bottomCard;
    public ImageView leftCardLeft;
    public ImageView topCardTop;
    public ImageView rightCardRight;
    public MagicTextView rightInfoText;
    public ConstraintLayout optionsLayout;
    public ImageView[] userCardViews;
    public ImageView topBootAmountImage;
    public ImageView bottomUserGlow;
    public ImageView topUserFrame;
    public ImageView cardDeckImage;
    public ConstraintLayout gameLayout;
    public ImageView cardDealImage;
    public MagicTextView nextButton;
    public ImageView scoreButton;
    public ImageView infoFrame;
    public MagicTextView nextSoloButton;
    public ImageView trumpBackgroundImage;
    public MagicTextView betText;
    public MagicTextView winOrLossText;
    public MagicTextView pointText;
    public MagicTextView myTotalScoreText;
    public MagicTextView opponentTotalScoreText;
    public ImageView leftUserFrame;
    public MagicTextView soloBottomScoreText;
    public MagicTextView greenDeckCounterText;
    public MagicTextView soloLeftScoreText;
    public MagicTextView soloRightScoreText;
    public MagicTextView soloTopScoreText;
    public FrameLayout cardsBunchFrame;
    public LinearLayout tableCardsLayout;
    public FrameLayout hukumMiddleBack;
    public FrameLayout userCardFrame;
    public MagicTextView redDeckCounterText;
    public ImageView rightUserFrame;
    public ImageView bottomUserImage;
    public MagicTextView bottomUserHands;
    public ImageView bottomBootAmountImage;
    public ImageView leftDealerImage;
    public ImageView topDealerImage;
    public ImageView rightOrderImage;
    public MagicTextView topUserHands;
    public MagicTextView leftUserHands;
    public MagicTextView rightUserHands;
    public ImageView rungDeclaredImage;
    public ImageView rightDealerImage;
    /**
     * One flag per seat, four in all, and every seat starts active.
     */
    public final boolean[] activeFlags = {true, true, true, true};
    /**
     * Only three names, for left, top and right. The bottom seat has no entry.
     */
    public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
    /**
     * Five codes, with "NT" last. Any index used into this array must stay within 0 to 4.
     */
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public boolean isPausedFlag = false;
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final ImageView[] coinViews = new ImageView[10];
    public final ImageView[] tableCardViews = new ImageView[6];
    public boolean isSoloMode;
    /**
     * When set, the chips animation uses one target instead of two.
     */
    public boolean animationDisabled;

    /*
     * Activity for the playing table. The static helpers take the activity as a parameter and work on
     * its public fields.
     */
    // ==================== Player Views ====================
    /** Name text of the player in seat 2. */
    public MagicTextView leftScoreText;
    /** Name text of the player in seat 3. */
    public MagicTextView bottomScoreText;
    public SoundPoolManager bidCallback;
    /** Avatar of the player in seat 2. */
    public ImageView flashImage;
    public ConstraintLayout bidLayoutUp;
    public MagicTextView player4BidLabel;
    public ImageView[] cardSlotImages;
    public ImageView[] cardBorderImages;
    /** Dialog shown or dismissed by the back button. */
    public Dialog alertDialog;
    public SelectableItemViewHolder watchVideoBinding;
    public PlayedCard bottomHandView;
    public int startX;
    /**
     * Currently loaded native ad.
     */
    public MaxAd nativeAd;
    public ImageView closeMenuImage;
    public int startY;
    public ImageView exitImage;
    public ImageView howToPlayImage;
    public ImageView turnArrowImage;
    public ImageView turnHighlightImage;
    public ImageView trumpImage;
    public final ArrayList pendingCards = new ArrayList();

    // Helper objects
    public ImageView[] seatImages;
    public ImageView[] seatBadgeImages;
    public int[] seatOffsetsX;
    public int[] seatOffsetsY;
    public int[] suitOrder;
    public int[] suitResourceIds;
    public int[][] seatPositions;
    public int[][] seatTargets;
    public final ArrayList cardsOwned = new ArrayList();
    public final ArrayList<ScoreInfo> scoreHistory = new ArrayList<>();
    public long animationDuration;

	public ImageView animationImage, imageDealer, resultIcon;
	public boolean bonusEnabled;
	public MagicTextView button1, button2;

	// The table's bet: needed and taken to start a game; at game end runners-up share one times
	// it (winners share the table's prize).
	public static long bonusValue = 100L;
	public MagicTextView primaryTextView;
	public int pos1X;
	public int pos1Y;
	public int centerY;
	public int centerX;
	public Dialog loadingDialog;
	public MagicTextView secondaryTextView;
	public ImageView extraCardImage;
	public ImageView deckCardImage;

	/**
	 * nameKeys and imageNames share the same seat order, left, top, right, so one index picks both
	 * keys for a seat.
	 */
	public final String[] nameKeys = {"LeftName", "TopName", "RightName"};
	public final ScoreStore analyticsHelper = ScoreStore.getInstance();
	public int roundIndex;
	public boolean isAnimating;
	public boolean isReady2;

    public static int bidPhase;
    public boolean isSelected;
    public ConstraintLayout bottomPlayerPanel;
    public ConstraintLayout topPlayerPanel;
    public ConstraintLayout leftPlayerPanel;
    public ConstraintLayout rightPlayerPanel;
    public ImageView topOrderIcon;
    public ImageView leftOrderIcon;
    public ImageView cardSlot1;
    public ImageView cardSlot2;
    public ImageView cardSlot3;
    public ArrayList bidHistory;
    public ImageView rightPlayerAvatar;
    public int cardHeight;
    public ImageView rightCardImage;
    public MagicTextView bidCountLabel;
    public ImageView rightOrderIcon;
    public MagicTextView bidCountLeft;
    public MagicTextView bidCountTop;
    public MagicTextView bidCountRight;
    /** Avatar of the player in seat 1. */
    public ImageView imageOne;
    public ImageView imageTwo;
    public boolean isRoundOver;
    public boolean isTrumpChosen;
    public final boolean isTrainingMode = false;
    public final ArrayList rightCardQueue = new ArrayList();
    public boolean bonusDone;
    public int leftTargetX;
    public int rightTargetX;
    public int rightTargetY;
    public int leftTargetY;
    public int topTargetY;
    public int rightOriginX;
    public int leftOriginX;
    public int leftOriginY;
    public int topOriginX;
    public int rightOriginY;
    public int topOriginY;
    public ImageView hintButton;
    public MagicTextView infoText;
    public int topTargetX;
    public final boolean[] sideEnabledFlags = {true, true, true, true};
    public int suitIndex;

    /*
     * Game table screen. It shows the bid outcome, moves the kitty to the bid winner, resolves card
     * drawables and reports the end of each round.
     */
    /**
     * Holds the seat that won the last bid (1–4). It is static, so every instance shares it.
     */
    public static int gameMode;
    public MagicTextView playedLabel;
    /** Avatar of the player in seat 3. */
    public ImageView avatarView;
    public MagicTextView timerText;
    public ConstraintLayout centerLayout;
    public FrameLayout trickFrame;
    /**
     * Layout for playing area.
     */
    public ConstraintLayout cardLayout;
    public MultiViewAdapter2 scoreAdapter;
    public final boolean[] playerFlags = {true, true, true, true};
    public final String[] playerNameKeys = {"LeftName", "TopName", "RightName"};
    public int leadSeat;
    /**
     * Books taken by seats 1 and 3 (myBooks) and by seats 2 and 4 (oppoBooks).
     */
    public int myBooks;
    public int oppoBooks;
    public int bonusSlot2;
    public int bonusSlot3;
    public int bonusSlot4;
    public boolean scoreAdded;
    public boolean cardsLoaded;
    public MagicTextView bidValueText;
    public ConstraintLayout trickInfoPanel;
    public ImageView dialogIcon;
    public MagicTextView shareText;
    public MagicTextView waitingText;
    public MagicTextView infoTextThree;
    public MagicTextView hintText;
    public ImageView menuIcon;

    /*
     * Bidding screen for four seats numbered 1 to 4 (bottom, left, top, right). Bots act through
     * updateSeatBid and the bottom seat through the bid dialog.
     */
    /**
     * These seat numbers are the keys of bidInfoByPlayer and the values passed as seatIndex and
     * biddingPlayer.
     */
    public static final int PLAYER_BOTTOM = 1;
    public static final int PLAYER_LEFT = 2;
    public static final int PLAYER_TOP = 3;
    public static final int PLAYER_RIGHT = 4;
    public static boolean botManualRun;
    public static boolean isForLoad;
    public static int leftPlayerBid;
    public static int rightPlayerBid;
    public MagicTextView bidLabel;
    public ImageView cardBackImageTwo;
    public ImageView cardBackImageThree;
    public ConstraintLayout bidPanelRight;
    public MagicTextView bottomInfo;
    public MagicTextView bidLabelAlt;
    public MagicTextView player4TrumpLabel;
    public MagicTextView[] bidButtons;
    public MagicTextView confirmBidButton;
    /** Dialog that blocks back navigation while showing. */
    public Dialog confirmDialog;
    public String currentOrder;
    /**
     * Keyed by seat 1 to 4. A missing or null entry is treated as "has not bid yet", which is how
     * the code tells whether the turn has come all the way around.
     */
    public final HashMap<Integer, BidInfo> bidInfoByPlayer = new HashMap<>();
    public String winnerInfo;
    public boolean isTournamentGame;

    /*
     * Game table screen. In updateBidUi, the seat number picks which set of labels and icons shows the
     * winning bid: seat 1 uses the bottom views and seat 2 the left ones.
     */

    public MagicTextView player3NameText;
    public ImageView cardTopImage;
    public ImageView cardSideImage;
    public MagicTextView player3BidLabel;
    public FrameLayout animatedCard;
    public ImageView animatedCardAlt;
    public MagicTextView bidLabel2;

    public ConstraintLayout tableLayout;

    public int posXA;
    public int posXB;
    public int posYA;
    public int posYB;


    public LinearLayout kittyLayout;

    public ImageView passHintIcon;

    public MagicTextView scoreLabel, scoreLabel2;

    public final ArrayList kittyCardList = new ArrayList();

    public final ArrayList playerNames = new ArrayList();

    public final int[] offsets = new int[2];

    public int trumpResId;

    public final HashMap scoreHistoryHashMap = new HashMap();

    public final ArrayList scoreInfos = new ArrayList();

    public int visibleCount;

    /*
     * Card-table activity: finds trick winners, records per-round scores in scoreHistory, and manages
     * the bid buttons and view stacking.
     */
    public ConstraintLayout bottomLayout;
    public ConstraintLayout actionLayout;
    public MagicTextView whistButton;
    public MagicTextView noTrumpButton;
    public ImageView seatIconOne;
    public int seatOneTotal;
    public int seatFourTotal;
    public int seatTwoTotal;
    public int seatThreeTotal;
    public String[] imageKeys;
    public int[][] cardOffsets;
    public int seatOnePoints;
    public int seatTwoPoints;
    public int seatThreePoints;
    public int seatFourPoints;
    public boolean skipBotInfo;
    public MagicTextView trumpText, roundScoreText, partnerNameText;
    public int runningTotalA, runningTotalD, runningTotalC, runningTotalB;
    public ImageView leftPlayerAvatar;
    public MagicTextView scoreTextLeft, scoreTextTop, scoreTextRight, scoreTextBottom;
    /** Flag indicating a reload is pending. */
    public static boolean reloadPending;

    /*
     * Main gameplay screen for the Bid Whist game.
     *
     * @see BaseActivity_New
     * @see DashBoard
     */

    public ImageView cornerImage;

    public ImageView overlayImage;

    public MagicTextView statusText;

    public ImageView highlightImage;

    public ImageView markerImage;

    // ==================== View Binding ====================

    /** ViewBinding for main layout. */
    public CardViews gameViews;

    /** Cards in the user's hand. */

    /** Track if activity is in foreground. */
    public boolean isActive = true;

    public int[] cardResIdsB;

    public int cardBottomMargin;

    /**
     * Attached to every card that can be played and removed from locked cards.
     */

    // Views and state that the table's helper classes (ScreenLayoutListener, BidwhistTaskRunnable,
    // CardTouchListener, NewPlayingUiTask, PlayingRunnable, BackgroundTask2) set up and read.
    public static boolean scoreFromButton;
    public static boolean showingScoreBoard;
    public Dialog rankDialog;
    public Dialog emojiDialog;
    public Dialog waitingDialog;
    public Dialog messageDialog;
    public ImageView upTownBtn;
    public ImageView downTownBtn;
    public ImageView continueImage;
    public ImageView[] cardBackgroundView;
    public FrameLayout mainBackground;
    public View highlightFrame;
    public View menuFrame;
    public View showKittyText;
    public MagicTextView btnBid;
    public MagicTextView btnDiscard;
    public MagicTextView playedCardLabel;
    public MagicTextView tool_bid;
    public MagicTextView txtTeamScore;
    public MagicTextView txtOpponentScore;
    public MagicTextView txtTapForDetail;
    public MagicTextView myRoundScoreText;
    public MagicTextView oppoRoundScoreText;
    public MagicTextView opponentNameText;
    public final ArrayList mAllRandomBids1 = new ArrayList();
    public final ArrayList mPlayers = new ArrayList();
    public final ArrayList centerCards = new ArrayList();
    public PlayedCard hoverCard;
    public Rect touchBounds;
    public boolean touchCancelled;
    public boolean dragActive;
    public boolean liftTriggered;
    public int dragStartY;
    public int dragBaseY;
    public int dragOffset;
    public int cardMinY;
    public int slotStep;
    public long lastClickTime;
    public int bonusCount;
    public int scoreOne;
    public int scoreTwo;
    public int mNumSideRounds;
    public boolean dealCompleted;
    public boolean kittyPending;
    public boolean kittyRevealed;
    public boolean resultShown;
    public boolean roundPending;
    public boolean roundStarted;
    public boolean isReady;
    public Object pendingRound;
    /** Clears the bottom seat's emoji once it has shown for a while. */
    public final Runnable hideEmojiRunnable = () -> {
        gameViews.imageFirst.setImageDrawable(null);
        gameViews.viewFirst.setBackgroundColor(0);
    };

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
        resumeTask = new CardTouchListener(this, 3);
        resultTask = new CardTouchListener(this, 0);
        rightSwipeHandler = new ClickHandler(this, 2);
    }

    /**
     * Binds every view of the screen, applies the stored theme and mode, and resets shared round
     * state for a new game. The order matters: views are looked up before anything touches them,
     * and the shared-state reset and layout listener come last.
     */
    public static void setUpPlayingScreen(NewPlaying playing) {
        int height = playing.getResources().getDisplayMetrics().heightPixels;
        int width = playing.getResources().getDisplayMetrics().widthPixels;
        playing.vipButton = (ImageView) playing.findViewById(R.id.vip);

        // Ten frames, from 1 to 10, each shown for 1000 ms. Because the animation is not one-shot,
        // the VIP button cycles every 10 seconds.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= 10; i++) {
            Resources resources = playing.getResources();
            int identifier = playing.getResources()
                    .getIdentifier(BidUtils.withNumber(i, "btn_vip_store_dash_"), "drawable", playing.getPackageName());
            Resources.Theme theme = playing.getTheme();
            animationDrawable.addFrame(ResourcesCompat.getDrawable(resources, identifier, theme), 1000);
        }
        TextView toolTip = (TextView) playing.findViewById(R.id.vip_tool_tip);
        animationDrawable.setOneShot(false);
        playing.vipButton.setBackground(animationDrawable);

        // On the second launch, remember the day and show the VIP tool tip once
        if (PreferenceManager.preferences.getLong("getLunchCount", 0L) == 2L) {
            // Writing 3 right away means this block matches only on the call where the count is
            // exactly 2. It cannot repeat on later setups.
            PreferenceManager.editor.putLong("getLunchCount", 3L);
            PreferenceManager.commitChanges();
            Calendar currentTime = Calendar.getInstance();
            // These fields are cleared before getTimeInMillis, so the stored value no longer
            // carries the current minute, second or millisecond.
            currentTime.clear(Calendar.MILLISECOND);
            currentTime.clear(Calendar.SECOND);
            currentTime.clear(Calendar.MINUTE);
            currentTime.clear(Calendar.HOUR);
            long timeInMillis = currentTime.getTimeInMillis();
            PreferenceManager.editor.putLong("setLastVipToolTipTime", timeInMillis);
            PreferenceManager.commitChanges();
            // The tool tip task is posted 100 ms later instead of run inline, so it runs after the
            // rest of this setup.
            UiHandler.postDelayed(new PlayingTask(25, playing, toolTip), 100L);
        }

        playing.loadThemeImage();

        Table table = playing.gameState.table;
        // Without a current table the level text keeps whatever the layout gives it.
        if (table != null) {
            playing.gameViews.textNinth.setText(String.valueOf(table.getLevel()));
        }

        if (playing.getIntent().hasExtra("tablePosition")) {
            if (!playing.gameState.selectedTables.isEmpty()) {
                // The first entry is always taken, whatever value the extra holds.
                playing.tableData = (TableData) playing.gameState.selectedTables.get(0);
                // The table's boot is what BootValuAnimation collects and the game pays out.
                NewPlaying.bonusValue = playing.tableData.getTableBetCoins();
            } else {
                // finish() does not end this method. Setup goes on with tableData left null, and
                // the steps that need it are skipped by the null check further down.
                playing.finish();
            }
        }

        playing.gameLayout = (ConstraintLayout) playing.findViewById(R.id.main_frame);
        playing.infoFrame = (ImageView) playing.findViewById(R.id.info_frame);
        playing.trumpBackgroundImage = (ImageView) playing.findViewById(R.id.imgTrumpbg);
        playing.infoText = playing.winOrLossText = playing.shareText = (MagicTextView) playing.findViewById(R.id.txtWinOrLossMsg);
        playing.cardsBunchFrame = (FrameLayout) playing.findViewById(R.id.cardsBunchFrame);
        playing.cardDeckImage = (ImageView) playing.findViewById(R.id.card_deck);
        playing.cardDealImage = (ImageView) playing.findViewById(R.id.card_deal);
        // Each back card is visible on its own, but the frame that holds them is hidden right
        // after the loop. The cards stay out of sight until the frame is shown.
        for (int i = 0; i < playing.backCardViews.length; i++) {
            playing.backCardViews[i] = new ImageView(playing);
            playing.backCardViews[i].setImageResource(R.drawable.back_card);
            playing.cardsBunchFrame.addView(playing.backCardViews[i]);
            playing.backCardViews[i].setVisibility(View.VISIBLE);
        }
        playing.cardsBunchFrame.setVisibility(View.INVISIBLE);
        playing.tableCardsLayout = (LinearLayout) playing.findViewById(R.id.table_cards_linear);
        // Ids are looked up by a name built from the index, starting at 0. Each index needs a
        // matching id in the layout, otherwise findViewById returns null and bringToFront throws.
        for (int i = 0; i < playing.tableCardViews.length; i++) {
            playing.tableCardViews[i] = (ImageView) playing.findViewById(playing.getResources()
                    .getIdentifier(BidUtils.withNumber(i, "table_card"), "id", playing.getPackageName()));
            playing.tableCardViews[i].bringToFront();
        }
        playing.hukumMiddleBack = playing.animatedCard = (FrameLayout) playing.findViewById(R.id.hukam_middle_back);
        playing.hukumMiddleIcon = playing.animatedCardAlt = (ImageView) playing.findViewById(R.id.hukum_middle_icon);
        playing.betText = (MagicTextView) playing.findViewById(R.id.bet_get);
        playing.pointText = (MagicTextView) playing.findViewById(R.id.point_msg);
        playing.prizeText = (MagicTextView) playing.findViewById(R.id.prize_msg);
        playing.backButton = (ImageView) playing.findViewById(R.id.back_btn);
        playing.scoreButton = (ImageView) playing.findViewById(R.id.score_button_linear);
        playing.myTotalScoreText = (MagicTextView) playing.findViewById(R.id.txtMyTotalScore);
        playing.opponentTotalScoreText = (MagicTextView) playing.findViewById(R.id.txtOpponentTotalScore);
        playing.suitIcon = (ImageView) playing.findViewById(R.id.imgTrumpOfBtn);
        playing.hintButton = playing.menuIcon = (ImageView) playing.findViewById(R.id.imgOrderOfBtn);
        playing.bidButton = (ImageView) playing.findViewById(R.id.imgBidOfBtn);
        playing.soloBottomScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_bottom);
        playing.soloLeftScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_left);
        playing.soloTopScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_top);
        playing.soloRightScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_right);
        playing.chipsContainer = (FrameLayout) playing.findViewById(R.id.pot_text);
        playing.topUserGlow = (ImageView) playing.findViewById(R.id.top_user_glow);
        playing.topUserBidLayout = playing.topPlayerPanel = (ConstraintLayout) playing.findViewById(R.id.top_user_bid_linear);
        playing.topBidText = playing.player3BidLabel = (MagicTextView) playing.findViewById(R.id.txtTopBid);
        playing.topOrderIcon = playing.topOrderImage = playing.cardBackImageTwo = (ImageView) playing.findViewById(R.id.imgTopOrder);
        playing.topUserFrame = playing.iconThree = (ImageView) playing.findViewById(R.id.top_user_frame);
        playing.topUserName = playing.leftScoreText = playing.player3NameText = (MagicTextView) playing.findViewById(R.id.top_user_name);
        playing.flashImage = (ImageView) playing.findViewById(R.id.top_user_image);
        playing.topUserHands = playing.bidCountLeft = (MagicTextView) playing.findViewById(R.id.top_user_hands);
        playing.topDealerImage = playing.dealerImage = (ImageView) playing.findViewById(R.id.top_user_dealer);
        playing.topBootAmountImage = playing.resultIcon = (ImageView) playing.findViewById(R.id.top_user_boot_amount);
        playing.emojiImage = (ImageView) playing.findViewById(R.id.img_emoji);
        playing.topUserInfoLayout = playing.bidPanelTop = (ConstraintLayout) playing.findViewById(R.id.top_user_info_linear);
        playing.topInfoText = playing.bidLabelAlt = (MagicTextView) playing.findViewById(R.id.txtTopInfo);
        playing.topInfoImage = playing.player3TrumpIcon = (ImageView) playing.findViewById(R.id.imgTopInfo);
        playing.bottomUserGlow = (ImageView) playing.findViewById(R.id.bottom_user_glow);
        playing.bottomUserBidLayout = playing.bidLayoutUp = playing.bottomPlayerPanel = (ConstraintLayout) playing.findViewById(R.id.bottom_user_bid_linear);
        playing.bottomBidText = (MagicTextView) playing.findViewById(R.id.txtBottomBid);
        playing.bottomOrderImage = (ImageView) playing.findViewById(R.id.imgBottomOrder);
        playing.bottomUserFrame = (ImageView) playing.findViewById(R.id.bottom_user_frame);
        playing.bottomUserName = (MagicTextView) playing.findViewById(R.id.bottom_user_name);
        playing.bottomUserImage = (ImageView) playing.findViewById(R.id.bottom_user_image);
        playing.bottomUserHands = playing.bidCountLabel = (MagicTextView) playing.findViewById(R.id.bottom_user_hands);
        playing.bottomDealerImage = (ImageView) playing.findViewById(R.id.bottom_user_dealer);
        playing.bottomBootAmountImage = (ImageView) playing.findViewById(R.id.bottom_user_boot_amount);
        playing.bottomUserInfoLayout = playing.bidPanel = (ConstraintLayout) playing.findViewById(R.id.bottom_user_info_linear);
        playing.bottomInfoText = playing.bottomInfo = playing.bidLabel = (MagicTextView) playing.findViewById(R.id.txtBottomInfo);
        playing.bottomInfoImage = playing.bidIconTop = (ImageView) playing.findViewById(R.id.imgBottomInfo);
        playing.leftUserGlow = (ImageView) playing.findViewById(R.id.left_user_glow);
        playing.bottomLayout = playing.leftUserBidLayout = playing.rightPlayerPanel = (ConstraintLayout) playing.findViewById(R.id.left_user_bid_linear);
        playing.leftBidText = (MagicTextView) playing.findViewById(R.id.txtLeftBid);
        playing.rightOrderIcon = playing.leftOrderImage = playing.cardBackImageThree = (ImageView) playing.findViewById(R.id.imgLeftOrder);
        playing.leftUserFrame = playing.iconTwo = (ImageView) playing.findViewById(R.id.left_user_frame);
        playing.leftUserName = (MagicTextView) playing.findViewById(R.id.left_user_name);
        playing.imageOne = (ImageView) playing.findViewById(R.id.left_user_image);
        playing.leftUserHands = playing.bidCountTop = (MagicTextView) playing.findViewById(R.id.left_user_hands);
        playing.leftDealerImage = playing.iconEight = (ImageView) playing.findViewById(R.id.left_user_dealer);
        playing.leftBootAmountImage = (ImageView) playing.findViewById(R.id.left_user_boot_amount);
        playing.leftUserInfoLayout = playing.centerLayout = (ConstraintLayout) playing.findViewById(R.id.left_user_info_linear);
        playing.leftInfoText = (MagicTextView) playing.findViewById(R.id.txtLeftInfo);
        playing.leftInfoImage = (ImageView) playing.findViewById(R.id.imgLeftInfo);
        playing.rightUserGlow = (ImageView) playing.findViewById(R.id.right_user_glow);
        playing.actionLayout = playing.rightUserBidLayout = playing.leftPlayerPanel = (ConstraintLayout) playing.findViewById(R.id.right_user_bid_linear);
        playing.leftOrderIcon = playing.rightOrderImage = playing.iconEleven = (ImageView) playing.findViewById(R.id.imgRightOrder);
        playing.rightBidText = playing.player4BidLabel = (MagicTextView) playing.findViewById(R.id.txtRightBid);
        playing.rightUserFrame = playing.seatIconOne = (ImageView) playing.findViewById(R.id.right_user_frame);
        playing.rightUserName = playing.bottomScoreText = (MagicTextView) playing.findViewById(R.id.right_user_name);
        playing.avatarView = (ImageView) playing.findViewById(R.id.right_user_image);
        playing.rightUserHands = playing.bidCountRight = (MagicTextView) playing.findViewById(R.id.right_user_hands);
        playing.rightDealerImage = playing.imageTwo = (ImageView) playing.findViewById(R.id.right_user_dealer);
        playing.rightBootAmountImage = (ImageView) playing.findViewById(R.id.right_user_boot_amount);
        playing.rightUserInfoLayout = playing.cardLayer = playing.bidPanelRight = (ConstraintLayout) playing.findViewById(R.id.right_user_info_linear);
        playing.rightInfoText = playing.player4TrumpLabel = (MagicTextView) playing.findViewById(R.id.txtRightInfo);
        playing.rightInfoImage = playing.player4TrumpIcon = (ImageView) playing.findViewById(R.id.imgRightInfo);
        // Every seat's info panel starts hidden and takes no space.
        playing.bottomUserInfoLayout.setVisibility(View.GONE);
        playing.leftUserInfoLayout.setVisibility(View.GONE);
        playing.topUserInfoLayout.setVisibility(View.GONE);
        playing.rightUserInfoLayout.setVisibility(View.GONE);

        playing.leftCardLayout = (LinearLayout) playing.findViewById(R.id.left_user_card_linear);
        playing.topCardLayout = (LinearLayout) playing.findViewById(R.id.top_user_card_linear);
        playing.rightCardLayout = (LinearLayout) playing.findViewById(R.id.right_user_card_linear);
        playing.bottomCardLayout = (LinearLayout) playing.findViewById(R.id.bottom_user_card_linear);

        playing.continueLayout = (ConstraintLayout) playing.findViewById(R.id.winner_frame);
        playing.resultText = (TextView) playing.findViewById(R.id.winner_text);
        playing.winnerDescription = (MagicTextView) playing.findViewById(R.id.winner_description);
        playing.resultPanel = (ConstraintLayout) playing.findViewById(R.id.winnersolo_frame);

        ImageView deckCardFrameRed = (ImageView) playing.findViewById(R.id.deck_red_card_frame_hath_winner);
        playing.redDeckCounterText = (MagicTextView) playing.findViewById(R.id.deck_red_counter_hath_winner);
        ImageView deckCardFrameGreen = (ImageView) playing.findViewById(R.id.deck_green_card_frame_hath_winner);
        playing.greenDeckCounterText = (MagicTextView) playing.findViewById(R.id.deck_green_counter_hath_winner);

        playing.nextButton = (MagicTextView) playing.findViewById(R.id.btn_next);
        playing.nextSoloButton = (MagicTextView) playing.findViewById(R.id.btn_nextSolo);
        playing.waitingText = (MagicTextView) playing.findViewById(R.id.score_red_team);
        playing.hintText = (MagicTextView) playing.findViewById(R.id.score_green_team);

        FrameLayout magicBoxLayout = (FrameLayout) playing.findViewById(R.id.magic_box_frame);
        magicBoxLayout.setVisibility(View.VISIBLE);

        // Coins are created hidden and take no layout space until they are shown.
        for (int i = 0; i < playing.coinViews.length; i++) {
            playing.coinViews[i] = new ImageView(playing);
            playing.coinViews[i].setImageResource(R.drawable.ic_coin);
            magicBoxLayout.addView(playing.coinViews[i]);
            playing.coinViews[i].setVisibility(View.GONE);
        }

        playing.topCard = (ImageView) playing.findViewById(R.id.top_card);
        playing.rightCard = (ImageView) playing.findViewById(R.id.right_card);
        playing.leftCard = (ImageView) playing.findViewById(R.id.left_card);
        playing.bottomCard = (ImageView) playing.findViewById(R.id.bottom_card);
        playing.topCardTop = playing.cardSlot2 = (ImageView) playing.findViewById(R.id.top_card_top);
        playing.rightCardRight = playing.cardSlot3 = (ImageView) playing.findViewById(R.id.right_card_right);
        playing.leftCardLeft = playing.cardSlot1 = (ImageView) playing.findViewById(R.id.left_card_left);
        playing.userCardFrame = playing.bidFrame = (FrameLayout) playing.findViewById(R.id.frmUserCard);
        playing.userCardFrame.setVisibility(View.VISIBLE);
        // The frame behind the discard popup (frmCard) is the trick frame refreshTableState raises.
        playing.trickFrame = (FrameLayout) playing.findViewById(R.id.frmCard);
        playing.kittyLayout = (LinearLayout) playing.findViewById(R.id.CardsFrameKittyCards);
        for (int i = 0; i < playing.kittyCardViews.length; i++) {
            Resources resources = playing.getResources();
            // Kitty ids are 1-based: index 0 maps to card_kitty_1.
            playing.kittyCardViews[i] = (ImageView) playing.findViewById(resources.getIdentifier("card_kitty_" + (i + 1), "id",
                    playing.getPackageName()));
        }
        playing.rungDeclaredImage = (ImageView) playing.findViewById(R.id.rung_declared_image);
        // INVISIBLE, not GONE, so these images keep their space and the seat layout does not shift
        // when they appear.
        playing.rungDeclaredImage.setVisibility(View.INVISIBLE);
        playing.bottomBootAmountImage.setVisibility(View.INVISIBLE);
        playing.topBootAmountImage.setVisibility(View.INVISIBLE);
        playing.leftBootAmountImage.setVisibility(View.INVISIBLE);
        playing.rightBootAmountImage.setVisibility(View.INVISIBLE);

        Typeface tfTitle = ResourcesCompat.getFont(playing, R.font.font_title);
        playing.gameViews.titleText.setTypeface(tfTitle);

        // Stored card back and table images are loaded only when a name is set. With an empty name
        // the layout's own images stay.
        if (!PreferenceManager.getCardBackName().isEmpty()) {
            playing.loadCardTableImage(true, playing.gameViews.imageEighth);
            playing.loadCardTableImage(true, playing.cardDealImage);
        }

        if (!PreferenceManager.getTableBackgroundName().isEmpty()) {
            playing.loadCardTableImage(false, playing.gameViews.imageFifteenth);
        }

        if (!PreferenceManager.getOverlayImageName().isEmpty()) {
            // The badge URL is the store's S3 base URL followed by the badge name. It is loaded
            // only when a badge is stored.
            Glide.with(playing)
                    .load(PreferenceManager.getImageBaseUrl() + PreferenceManager.getOverlayImageName())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener((RequestListener) new VipBadgeLoadListener(playing, 1))
                    .into(playing.gameViews.imageThird);
        }

        // When animations are off, the bet text, bet info panel and prize text are removed from
        // the layout altogether.
        playing.betText.setVisibility(playing.isTournamentGame ? View.GONE : View.VISIBLE);
        playing.gameViews.betInfoLayout.setVisibility(playing.isTournamentGame ? View.GONE : View.VISIBLE);
        playing.prizeText.setVisibility(playing.isTournamentGame ? View.GONE : View.VISIBLE);

        playing.startWorkerThread();

        try {
            // This cancels every notification this app has posted. Any failure is only logged, so
            // setup goes on.
            NotificationManager notificationManager = (NotificationManager) playing.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        playing.animateSeatPlay(0);

        // An exception in any step of this block skips the rest of it, including the solo styling,
        // but setup still continues below.
        try {
            playing.bottomUserName.setText(PreferenceManager.getUserName(PreferenceManager.getUniqueId()));
            GameState2.loadUserImage(playing.gameViews.imageFifth, playing);
            playing.bottomUserImage.setTag(playing.bottomUserImage.getDrawable());
            if (playing.isTournamentGame) {
                // When animations are off, seats are filled straight from the players list, in
                // list order by seat index. Play then starts at once through onPlayTapped instead
                // of going through setAllUserData.
                for (int i = 0; i < playing.gameState.players.size(); i++) {
                    playing.updateSeatPlayer(i, (Player) playing.gameState.players.get(i));
                }
                // The mode logo is shown only in "bidwhist_mode"; its image depends on solo or
                // team play.
                if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                    playing.gameViews.imageThirteenth.setVisibility(View.VISIBLE);
                    playing.gameViews.imageThirteenth.setBackgroundResource(playing.isSoloMode ? R.drawable.txtbidwhist_bg_logo_solo
                            : R.drawable.txtbidwhist_bg_logo_team);
                }
                playing.updateRoundLabel();
                playing.onPlayTapped();
            } else {
                playing.setAllUserData();
            }
            // Solo play uses a different frame per seat and a red glow for every seat. It shows a
            // score for each of the four seats in place of the two team totals.
            if (playing.isSoloMode) {
                playing.bottomUserFrame.setBackgroundResource(R.drawable.user_frame_2);
                playing.leftUserFrame.setBackgroundResource(R.drawable.user_frame_3);
                playing.topUserFrame.setBackgroundResource(R.drawable.user_frame_1);
                playing.rightUserFrame.setBackgroundResource(R.drawable.user_frame_4);
                playing.scoreButton.setBackgroundResource(R.drawable.bgscorebtn_solo);
                playing.bottomUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.leftUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.topUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.rightUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.soloBottomScoreText.setVisibility(View.VISIBLE);
                playing.soloLeftScoreText.setVisibility(View.VISIBLE);
                playing.soloTopScoreText.setVisibility(View.VISIBLE);
                playing.soloRightScoreText.setVisibility(View.VISIBLE);
                playing.myTotalScoreText.setVisibility(View.GONE);
                playing.opponentTotalScoreText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The play count goes up on every setup, including the case where finish() was called
        // above.
        PreferenceManager.setPlayCount(PreferenceManager.getPlayCount() + 1);
        playing.hukumMiddleBack.setVisibility(View.INVISIBLE);
        if (playing.tableData != null) {

            // The bet always starts at 0 for a new table.
            String betText0 = playing.getResources().getString(R.string.bet) + " " + "0";
            playing.betText.setText(betText0);

            String prize = playing.getResources().getString(R.string.prize_);
            playing.prizeText.setText(prize);

            playing.pointText.setVisibility(View.VISIBLE);
            if (playing.gameState.gameMode.equals("whist_mode")) {
                // In "whist_mode", solo play shows the table's points and team play always shows
                // 7. The <br> puts the value on a second line, in white.
                String point = "Points<br> <font color=\"#ffffff\">" + ((playing.isSoloMode) ? (Object) Integer.valueOf(playing.tableData.getTablePoints()) : "7") + "</font>";
                playing.pointText.setText(Html.fromHtml(point));
            } else {
                // Other modes show the table points as a negative and positive pair. For example,
                // 5 points gives "-5/5".
                String point = "Points<br><font color=\"#ffffff\">-" + playing.tableData.getTablePoints() + "/" + playing.tableData.getTablePoints() + "</font>";
                playing.pointText.setText(Html.fromHtml(point));
            }

        }
        playing.gameViews.extraPanel.setVisibility(View.GONE);

        // Reset the shared round and card state for a new game
        ScoreStore roundState = playing.roundState;
        roundState.cards.clear();
        playing.playedCards.clear();
        GameState gameState2 = playing.gameState2;
        gameState2.allCards.clear();
        gameState2.playedCards.clear();
        gameState2.discardedCards.clear();
        gameState2.bidCards.clear();
        gameState2.deckCards.clear();
        roundState.discards.clear();
        gameState2.kittyCards.clear();
        // "N" is the reset value for the winner team, trump suit, bid team and lead suit. Code
        // that checks these fields must treat "N" as unset.
        roundState.primaryCode = "N";
        gameState2.trumpSuit = "N";
        roundState.secondaryCode = "N";
        gameState2.leadSuit = "N";
        playing.isPaused = false;
        roundState.secondFlag = false;
        gameState2.trumpBroken = false;

        // The listener is added last, so it runs after the next layout pass, once every view bound
        // above has been measured.
        playing.gameViews.constraintMain.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenLayoutListener(playing, 3));

        playing.NativeAdsLoad();
    }

    /**
     * Adds a score entry, deals the user cards, then draws one random suit to decide who leads.
     */
    public static void startRound(NewPlaying activity) {
        ScoreInfo tempScoreInfo = new ScoreInfo();
        activity.scoreHistory.add(tempScoreInfo);
        activity.setupUserCard(false);
        GameState gameState2 = activity.gameState2;
        int randomSuitIndex = gameState2.random.nextInt(4);
        String selectedSuit = activity.suitLabels[randomSuitIndex];
        ArrayList filteredCards = new ArrayList();
        for (String card : activity.cardNames) {
            if (card.contains(selectedSuit)) {
                filteredCards.add(card);
            }
        }
        Collections.shuffle(filteredCards);

        // Cards are identified by name strings. Only the drawn suit's cards are compared.
        String firstCard = (String) filteredCards.get(0);
        int firstPlayerIndex = 0;
        int highestValue = getCardValue(firstCard);

        // The player holding the highest card of the drawn suit leads
        for (int playerIndex = 0; playerIndex < 4; playerIndex++) {
            String currentCard = (String) filteredCards.get(playerIndex);
            int cardValue = getCardValue(currentCard);
            if (cardValue >= highestValue) {
                firstPlayerIndex = playerIndex + 1;
                highestValue = cardValue;
            }
        }

        gameState2.leadIndex = firstPlayerIndex;
        gameState2.turnIndex = firstPlayerIndex;

        // dealerFirst overrides only the turn index. leadIndex keeps the player chosen by the
        // high-card draw.
        if (activity.gameState.startWithSecondSeat) {
            gameState2.turnIndex = 2;
        }

        activity.refreshBidButtons(gameState2.turnIndex);
    }

    public static void notifyScoreBoardRefresh() {
        Handler workerHandlerScoreBoard = ScoreBoard.workerHandler;
        if (workerHandlerScoreBoard != null) {
            Message refreshMessage = workerHandlerScoreBoard.obtainMessage(2012);
            workerHandlerScoreBoard.sendMessage(refreshMessage);
        }
    }

    /**
     * Moves a played card to its destination, either a human slot or the bottom pile, and then
     * advances the turn. A null card only updates the bonus button.
     */
    public static void onCardPlayed(final NewPlaying activity, PlayedCard playedCard) {
        // The bonus button is enabled only while more than two played cards remain.
        activity.bonusButton.setDisableEnable(activity.playedCards.size() > 2);

        if (playedCard != null) {
            activity.isRoundEnded = false;

            int animTargetX;
            int animTargetY;
            String cardName = playedCard.cardCode;
            int slotIndex = 0;

            if (activity.isHumanTurn) {
                // A human hand holds at most six cards. Once full, the state is refreshed and the
                // card is left where it is.
                if (activity.cardsOwned.size() == 6) {
                    if (!activity.isFinishing() && activity.isActive) {
                        activity.bidCallback.playThrowCard();
                    }
                    return;
                }
                activity.cardsOwned.add(playedCard);

                int emptySlotIndex = activity.cardsOwned.size() - 1;

                // The first slot tagged "empty" wins. If none is found, the slot falls back to the
                // newest card's position, size minus one. Every slot must carry a non-null tag or
                // the equals call throws.
                for (int i = 0; i < activity.cardSlotImages.length; i++) {
                    ImageView slot = activity.cardSlotImages[i];
                    if (slot.getTag().equals("empty")) {
                        emptySlotIndex = i;
                        break;
                    }
                }

                slotIndex = Math.max(emptySlotIndex, 0);
                ImageView targetSlotImage = activity.cardSlotImages[slotIndex];
                // Tagging the slot with the card name marks it taken, so the next card picks a
                // different empty slot.
                targetSlotImage.setTag(cardName);
                animTargetX = getAbsoluteLeft(targetSlotImage);
                animTargetY = getAbsoluteTop(targetSlotImage);
            } else {
                animTargetX = getAbsoluteLeft(activity.bottomCard);
                animTargetY = getAbsoluteTop(activity.bottomCard);
            }

            playedCard.setVisibility(View.GONE);
            activity.bottomHandView.getView().bringToFront();
            activity.bottomHandView.reset();

            AnimationSet animation2 = new AnimationSet(false);
            animation2.setFillAfter(true);

            // Translation for X and Y axes
            Animation moveAnini = new TranslateAnimation(activity.startX, animTargetX, activity.startY, animTargetY);
            moveAnini.setDuration(activity.animationDuration);
            moveAnini.setFillAfter(true);

            Interpolator accelerator = new LinearInterpolator();
            moveAnini.setInterpolator(accelerator);

            // Rotation animation
            Animation rotationAni = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);

            rotationAni.setDuration(activity.animationDuration);

            accelerator = new LinearInterpolator();

            rotationAni.setInterpolator(accelerator);
            rotationAni.setFillAfter(true);

            // Only cards going to the bottom pile flip over with a half turn. Cards moving into
            // the human's slots just slide.
            if (!activity.isHumanTurn) {
                animation2.addAnimation(rotationAni);
            }

            animation2.addAnimation(moveAnini);
            View temp = activity.bottomHandView.getView();
            temp.startAnimation(animation2);
            temp.setBackgroundResource(activity.getCardResourceId(cardName));
            temp.setVisibility(View.VISIBLE);

            activity.bottomCard.bringToFront();
            activity.bidFrame.bringToFront();
            playedCard.toString();
            PlayedCard bottomHandViewTemp = activity.bottomHandView;
            String cardName1 = bottomHandViewTemp.cardCode;
            final PlayedCard tempPlayedCard = playedCard;
            final int finalSlotIndex = slotIndex;
            // The listener goes on the move animation only, so the slot update runs when the card
            // reaches its target, using the slot index chosen above.
            moveAnini.setAnimationListener(new CardAnimationListener3(activity, temp, finalSlotIndex, tempPlayedCard, 0));
            activity.bidFrame.removeView(playedCard.getView());
            ArrayList<PlayedCard> played = activity.playedCards;

            PlayedCard playedCarDtemp;
            // Matching is by identity, not equals. The break after the removal is needed, because
            // the iterator would throw ConcurrentModificationException if iteration went on after
            // modifying the list.
            for (Iterator<PlayedCard> iterator = played.iterator(); iterator.hasNext(); ) {
                playedCarDtemp = iterator.next();
                if (playedCarDtemp == playedCard) {
                    played.remove(playedCarDtemp);
                    break;
                }
            }

            int sizeTemp = played.size();
            Objects.toString(played);
            activity.setupUserCard(true);
            activity.bottomHandView.getView().bringToFront();

            // The turn advances before the branch below reads isHumanTurn.
            activity.advanceTurn();

            if (activity.isHumanTurn) {
                if (!activity.isFinishing() && activity.isActive) {
                    activity.bidCallback.playThrowCard();
                }
            } else {
                String[] parts = cardName.split("-");
                GameState gameState2 = activity.gameState2;
                // While the suit led is still "N", the suit of the card played (the part before "-")
                // is led. With jokers enabled, a "J" lead is replaced the same way.
                boolean equals = gameState2.stateCode.equals("N");
                ScoreStore scoreStore = activity.roundState;
                if (equals) {
                    gameState2.stateCode = parts[0];
                    scoreStore.primaryCode = parts[0];
                }

                if (gameState2.jokerEnabled && gameState2.stateCode.equals("J")) {
                    gameState2.stateCode = parts[0];
                    scoreStore.primaryCode = parts[0];
                }

                gameState2.playedCards.add(cardName);
                scoreStore.discards.add(cardName);

                if (!activity.isFinishing() && activity.isActive) {

                    activity.bidCallback.playThrowCard();

                    ArrayList<String> trickCards = gameState2.allCards;
                    trickCards.add(cardName);

                    // Fast play shortens the wait before the next step from 1000 ms to 400 ms.
                    long delay = PreferenceManager.isFastPlay() ? 400L : 1000L;

                    if (!playedCard.equals("N")) {
                        NewPlayingRunnable task = new NewPlayingRunnable(activity, 26);
                        UiHandler.postDelayed(task, delay);
                    }
                }
            }
        }
    }

    /**
     * Compares by view identity. Returns null when no played card owns the view.
     */
    public static PlayedCard findCardByView(NewPlaying activity, View targetView) {
        for (int i = 0; i < activity.playedCards.size(); i++) {
            PlayedCard playedCard = (PlayedCard) activity.playedCards.get(i);
            if (playedCard.getView() == targetView) {
                return (PlayedCard) activity.playedCards.get(i);
            }
        }

        return null;
    }

    public static void setCardBottomMargin(int bottomMargin, PlayedCard playedCard, NewPlaying activity) {
        FrameLayout.LayoutParams layoutParams;
        if (playedCard != null) {
            // The running animation is cleared first. A fill-after transform would otherwise keep
            // drawing the card at its animated spot and hide the new margin.
            if (playedCard.getView().getAnimation() != null) {
                playedCard.getView().clearAnimation();
            }

            // Get existing layout params
            layoutParams = (FrameLayout.LayoutParams) playedCard.getView().getLayoutParams();
            // Set the bottom margin
            layoutParams.bottomMargin = bottomMargin;
            // Apply changes
            playedCard.getView().setLayoutParams(layoutParams);
        }
    }

    public static void animateCardBounce(NewPlaying activity, final ImageView imageView) {
        // The view starts at 1.8 times its size and settles to normal size in 500 ms.
        ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.8f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.8f, 1.0f)).setDuration(500L).start();
    }

    public static void showWatchVideoDialog(final NewPlaying activity) {
        // Any previous instance is dismissed and dropped first, so only one watch-video dialog
        // exists at a time.
        if (activity.watchVideoDialog != null) {
            if (!activity.isFinishing() && activity.watchVideoDialog.isShowing()) {
                activity.gameState.dismissSafely(activity, activity.watchVideoDialog);
            }

            activity.watchVideoDialog = null;
        }
        activity.watchVideoDialog = new Dialog(activity, R.style.Theme_Transparent);
        // 1 is FEATURE_NO_TITLE. It has to be requested before setContentView.
        activity.watchVideoDialog.requestWindowFeature(1);

        SelectableItemViewHolder selectableItemViewHolder = activity.watchVideoBinding = (SelectableItemViewHolder) BindingUtil.inflate(LayoutInflater.from(activity), R.layout.watch_video_popup, null, false);

        // Set content view
        activity.watchVideoDialog.setContentView(selectableItemViewHolder.root);

        // Disable cancel behavior
        activity.watchVideoDialog.setCancelable(false);

        // Apply animation style if window is valid
        if (activity.watchVideoDialog.getWindow() != null) {
            activity.watchVideoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Set click listeners
        activity.watchVideoBinding.label.setOnClickListener(new PlayingClickListener2(activity, 0));
        activity.watchVideoBinding.label.setVisibility(View.VISIBLE); // Ensure it's visible
        activity.watchVideoBinding.icon.setOnClickListener(new PlayingClickListener2(activity, 1));

        // Set key listener
        activity.watchVideoDialog.setOnKeyListener(new DialogKeyListener(activity, 2));

        // Dismiss active alert dialog if any
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
        }

        // Show the dialog safely
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.gameState.showSafely(activity, activity.watchVideoDialog);
        }

    }

    /**
     * Called for a slot index chosen in onCardPlayed, so it must lie inside cardSlotImages.
     */
    public static void updateCardSlot(int slotIndex, PlayedCard playedCard, NewPlaying activity) {
        // Discard is enabled only when six or more cards are set aside, and greyed out below that.
        if (activity.cardsOwned.size() >= 6) {
            activity.btnDiscard.setBackgroundResource(R.drawable.btn_green);
            activity.btnDiscard.setEnabled(true);
        } else {
            activity.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
            activity.btnDiscard.setEnabled(false);
        }

        // Update the image to the corresponding card
        ImageView slotImage = activity.cardSlotImages[slotIndex];
        slotImage.setBackgroundResource(activity.getCardResourceId(playedCard.cardCode));

        // Handle optional border logic
        if (playedCard.highlighted) {
            activity.cardBorderImages[slotIndex].setVisibility(View.VISIBLE);
            activity.cardBorderImages[slotIndex].setBackgroundResource(R.drawable.card_border);
        }

    }

    /**
     * The card name is "suit-number", and the number after the dash is returned. For example,
     * "L-14" gives 14. A name without a dash, or with a non-numeric second part, throws.
     */
    public static int getCardValue(String card) {
        String[] parts = card.split("-");
        int value = Integer.parseInt(parts[1]);

        return value;
    }

    /**
     * Returns the text before the first dash.
     */
    public static String getCardSuit(String card) {
        String[] parts = new String[0];
        try {
            parts = card.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts[0];
    }

    public static ArrayList getCardNames(ArrayList list) {
        ArrayList names = new ArrayList();

        for (int i = 0; i < list.size(); ++i) {
            names.add(((PlayedCard) list.get(i)).cardCode);
        }

        return names;
    }

    public static int getAbsoluteLeft(View view) {
        // This adds each view's left offset while walking up the parents, stopping at the child of
        // the root view. For example, a view at 20 inside a parent at 100 gives 120. Scroll and
        // translation are not included. The view must be attached under the root.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        } else {
            int left = view.getLeft();
            View parent = (View) view.getParent();
            int absoluteLeft = getAbsoluteLeft(parent);
            int result = left + absoluteLeft;
            return result;
        }
    }

    /**
     * Same walk as getAbsoluteLeft, using top offsets.
     */
    public static int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        } else {
            int top = view.getTop();
            View parent = (View) view.getParent();
            int absoluteTop = getAbsoluteTop(parent);
            int result = top + absoluteTop;
            return result;
        }
    }

    public static void playScaleInAnimation(final MagicTextView textView) {
        // Starts at five times the normal size and shrinks to normal over 700 ms, speeding up
        // toward the end.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textView,
                PropertyValuesHolder.ofFloat("scaleX", 5.0F, 1.0F), PropertyValuesHolder.ofFloat("scaleY", 5.0F, 1.0F))
                .setDuration(700L);
        Interpolator interpolator = new AccelerateInterpolator();
        animator.setInterpolator(interpolator);
        animator.start();
    }

    public static void removeFirstMatch(String target, ArrayList list) {
        // The break is required because the list is changed while it is being iterated. Only the
        // first equal entry is removed.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            String currentItem = (String) item;
            if (currentItem.equals(target)) {
                list.remove(currentItem);
                break;
            }
        }

    }

    public static Notification buildTurnNotification(NewPlaying activity, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
        // Notification.Builder with a channel id needs API level 26 or higher.
        Notification.Builder builder = new Notification.Builder(activity, "com.welritia.bidwhistoffline");
        final String channelID = "com.welritia.bidwhistoffline";
        // The channel is created on every call. Creating a channel whose id already exists does
        // not change its importance.
        NotificationChannel channel = new NotificationChannel(channelID, "Playing turn", NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
        builder.setChannelId(channelID);
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        builder.setSmallIcon(R.mipmap.ic_noti_icon).setLargeIcon(icon).setContentTitle("Spades BidWhist").setContentText("Take your turn...").setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // 16 is FLAG_AUTO_CANCEL, so tapping the notification removes it. 3 adds the default sound
        // and vibration.
        notification.flags |= 16;
        notification.defaults |= 3;

        return notification;
    }

    public static void playPulseAnimation(ImageView imageView, ImageView transparentImageView) {
        if (imageView.getAnimation() != null) {
            imageView.setAnimation(null);
        }

        imageView.setVisibility(View.VISIBLE);
        transparentImageView.setVisibility(View.VISIBLE);
        // The second view is brought to the front so it draws over the pulsing image. The listener
        // receives both views.
        transparentImageView.bringToFront();

        AnimationSet animationSet = new AnimationSet(true);

        // Scale down and up animation (pulse effect)
        Animation scaleAnim = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, 1, 0.5F, 1, 0.5F);
        scaleAnim.setDuration(1000L);               // Duration of one pulse.
        scaleAnim.setRepeatMode(Animation.REVERSE); // Reverse the scale effect for a pulsing effect.
        animationSet.addAnimation(scaleAnim);

        // Rotation animation
        Animation rotateAnim = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        rotateAnim.setDuration(4000L);              // Slow rotation speed.
        rotateAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnim);

        // Apply the animation set to the image view.
        imageView.setAnimation(animationSet);

        animationSet.setAnimationListener(new ImagePairAnimListener(imageView, transparentImageView, 0));
    }

    public static void playZoomInAnimation(final MagicTextView textView) {
        // Only the width grows, from 0 to full size, pivoting on the left edge. The height stays
        // at 1. Fill-after keeps the final size.
        Animation scaleAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(400L);
        Interpolator interpolator = new AccelerateDecelerateInterpolator();

        scaleAnimation.setInterpolator(interpolator);

        textView.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new AnimationVisibilityListener(textView, 0));
    }

    /**
     * Maps a suit code to a flag index: K is 0, L is 1, F is 2, S is 3. Other codes, such as "NT",
     * change nothing. Flags are only ever set here, never cleared.
     */
    public static void setSuitFlag(String suit, boolean[] activeFlags) {
        switch (suit) {
            case "F":
                activeFlags[2] = true;
                break;
            case "K":
                activeFlags[0] = true;
                break;
            case "L":
                activeFlags[1] = true;
                break;
            case "S":
                activeFlags[3] = true;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the in-game menu dialog, replacing any alert already showing.
     */
    public final void BackToLobby() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog = new Dialog(NewPlaying.this, R.style.Theme_Transparent);
        alertDialog.requestWindowFeature(1);
        alertDialog.setContentView(R.layout.backtolobby);
        alertDialog.setCancelable(false);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.BackToLobbyDialogAnimation;
        }

        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window);
        // 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the dialog reach the window behind it.
        // The decor view's touch listener handles dismissal.
        window.setFlags(32, 32);
        DismissOnTouchListener dismissTouchListener = new DismissOnTouchListener(this, 0);
        window.getDecorView().setOnTouchListener(dismissTouchListener);

        closeMenuImage = (ImageView) alertDialog.findViewById(R.id.close_menu);
        exitImage = (ImageView) alertDialog.findViewById(R.id.exitLinear);

        howToPlayImage = (ImageView) alertDialog.findViewById(R.id.howToPlayLinear);
        CheckBox soundCheckBox = (CheckBox) alertDialog.findViewById(R.id.sound_img);
        CheckBox musicCheckBox = (CheckBox) alertDialog.findViewById(R.id.music_img);
        CheckBox speedCheckBox = (CheckBox) alertDialog.findViewById(R.id.speed_img);
        CheckBox shuffleCheckBox = (CheckBox) alertDialog.findViewById(R.id.ridist_image);
        ImageView shuffleFrame = (ImageView) alertDialog.findViewById(R.id.redistFrame);
        TextView shuffleLabel = (TextView) alertDialog.findViewById(R.id.ridist_txt);
        TextView speedLabel = (TextView) alertDialog.findViewById(R.id.speed_text);

        if (gameState.redistributeCards) {
            // The redistribute option appears only once wins, losses and draws together reach
            // requiredScore. It also needs the feature to be enabled.
            int userScore = PreferenceManager.getWinCount() + PreferenceManager.getLossCount();
            int totalScore = userScore + PreferenceManager.getDrawCount();
            if (totalScore >= gameState.redistributeMinGames) {
                shuffleCheckBox.setVisibility(View.VISIBLE);
                shuffleFrame.setVisibility(View.VISIBLE);
                shuffleLabel.setVisibility(View.VISIBLE);
                if (PreferenceManager.isRedistributeOn()) {
                    shuffleCheckBox.setChecked(true);
                } else {
                    shuffleCheckBox.setChecked(false);
                }
            } else {
                shuffleCheckBox.setVisibility(View.GONE);
                shuffleFrame.setVisibility(View.GONE);
                shuffleLabel.setVisibility(View.GONE);
            }
        } else {
            shuffleCheckBox.setVisibility(View.GONE);
            shuffleFrame.setVisibility(View.GONE);
            shuffleLabel.setVisibility(View.GONE);
        }

        shuffleFrame.setOnClickListener(new ClickActionListener(this, shuffleCheckBox));
        soundCheckBox.setChecked(PreferenceManager.isSoundOn());
        musicCheckBox.setChecked(PreferenceManager.isMusicOn());
        speedCheckBox.setChecked(PreferenceManager.isFastPlay());
        speedLabel.setText(PreferenceManager.isFastPlay() ? "Fast Play" : "Normal Play");

        ImageView soundFrame = (ImageView) alertDialog.findViewById(R.id.soundFrame);
        soundFrame.setOnClickListener(new PlayingCheckBoxListener(this, soundCheckBox, 0));

        ImageView musicFrame = (ImageView) alertDialog.findViewById(R.id.musicFrame);
        ClickHandler2 clickHandler = new ClickHandler2(this, 3, speedCheckBox, speedLabel);

        ImageView speedFrame = (ImageView) alertDialog.findViewById(R.id.speedFrame);
        speedFrame.setOnClickListener(clickHandler);
        musicFrame.setOnClickListener(new PlayingCheckBoxListener(this, musicCheckBox, 1));

        closeMenuImage.setOnTouchListener(resultTask);
        exitImage.setOnTouchListener(resultTask);
        howToPlayImage.setOnTouchListener(resultTask);

        if (!isFinishing()) {
            ShowDialog(alertDialog);
        }

        // Build the native ad view binder
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        // Create the native ad view
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, this);

        ViewGroup nativeAdsLayout = (FrameLayout) alertDialog.findViewById(R.id.native_ad_layout);
        if (nativeAd != null) {
            if (!PreferenceManager.isAdFree()) {
                // An expired ad is destroyed and a reload is requested. Nothing is shown in this
                // dialog for that case.
                if (nativeAd.getNativeAd() != null && nativeAd.getNativeAd().isExpired()) {
                    nativeAdLoader.destroy(nativeAd);
                    nativeAdLoader.loadAd();
                } else {
                    // Render the loaded native ad
                    nativeAdLoader.render(nativeAdView, nativeAd);
                    nativeAdsLayout.addView(nativeAdView);
                    // The reference is cleared after rendering, so the same loaded ad is never
                    // rendered into a second dialog.
                    nativeAd = null;
                    NativeAdsLoad();
                }
            }
        }
    }

    /**
     * u is the complement of t, and t is expected to lie in 0 to 1. b2 interpolates between p2x
     * and p3x at t.
     */
    public final float BazierCurve(float p1x, float p2x, float p3x, float p4x, float t) {
        float u = 1.0f - t;
        float b1 = MathHelper.blend(t, p2x, p1x * u, u);
        float b2 = t * p3x + p2x * u;
        return ((p4x * t + u * p3x) * t + b2 * u) * t + MathHelper.blend(t, b2, b1, u);
    }



	public final void BootValuAnimation() {
		setRandomEmoji(gameState.playerSixIconAlt, gameViews.imageTwentyNinth,
				gameViews.viewFourth);
		setRandomEmoji(gameState.playerSixIconAlt, gameViews.imageSixteenth,
				gameViews.viewSecond);
		setRandomEmoji(gameState.playerSixIconAlt, gameViews.imageTwentyThird,
				gameViews.viewThird);
		// A tournament game skips the chip check and the collection animation, and only deals
		// after a 1200 ms delay. The isFinishing() guards keep a closed activity from dealing.
		if (isTournamentGame) {
			if (bonusEnabled) {
				bonusButton.setDisableEnable(true);
				TaskScheduler.schedule(() -> {
					if (!isFinishing())
						dealNewRound();
				}, 1200L);

			} else {
				TaskScheduler.schedule(() -> {
					if (!isFinishing()) {
						dealNewRound();
					}
				}, 1200L);
			}
		} else {
			// Without at least bonusValue chips, message 2009 with arg1 = 1 is sent to
			// BidwhistSubAct's handler, if one exists, and the screen closes.
			if (PreferenceManager.getChips() >= NewPlaying.bonusValue) {
				if (gameState.gameMode.equals("whist_mode")) {
					gameViews.imageThirteenth.setVisibility(View.VISIBLE);
					gameViews.imageThirteenth.setBackgroundResource(animationDisabled ? R.drawable.txtwhist_bg_logo_solo : R.drawable.txtwhist_bg_logo_team);
				}
				roundState.firstFlag = false;

				gameViews.textSixteenth.setText(getResources().getString(R.string.collecting_boot_values));
				// The table's bet is taken from the user's chips as the boots are collected.
				gameState.deductChips(gameViews.textFourth, NewPlaying.bonusValue);
				bottomBootAmountImage.setVisibility(View.VISIBLE);
				leftBootAmountImage.setVisibility(View.VISIBLE);
				resultIcon.setVisibility(View.VISIBLE);
				rightBootAmountImage.setVisibility(View.VISIBLE);

				// Move each boot amount image to the centre of the screen
				float translateByX = ((gameState.screenWidth / 2f) - getAbsoluteLeft(bottomBootAmountImage));
				float translateByY = ((gameState.screenHeight / 2f) - getAbsoluteTop(bottomBootAmountImage));
				// The offset is the screen centre minus the view's absolute position. For example,
				// a width of 1080 and a left of 100 give an X offset of 440.
				TranslateAnimation translation = new TranslateAnimation(0, translateByX, 0, translateByY);
				translation.setDuration(500);
				// With fillAfter false the image snaps back when the animation ends.
				translation.setFillAfter(false);

				TranslateAnimation translation1;
				float translateByX1;
				float translateByY1;
				translateByX1 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(leftBootAmountImage));
				translateByY1 = ((gameState.screenHeight / 2f) - getAbsoluteTop(leftBootAmountImage));
				translation1 = new TranslateAnimation(0, translateByX1, 0, translateByY1);
				translation1.setDuration(500);
				translation1.setFillAfter(false);

				TranslateAnimation translation2;
				float translateByX2;
				float translateByY2;
				translateByX2 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(resultIcon));
				translateByY2 = ((gameState.screenHeight / 2f) - getAbsoluteTop(resultIcon));
				translation2 = new TranslateAnimation(0, translateByX2, 0, translateByY2);
				translation2.setDuration(500);
				translation2.setFillAfter(false);

				TranslateAnimation translation3;
				float translateByX3;
				float translateByY3;
				translateByX3 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(rightBootAmountImage));
				translateByY3 = ((gameState.screenHeight / 2f) - getAbsoluteTop(rightBootAmountImage));
				translation3 = new TranslateAnimation(0, translateByX3, 0, translateByY3);
				translation3.setDuration(500);
				translation3.setFillAfter(false);

				bottomBootAmountImage.startAnimation(translation);
				leftBootAmountImage.startAnimation(translation1);
				resultIcon.startAnimation(translation2);
				rightBootAmountImage.startAnimation(translation3);
				emojiImage.setImageResource(0);
				emojiImage.setVisibility(View.INVISIBLE);
				// The 500 ms delay matches the animation duration, so the game starts (PlayingRunnable
				// 16) as the images reach the centre.
				TaskScheduler.schedule(new PlayingRunnable(this, 16), 500L);

			} else {
				Handler threadHandler = BidwhistSubAct.threadHandler;
				if (threadHandler != null) {
					threadHandler.sendMessage(threadHandler.obtainMessage(2009, 1, 0));
				}
				finish();
			}
		}
	}

	public final void ExitConfirm() {
		try {
			// Returns early so repeated taps do not stack a second exit dialog over one already on
			// screen.
			if(exitDialog != null && exitDialog.isShowing()){
				return;
			}
			exitDialog = new Dialog(this, R.style.Theme_Transparent);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.alert_dialog1);
			exitDialog.setCancelable(false);
			if (exitDialog.getWindow() != null) {
				exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
			}
			MagicTextView tv = exitDialog.findViewById(R.id.title);
			MagicTextView messageTxt = exitDialog.findViewById(R.id.message);
			button1 = exitDialog.findViewById(R.id.button1);
			button2 = exitDialog.findViewById(R.id.button2);
			button2.setVisibility(View.VISIBLE);
			button1.setBackgroundResource(R.drawable.btn_grey);
			button2.setBackgroundResource(R.drawable.btn_green);
			button1.setText("Yes");
			button2.setText("No");
			tv.setText(getResources().getString(R.string.exit_title));
			// Uses this activity's bidLevel, not the one in gameState2. The branch replaces the
			// title set just above.
			if (!roundEnded && bidLevel <= 1) {
				tv.setText(getResources().getString(R.string.exit_game_title));
				messageTxt.setText(getResources().getString(R.string.exit_game_msg));
			} else {
				tv.setText(getResources().getString(R.string.exit_title));
				messageTxt.setText(getResources().getString(R.string.exit_game_msg2));
			}

			button1.setOnTouchListener(resultTask);
			button2.setOnTouchListener(resultTask);
			if (!isFinishing()) {
				// Show without focus first so the dialog takes over the activity's system UI flags
				exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				exitDialog.show();
				// Copies the activity's current system UI flags onto the dialog so showing it
				// keeps the same bar visibility. This only works after show(), once the decor view
				// exists.
				exitDialog.getWindow().getDecorView()
						.setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
				// Clearing the flag after show() lets the dialog take focus again, so its buttons
				// receive input.
				exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
	}


	public final void NativeAdsLoad() {
		// Loading is skipped only when ads are removed and "back_to_lobby_banner" is 0. A missing
		// key defaults to 1, so ads still load.
		if(PreferenceManager.hasRemovedAds() &&  PreferenceManager.preferences.getLong("back_to_lobby_banner", 1L)==0L){
			return;
		}
		nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
		nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 0));
		nativeAdLoader.loadAd();
	}


	/**
	 * The card brought forward last ends up on top. Each bidLevel from 1 to 4 rotates the order by
	 * one seat, so level 1 leaves rightCard topmost and level 2 leaves bottomCard topmost. Any
	 * other value leaves the z-order unchanged.
	 */
	public final void bringPlayedCardsToFront(){
		if(gameState2.bidLevel == 1){
			bottomCard.bringToFront();
			leftCard.bringToFront();
			topCard.bringToFront();
			rightCard.bringToFront();
		} else if(gameState2.bidLevel == 2){
			leftCard.bringToFront();
			topCard.bringToFront();
			rightCard.bringToFront();
			bottomCard.bringToFront();
		}else if(gameState2.bidLevel == 3){
			topCard.bringToFront();
			rightCard.bringToFront();
			bottomCard.bringToFront();
			leftCard.bringToFront();
		} else if(gameState2.bidLevel == 4){
			rightCard.bringToFront();
			bottomCard.bringToFront();
			leftCard.bringToFront();
			topCard.bringToFront();
		}
	}

	public final void dismissDialog() {
		// The dialog is left alone once the activity is finishing, because its window may already
		// be going away.
		if (!isFinishing()) {
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
		}

		isFinishing();
	}

	// Animates the four table cards toward the target position for the given seat.
	public final void playCardAnimation(int cardPosition) {
		isAnimating = false;
		gameState2.bidCount = 0;

		analyticsHelper.secondFlag = false;

		if (cardPosition == 1) {
			if (animationDisabled) {
				setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyNinth,gameViews.viewFourth);
			} else {
				setRandomEmoji(gameState.secondaryEmoji, gameViews.imageTwentyNinth,gameViews.viewFourth);
			}

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageSixteenth,gameViews.viewSecond);

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyThird,gameViews.viewThird);

			AnimationSet animationSet = new AnimationSet(true);
			// Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f spins the card about its own
			// center. Bottom turns 180, left 90, right -90, and top has no rotation.
			Animation rotateAnim = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			// The rotation starts 50 ms late and runs for animationDuration - 50, so it ends with
			// the translation. With a duration of 400, it runs from 50 to 400 ms.
			rotateAnim.setStartOffset(50L);
			rotateAnim.setDuration(animationDuration - 50L);
			animationSet.addAnimation(rotateAnim);

			// Each TranslateAnimation moves by a delta from the card's current layout position.
			// For example, centerX 500 with bottomCard.getLeft() 300 slides the card 200 px right.
			float deltaX = centerX - bottomCard.getLeft();
			float deltaY = centerY - bottomCard.getTop();
			Animation translateAnim = new TranslateAnimation(0, deltaX, 0, deltaY);
			translateAnim.setDuration(animationDuration);
			animationSet.addAnimation(translateAnim);
			// With fill-after off, each card snaps back to its layout spot when the animation
			// ends, and the task posted below takes over from there.
			animationSet.setFillAfter(false);

			AnimationSet animationSet2 = new AnimationSet(true);
			Animation rotateAnim2 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim2.setStartOffset(50L);
			rotateAnim2.setDuration(animationDuration - 50L);
			animationSet2.addAnimation(rotateAnim2);

			float deltaX2 = centerX - leftCard.getLeft();
			float deltaY2 = centerY - leftCard.getTop();
			Animation translateAnim2 = new TranslateAnimation(0, deltaX2, 0, deltaY2);
			translateAnim2.setDuration(animationDuration);
			animationSet2.addAnimation(translateAnim2);
			animationSet2.setFillAfter(false);

			float deltaX3 = centerX - topCard.getLeft();
			float deltaY3 = centerY - topCard.getTop();
			Animation translateAnim3 = new TranslateAnimation(0, deltaX3, 0, deltaY3);
			translateAnim3.setDuration(animationDuration);
			translateAnim3.setFillAfter(false);

			AnimationSet animationSet4 = new AnimationSet(true);
			Animation rotateAnim3 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim3.setStartOffset(50L);
			rotateAnim3.setDuration(animationDuration - 50L);
			animationSet4.addAnimation(rotateAnim3);

			float deltaX4 = centerX - rightCard.getLeft();
			float deltaY4 = centerY - rightCard.getTop();
			Animation translateAnim4 = new TranslateAnimation(0, deltaX4, 0, deltaY4);
			translateAnim4.setDuration(animationDuration);
			animationSet4.addAnimation(translateAnim4);
			animationSet4.setFillAfter(false);

			bottomCard.startAnimation(animationSet);
			leftCard.startAnimation(animationSet2);
			topCard.startAnimation(translateAnim3);
			rightCard.startAnimation(animationSet4);

			// This is posted with the same delay as the animations, so task 7 runs as they finish.
			// Seats 3, 2 and 4 post 8, 9 and 10 instead.
			TaskScheduler.postDelayed(new PlayingRunnable(this, 7), animationDuration);

		} else if (cardPosition == 3) {
			setRandomEmoji(gameState.secondaryEmoji, gameViews.imageTwentyNinth,gameViews.viewFourth);

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageSixteenth,gameViews.viewSecond);

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyThird,gameViews.viewThird);

			AnimationSet animationSet5 = new AnimationSet(true);
			Animation rotateAnim4 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim4.setStartOffset(50L);
			rotateAnim4.setDuration(animationDuration - 50L);
			animationSet5.addAnimation(rotateAnim4);

			// Seat 3 sends all four cards to pos1X/pos1Y instead of the center.
			int targetX = pos1X;
			int targetY = pos1Y;
			float deltaX5 = targetX - bottomCard.getLeft();
			float deltaY5 = targetY - bottomCard.getTop();
			Animation translateAnim5 = new TranslateAnimation(0, deltaX5, 0, deltaY5);
			translateAnim5.setDuration(animationDuration);
			animationSet5.addAnimation(translateAnim5);
			animationSet5.setFillAfter(false);

			AnimationSet animationSet6 = new AnimationSet(true);
			Animation rotateAnim5 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim5.setStartOffset(50L);
			rotateAnim5.setDuration(animationDuration - 50L);
			animationSet6.addAnimation(rotateAnim5);

			float deltaX6 = targetX - leftCard.getLeft();
			float deltaY6 = targetY - leftCard.getTop();
			Animation translateAnim6 = new TranslateAnimation(0, deltaX6, 0, deltaY6);
			translateAnim6.setDuration(animationDuration);
			animationSet6.addAnimation(translateAnim6);
			animationSet6.setFillAfter(false);

			float deltaX7 = targetX - topCard.getLeft();
			float deltaY7 = targetY - topCard.getTop();
			Animation translateAnim7 = new TranslateAnimation(0, deltaX7, 0, deltaY7);
			translateAnim7.setDuration(animationDuration);
			translateAnim7.setFillAfter(false);

			AnimationSet animationSet7 = new AnimationSet(true);
			Animation rotateAnim6 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim6.setStartOffset(50L);
			rotateAnim6.setDuration(animationDuration - 50L);
			animationSet7.addAnimation(rotateAnim6);

			float deltaX8 = targetX - rightCard.getLeft();
			float deltaY8 = targetY - rightCard.getTop();
			Animation translateAnim8 = new TranslateAnimation(0, deltaX8, 0, deltaY8);
			translateAnim8.setDuration(animationDuration);
			animationSet7.addAnimation(translateAnim8);
			animationSet7.setFillAfter(false);

			bottomCard.startAnimation(animationSet5);
			leftCard.startAnimation(animationSet6);
			topCard.startAnimation(translateAnim7);
			rightCard.startAnimation(animationSet7);


			TaskScheduler.postDelayed(new PlayingRunnable(this, 8), animationDuration);
		}

		// This is a new if chain, but each value still matches exactly one of the four branches.
		if (cardPosition == 2) {
			if (animationDisabled) {
				setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyThird,gameViews.viewThird);
			} else {
				setRandomEmoji(gameState.secondaryEmoji, gameViews.imageTwentyThird,gameViews.viewThird);
			}

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyNinth,gameViews.viewFourth);

			setRandomEmoji(gameState.secondaryEmoji, gameViews.imageSixteenth,gameViews.viewSecond);

			AnimationSet animationSet8 = new AnimationSet(true);
			Animation rotateAnim7 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim7.setStartOffset(50L);
			rotateAnim7.setDuration(animationDuration - 50L);
			animationSet8.addAnimation(rotateAnim7);

			// leftOriginX is used as the X target and leftOriginY as the Y target.
			int targetX2 = leftOriginX;
			int targetY2 = leftOriginY;
			float deltaX9 = targetX2 - bottomCard.getLeft();
			float deltaY9 = targetY2 - bottomCard.getTop();
			Animation translateAnim9 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim9.setDuration(animationDuration);
			animationSet8.addAnimation(translateAnim9);
			animationSet8.setFillAfter(false);

			AnimationSet animationSet9 = new AnimationSet(true);
			Animation rotateAnim8 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim8.setStartOffset(50L);
			rotateAnim8.setDuration(animationDuration - 50L);
			animationSet9.addAnimation(rotateAnim8);
			
			 // deltaX9/deltaY9 are reused for each card, so each TranslateAnimation must be built
			 // before the next reassignment.
			 deltaX9 = targetX2 - leftCard.getLeft();
			 deltaY9 = targetY2 - leftCard.getTop();
			Animation translateAnim10 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim10.setDuration(animationDuration);
			animationSet9.addAnimation(translateAnim10);
			animationSet9.setFillAfter(false);

			 deltaX9 = targetX2 - topCard.getLeft();
			 deltaY9 = targetY2 - topCard.getTop();
			Animation translateAnim11 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim11.setDuration(animationDuration);
			translateAnim11.setFillAfter(false);

			AnimationSet animationSet10 = new AnimationSet(true);
			Animation rotateAnim9 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim9.setStartOffset(50L);
			rotateAnim9.setDuration(animationDuration - 50L);
			animationSet10.addAnimation(rotateAnim9);
			
			 deltaX9 = targetX2 - rightCard.getLeft();
			 deltaY9 = targetY2 - rightCard.getTop();
			Animation translateAnim12 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim12.setDuration(animationDuration);
			animationSet10.addAnimation(translateAnim12);
			animationSet10.setFillAfter(false);

			bottomCard.startAnimation(animationSet8);
			leftCard.startAnimation(animationSet9);
			topCard.startAnimation(translateAnim11);
			rightCard.startAnimation(animationSet10);

			TaskScheduler.postDelayed(new PlayingRunnable(this, 9), animationDuration);

		} else if (cardPosition == 4) {
			if (animationDisabled) {
				setRandomEmoji(gameState.primaryEmoji, gameViews.imageSixteenth,gameViews.viewSecond);
			} else {
				setRandomEmoji(gameState.secondaryEmoji, gameViews.imageSixteenth,gameViews.viewSecond);
			}

			setRandomEmoji(gameState.primaryEmoji, gameViews.imageTwentyNinth,gameViews.viewFourth);

			setRandomEmoji(gameState.secondaryEmoji, gameViews.imageTwentyThird,gameViews.viewThird);

			AnimationSet animationSet11 = new AnimationSet(true);
			Animation rotateAnim10 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim10.setStartOffset(50L);
			rotateAnim10.setDuration(animationDuration - 50L);
			animationSet11.addAnimation(rotateAnim10);

			// Seat 4 targets rightOriginX/rightOriginY.
			int targetX3 = rightOriginX;
			int targetY3 = rightOriginY;
			float deltaX13 = targetX3 - bottomCard.getLeft();
			float deltaY13 = targetY3 - bottomCard.getTop();
			Animation translateAnim13 = new TranslateAnimation(0, deltaX13, 0, deltaY13);
			translateAnim13.setDuration(animationDuration);
			animationSet11.addAnimation(translateAnim13);
			animationSet11.setFillAfter(false);

			AnimationSet animationSet12 = new AnimationSet(true);
			Animation rotateAnim11 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim11.setStartOffset(50L);
			rotateAnim11.setDuration(animationDuration - 50L);
			animationSet12.addAnimation(rotateAnim11);

			float deltaX14 = targetX3 - leftCard.getLeft();
			float deltaY14 = targetY3 - leftCard.getTop();
			Animation translateAnim14 = new TranslateAnimation(0, deltaX14, 0, deltaY14);
			translateAnim14.setDuration(animationDuration);
			animationSet12.addAnimation(translateAnim14);
			animationSet12.setFillAfter(false);

			float deltaX15 = targetX3 - topCard.getLeft();
			float deltaY15 = targetY3 - topCard.getTop();
			Animation translateAnim15 = new TranslateAnimation(0, deltaX15, 0, deltaY15);
			translateAnim15.setDuration(animationDuration);
			translateAnim15.setFillAfter(false);

			AnimationSet animationSet13 = new AnimationSet(true);
			Animation rotateAnim12 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim12.setStartOffset(50L);
			rotateAnim12.setDuration(animationDuration - 50L);
			animationSet13.addAnimation(rotateAnim12);

			float deltaX16 = targetX3 - rightCard.getLeft();
			float deltaY16 = targetY3 - rightCard.getTop();
			Animation translateAnim16 = new TranslateAnimation(0, deltaX16, 0, deltaY16);
			translateAnim16.setDuration(animationDuration);
			animationSet13.addAnimation(translateAnim16);
			animationSet13.setFillAfter(false);

			bottomCard.startAnimation(animationSet11);
			leftCard.startAnimation(animationSet12);
			topCard.startAnimation(translateAnim15);
			rightCard.startAnimation(animationSet13);

			TaskScheduler.postDelayed(new PlayingRunnable(this, 10), animationDuration);
		}
	}

	public final void sendStatus() {
		// Whist's no-trump deal: the user first names uptown or downtown in the rank dialog, whose buttons send the status.
		if (suitCodes[suitIndex].equals("NT") && !gameState2.sortOrder.equals("order_no_trump")) { ShowDialog(rankDialog); return; }
		// The suit is stored in both state objects, so the two stay in step for later readers.
		String hokam = advanceSuit(0);
		gameState2.hukum = hokam;
		gameState2.trumpSuit = hokam;
		analyticsHelper.secondaryCode = hokam;

		// The payload has the shape {"data":{"hukam":<suit>}} and is sent by action task 26.
		JSONObject json = null;
		try {
			json = new JSONObject();
			JSONObject data = new JSONObject();
			data.put("hukam", gameState2.hukum);

			json.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String jsonString = json.toString();

		// handler is static, so once any instance has set it, later instances skip this call and
		// post to that existing thread.
		if (handler == null)
			startWorkerThread();
		// The delays fix the run order: action 26 at 0.5 s, task 14 at 2.5 s, then task 15 at 5 s,
		// whatever order they are posted in.
		TaskScheduler.postDelayed(new NewPlayingRunnable(this, 14), 2500L);
		TaskScheduler.postDelayed(new NewPlayingRunnable(this, 15), 5000L);
		TaskScheduler.postDelayed(new ActionRunnable(26, this, jsonString), 500L);
		
		// The sound plays only if preferences are loaded, the screen is not locked, bidCallback
		// and the sound pool exist, and sound is enabled. Any failure is logged and swallowed.
		if (PreferenceManager.loaded) {
			boolean locked = false;

			KeyguardManager keyguardManager =
					(KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
			if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
				locked = true;
			}

			if (!locked) {
				if (bidCallback != null) {
					try {
						if (PreferenceManager.loaded) {
							if (SoundPoolManager.soundPool != null && PreferenceManager.getSound()) {
								bidCallback.handler.post(new SoundTask(bidCallback, 4));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Builds the worker Handler whose messages go to MessageRouter code 3.
	 */
	public final void startWorkerThread() {
		if (handlerThread == null)
			handlerThread = new HandlerThread("NewPlaying");
		// A Thread can be started only once, so a second call on the same started handlerThread
		// throws. start() must also come before getLooper(), which returns null for a thread that
		// is not running.
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper(), new MessageRouter(this, 3));
	}

	/**
	 * Seat 1 ends the round here and may notify. Every other seat is handed to TaskRunnable5 after
	 * one second. The animation and touch mode are updated for every seat.
	 */
	public final void handleRoundResult(int seatId, ArrayList cards) {
		try {
			// The table is cleared only when the phase is "N".
			if (gameState2.stateCode.equals("N")) {
				resetTrick();
			}
			// Cleared for every seat, then set again only for seat 1.
			bidRevealed = false;

			if (seatId != 1) {
				TaskScheduler.postDelayed(new DelayedRoundTask(this, seatId, cards, 5), 1000L);

			}

			if (seatId == 1) {
				bidRevealed = true;
				isRoundEnded = true;
				boolean showNotification = true;

				// with preferences loaded, notify only while the screen is locked
				if (PreferenceManager.loaded) {
					KeyguardManager km =
							(KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

					if (km == null || !km.inKeyguardRestrictedInputMode()) {
						showNotification = false;
					}
				}

				// No notification is shown when exactly one card has been played. If preferences
				// are not loaded, the lock check is skipped and only this size check and the push
				// setting apply.
				if (showNotification && playedCards.size() != 1) {
					if ( PreferenceManager.getPushNotifications()) {
						showNotification();
					}
				}

				if (showTutorial) {
					isFinishing();
				}

				// isReady2 is set only on the seat 1 path.
				isReady2 = true;
			}
			animateSeatPlay(seatId);

			setCardTouchMode(seatId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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

        int[] cardIdValues = this.fourPlayerSlots;
        int[] cardSlotYValues = this.cardSlotYs;
        int[] cardSlotXValues = this.cardSlotXs;
        ArrayList labelList = new ArrayList(Arrays.asList(this.labels));

        gs.seat1Cards.clear();
        ArrayList suitListA = gs.seatTwoCards;
        suitListA.clear();
        ArrayList suitListB = gs.seatThreeCards;
        suitListB.clear();
        ArrayList suitListC = gs.seatFourCards;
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
                bidValue = random.nextInt(this.gameState.cardDistArr.length());
                bidValue = (int) this.gameState.cardDistArr.get(bidValue);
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
            // Two entries from jokerNames join the labels before the shuffle, so jokerNames needs at
            // least two entries. Their insertion order does not matter once the list is shuffled.
            labelList.add(0, this.jokerNames[0]);
            labelList.add(0, this.jokerNames[1]);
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

        ArrayList handNames = gs.seat1Cards;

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
        // The dealt hand is the user's: setupUserCard shows its faces.
        this.cardsLoaded = true;

        this.groupSortedCards(this.getPlayedCards());
        int i = 0;

        try {
            for (; i < cards.size(); ++i) {
                ((PlayedCard) cards.get(i)).setTint(this.transparentColor);
            }

            // dealCompleted is true only while the cards are enabled and seats choose, and is
            // set back to false before the deal animation is posted, whose end sets it again.
            this.dealCompleted = true;
            this.isTrumpChosen = false;
            this.enableUserCards();
            if (this.isTrainingMode) {
                this.showHandCards(2, suitListA, false);
                this.showHandCards(3, suitListB, false);
                this.showHandCards(4, suitListC, false);
                this.showHandCards(1, getCardNames(cards), false);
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

        gs.sortOrder = "";
        gs.noTrumpOrder = "";
        this.setupUserCard(false);
        gameViews.textSixteenth.setText(this.getResources().getString(R.string.dealing_cards));

        ss.discards.clear();
        gs.selectedList.clear();

        // The lead seat is the seat one below the phase, with phase 1 wrapping to seat 4. Phases
        // outside 1 to 4 leave the lead unchanged.
        if (size == 1) {
            this.setDealerSeat(4);
        } else if (size == 2) {
            this.setDealerSeat(1);
        } else if (size == 3) {
            this.setDealerSeat(2);
        } else if (size == 4) {
            this.setDealerSeat(3);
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

        this.cardIndex = 0;
        this.dealCompleted = false;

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
                    ++this.bonusPlayerTricks;
                    data.put("hc", this.bonusPlayerTricks);
                } else if (seatIndex == 2) {
                    ++this.bonusSlot2;
                    data.put("hc", this.bonusSlot2);
                } else if (seatIndex == 3) {
                    ++this.bonusSlot3;
                    data.put("hc", this.bonusSlot3);
                } else if (seatIndex == 4) {
                    ++this.bonusSlot4;
                    data.put("hc", this.bonusSlot4);
                }
            } else {

                // Otherwise seats 1 and 3 share myBooks, and every other seat shares
                // oppoBooks.
                if (seatIndex != 1 && seatIndex != 3) {
                    ++this.oppoBooks;
                    data.put("hc", this.oppoBooks);
                } else {
                    ++this.myBooks;
                    data.put("hc", this.myBooks);
                }
                updateBidTooltips();


            }

            JSONObject msg = new JSONObject();
            msg.put("data", data);
            msg.put("en", "WOR");
            this.startNewRound(msg.toString());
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

            GameState2.resetScores(bidCounts);

            this.oppoBooks = 0;
            this.myBooks = 0;
            this.bonusSlot4 = 0;
            this.bonusSlot3 = 0;
            this.bonusSlot2 = 0;
            this.bonusPlayerTricks = 0;

            // "N" marks these codes as unset. sendCardChoice tests hukamCode and trumpCode against
            // "N".
            roundState.secondaryCode = "N";
            gameState2.hukum = "N";
            roundState.primaryCode = "N";
            gameState2.stateCode = "N";

            View[] views = new View[]{this.bidIconTop, this.bottomPlayerPanel, this.leftPlayerPanel, this.topPlayerPanel, this.rightPlayerPanel, this.dealerImage, this.bottomDealerImage, this.iconEight, this.imageTwo};
            // 8 is View.GONE.
            GameState2.setViewsVisibility(8, views);

            gameViews.textTwelfth.setVisibility(View.GONE);
            gameViews.textEleventh.setVisibility(View.GONE);

            this.bidInfoByPlayer.clear();
            this.cardsOwned.clear();
            this.kittyCardList.clear();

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
            int s = this.isAvailable(seatIndex, this.gameState2.stateCode);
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
                if (this.gameState2.sortOrder.equals("order_up")) {
                    card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.sortOrder.equals("order_down")) {
                    card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.noTrumpOrder.equals("order_up") && this.gameState2.isNoTrump) {
                    card = this.bidHelper.chooseCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.gameState2.noTrumpOrder.equals("order_down") && this.gameState2.isNoTrump) {
                    card = this.tableHelper.choosePartnerCard(seatIndex, srcList, this.animationDisabled);
                } else if (this.rightPlayerPanel.getVisibility() == 0) {
                    if (this.rightOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.sortOrder = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.sortOrder = "order_down";
                        card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                    }
                } else if (this.topPlayerPanel.getVisibility() == 0) {
                    if (this.topOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.sortOrder = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.sortOrder = "order_down";
                        card = this.slotLayout.pickCard(seatIndex, srcList, this.animationDisabled);
                    }
                } else if (this.leftPlayerPanel.getVisibility() == 0) {
                    if (this.leftOrderIcon.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState2.sortOrder = "order_up";
                        card = this.deck.pickCard(seatIndex, srcList, this.animationDisabled);
                    } else {
                        this.gameState2.sortOrder = "order_down";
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
            if (!this.gameState2.stateCode.equals(getCardSuit(card)) && getCardSuit(card).equals(this.gameState2.hukum)) {
                if (seatIndex == 1) {
                    string = this.gameState2.stateCode;
                    boolean[] p1Array = this.gameState2.flagsSeat1;
                    setSuitFlag(string, p1Array);
                } else if (seatIndex == 2) {
                    string = this.gameState2.stateCode;
                    boolean[] p2Array = this.gameState2.flagsSeat2;
                    setSuitFlag(string, p2Array);
                } else if (seatIndex == 4) {
                    string = this.gameState2.stateCode;
                    boolean[] p4Array = this.gameState2.flagsSeat4;
                    setSuitFlag(string, p4Array);
                } else if (seatIndex == 3) {
                    string = this.gameState2.stateCode;
                    boolean[] p3Array = this.gameState2.flagsSeat3;
                    setSuitFlag(string, p3Array);
                }
            }

            data.put("card", card);
            string = this.gameState2.hukum;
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

            if (this.gameState2.stateCode.equals("N")) {
                data.put("cs", getCardSuit(card));
            } else {
                data.put("cs", this.gameState2.stateCode);
            }

            // With isSpecial and trumpCode "J", the played card's suit overrides the cs set above.
            if (this.gameState2.isNoTrump && this.gameState2.stateCode.equals("J")) {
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

    /**
     * Shows a pulsing marker for one seat only: the 1.3x to 1x scale repeats in reverse forever,
     * so it runs until the next call clears it. Seat 1 uses bottomUserGlow, 2 leftUserGlow, 3 topUserGlow,
     * 4 rightUserGlow; any other value, such as 0, just hides all four.
     */
    public final void animateSeatPlay(int i) {
        Animation scaleAnim;
        try {
            scaleAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(500L);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);

            // All four markers are cleared and hidden before one is shown, so at most one seat
            // pulses at a time. If this fails, the method returns without showing any marker.
            if (bottomUserGlow.getAnimation() != null) {
                bottomUserGlow.clearAnimation();
            }
            if (rightUserGlow.getAnimation() != null) {
                rightUserGlow.clearAnimation();
            }
            if (leftUserGlow.getAnimation() != null) {
                leftUserGlow.clearAnimation();
            }
            if (topUserGlow.getAnimation() != null) {
                topUserGlow.clearAnimation();
            }

            bottomUserGlow.setVisibility(View.GONE);
            rightUserGlow.setVisibility(View.GONE);
            leftUserGlow.setVisibility(View.GONE);
            topUserGlow.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (i == 1) {
            try {
                // When the seat whose turn it is holds a single card, bidText and hintButton are
                // disabled and message 770077 is posted to ScoreBoard if its handler exists. Each
                // seat checks its own hand: seat 1 the local playedCards list, seat 2 leftHand,
                // seat 3 topHand, seat 4 rightHand.
                if (this.playedCards.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive && this.playedCards.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
                if (this.bidCallback != null) {
                    this.bidCallback.playMagicCollect();
                }
                this.bottomUserGlow.setVisibility(View.VISIBLE);
                this.bottomUserGlow.startAnimation(scaleAnim);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 4) {
            try {
                rightUserGlow.setVisibility(View.VISIBLE);
                rightUserGlow.startAnimation(scaleAnim);
                if (gameState2.seatFourCards.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState2.seatFourCards.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 2) {
            try {
                leftUserGlow.setVisibility(View.VISIBLE);
                leftUserGlow.startAnimation(scaleAnim);
                if (gameState2.seatTwoCards.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState2.seatTwoCards.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 3) {
            try {
                topUserGlow.setVisibility(View.VISIBLE);
                topUserGlow.startAnimation(scaleAnim);
                if (gameState2.seatThreeCards.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState2.seatThreeCards.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the table for a new trick. Both state codes go back to "N", which handleCardMessage
     * reads as "no card on the table yet".
     */
    public final void resetTrick() {
        try {
            this.isRoundOver = false;
            this.isAnimating = false;
            gameState2.stateCode = "N";
            roundState.primaryCode = "N";

            // Animations are cleared before the views are hidden so that no leftover transform
            // applies when they are shown again.
            if (cardSlot1.getAnimation() != null) {
                cardSlot1.clearAnimation();
            }
            if (cardSlot2.getAnimation() != null) {
                cardSlot2.clearAnimation();
            }
            if (cardSlot3.getAnimation() != null) {
                cardSlot3.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (leftCard.getAnimation() != null) {
                leftCard.clearAnimation();
            }
            if (topCard.getAnimation() != null) {
                topCard.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }

            cardSlot1.setVisibility(View.INVISIBLE);
            cardSlot2.setVisibility(View.INVISIBLE);
            cardSlot3.setVisibility(View.INVISIBLE);
            bottomHandView.panel.setBackgroundColor(ContextCompat.getColor(this, R.color.red_border));
            bottomCard.setVisibility(View.INVISIBLE);
            leftCard.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // This runs in its own try, so a bad element in playedCards (each is cast to PlayedCard)
        // only skips tinting and leaves the reset above in place. It is not reached if the reset
        // fails.
        try {
            for (int i = 0; i < playedCards.size(); i++) {
                ((PlayedCard) playedCards.get(i)).setTint(this.transparentColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the left seat's card flying to its table spot in cardSlot1, then removes it from
     * leftHand. The card is removed even when no animation runs.
     */
    public final void animateLeftPlay(String cardName) {
        if (this.leftCard.getAnimation() != null) {
            this.leftCard.clearAnimation();
        }
        this.leftCard.setVisibility(View.INVISIBLE);
        this.cardSlot1.setBackgroundResource(R.drawable.back_card);
        this.leftCard.setBackgroundResource(R.drawable.back_card);

        // cardNames, cardValues and cardPositions are indexed alike. A name that matches nothing
        // leaves the back_card face. The loop does not stop at the first match, so if several
        // names are substrings of cardName, the last one wins. Cards that contain the trump suit
        // take their face from cardPositions.
        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState2.trumpSuit)) {
                    this.cardSlot1.setBackgroundResource(this.cardPositions[i]);
                    this.leftCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot1.setBackgroundResource(this.cardValues[i]);
                    this.leftCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The flip starts 50 ms late and is 50 ms shorter, so it ends with the slide. For example,
        // with animationDuration 500 the flip runs from 50 to 500 ms.
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        // The slide is the difference between target and origin. For example, origin (100, 250)
        // and target (300, 200) give dx 200 and dy -50.
        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.leftTargetX - this.leftOriginX),
                0f, (float) (this.leftTargetY - this.leftOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        // Without fill-after the slot snaps back to its origin when the animation ends.
        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot1.bringToFront();
        this.cardSlot1.setVisibility(View.VISIBLE);

        // When inactive, the animation is never started and its listener never fires. This branch
        // therefore shows leftCard in place at once and resets the positions itself.
        if (isActive) {
            this.cardSlot1.startAnimation(animationSet);
        } else {
            this.cardSlot1.setVisibility(View.INVISIBLE);
            this.leftCard.setVisibility(View.VISIBLE);
            this.leftCard.bringToFront();
            bringPlayedCardsToFront();
        }

        removeFirstMatch(cardName, gameState2.seatTwoCards);
        
        if (isTrainingMode) {
            gameState2.seatTwoCards.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The listener is attached after startAnimation but before the first frame is drawn. Index
        // 0 marks the left seat, 1 the top seat and 2 the right seat.
        animationSet.setAnimationListener(new ShowViewAnimationListener(this, 0));
    }

    /**
     * Same as animateLeftPlay for the top seat, using cardSlot2, topHand and listener index 1.
     */
    public final void animateTopPlay(String cardName) {
        if (this.topCard.getAnimation() != null) {
            this.topCard.clearAnimation();
        }
        this.topCard.setVisibility(View.INVISIBLE);
        this.cardSlot2.setBackgroundResource(R.drawable.back_card);
        this.topCard.setBackgroundResource(R.drawable.back_card);

        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState2.trumpSuit)) {
                    this.cardSlot2.setBackgroundResource(this.cardPositions[i]);
                    this.topCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot2.setBackgroundResource(this.cardValues[i]);
                    this.topCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.topTargetX - this.topOriginX),
                0f, (float) (this.topTargetY - this.topOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot2.bringToFront();
        this.cardSlot2.setVisibility(View.VISIBLE);

        if (isActive) {
            this.cardSlot2.startAnimation(animationSet);
        } else {
            this.cardSlot2.setVisibility(View.INVISIBLE);
            this.topCard.setVisibility(View.VISIBLE);
            this.topCard.bringToFront();
            bringPlayedCardsToFront();
        }

        removeFirstMatch(cardName, gameState2.seatThreeCards);
        
        if (isTrainingMode) {
            gameState2.seatThreeCards.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        animationSet.setAnimationListener(new ShowViewAnimationListener(this, 1));
    }

    /**
     * Same as animateLeftPlay for the right seat, using cardSlot3, rightHand and listener index 2.
     */
    public final void animateRightPlay(String cardName) {
        if (this.rightCard.getAnimation() != null) {
            this.rightCard.clearAnimation();
        }
        this.rightCard.setVisibility(View.INVISIBLE);
        this.cardSlot3.setBackgroundResource(R.drawable.back_card);
        this.rightCard.setBackgroundResource(R.drawable.back_card);

        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState2.trumpSuit)) {
                    this.cardSlot3.setBackgroundResource(this.cardPositions[i]);
                    this.rightCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot3.setBackgroundResource(this.cardValues[i]);
                    this.rightCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.rightTargetX - this.rightOriginX),
                0f, (float) (this.rightTargetY - this.rightOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot3.bringToFront();
        this.cardSlot3.setVisibility(View.VISIBLE);

        if (isActive) {
            this.cardSlot3.startAnimation(animationSet);
        } else {
            this.cardSlot3.setVisibility(View.INVISIBLE);
            this.rightCard.setVisibility(View.VISIBLE);
            this.rightCard.bringToFront();
            bringPlayedCardsToFront();
        }

        removeFirstMatch(cardName, gameState2.seatFourCards);
        
        if (isTrainingMode) {
            gameState2.seatFourCards.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        animationSet.setAnimationListener(new ShowViewAnimationListener(this, 2));
    }

    /**
     * Handles one played card from a JSON message shaped as data.seat, data.card and data.cs. A
     * missing key throws and is only logged. By then the table may already have been reset.
     */
    public final void handleCardMessage(String json) {
        try {
            // "N" means no card has been played this trick yet, so the previous trick is cleared
            // first.
            if (gameState2.stateCode.equals("N")) {
                resetTrick();
            }

            JSONObject data = new JSONObject(json).getJSONObject("data");
            int position = data.getInt("seat");
            String cardName = data.getString("card");

            // Both stores take the new code before any animation, so a failure further on still
            // leaves them updated.
            gameState2.stateCode = data.getString("cs");
            roundState.primaryCode = data.getString("cs");

            // Seat 1 only raises isAnimating. It is not animated here and is not added to
            // playedCards or discards. Seats 2, 3 and 4 map to left, top and right.
            if (position == 1) {
                if (!this.isAnimating) {
                    this.isAnimating = true;
                }
            } else if (position == 2) {
                animateLeftPlay(cardName);
                setCardTouchMode(1);
                gameState2.playedCards.add(cardName);
                roundState.discards.add(cardName);
            } else if (position == 4) {
                animateRightPlay(cardName);
                setCardTouchMode(1);
                gameState2.playedCards.add(cardName);
                roundState.discards.add(cardName);
            } else if (position == 3) {
                animateTopPlay(cardName);
                setCardTouchMode(1);
                gameState2.playedCards.add(cardName);
                roundState.discards.add(cardName);
            }

            if (!isFinishing() && this.isActive) {
                this.bidCallback.playThrowCard();
            }

            // Every card is recorded here, seat 1 included, unlike the two lists above.
            gameState2.allCards.add(cardName);
            long delay = PreferenceManager.getPlayingFast() ? 400L : 1000L;

            // Card "N" gets no follow-up task. The task waits 400 ms in fast mode and 1000 ms
            // otherwise.
            if (!cardName.equals("N")) {
                UiHandler.postDelayed(new NewPlayingUiTask(this, position, 1), delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a trick and moves to the winner given in data.w. The round state is reset before the
     * JSON is parsed, so it is cleared even if parsing fails.
     */
    public final void startNewRound(String json) {
        if (playedCards.size() == 1 && ScoreBoard.isActive) {
            Handler handler = ScoreBoard.workerHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(770077));
            }
        }

        gameState2.trickCount = 0;
        this.gameState2.allCards.clear();
        this.roundState.discards.clear();
        this.isRoundOver = false;
        this.isAnimating = false;
        gameState2.stateCode = "N";
        this.roundState.primaryCode = "N";

        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int winningSeat = data.getInt("w");

            // Seat 0 has no branch, so this only hides all turn markers.
            animateSeatPlay(0);
            playCardAnimation(winningSeat);

            bidCallback.playHathComing();

            UiHandler.postDelayed(new NewPlayingUiTask(this, winningSeat, 0), 200L);

            // checkGameOver is only evaluated while animations are enabled. On game over, the back
            // button and bottom frame are locked. In bidwhist_mode every hand is laid open, the
            // local one last. PlayingRunnable 3 follows after 2 s.
            if (!this.animationDisabled && checkGameOver()) {
                notifyScoreBoardRefresh();
                this.bottomUserFrame.setEnabled(false);
                this.backButton.setEnabled(false);

                if (gameState.gameMode.equals("bidwhist_mode")) {
                    notifyScoreBoardRefresh();
                    this.emojiImage.setImageResource(0);
                    this.emojiImage.setVisibility(View.INVISIBLE);
                    this.infoText.bringToFront();
                    showHandCards(2, gameState2.seatTwoCards, false);
                    showHandCards(3, gameState2.seatThreeCards, false);
                    showHandCards(4, gameState2.seatFourCards, false);
                    showHandCards(1, getCardNames(this.playedCards), false);
                }

                UiHandler.postDelayed(new PlayingRunnable(this, 3), 2000L);
            } else if (this.animationDisabled && this.playedCards.isEmpty()) {
                if (this.bonusDone) {
                    UiHandler.postDelayed(new PlayingRunnable(this, 4), 100L);
                } else {
                    UiHandler.postDelayed(new PlayingRunnable(this, 4), 2000L);
                }
            } else {
                UiHandler.postDelayed(new PlayingRunnable(this, 5), 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 returns the current suit code and steps suitIndex cyclically through suitCodes. For
     * example, at index 4 it returns "NT" and wraps to 0. Any other mode returns "".
     */
    public final String advanceSuit(int mode) {
        String code = "";
        if (mode == 0) {
            code = this.suitCodes[this.suitIndex];
            this.suitIndex++;
            if (this.suitIndex == this.suitCodes.length) {
                this.suitIndex = 0;
            }
        }

        if (mode == 1) {
            this.suitIcon.setVisibility(View.VISIBLE);
            // Any trumpSuit other than S, K, L or F, "NT" included, shows the no-trump icon.
            switch (gameState2.trumpSuit) {
                case "S":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                    break;
                case "K":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                    break;
                case "L":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                    break;
                case "F":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                    break;
                default:
                    this.suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                    break;
            }
        }

        // Both modes, and any other value, hide the bid button and textSixteenth.
        this.bidButton.setVisibility(View.INVISIBLE);
        this.gameViews.textSixteenth.setVisibility(View.GONE);
        return code;
    }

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
            if (gameState.gameMode.equals("bidwhist_mode")) {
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
                if (gameState.gameMode.equals("whist_mode")) {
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
                    this.gameViews.textFifteenth.setText("" + NewPlaying.bonusValue);
                    this.gameViews.textFourteenth.setText("You won bonus");
                    System.out.println("_SCORE OF PLAYERS  ----------------------:  winnerGroup Bid Whist Games Won 11111");
                    gameState.addCoins(this.gameViews.textFourth, NewPlaying.bonusValue);
                    animation.setAnimationListener(new BonusAnimationListener(0));
                    if (gameState.gameMode.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                    } else {
                        PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                    }
                    if (gameState.gameMode.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistSweeps(PreferenceManager.getBidWhistSweeps() + 1);
                        PreferenceManager.setBidWhistBonusCount(PreferenceManager.getBidWhistBonusCount() + 1);
                        PreferenceManager.setQuestBidwhistBostonWonToday(PreferenceManager.getQuestBidwhistBostonWonToday() + 1);
                    } else {
                        PreferenceManager.setWhistSweeps(PreferenceManager.getWhistSweeps() + 1);
                        PreferenceManager.setWhistBonusCount(PreferenceManager.getWhistBonusCount() + 1);
                        PreferenceManager.setQuestWhistBostonWonToday(PreferenceManager.getQuestWhistBostonWonToday() + 1);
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
                    this.gameViews.textFifteenth.setText("" + NewPlaying.bonusValue);
                    this.gameViews.textFourteenth.setText("Opponent won bonus");
                    animation2.setAnimationListener(new BonusAnimationListener(1));
                }
                if (gameState.gameMode.equals("whist_mode")) {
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
                this.gameViews.textFifteenth.setText("" + NewPlaying.bonusValue);
                this.gameViews.textFourteenth.setText(this.bonusPlayerTricks == 12 ? "You won bonus" : "Opponent won bonus");
                animation.setAnimationListener(new BonusAnimationListener(2));
                // Bonus points and the games-won, sweep and bonus counters are credited only for
                // our own bonus. An opponent's bonus only plays the animation.
                if (this.bonusPlayerTricks == 12) {
                    gameState.addCoins(this.gameViews.textFourth, NewPlaying.bonusValue);
                    if (gameState.gameMode.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                    } else {
                        PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                    }
                    if (gameState.gameMode.equals("bidwhist_mode")) {
                        PreferenceManager.setBidWhistSweeps(PreferenceManager.getBidWhistSweeps() + 1);
                        PreferenceManager.setBidWhistBonusCount(PreferenceManager.getBidWhistBonusCount() + 1);
                        PreferenceManager.setQuestBidwhistBostonWonToday(PreferenceManager.getQuestBidwhistBostonWonToday() + 1);
                    } else {
                        PreferenceManager.setWhistSweeps(PreferenceManager.getWhistSweeps() + 1);
                        PreferenceManager.setWhistBonusCount(PreferenceManager.getWhistBonusCount() + 1);
                        PreferenceManager.setQuestWhistBostonWonToday(PreferenceManager.getQuestWhistBostonWonToday() + 1);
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
        this.centerLayout.setVisibility(View.GONE);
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
                    scoreInfo2.setHukum(this.gameState2.trumpSuit);
                    scoreInfo2.setMyScore(0);
                    scoreInfo2.setOpponentScore(0);
                    if (this.gameState.gameMode.equals("bidwhist_mode")) {
                        scoreInfo2.setTotalTablePoints("(-" + this.tableData.getTableBetCoins() + "/" + this.tableData.getTableBetCoins() + ")");
                    } else {
                        scoreInfo2.setTotalTablePoints("(7)");
                    }
                    this.scoreHistory.add(scoreInfo2);
                    // A new adapter is created after each addition so the list shows the row that
                    // was just added.
                    this.scoreAdapter = new MultiViewAdapter2(this, 1);
                    this.scoreList.setAdapter(this.scoreAdapter);
                } else if (this.bidLevel > 1 && !this.scoreAdded) {
                    this.scoreAdded = true;
                    ScoreInfo scoreInfo3 = new ScoreInfo();
                    if (this.gameState.gameMode.equals("bidwhist_mode")) {
                        scoreInfo3.setTotalTablePoints("(-" + this.tableData.getTableBetCoins() + "/" + this.tableData.getTableBetCoins() + ")");
                    } else {
                        scoreInfo3.setTotalTablePoints("(7)");
                    }
                    scoreInfo3.setHukum(this.gameState2.trumpSuit);
                    scoreInfo3.setMyScore(0);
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
            this.btnDiscard.setBackgroundResource(R.drawable.btn_green);
            this.btnDiscard.setEnabled(true);
        } else {
            this.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
            this.btnDiscard.setEnabled(false);
        }
        this.gameViews.textSixteenth.setVisibility(View.INVISIBLE);
        // Seat 1 is the human player. They get the turn (a card tap picks a discard), the trick
        // frame and the card layout, with the kitty slots cleared for their choice.
        if (this.gameState2.highestBidderSeat == 1) {
            this.isHumanTurn = true;
            this.isRoundEnded = this.isReady2 = true;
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
        if (this.gameState2.highestBidderSeat == 2) {
            this.rightPlayerPanel.setVisibility(View.VISIBLE);
            // This combined list is built from bidHistory before mergeCards replaces bidHistory.
            // removeCardsFrom therefore sees the kitty as it was before the merge.
            ArrayList arrayList2 = new ArrayList<>();
            arrayList2.addAll(this.bidHistory);
            arrayList2.addAll(this.gameState2.seatTwoCards);
            this.bidHistory = this.gameState2.arrangeCards(this.bidHistory, this.gameState2.seatTwoCards);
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
                // so bidHistory needs at least one or two entries respectively. The joker takes
                // that card's slot in bidHistory.
                if (((String) this.gameState2.seatTwoCards.get(i3)).contains("J-15")) {
                    String str2 = (String) this.gameState2.seatTwoCards.get(i3);
                    this.gameState2.seatTwoCards.set(i3, (String) this.bidHistory.get(0));
                    this.bidHistory.set(0, str2);
                } else if (((String) this.gameState2.seatTwoCards.get(i3)).contains("J-16")) {
                    String str3 = (String) this.gameState2.seatTwoCards.get(i3);
                    this.gameState2.seatTwoCards.set(i3, (String) this.bidHistory.get(1));
                    this.bidHistory.set(1, str3);
                }
            }
            if (!this.animationDisabled) {
                this.oppoBooks = 1;
                this.leadSeat = 2;
                this.bidCountTop.setText("1");
                playScaleInAnimation(this.bidCountTop);
            }
        }
        if (this.gameState2.highestBidderSeat == 4) {
            this.leftPlayerPanel.setVisibility(View.VISIBLE);
            ArrayList arrayList3 = new ArrayList<>();
            arrayList3.addAll(this.bidHistory);
            arrayList3.addAll(this.gameState2.seatFourCards);
            this.bidHistory = this.gameState2.arrangeCards(this.bidHistory, this.gameState2.seatFourCards);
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
                    this.bidHistory.set(0, str4);
                } else if (((String) this.gameState2.seatFourCards.get(i4)).contains("J-16")) {
                    String str5 = (String) this.gameState2.seatFourCards.get(i4);
                    this.gameState2.seatFourCards.set(i4, (String) this.bidHistory.get(1));
                    this.bidHistory.set(1, str5);
                }
            }
            if (!this.animationDisabled) {
                this.oppoBooks = 1;
                this.bidCountRight.setText("1");
                playScaleInAnimation(this.bidCountRight);
            }
        }
        if (this.gameState2.highestBidderSeat == 3) {
            this.topPlayerPanel.setVisibility(View.VISIBLE);
            ArrayList arrayList4 = new ArrayList<>();
            arrayList4.addAll(this.bidHistory);
            arrayList4.addAll(this.gameState2.seatThreeCards);
            this.bidHistory = this.gameState2.arrangeCards(this.bidHistory, this.gameState2.seatThreeCards);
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
                    this.bidHistory.set(0, str6);
                } else if (((String) this.gameState2.seatThreeCards.get(i5)).contains("J-16")) {
                    String str7 = (String) this.gameState2.seatThreeCards.get(i5);
                    this.gameState2.seatThreeCards.set(i5, (String) this.bidHistory.get(1));
                    this.bidHistory.set(1, str7);
                }
            }
            if (!this.animationDisabled) {
                this.myBooks = 1;
                this.bidCountLeft.setText("1");
                playScaleInAnimation(this.bidCountLeft);
            }
        }
        try {
            int i6 = this.gameState2.highestBidderSeat;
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
            arrayList.add(((PlayedCard) this.playedCards.get(i)).cardCode);
            i++;
        }
        return arrayList;
    }

// ─────────────────────────────────────────────────────────────────
// getSelectedIndex
// Purpose : While trump is not revealed and some entry of bidList
//           contains the trump suit (and the trump suit is not "N"),
//           compute the winning seat for the trump suit; otherwise
//           compute it for the default suit.
// ─────────────────────────────────────────────────────────────────
public final int getSelectedIndex() {
    int n;

    if (!gameState2.trumpRevealed) {
        int found = 0;
        for (int i = 0; i < gameState2.allCards.size(); i++) {
            // A trump suit of "N" never selects the trump branch. With an empty bidList the
            // default suit is used.
            if (!gameState2.trumpSuit.equals("N")
                    && ((String) gameState2.allCards.get(i)).contains(gameState2.trumpSuit)) {
                found = 1;
            }
        }
        if (found != 0) {
            n = computeWinningSeat(gameState2.trumpSuit);
        } else {
            n = computeWinningSeat(gameState2.stateCode);
        }
    } else {
        n = computeWinningSeat(gameState2.stateCode);
    }

    return n;
}

// ─────────────────────────────────────────────────────────────────
// fillCardLists
// Purpose : Distribute the flat list of card names into the four
//           per-seat lists in GameState. The list is split into four
//           equal segments of [cardsPerPlayer] cards each; segment N
//           goes to seat N.
//
// Parameters:
//   cardsPerPlayer – count of cards dealt per player
//   cards          – flat list of all dealt card name strings
// ─────────────────────────────────────────────────────────────────
public final void fillCardLists(int cardsPerPlayer, ArrayList cards) {
    // Cards must hold at least 4 * cardsPerPlayer entries or get() throws. Example: with 13 per
    // player, seat 2 takes indices 13–25, seat 3 takes 26–38 and seat 4 takes 39–51. The seat
    // lists are appended to, never cleared here.
    for (int i = 0; i < cardsPerPlayer; i++) {
        gameState2.seat1Cards.add((String) cards.get(i));

        gameState2.seatTwoCards.add((String) cards.get(cardsPerPlayer + i));

        gameState2.seatThreeCards.add((String) cards.get((cardsPerPlayer * 2) + i));

        gameState2.seatFourCards.add((String) cards.get((cardsPerPlayer * 3) + i));
    }
}

// ─────────────────────────────────────────────────────────────────
// isAvailable
// Purpose : Returns 0 if the card name is "N" or is found among the
//           given seat's cards, else 1.
//
// Parameters:
//   seat – 1-based seat number
//   str  – card name to check (e.g. "H8", "N")
// ─────────────────────────────────────────────────────────────────
public final int isAvailable(int seat, String str) {
    // A return of 0 means "N" or present, and 1 means absent. Callers must not read 1 as true.
    if (str.equals("N")) {
        return 0;
    }
    if (seat == 1) {
        // Seat 1 is checked against the PlayedCard entries
        for (int i = 0; i < playedCards.size(); i++) {
            if (((PlayedCard) playedCards.get(i)).cardCode.contains(str)) {
                return 0;
            }
        }
        return 1;
    } else {
        if (seat == 2) {
            for (int i = 0; i < gameState2.seatTwoCards.size(); i++) {
                // The match uses substring containment on each stored card name, not equality.
                if (((String) gameState2.seatTwoCards.get(i)).contains(str)) {
                    return 0;
                }
            }
        } else if (seat == 3) {
            for (int i = 0; i < gameState2.seatThreeCards.size(); i++) {
                if (((String) gameState2.seatThreeCards.get(i)).contains(str)) {
                    return 0;
                }
            }
        } else if (seat == 4) {
            for (int i = 0; i < gameState2.seatFourCards.size(); i++) {
                if (((String) gameState2.seatFourCards.get(i)).contains(str)) {
                    return 0;
                }
            }
        }
    }

    // Any seat outside 1–4 falls through to here and is reported as absent.
    return 1;
}

// ─────────────────────────────────────────────────────────────────
// checkGameOver
// Purpose : Update both score texts and determine whether the game
//           has ended; if so, show the result message (bidwhist mode)
//           and disable further interaction.
//           Finally returns true when playedCards is empty.
//
// Logic by mode:
//   bidwhist_mode, gameMode 1 or 3 : player has at least (6 + bidCount)
//       books with playedCards and seat 3 empty → won; opponents above
//       13 - (6 + bidCount) books → lost.
//   bidwhist_mode, gameMode 2 or 4 : opponents have at least (6 + bidCount)
//       books with seats 2 and 4 empty → lost; player above
//       13 - (6 + bidCount) books → won.
//   Any other mode : one side has 6 (opponents) or more than 6 (player)
//       books, the other at least 1, with seats 2 and 4 empty → ends.
// ─────────────────────────────────────────────────────────────────
public final boolean checkGameOver() {
    // The mode string comes from the GameState2 singleton (gameState), while books targets use
    // fields here and card lists come from GameState (gameState2). The two similar names refer to
    // different objects.
    if (gameState.gameMode.equals("bidwhist_mode")) {
        if (gameMode == 1 || gameMode == 3) {
            this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("%%", String.valueOf(this.bidCount + 6)));
            // Example: bidCount 2 gives a target of 8 of 13 books. The opponents' shown target is
            // 14 - 8 = 6, the smallest count above the 13 - 8 = 5 threshold tested in the lost
            // branch.
            this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("%%", String.valueOf(14 - (this.bidCount + 6))));
            // In modes 1 and 3, a win needs the target reached and also both playedCards and seat
            // 3 emptied. Reaching the target alone does not end the game.
            if (this.myBooks >= this.bidCount + 6 && playedCards.isEmpty() && gameState2.seatThreeCards.isEmpty()) {
                this.shareText.setText("Congratulation! You won\n6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\n out of 13.\n You Won!");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            } else if (this.oppoBooks > 13 - (this.bidCount + 6)) {
                this.shareText.setText("Oops! You are not able to win\n6 initials + " + this.bidCount + " bids(" + (this.bidCount + 6) + ") book(s)) \n as opponents won " + this.oppoBooks + " book(s) out of 13.\nYou Lost.");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            }
        } else if (gameMode == 2 || gameMode == 4) {
            this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("%%", String.valueOf(14 - (this.bidCount + 6))));
            this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("%%", String.valueOf(this.bidCount + 6)));
            if (this.oppoBooks >= this.bidCount + 6 && gameState2.seatTwoCards.isEmpty() && gameState2.seatFourCards.isEmpty()) {
                this.shareText.setText("As opponent \nwon 6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\nout of 13.\nYou Lost");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            } else if (this.myBooks > 13 - (this.bidCount + 6)) {
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                this.shareText.setText("As opponent not able to win\n6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\nAs you won " + this.myBooks + " book(s) out of 13.\nYou Won!");
                return true;
            }
        }
    } else {
        // Outside bidwhist mode there is no bid target, so the "/%%" part of the score string is
        // removed rather than filled in.
        this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("/%%", ""));
        this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("/%%", ""));
        // This path ends the game without setting shareText, unlike the bidwhist branches.
        if (this.oppoBooks >= 6 && this.myBooks >= 1 && gameState2.seatTwoCards.isEmpty() && gameState2.seatFourCards.isEmpty()) {
            notifyScoreBoardRefresh();
            this.infoTextThree.setEnabled(false);
            this.menuIcon.setEnabled(false);
            return true;
        } else if (this.myBooks > 6 && this.oppoBooks >= 1 && gameState2.seatTwoCards.isEmpty() && gameState2.seatFourCards.isEmpty()) {
            notifyScoreBoardRefresh();
            this.infoTextThree.setEnabled(false);
            this.menuIcon.setEnabled(false);
            return true;
        }
    }
    // If no end condition matched but playedCards is empty, the method still refreshes the score
    // board and reports true.
    if (this.playedCards.size() > 0) {
        return false;
    }
    notifyScoreBoardRefresh();
    return true;
}

    // Takes the bot's bid for the given seat, shows it on that seat and passes the turn on
    public final void updateSeatBid(int seatIndex) {
        if (seatIndex == 4) { // seat 4: right player
            try {
                isForLoad = true;

                // The bot bids against bidCount, so bidCount must still hold the previous high bid
                // here.
                bidInfoByPlayer.put(4, gameState2.computeBid(bidCount, gameState2.seatFourCards));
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
                    bidCallback.playSelection(); // sound play

                bidPanelRight.setVisibility(View.VISIBLE);
                playZoomInAnimation(player4TrumpLabel);

                // Only a strictly higher bid takes the lead and sets the current order. For
                // example, if bidCount is 4 and the bot bids 4, the leader stays as it was and
                // this seat's order becomes "", so only the leader keeps an order.
                if (biddingLevel4 > bidCount) {
                    bidCount = biddingLevel4;
                    BidInfo bidInfo2 = bidInfoByPlayer.get(4);
                    assert bidInfo2 != null;
                    gameState2.sortOrder = bidInfo2.order;
                    gameState2.highestBidderSeat = 4;
                } else
                    bidInfoByPlayer.get(4).order = "";
                // Recorded even when the bid does not lead.
                rightPlayerBid = biddingLevel4;

                // Seat 1 has already bid, so the round is complete. If no leader set an order,
                // applyBid(4) runs before updateBidUi shows the winner.
                if (bidInfoByPlayer.containsKey(1) && bidInfoByPlayer.get(1) != null) {
                    if (gameState2.sortOrder.isEmpty()) {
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

                bidInfoByPlayer.put(3, gameState2.computeBid(bidCount, gameState2.seatThreeCards));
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
                    bidCallback.playSelection(); // sound play

                bidPanelTop.setVisibility(View.VISIBLE);

                playZoomInAnimation(bidLabelAlt);

                if (biddingLevelInt > bidCount) {
                    bidCount = biddingLevelInt;
                    assert bidInfoByPlayer.get(3) != null;
                    gameState2.sortOrder = bidInfoByPlayer.get(3).order;
                    gameState2.highestBidderSeat = 3;
                } else
                    bidInfoByPlayer.get(3).order = "";


                // Seat 4 has already bid, so the round is complete. Otherwise the right seat gets
                // the turn.
                if (bidInfoByPlayer.containsKey(4) && bidInfoByPlayer.get(4) != null) {
                    if (gameState2.sortOrder.isEmpty()) {
                        applyBid(3);
                    }
                    updateBidUi(gameState2.highestBidderSeat);
                } else {

                    try {
                        animateSeatPlay(4);
                        String rightSideUserName = rightUserName.getText().toString();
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

                bidInfoByPlayer.put(2, gameState2.computeBid(bidCount, gameState2.seatTwoCards));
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
                    bidCallback.playSelection(); // sound play

                centerLayout.setVisibility(View.VISIBLE);
                playZoomInAnimation(leftInfoText);

                isGameOver = false;
                leftPlayerBid = leftBidLevel;
                if (leftBidLevel > bidCount) {
                    bidCount = leftBidLevel;
                    BidInfo bidInfo2 = bidInfoByPlayer.get(2);
                    assert bidInfo2 != null;
                    gameState2.sortOrder = bidInfo2.order;
                    gameState2.highestBidderSeat = 2;
                } else
                    bidInfoByPlayer.get(2).order = "";

                // Seat 3 has already bid, so the round is complete. Otherwise the top seat gets
                // the turn.
                if (bidInfoByPlayer.containsKey(3) && bidInfoByPlayer.get(3) != null) {
                    if (gameState2.sortOrder.isEmpty()) {
                        applyBid(2);
                    }
                    updateBidUi(gameState2.highestBidderSeat);
                } else {
                    animateSeatPlay(3);
                    try {
                        String name = topUserName.getText().toString();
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
            AdTracker.getInstance().fetchBotDetail(1, new AdCallback3(NewPlaying.this, 2), "NewPlaying2");
        }

        // When the interstitial is due, this call opens neither result screen itself.
        // NewPlayingAdHandler is handed the activity instead.
        if (!PreferenceManager.isAdsRemoved() && gameState.getAdCounter() == 0)
            AppLovinAds.getInstance().showInterstitialAd(NewPlaying.this, new NewPlayingAdHandler(this));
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
            currentOrder = gameState2.sortOrder;
            // enable all bid options
            for (MagicTextView buttonBg : bidButtons) {
                buttonBg.setBackgroundResource(R.drawable.btn_bid_selection);
                buttonBg.setEnabled(true);
            }
            // All three other seats have bid but no order is set, so confirm stays greyed.
            if (bidInfoByPlayer.containsKey(PLAYER_LEFT) && bidInfoByPlayer.containsKey(PLAYER_TOP) && bidInfoByPlayer.containsKey(PLAYER_RIGHT) &&
                    gameState2.sortOrder.isEmpty()) {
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
                        gameState2.sortOrder.isEmpty()) && bidInfoByPlayer.get(PLAYER_LEFT).isPass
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
            passButton.setEnabled(true);
            passButton.setBackgroundResource(R.drawable.btn_red);
            if (bidInfoByPlayer.containsKey(PLAYER_LEFT) && bidInfoByPlayer.containsKey(PLAYER_TOP) && bidInfoByPlayer.containsKey(PLAYER_RIGHT) &&
                    bidInfoByPlayer.get(PLAYER_LEFT).isPass
                    && bidInfoByPlayer.get(PLAYER_TOP).isPass
                    && bidInfoByPlayer.get(PLAYER_RIGHT).isPass
            ) {
                // All three passed: the user must bid (Pass is off until the next bid turn).
                passButton.setEnabled(false);
                passButton.setBackgroundResource(R.drawable.btn_grey);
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

    // Shows the winning bid of the given seat and moves the card to the trump marker.
    public final void updateBidUi(int playerId) {
        // The bid winner takes the kitty and leads the first trick.
        this.gameState2.turnIndex = playerId;
        // Only seats other than 1 copy their trump code into gameState2.hukum and
        // roundState.secondaryCode. Every such id needs an entry in bidInfoByPlayer. Without one,
        // requireNonNull throws NullPointerException before anything is shown.
        if (playerId != 1) {
            BidInfo info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            this.gameState2.hukum = info.hukum;
            this.gameState2.trumpSuit = info.hukum;
            // The contract the bot won: its order, or no-trump played in that order.
            this.gameState2.isNoTrump = info.isNoTrump;
            this.gameState2.sortOrder = info.isNoTrump ? "order_no_trump" : info.order;
            this.gameState2.noTrumpOrder = info.order;
            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            String hukum2 = info.hukum;
            this.roundState.secondaryCode = hukum2;
        }
        MagicTextView player4SuitIcon;
        float deltaX;
        TranslateAnimation iconSingleBidBot;
        float deltaY;
        BidInfo info;
        if (playerId == 2) {
            this.showToast(leftUserName.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = leftBidText;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            String order = info.order;
            // A switch on a String throws NullPointerException when order is null. The tag records
            // the direction next to the drawable.
            switch (order) {
                case "order_up":
                    cardBackImageThree.setImageResource(R.drawable.uparrow);
                    cardBackImageThree.setTag("up");
                    break;
                case "order_down":
                    cardBackImageThree.setImageResource(R.drawable.downarrow);
                    cardBackImageThree.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(2);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(2);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            cardBackImageThree.setImageResource(R.drawable.uparrow);
                            cardBackImageThree.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(2);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                cardBackImageThree.setImageResource(R.drawable.downarrow);
                                cardBackImageThree.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(2);
                    Objects.requireNonNull(info);
                    // The "Bid N " text set here survives only for a no-trump bid whose order is
                    // neither up nor down. In every other case the block below overwrites
                    // leftInfoText. A selectedBid of 0 leaves the previous text in place.
                    if (info.selectedBid != 0) {
                        leftInfoText.setText("Bid " + ((BidInfo) this.bidInfoByPlayer.get(2)).selectedBid + " ");
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                // This branch overwrites the label and makes the arrow visible (0 is
                // View.VISIBLE). It also sets the arrow drawable on cardBackImageThree again but
                // leaves that view's tag unchanged.
                if (noTrumpOrder.equals("order_up")) {
                    leftInfoText.setText("UPTOWN ");
                    leftInfoImage.setImageResource(R.drawable.uparrow);
                    cardBackImageThree.setImageResource(R.drawable.uparrow);
                    leftInfoImage.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        leftInfoText.setText("DOWNTOWN ");
                        leftInfoImage.setImageResource(R.drawable.downarrow);
                        cardBackImageThree.setImageResource(R.drawable.downarrow);
                        leftInfoImage.setVisibility(0);
                    }
                }
            } else {
                leftInfoText.setText("TRUMP ");
                // The switch throws on a null hukum. A code other than F, K, L or S leaves the
                // icon as it was.
                switch (this.gameState2.hukum) {
                    case "F":
                        leftInfoImage.setImageResource(R.drawable.icn_club_color);
                        break;
                    case "K":
                        leftInfoImage.setImageResource(R.drawable.icn_spade_color);
                        break;
                    case "L":
                        leftInfoImage.setImageResource(R.drawable.icn_heart_color);
                        break;
                    case "S":
                        leftInfoImage.setImageResource(R.drawable.icn_diamond_color);
                        break;
                    default:
                        break;
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            // This is the offset from the card's own position to the suit icon. For example,
            // suitIcon at left 540 and animatedCard at left 300 give deltaX 240, so the move ends
            // with the card over the icon.
            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            // With fill-after off, the card returns to its laid-out position when the 500 ms run
            // ends.
            iconSingleBidBot.setFillAfter(false);
            // Any running animation on either card is cancelled first, so only this translation is
            // in play.
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 4) {
            this.showToast(rightUserName.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = player4BidLabel;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            String order = info.order;
            switch (order) {
                case "order_up":
                    iconEleven.setImageResource(R.drawable.uparrow);
                    iconEleven.setTag("up");
                    break;
                case "order_down":
                    iconEleven.setImageResource(R.drawable.downarrow);
                    iconEleven.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(4);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(4);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            iconEleven.setImageResource(R.drawable.uparrow);
                            iconEleven.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(4);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                iconEleven.setImageResource(R.drawable.downarrow);
                                iconEleven.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(4);
                    Objects.requireNonNull(info);
                    // As for seat 2, this text survives only for a no-trump bid with an order that
                    // is neither up nor down. Otherwise the block below overwrites it.
                    if (info.selectedBid != 0) {
                        player4SuitIcon = this.player4TrumpLabel;
                        StringBuilder labelBuilder = (new StringBuilder()).append("Bid ");
                        info = (BidInfo) this.bidInfoByPlayer.get(4);
                        Objects.requireNonNull(info);
                        player4SuitIcon.setText(labelBuilder.append(info.selectedBid).append(" ").toString());
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                if (noTrumpOrder.equals("order_up")) {
                    this.player4TrumpLabel.setText("UPTOWN ");
                    player4TrumpIcon.setImageResource(R.drawable.uparrow);
                    iconEleven.setImageResource(R.drawable.uparrow);
                    player4TrumpIcon.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        this.player4TrumpLabel.setText("DOWNTOWN ");
                        player4TrumpIcon.setImageResource(R.drawable.downarrow);
                        iconEleven.setImageResource(R.drawable.downarrow);
                        player4TrumpIcon.setVisibility(0);
                    }
                }
            } else {
                this.player4TrumpLabel.setText("TRUMP ");
                switch (this.gameState2.hukum) {
                    case "F":
                        player4TrumpIcon.setImageResource(R.drawable.icn_club_color);
                        break;
                    case "K":
                        player4TrumpIcon.setImageResource(R.drawable.icn_spade_color);
                        break;
                    case "L":
                        player4TrumpIcon.setImageResource(R.drawable.icn_heart_color);
                        break;
                    case "S":
                        player4TrumpIcon.setImageResource(R.drawable.icn_diamond_color);
                        break;
                    default:
                        break;
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            iconSingleBidBot.setFillAfter(false);
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 3) {
            this.showToast(player3NameText.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = player3BidLabel;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            // Unlike seats 2 and 4, this label is set whatever the order is. The block below still
            // overwrites it, except for a no-trump bid with an order that is neither up nor down.
            if (info.selectedBid != 0) {
                player4SuitIcon = this.bidLabelAlt;
                StringBuilder labelBuilder = (new StringBuilder()).append("Bid ");
                info = (BidInfo) this.bidInfoByPlayer.get(3);
                Objects.requireNonNull(info);
                player4SuitIcon.setText(labelBuilder.append(info.selectedBid).append(" ").toString());
            }

            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            String order = info.order;
            switch (order) {
                case "order_up":
                    cardBackImageTwo.setImageResource(R.drawable.uparrow);
                    cardBackImageTwo.setTag("up");
                    break;
                case "order_down":
                    cardBackImageTwo.setImageResource(R.drawable.downarrow);
                    cardBackImageTwo.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(3);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(3);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            cardBackImageTwo.setImageResource(R.drawable.uparrow);
                            cardBackImageTwo.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(3);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                cardBackImageTwo.setImageResource(R.drawable.downarrow);
                                cardBackImageTwo.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(3);
                    Objects.requireNonNull(info);
                    if (info.selectedBid != 0) {
                        player4SuitIcon = this.bidLabelAlt;
                        builder = (new StringBuilder()).append("Bid ");
                        info = (BidInfo) this.bidInfoByPlayer.get(3);
                        Objects.requireNonNull(info);
                        player4SuitIcon.setText(builder.append(info.selectedBid).append(" ").toString());
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                if (noTrumpOrder.equals("order_up")) {
                    this.bidLabelAlt.setText("UPTOWN ");
                    player3TrumpIcon.setImageResource(R.drawable.uparrow);
                    cardBackImageTwo.setImageResource(R.drawable.uparrow);
                    player3TrumpIcon.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        this.bidLabelAlt.setText("DOWNTOWN ");
                        player3TrumpIcon.setImageResource(R.drawable.downarrow);
                        cardBackImageTwo.setImageResource(R.drawable.downarrow);
                        player3TrumpIcon.setVisibility(0);
                    }
                }
            } else {
                this.bidLabelAlt.setText("TRUMP ");
                // These checks ignore case, but the suitIcon checks further down do not. A
                // lower-case code therefore sets this icon but leaves suitIcon and hukumMiddleIcon
                // unchanged.
                if (this.gameState2.hukum.equalsIgnoreCase("L")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_heart_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("K")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_spade_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("S")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_diamond_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("F")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_club_color);
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            iconSingleBidBot.setFillAfter(false);
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 1) {
            // The counter, scale animation and toast appear only in bid-whist mode with animation
            // enabled. The rest of the seat-1 update runs either way.
            if (this.gameState.gameMode.equals("bidwhist_mode") && !animationDisabled) {
                bidCountLabel.setText("1");
                playScaleInAnimation(bidCountLabel);
                this.showToast(this.getResources().getString(R.string.bid_toast_msg));
            }

            player4SuitIcon = bottomBidText;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            String order = info.order;
            // Any other order hides the arrow (8 is View.GONE). The up and down cases only set the
            // drawable and do not make the arrow visible again. No direction tag is kept for this
            // seat.
            switch (order) {
                case "order_up":
                    bottomOrderImage.setImageResource(R.drawable.uparrow);
                    break;
                case "order_down":
                    bottomOrderImage.setImageResource(R.drawable.downarrow);
                    break;
                default:
                    bottomOrderImage.setVisibility(8);
            }

            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            // For seat 1, only a no-trump bid moves the card and changes the centre icon. With a
            // trump suit, neither changes here.
            if (info.isNoTrump) {
                this.animateSeatPlay(playerId);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
                deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
                deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
                iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
                iconSingleBidBot.setDuration(500L);
                iconSingleBidBot.setFillAfter(false);
                if (animatedCard.getAnimation() != null) {
                    animatedCard.clearAnimation();
                }

                if (animatedCardAlt.getAnimation() != null) {
                    animatedCardAlt.clearAnimation();
                }

                animatedCard.startAnimation(iconSingleBidBot);
                // The 800 ms delay lands 300 ms after the 500 ms card move finishes.
                TaskScheduler.schedule(new AnimationTask(this, 17), 800L);
            }
        }

        // Runs for every seat after its branch. For seat 1, hukum still holds whatever it was
        // before this call, because only other seats copy their code in above. Any code containing
        // "N" refreshes the trump icon; any other code updates the order icon. A null hukum throws
        // here.
        if (this.gameState2.phase != 1) {
            if (this.gameState2.hukum.contains("N")) {
                this.refreshTrumpIcon();
            } else {
                this.applyOrderIcon();
            }
        }

        // This is scheduled for every id, including ids that match no branch above. The 2500 ms
        // delay is measured from now, so it fires about 2 s after the 500 ms card move ends.
        TaskScheduler.schedule(new NewPlayingUiTask(this, playerId, 2), 2500L);
    }

    /**
     * The dialog is shown through GameState2 with this activity passed in.
     */
    public final void ShowDialog(Dialog dialog) {
        GameState2.showDialog(this, dialog);
    }

    // Orders the hand: spades, flowers, ladies and kings (skipping the trump suit), then trump cards, then the two jokers.
    public final ArrayList SortMyCards(ArrayList allCards) {
        ArrayList sorted = new ArrayList();
        // An empty hand returns an empty list without reading trumpSuit.
        if (allCards.size() > 0) {
            // Sorts the caller's list in place, so anyone holding allCards sees it reordered after
            // this call.
            Collections.sort(allCards);
            ArrayList spadesCards = new ArrayList();
            if (!gameState2.trumpSuit.equals("S")) {
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("S"))
                        spadesCards.add(((String) allCards.get(i)).replace("-", "").replace("S", ""));
                }
                GameState.sortByNumber(spadesCards);
                Collections.reverse(spadesCards);
                for (int i = 0; i < spadesCards.size(); i++) {
                    String cardValue = spadesCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("S-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("S-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }

            if (!gameState2.trumpSuit.equals("F")) {
                ArrayList flowerCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("F"))
                        flowerCards.add(((String) allCards.get(i)).replace("-", "").replace("F", ""));
                }
                GameState.sortByNumber(flowerCards);
                Collections.reverse(flowerCards);
                for (int i = 0; i < flowerCards.size(); i++) {
                    String cardValue = flowerCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("F-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("F-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }
            if (!gameState2.trumpSuit.equals("L")) {
                ArrayList ladyCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("L"))
                        ladyCards.add(((String) allCards.get(i)).replace("-", "").replace("L", ""));
                }
                GameState.sortByNumber(ladyCards);
                Collections.reverse(ladyCards);
                for (int i = 0; i < ladyCards.size(); i++) {
                    String cardValue = ladyCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("L-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("L-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }
            if (!gameState2.trumpSuit.equals("K")) {
                ArrayList kingCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("K"))
                        kingCards.add(((String) allCards.get(i)).replace("-", "").replace("K", ""));
                }
                GameState.sortByNumber(kingCards);
                Collections.reverse(kingCards);
                for (int i = 0; i < kingCards.size(); i++) {
                    String cardValue = kingCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("K-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("K-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }

            ArrayList TrumpCards = new ArrayList();
            for (int i = 0; i < allCards.size(); i++) {
                if (((String) allCards.get(i)).startsWith(gameState2.trumpSuit))
                    TrumpCards.add(Integer.parseInt(((String) allCards.get(i)).replace("-", "").replace(gameState2.trumpSuit, "").replaceAll("\\D+", ""), 10));
            }
            Collections.sort(TrumpCards);
            Collections.reverse(TrumpCards);
            for (int i = 0; i < TrumpCards.size(); i++) {
                String cardValue = TrumpCards.get(i).toString();
                String temp = "";
                if (cardValue.length() == 3)
                    temp = new StringBuilder().append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                else
                    temp = new StringBuilder().append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                sorted.add(new StringBuilder().append(gameState2.trumpSuit).append("-").append(temp).toString());
            }
            // The two jokerNames entries go last, and only if the hand holds them. A card matching
            // no suit prefix and neither entry is dropped from the result.
            if (allCards.contains(jokerNames[0]))
                sorted.add(jokerNames[0]);
            if (allCards.contains(jokerNames[1]))
                sorted.add(jokerNames[1]);
        }
        return sorted;
    }

    @Override
    public final void finish() {
        try {
            if (adManager != null && !adManager.isDisposed()) {
                adManager.dispose();
                // The field is nulled so a second finish() does not dispose again.
                adManager = null;
            }
            if (gameState.loadingDialog != null && ((Dialog) gameState.loadingDialog).isShowing())
                GameState2.dismissDialog(this, (Dialog) gameState.loadingDialog);
            if (handler != null) {
                // Only this table's own handler is dropped; another table's handler stays in place.
                if (handlerThread != null && handler.getLooper() == handlerThread.getLooper()) {
                    // Only messages and callbacks posted with the handler itself as token are removed.
                    handler.removeCallbacksAndMessages(handler);
                    handler = null;
                }
            } else {
                Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (intent != null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (handlerThread != null) {
                if (handlerThread.isAlive()) {
                    // quitSafely lets messages that are already due run before the thread stops.
                    handlerThread.quitSafely();
                }
                handlerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    public final void getSize(int screenWidth, int gameHeight) {
        int value = gameState.screenWidth;
        // Scales from the screenWidth field against a 1280-wide base, using integer division.
        // Example: 1280 gives baseWidth 100 and cardHeight 135; 1920 gives 150 and 202.
        baseWidth = (100 * value / 1280);
        cardHeight = (135 * baseWidth / 100);
    }

    public final void loadBadgeAnimation(final ImageView badgeFrame, ImageView player2Badge, String url) {
        // Image loads are skipped once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener((RequestListener) new BadgeRingListener(this, badgeFrame, player2Badge, 0)).into(player2Badge);
    }

    /**
     * true loads the card-back image and false loads the table image.
     */
    public final void loadCardTableImage(boolean z, ImageView imageView) {
        PreferenceManager.getVipStoreCardsLoadUrl();
        PreferenceManager.getVipStoreTableLoadUrl();
        if (isDestroyed() || isFinishing()) return;
        Glide.with(this)
                .load(z ? PreferenceManager.getVipStoreCardsLoadUrl() : PreferenceManager.getVipStoreTableLoadUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE).listener((RequestListener) new EmptyImageListener(3)).into(imageView);
    }

    public final void loadThemeImage() {
        PreferenceManager.getVipStoreThemeLoadUrl();
        PreferenceManager.getVipStoreTheme();
        // The theme image is requested only when a theme is set.
        if (!PreferenceManager.getVipStoreTheme().isEmpty()) {
            Glide.with(this)
                    .load(PreferenceManager.getVipStoreThemeLoadUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener((RequestListener) new EmptyImageListener(4))
                    .into(gameViews.imageEleventh);
        }
    }

    public final void applyOrderIcon() {
        if (gameState2.sortOrder.equals("order_up")) {
            trumpResId = R.drawable.uptown_dark;
        } else if (gameState2.sortOrder.equals("order_down")) {
            trumpResId = R.drawable.downtown_dark;
        }

        bidButton.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);
        hintButton.setBackgroundResource(trumpResId);
        // refreshTrumpIcon recomputes trumpResId from both orders, with "order_up" in either slot
        // winning. The value picked above survives only when it agrees with that result.
        refreshTrumpIcon();
    }

    public final void onPlayTapped() {
        BootValuAnimation();
    }

    public final void animateKittyCards(boolean forward) {
        if (gameState2.sortOrder.equals("order_up") || gameState2.noTrumpOrder.equals("order_up")) {
            hintButton.setBackgroundResource(R.drawable.uptown_dark);
        } else if (gameState2.sortOrder.equals("order_down") || gameState2.noTrumpOrder.equals("order_down")) {
            hintButton.setBackgroundResource(R.drawable.downtown_dark);
        }

        int fromX, fromY;
        // bidType picks the seat the kitty flies from: 2, 4 and 3 use their seat positions minus
        // offsets, and 1 uses the bottom centre of the table. Any other value yields (0,0), so the
        // cards do not move.
        if (gameState2.highestBidderSeat == 2) {
            fromX = posXA - offsets[0];
            fromY = posYA - offsets[1];
            gameViews.textSixteenth.setText("CHOOSE KITTY CARDS\n" + gameViews.textSixth.getText().toString());
        } else if (gameState2.highestBidderSeat == 4) {
            fromX = posXB - offsets[0];
            fromY = posYB - offsets[1];
            gameViews.textSixteenth.setText("CHOOSE KITTY CARDS\n" + gameViews.textEighth.getText().toString());
        } else if (gameState2.highestBidderSeat == 3) {
            fromX = pos1X - offsets[0];
            fromY = pos1Y - offsets[1];
            gameViews.textSixteenth.setText("CHOOSE KITTY CARDS\n" + gameViews.textThirteenth.getText().toString());
        } else if (gameState2.highestBidderSeat == 1) {
            fromX = gameState.screenWidth / 2;
            fromY = gameState.screenHeight;
            Arrays.toString(offsets);
            gameViews.textSixteenth.setText("CHOOSE KITTY CARDS\n" + PreferenceManager.getUserName());
        } else {
            fromX = 0;
            fromY = 0;
        }
        final ArrayList scoreInfos = this.scoreInfos;

        // The first round always gets a zero-score row. Later rounds add one only when bidLevel >
        // 1, and scoreAdded keeps it to a single extra row.
        if (scoreInfos.isEmpty()) {
            ScoreInfo std = new ScoreInfo();
            std.setHukum(gameState2.trumpSuit);
            std.setMyScore(0);
            std.setOpponentScore(0);
            if (gameState.gameMode.equals("bidwhist_mode")) {
                // Example: table points 5 shows "(-5/5)". Other modes always show "(7)".
                std.setTotalTablePoints("(-" + tableData.getTablePoints() + "/" + tableData.getTablePoints() + ")");
            } else {
                std.setTotalTablePoints("(" + 7 + ")");
            }
            scoreInfos.add(std);
            // The adapter is rebuilt whenever a row is added so the list reflects the new entry.
            scoreAdapter = new MultiViewAdapter2(this, 1);
            scoreList.setAdapter(scoreAdapter);
        } else {
            if (bidLevel > 1 && !scoreAdded) {
                scoreAdded = true;
                ScoreInfo std = new ScoreInfo();
                if (gameState.gameMode.equals("bidwhist_mode")) {
                    std.setTotalTablePoints("(-" + tableData.getTablePoints() + "/" + tableData.getTablePoints() + ")");
                } else {
                    std.setTotalTablePoints("(" + 7 + ")");
                }
                std.setHukum(gameState2.trumpSuit);
                std.setMyScore(0);
                std.setOpponentScore(0);
                scoreInfos.add(std);
                scoreAdapter = new MultiViewAdapter2(this, 1);
                scoreList.setAdapter(scoreAdapter);
            }
        }

        cardsBunchFrame.setVisibility(View.VISIBLE);
        kittyLayout.bringToFront();

        for (int i = 0; i < backCardViews.length; i++) {

            // A store card back replaces the default back_card image when one is set.
            if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                loadCardTableImage(true, backCardViews[i]);
            } else {
                backCardViews[i].setImageResource(R.drawable.back_card);
            }
            backCardViews[i].setVisibility(View.VISIBLE);
            TranslateAnimation moveAnim;
            // Forward moves a card from the seat to its place; otherwise it moves from its place
            // back to the seat.
            if (forward) {
                moveAnim = new TranslateAnimation(fromX, 0, fromY, 0);
            } else {
                moveAnim = new TranslateAnimation(0, fromX, 0, fromY);
            }

            // Each card starts 25 ms after the previous one and moves for 2000 ms.
            int delay = i * 25;
            moveAnim.setStartOffset(delay);
            moveAnim.setDuration(2000);
            backCardViews[i].startAnimation(moveAnim);

            final int index = i;
            final boolean fwd = forward;
            // The follow-up for card i runs at i*50+1000 ms, e.g. 1000 ms for card 0 and 1150 ms
            // for card 3, which is before the move ends.
            TaskScheduler.schedule(new com.welritia.bidwhistoffline.CardAnimationRunnable(this, index, fwd), i * 50L + 1000);
        }
    }

    public final void refreshTrumpIcon() {
        // Hand and played cards are redrawn only once the round has started and only in gameMode
        // 1.
        if (gameState2.roundStarted && gameMode == 1) {
            loadCards(cardsOwned);
            groupSortedCards(getPlayedCards());
            setupUserCard(true);
        }

        // "order_up" in either slot takes precedence over "order_down". If neither is set, the
        // previous trumpResId is kept.
        if (gameState2.noTrumpOrder.equals("order_up") || gameState2.sortOrder.equals("order_up")) {
            trumpResId = R.drawable.uptown_dark;
        } else if (gameState2.noTrumpOrder.equals("order_down") || gameState2.sortOrder.equals("order_down")) {
            trumpResId = R.drawable.downtown_dark;
        }

        bidButton.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);
        hintButton.setBackgroundResource(trumpResId);
    }

    public final void updateBidTooltips() {
        if (gameState.gameMode.equals("bidwhist_mode")) {
            if (!animationDisabled) {
                gameViews.textEleventh.setVisibility(View.VISIBLE);
                gameViews.textTwelfth.setVisibility(View.VISIBLE);
                // Modes 1 and 3 give the bid target to myBooks; modes 2 and 4 give it to
                // oppoBooks. Other modes leave the text unchanged.
                if (gameMode == 1 || gameMode == 3) {
                    // The bidding side needs bidCount+6 books and the other side needs the rest of
                    // 14. Example: bidCount 4 gives targets 10 and 4. "##" takes the books won and
                    // "%%" takes the target.
                    gameViews.textEleventh.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(myBooks)).replace("%%", String.valueOf(bidCount + 6)));
                    gameViews.textTwelfth.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(oppoBooks)).replace("%%", String.valueOf(14 - (bidCount + 6))));
                } else if (gameMode == 2 || gameMode == 4) {
                    gameViews.textTwelfth.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(oppoBooks)).replace("%%", String.valueOf(bidCount + 6)));
                    gameViews.textEleventh.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(myBooks)).replace("%%", String.valueOf(14 - (bidCount + 6))));
                }
            }
        }
    }

    public final void onBidSelected(int bidType) {
        clearBidLabels();
        clearBidLabels();
        clearBidLabels();

        bidText.setEnabled(true);
        hintButton.setEnabled(true);

        // Seat 1 (the argument) opens the user's lead. Otherwise a bot that won the bid (2, 3 or
        // 4) leads from its own hand; the user's bid (a level, 3 to 7) opens no lead.
        if (bidType == 1) {
            bidRevealed = true;
            handleRoundResult(1, getCardNames(playedCards));
        } else if (gameState2.highestBidderSeat == 2) {
            handleRoundResult(gameState2.highestBidderSeat, gameState2.seatTwoCards);
        } else if (gameState2.highestBidderSeat == 4) {
            handleRoundResult(gameState2.highestBidderSeat, gameState2.seatFourCards);
        } else if (gameState2.highestBidderSeat == 3) {
            handleRoundResult(gameState2.highestBidderSeat, gameState2.seatThreeCards);
        }
    }

    public final void disableBidButtons(int maxBid) {
        // Greys out the first maxBid - visibleCount buttons. A zero or negative count greys none.
        // Example: maxBid 5 and visibleCount 2 grey buttons 0 to 2.
        int activeCount = maxBid - visibleCount;
        for (int i = 0; i < activeCount; i++) {
            bidButtons[i].setEnabled(false);
            bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
        }

        for (int i = 0; i < scoreHistoryHashMap.size(); i++) {
            if (noTrumpCalled && maxBid == bidCount) {
                // This bound is inclusive, so one more button is greyed, and bidButtons must have
                // more than activeCount entries. An empty scoreHistoryHashMap skips this step.
                for (int j = 0; j <= activeCount; j++) {
                    bidButtons[j].setEnabled(false);
                    bidButtons[j].setBackgroundResource(R.drawable.btn_grey_square);
                }
            }
        }
    }

    public final void showKittyPanel() {
        // The main group is hidden even when the activity is finishing.
        gameViews.groupMain.setVisibility(View.GONE);

        if (!isFinishing()) {

            if (bidWhistMode && gameState.gameMode.equals("bidwhist_mode")) {
                showHandCards(2, gameState2.seatTwoCards, true);
                showHandCards(3, gameState2.seatThreeCards, true);
                showHandCards(4, gameState2.seatFourCards, true);
                gameViews.textSeventeenth.setVisibility(View.VISIBLE);

                final ArrayList myCards = kittyCardList;
                Objects.toString(myCards);
                Objects.toString(playerNames);
                final ImageView[] kittyCards = kittyCardViews;
                // With no kitty cards, playerNames entries are used as card codes, capped at the
                // number of kitty views.
                if (myCards == null || myCards.isEmpty()) {
                    for (int i = 0; i < playerNames.size(); i++) {
                        if (kittyCards.length > i)
                            kittyCards[i].setBackgroundResource(getCardResourceId((String) playerNames.get(i)));
                    }
                } else {
                    // This branch is not capped, so kittyCardList must not hold more entries than
                    // kittyCardViews.
                    for (int i = 0; i < myCards.size(); i++) {
                        kittyCards[i].setBackgroundResource(getCardResourceId(((PlayedCard) myCards.get(i)).cardCode));
                    }
                }
            }
            if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                loadCardTableImage(true, gameViews.imageNinth);
                loadCardTableImage(true, gameViews.imageTenth);
            }
            // These two images are hidden only in bidwhist_mode.
            if (gameState.gameMode.equals("bidwhist_mode")) {
                gameViews.imageFourteenth.setVisibility(View.GONE);
                gameViews.imageThirteenth.setVisibility(View.GONE);
            }

            continueLayout.setVisibility(View.VISIBLE);
            // The continue tap is routed to this activity's onClick.
            continueLayout.setOnClickListener(this);
        }
    }

    public final void groupSortedCards(ArrayList sortedCards) {
        // SortMyCards also reorders sortedCards in place.
        ArrayList SortMyCards = SortMyCards(sortedCards);
        ArrayList playedCardsNormal = new ArrayList();
        ArrayList playedCardsTrump = new ArrayList();
        ArrayList playedCardsJ = new ArrayList();
        for (int i = 0; i < SortMyCards.size(); i++) {
            String ss = (String) SortMyCards.get(i);
            // Each sorted code takes the first played card with that code. Played cards whose code
            // is absent are lost when the list is cleared below.
            for (int j = 0; j < playedCards.size(); j++) {
                PlayedCard playCard = (PlayedCard) playedCards.get(j);
                if (playCard.cardCode.equals(ss)) {
                    // This is a substring test, and it is checked before "J". A code containing
                    // both therefore lands in the trump group.
                    if (playCard.cardCode.contains(gameState2.trumpSuit)) {
                        playedCardsTrump.add(playCard);
                    } else if (playCard.cardCode.contains("J")) {
                        playedCardsJ.add(playCard);
                    } else {
                        playedCardsNormal.add(playCard);
                    }
                    break;
                }
            }
        }

        // The rebuilt order is non-trump, then trump, then "J" cards, each group keeping the
        // sorted order.
        playedCards.clear();
        playedCards.addAll(playedCardsNormal);
        playedCards.addAll(playedCardsTrump);
        playedCards.addAll(playedCardsJ);
    }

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
            if (this.gameState.gameMode.equals("bidwhist_mode")) {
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
        int bidderSeat = this.gameState2.turnIndex;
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
        if (this.gameState.gameMode.equals("bidwhist_mode")) {
            info.setTotalTablePoints("(-" + this.tableData.getTablePoints() + "/" + this.tableData.getTablePoints() + ")");
        } else {
            info.setTotalTablePoints("(7)");
        }
        info.setHukum(this.gameState2.trumpSuit);
        info.setBottomTricks(0);
        info.setLeftTricks(0);
        info.setTopTricks(0);
        info.setRightTricks(0);
        info.setLeftUserName(this.gameViews.textSixth.getText().toString());
        info.setTopUserName(this.gameViews.textThirteenth.getText().toString());
        info.setRightUserName(this.gameViews.textEighth.getText().toString());
        // Avatars are written only with exactly three players and skipBotInfo off. Otherwise a
        // reused entry keeps the avatars it already had.
        if (!this.skipBotInfo) {
            List players = this.players;
            if (players != null && players.size() == 3) {
                info.setLeftUserImage(((OfflineBot) this.players.get(0)).getPp());
                info.setTopUserImage(((OfflineBot) this.players.get(1)).getPp());
                info.setRightUserImage(((OfflineBot) this.players.get(2)).getPp());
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
        info.setHukum(state.trumpSuit);
        // This tests whist_mode, so every other mode gets "(-N/N)". For example, 4 bid points
        // gives "(-4/4)".
        if (this.gameState.gameMode.equals("whist_mode")) {
            info.setTotalTablePoints("(" + this.tableData.getTablePoints() + ")");
        } else {
            info.setTotalTablePoints("(-" + this.tableData.getTablePoints() + "/" + this.tableData.getTablePoints() + ")");
        }
        info.setBottomBid("-");
        info.setLeftBid("-");
        info.setTopBid("-");
        info.setRightBid("-");
        info.setBottomTricks(this.bonusPlayerTricks);
        info.setLeftTricks(this.bonusSlot2);
        info.setTopTricks(this.bonusSlot3);
        info.setRightTricks(this.bonusSlot4);
        info.setBottomUserName(PreferenceManager.getUserName());
        info.setLeftUserName(this.gameViews.textSixth.getText().toString());
        info.setTopUserName(this.gameViews.textThirteenth.getText().toString());
        info.setRightUserName(this.gameViews.textEighth.getText().toString());
        if (!this.skipBotInfo) {
            List players = this.players;
            if (players != null && players.size() == 3) {
                info.setLeftUserImage(((OfflineBot) this.players.get(0)).getPp());
                info.setTopUserImage(((OfflineBot) this.players.get(1)).getPp());
                info.setRightUserImage(((OfflineBot) this.players.get(2)).getPp());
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
            info.setBottomBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 2) {
            info.setLeftBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 3) {
            info.setTopBid(this.bidCount + "[img src=" + icon + "/]");
        } else if (seat == 4) {
            info.setRightBid(this.bidCount + "[img src=" + icon + "/]");
        }
        // The totals add this round's seat scores onto the running fields, so this must run once
        // per round. A second call for the same entry adds the scores again.
        this.seatOneTotal = info.getBottomTricks() + this.seatOneTotal;
        this.seatTwoTotal = info.getLeftTricks() + this.seatTwoTotal;
        this.seatThreeTotal = info.getTopTricks() + this.seatThreeTotal;
        this.seatFourTotal = info.getRightTricks() + this.seatFourTotal;
        info.setBottomTotalPoint(this.seatOneTotal);
        info.setLeftTotalPoint(this.seatTwoTotal);
        info.setTopTotalPoint(this.seatThreeTotal);
        info.setRightTotalPoint(this.seatFourTotal);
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
                state.seatTwoCards.add((String) restCards.get(i));
            } else {
                state.seatFourCards.add((String) restCards.get(i));
            }
        }
        // Cards are dealt alternately, even positions first. Example: highCount 2 and totalCount 5
        // pick 2 high and 3 low cards, so pickedEvenCards gets 3 and pickedOddCards gets 2. All
        // four lists are appended to and never cleared here.
        for (int i = 0; i < pickedCards.size(); i++) {
            if (i % 2 == 0) {
                state.seat1Cards.add((String) pickedCards.get(i));
            } else {
                state.seatThreeCards.add((String) pickedCards.get(i));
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
        gameState2.turnIndex = gameState2.highestBidderSeat = seat_Bidder;
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isPass = false;
        gameState2.sortOrder = "order_up";
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).order = "order_up";
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isNoTrump = false;
        ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).isForceFully = true;
        // The same hukum becomes both the table trump and roundState.secondaryCode.
        gameState2.trumpSuit = ((BidInfo) Objects.requireNonNull(bidInfoByPlayer.get(seat_Bidder))).hukum;
        gameState2.hukum = gameState2.trumpSuit;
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

        // Mode picks the seat to redraw: 2 is left, 3 is top, 4 is right and 1 is bottom. The
        // rightCardViews sit in the top layout and the topCardViews in the right one. Any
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

        // A tournament game with a known table shows the tournament level instead of the round. Table
        // level 0 reads "Level 1", level 1 reads "Level 2", and every other value reads "Level 3".
        if (isTournamentGame) {
            Table table = gameState.table;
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

        recordRoundScore();

        ScoreInfo scoreInfo = (ScoreInfo) ListHelper.getFromEnd(1, scoreHistory);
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

            // If there are no bots and this is not a tournament game, neither result path runs and the
            // round simply ends here.
            if (players != null || isTournamentGame) {
                ArrayList winnerList = new ArrayList();

                String myName = PreferenceManager.getUserProfile();
                int myScore = scoreInfo.getBottomTotalPoint();
                String myNameResult = scoreInfo.getBottomUserName();
                boolean myNilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(myName, myNameResult, 1, myScore, myNilStatus));

                // Names for seats 2 to 4 come from indexes 1 to 3 of the table's players (the user at 0) in a
                // tournament, and otherwise from the bot seated there (bot 0 left, bot 1 top, bot 2 right).
                String p2Name = isTournamentGame
                        ? ((Player) gameState.players.get(1)).getName()
                        : ((OfflineBot) players.get(0)).getUn();
                int p2Score = scoreInfo.getLeftTotalPoint();
                String p2NameResult = scoreInfo.getLeftUserImage();
                boolean p2NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p2NameResult, p2Name, 2, p2Score, p2NilStatus));

                String p3Name = isTournamentGame
                        ? ((Player) gameState.players.get(2)).getName()
                        : ((OfflineBot) players.get(1)).getUn();
                int p3Score = scoreInfo.getTopTotalPoint();
                String p3NameResult = scoreInfo.getTopUserImage();
                boolean p3NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p3NameResult, p3Name, 3, p3Score, p3NilStatus));

                String p4Name = isTournamentGame
                        ? ((Player) gameState.players.get(3)).getName()
                        : ((OfflineBot) players.get(2)).getUn();
                int p4Score = scoreInfo.getRightTotalPoint();
                String p4NameResult = scoreInfo.getRightUserImage();
                boolean p4NilStatus = bidLevel == 1;
                winnerList.add(new WinnerInfo(p4NameResult, p4Name, 4, p4Score, p4NilStatus));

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
                        this.isLoading = ((WinnerInfo) winnerList.get(index)).getIndex() == 1;
                    } else {
                        WinnerInfo currentWinner = (WinnerInfo) winnerList.get(index);
                        int currentScore = currentWinner.getPoint();

                        WinnerInfo prevWinner = (WinnerInfo) winnerList.get(index - 1);
                        int prevScore = prevWinner.getPoint();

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

                if (isTournamentGame) {
                    for (int index = 0; index < winnerList.size(); index++) {
                        WinnerInfo currentWinner = (WinnerInfo) winnerList.get(index);
                        int currentRank = currentWinner.getRank();

                        // Keep at most two players, taken in list order from ranks 1 and 2. A
                        // rank-2 place counts as a player win only on table levels 0 and 1.
                        if (topPlayers.size() < 2 && currentRank == 1) {
                            boolean isPlayerVictory = currentWinner.getIndex() == 1;
                            this.isLoading = isLoading || isPlayerVictory;
                            Player foundPlayer = (Player) gameState.players.get(currentWinner.getIndex() - 1);
                            topPlayers.add(foundPlayer);
                        } else if (topPlayers.size() < 2 && currentRank == 2) {
                            boolean isPlayerVictory = currentWinner.getIndex() == 1;
                            if (gameState.table.getLevel() < 2) {
                                this.isLoading = isLoading || isPlayerVictory;
                            }
                            Player foundPlayer = (Player) gameState.players.get(currentWinner.getIndex() - 1);
                            topPlayers.add(foundPlayer);
                        }
                    }

                    Gson gsonTop = new Gson();
                    // winnerInfo holds these top players as JSON. In the offline path it holds
                    // the full winner list instead.
                    this.winnerInfo = gsonTop.toJson(topPlayers, new TypeToken<ArrayList<Player>>() {}.getType());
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
                        // The pool is the table's prize, split by integer division: a prize
                        // of 300 gives two winners 150 each and three winners 100 each.
                        gameViews.richText.setText("Winning chips will split between winners.\nTotal Winning Prize - " +
                                tableData.getTablePrizeCoins() + "/" + winnerCount + " winners" + "\nWinner Prize" +
                                "[img src=ic_coin/]" +
                                (tableData.getTablePrizeCoins() / winnerCount));
                    } else {
                        if (isLoading) {
                            gameViews.textTwentySecond.setText("You won this game");
                            gameViews.richText.setText("Winner Prize[img src=ic_coin/]" + tableData.getTablePrizeCoins());
                        } else {
                            gameViews.textTwentySecond.setText("You lost this game");
                            gameViews.richText.setText("Winner Prize[img src=ic_coin/]" + tableData.getTablePrizeCoins());
                        }
                    }

                    for (int index = 0; index < winnerList.size(); index++) {
                        int rank = ((WinnerInfo) winnerList.get(index)).getRank();

                        // Runners-up share one times bonusValue, so with the default two
                        // tied runners-up get 50 each. Rank 3 and lower get nothing.
                        if (rank == 1) {
                            if (((WinnerInfo) winnerList.get(index)).getIndex() == 1) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageFourth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageSixth, gameViews.imageSeventh);
                            } else if (((WinnerInfo) winnerList.get(index)).getIndex() == 2) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageNineteenth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageTwentieth, gameViews.imageTwentyFirst);
                            } else if (((WinnerInfo) winnerList.get(index)).getIndex() == 3) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageThirtySecond, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageThirtyThird, gameViews.imageThirtyFourth);
                            } else if (((WinnerInfo) winnerList.get(index)).getIndex() == 4) {
                                winnerDeclareChipsAnimation(gameViews.viewSeventh, gameViews.imageTwentySixth, gameViews.textFirst);
                                playPulseAnimation(gameViews.imageTwentySeventh, gameViews.imageTwentyEighth);
                            }
                            ((WinnerInfo) winnerList.get(index)).setChips(tableData.getTablePrizeCoins() / winnerCount);
                        } else if (rank == 2) {
                            ((WinnerInfo) winnerList.get(index)).setChips(bonusValue / runnerUpCount);
                        } else {
                            ((WinnerInfo) winnerList.get(index)).setChips(0L);
                        }

                        // Only seat 1 touches the local coins and stats. A win goes through
                        // addCoins and the win counters for the current game type. Any other rank
                        // still adds its prize, possibly 0, straight to the stored balance.
                        if (((WinnerInfo) winnerList.get(index)).getIndex() == 1) {
                            if (((WinnerInfo) winnerList.get(index)).getRank() == 1) {
                                this.isLoading = true;
                                gameState.addCoins(gameViews.textFourth, ((WinnerInfo) winnerList.get(index)).getChips());

                                // "bidwhist_mode" selects the Bid Whist counters; every other game
                                // type counts as Whist.
                                if (gameState.gameMode.equals("bidwhist_mode")) {
                                    PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                                    PreferenceManager.setBidWhistSoloGamesWon(PreferenceManager.getBidWhistSoloGamesWon() + 1);
                                    PreferenceManager.setBidWhistWinCount(PreferenceManager.getBidWhistWinCount() + 1);
                                    gameState.logEvent("Solo Bid Whist Games Won");
                                } else {
                                    PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
                                    PreferenceManager.setWhistSoloGamesWon(PreferenceManager.getWhistSoloGamesWon() + 1);
                                    PreferenceManager.setWhistWinCount(PreferenceManager.getWhistWinCount() + 1);
                                    PreferenceManager.setQuestWhistWonToday(PreferenceManager.getQuestWhistWonToday() + 1);
                                    gameState.logEvent("Solo Whist Games Won");
                                }
                                PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() + 1);

                                PreferenceManager.saveStats();
                                gameState.onGameWon();
                            } else {
                                long currentBalance = PreferenceManager.getCoins();
                                long prize = ((WinnerInfo) winnerList.get(index)).getChips();
                                PreferenceManager.setCoins(currentBalance + prize);

                                String lostKey = gameState.gameMode.equals("bidwhist_mode") ? "Solo Bid Whist Games Lost" : "Solo Whist Games Lost";
                                gameState.logEvent(lostKey);
                            }
                        }
                    }

                    Gson gsonFinal = new Gson();
                    this.winnerInfo = gsonFinal.toJson(winnerList, new TypeToken<ArrayList<WinnerInfo>>() {}.getType());

                    if (isLoading) {
                        AdTracker.getInstance().fetchBotDetail(1, new AdCallback3(this, 1), "NewPlaying"
                                + 1);
                    }
                    // PlayingRunnable with code 18 runs five seconds after the result is shown.
                    UiHandler.postDelayed(new PlayingRunnable(this, 18), 5000L);
                }
            }
        } else {
            // When the game is not over, stop play, clear reloadPending and open the score board
            // with the full history as JSON under "DATA".
            gameState.stopGame();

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

    /**
     * Sets player information on their respective seat views.
     *
     * @param seat   The seat number (1 to 3).
     * @param player The player object with details like name, badge, and image URL.
     */
    public final void updateSeatPlayer(int seat, Player player) {

        // Seats outside 1 to 3 change nothing. For seats 1 to 3, player must be non-null.
        if (seat == 1) {
            GameState2.loadAvatar(this, imageOne, player.getImg());
            loadBadgeAnimation(gameViews.imageEighteenth, gameViews.imageSeventeenth, player.getBadge());
            leftUserName.setText(player.getName());
        }
        if (seat == 2) {
            GameState2.loadAvatar(this, flashImage, player.getImg());
            loadBadgeAnimation(gameViews.imageThirtyFirst, gameViews.imageThirtieth, player.getBadge());
            leftScoreText.setText(player.getName());
        }
        if (seat == 3) {
            GameState2.loadAvatar(this, avatarView, player.getImg());
            loadBadgeAnimation(gameViews.imageTwentyFifth, gameViews.imageTwentyFourth, player.getBadge());
            bottomScoreText.setText(player.getName());
        }

    }

    // ==================== Lifecycle Methods ====================

    /**
     * Handles back button press.
     */
    @Override
    public final void onBackPressed() {

        // Back is ignored while the card layout or the result panel is visible, or while the
        // confirm dialog is showing.
        if (cardLayout.getVisibility() == View.VISIBLE || resultPanel.getVisibility() == View.VISIBLE) {
            return;
        } else if (confirmDialog.isShowing())
            return;

        // Back goes to the lobby if there is no alert dialog; otherwise it toggles that dialog.
        if (alertDialog == null) {
            BackToLobby();
        } else if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        } else if (!isFinishing() && !alertDialog.isShowing()) {
            ShowDialog(alertDialog);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gameViews = (CardViews) BindingUtil.setContentView(this, R.layout.new_playing);
        bidCallback = SoundPoolManager.getInstance();

        // This screen depends on the dashboard handler; without it the activity closes right after
        // the layout is set.
        if (DashBoard.handler == null) {
            finish();
            return;
        }

        // A click on the turn notification only brings the existing screen back
        try {
            Intent extrasIntent = getIntent();
            // The turn notification sets this extra. Its tap brings a running table to the front,
            // so a screen created by it has no table to show and finishes at once.
            if (extrasIntent.getExtras() != null
                    && extrasIntent.getExtras().getBoolean("ReloadData", false)) {
                gameState.trackEvent("Notification Click");
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        bonusButton = gameViews.bonusView;
        bonusButton.setup(this, gameState, true, false);

        // The rest of setup runs on a new single-thread executor, off the main thread.
        Executors.newSingleThreadExecutor().execute(new BotProfileFetchTask(0, this, new AdCallback3(this, 4)));
    }

    /**
     * Called when activity is destroyed.
     * Cleans up resources.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adManager != null && !adManager.isDisposed()) {
            adManager.dispose();
            adManager = null;
        }

        // Only this table's own handler (on its own thread) is dropped: a table opened before this
        // one is destroyed may already hold the static field with its own handler.
        if (handler != null && handlerThread != null && handler.getLooper() == handlerThread.getLooper()) {
            // The handler itself is passed as the token. NewPlaying.handler is then set to null,
            // so other code that reads it after destroy sees null.
            handler.removeCallbacksAndMessages(handler);
            handler = null;
        }

        if (handlerThread != null && handlerThread.isAlive()) {
            // quitSafely still delivers messages that are already due, then stops the thread.
            handlerThread.quitSafely();
            handlerThread = null;
        }

        if (turnTimer != null) {
            turnTimer.cancel();
        }

        try {
            if (exitDialog != null && exitDialog.isShowing()) exitDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Destroy native ad and loader
        if (nativeAd != null) {
            // This relies on nativeAdLoader being non-null whenever nativeAd is set. The ad is
            // destroyed before its loader.
            nativeAdLoader.destroy(nativeAd);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }

    /**
     * Called when activity goes to background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * Called when activity comes to foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (trumpDialog != null && trumpDialog.isShowing()) {
            trumpDialog.dismiss();
        }

        gameState.returnedFromGame = true;
        isActive = true;
        gameViews.textFourth.setText(gameState.formatChips(PreferenceManager.getChips()));

        // Set isPaused to have the table rebuilt when the user returns.
        if (isPaused) {
            recreate();
        }

        // This is the only place reloadPending is cleared.
        if (reloadPending) {
            reloadPending = false;
        }

        // Clear notification
        try {
            // cancelAll removes every notification this app has posted, not only the turn
            // notification.
            NotificationManager notMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notMgr != null) notMgr.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Displays a toast message with animation.
     *
     * @param message The message to display.
     */
    public final void showToast(String message) {
        // Any toast already shown is hidden before the new one appears.
        gameViews.textTenth.clearAnimation();

        gameViews.textTenth.setVisibility(View.VISIBLE);
        gameViews.textTenth.setBackgroundResource(R.drawable.custom_toast);
        gameViews.textTenth.setText(message);

        View toastView = gameViews.textTenth;
        // The toast grows from 1x to 1.3x around its centre. setFillAfter keeps it at the larger
        // size when the animation ends.
        Animation zoomOut = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOut.setDuration(400);
        zoomOut.setFillAfter(true);
        zoomOut.setInterpolator(new BounceInterpolator());
        zoomOut.setRepeatCount(0);
        toastView.startAnimation(zoomOut);
        zoomOut.setAnimationListener(new AnimationEndListener3(toastView, 1));
    }

    /**
     * Sets the card touch listener mode.
     *
     * @param mode 1 restricts play to matching cards where any exist; other values enable all cards.
     */
    public final void setCardTouchMode(int mode) {
        ArrayList hintCards = playedCards;
        if (mode == 1) {
            GameState gameData = gameState2;
            // Suit led "N" places no restriction, so every card is enabled.
            if (gameData.stateCode.equals("N")) {
                for (int j = 0; j < hintCards.size(); j++) {
                    ((PlayedCard) hintCards.get(j)).setTint(transparentColor);
                    ((PlayedCard) hintCards.get(j)).getView().setOnTouchListener(resumeTask);
                }
            } else {
                for (int j = 0; j < hintCards.size(); j++) {
                    String RCardName = ((PlayedCard) hintCards.get(j)).cardCode;
                    // Once a matching card is found, all non-matching cards are tinted and locked
                    if (RCardName.contains(gameData.stateCode)
                            || (gameData.stateCode.equals("J") || gameData.stateCode.equals(gameData.trumpSuit))
                            && (RCardName.contains(gameData.trumpSuit) || RCardName.contains("J"))) {
                        // Only cards failing that same test are tinted and lose their listener;
                        // matching cards keep the tint and listener they already had. If no card
                        // matches, the hand is left unchanged.
                        for (int i = 0; i < hintCards.size(); i++) {
                            String RCardName1 = ((PlayedCard) hintCards.get(i)).cardCode;
                            if (!RCardName1.contains(gameData.stateCode)
                                    && (!gameData.stateCode.equals("J") && !gameData.stateCode.equals(gameData.trumpSuit)
                                    || !RCardName1.contains(gameData.trumpSuit) && !RCardName1.contains("J"))) {
                                ((PlayedCard) hintCards.get(i)).setTint(highlightColor);
                                ((PlayedCard) hintCards.get(i)).getView().setOnTouchListener(null);
                            }
                        }
                        // The lock is applied once, on the first match; later cards in the outer
                        // loop are not checked again.
                        return;
                    }
                }
            }
        } else {

            for (int j = 0; j < hintCards.size(); j++) {
                ((PlayedCard) hintCards.get(j)).setTint(transparentColor);
                ((PlayedCard) hintCards.get(j)).getView().setOnTouchListener(resumeTask);
            }
        }
    }

    /**
     * Sets data for all players in the game.
     */
    public final void setAllUserData() {
        gameViews.textSixteenth.setVisibility(View.VISIBLE);
        gameViews.textSixteenth.setText(getResources().getString(R.string.waiting_for_players));

        // Gives a value from 0 to 2, passed on to every player mapping.
        int randomIndexNew = new Random().nextInt(3);
        if (players != null)
            Observable.fromIterable(players)
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new PlayingAdCallback(this));
    }

    // ==================== Emoji Methods ====================

    /**
     * Loads and displays an emoji on an ImageView.
     *
     * @param imageView The ImageView to display the emoji
     * @param backgroundView The background View for the emoji
     * @param emoji Emoji image path
     */
    public final void setEmoji(ImageView imageView, View backgroundView, String emoji) {
        ImageView finalImageView = imageView;
        // Glide.with rejects an activity that is destroyed, so nothing is loaded after teardown.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String GlideUrl = (PreferenceManager.getImageBaseUrl() + emoji);
        // Clearing first stops an earlier request from drawing over this emoji.
        Glide.with(this).clear(finalImageView);
        Glide.with(this).asBitmap().load(GlideUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new EmojiLoadListener(this, finalImageView, backgroundView, 1)).into(finalImageView);
    }

    /**
     * Displays a random VIP emoji of the given type.
     *
     * @param imgName      Type of emoji to display
     * @param imageView    The ImageView to display the emoji
     * @param imageViewVip The background View for the emoji
     */
    public final void setRandomEmoji(String imgName, ImageView imageView, View imageViewVip) {
        // VIP emojis are shown with the remote emoji probability (tenths).
        if (new Random().nextInt(10) < gameState.emojiProb) {
            VipStore promoEmoji = gameState.vipStore;
            if (promoEmoji != null) {
                VipStore.Emoji emojiObject = promoEmoji.getEmoji();
                Random rand = new Random();

                if (imgName.equals(gameState.playerSixIconAlt)) {
                    List vipGsEmojis = emojiObject.getGs();
                    // Random.nextInt throws on zero, so each emoji list used here must be
                    // non-empty.
                    int emojiIndex = rand.nextInt(vipGsEmojis.size());
                    String emojiUrl = ((VipStore.Gs) vipGsEmojis.get(emojiIndex)).getImg();
                    setEmoji(imageView, imageViewVip, emojiUrl);
                } else if (imgName.equals(gameState.primaryEmoji)) {
                    List vipHwEmojis = emojiObject.getHw();
                    int emojiIndex = rand.nextInt(vipHwEmojis.size());
                    // Entries of the hw and hl lists are read as VipStore.Gs as well.
                    String emojiUrl = ((VipStore.Gs) vipHwEmojis.get(emojiIndex)).getImg();
                    setEmoji(imageView, imageViewVip, emojiUrl);
                } else if (imgName.equals(gameState.secondaryEmoji)) {
                    List vipHlEmojis = emojiObject.getHl();
                    int emojiIndex = rand.nextInt(vipHlEmojis.size());
                    String emojiUrl = ((VipStore.Gs) vipHlEmojis.get(emojiIndex)).getImg();
                    setEmoji(imageView, imageViewVip, emojiUrl);
                }
            }
        }
    }

    /**
     * Lays out the user's hand centered along the bottom edge.
     *
     * @param show Whether the cards are made visible.
     */
    public final void setupUserCard(boolean show) {
        getSize(100, 135);
        ArrayList userCards = playedCards;
        int remainingCards = userCards.size();
        // The integer math runs left to right: with screenWidth 1280 this is 1280 - 150 * 2 = 980
        // px left for spacing.
        int rawSpacing = (gameState.screenWidth - gameState.screenWidth * 150 / 1280 * 2);
        // The divisor is never below 1, so a one-card or empty hand does not divide by zero. With
        // 13 cards on 1280 px the step is 980 / 12 = 81.
        int cardOverlap = rawSpacing / (remainingCards > 1 ? remainingCards - 1 : 1);
        getSize(100, 135);
        // The step is capped at 80% of a card width. If cardWidth is 100, the 81 from above
        // becomes 80.
        cardOverlap = Math.min(cardOverlap, (int) (baseWidth * 0.8f));

        // Center the whole hand on screen
        int totalHandWidth = baseWidth + (userCards.size() - 1) * cardOverlap;
        int centerX = (gameState.screenWidth) / 2;
        int startX = centerX - (totalHandWidth / 2);

        int adjust = 30;

        startX = ChipCalculator.computeStartX(gameState.screenWidth, adjust, 1280, startX);

        for (int i = 0; i < userCards.size(); i++) {
            View cardView = (((PlayedCard) userCards.get(i)).getView());

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();

            params.width = baseWidth;
            params.height = cardHeight;
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = cardBottomMargin;
            params.leftMargin = startX;

            cardView.setLayoutParams(params);
            cardView.setOnTouchListener(resumeTask);
            // Bringing each card to the front in order makes every card overlap the one on its
            // left.
            cardView.bringToFront();

            // The bottom hand view is raised after each card so it stays above the whole hand.
            bottomHandView.getView().bringToFront();

            ((PlayedCard) userCards.get(i)).setCardResource(getCardResourceId(((PlayedCard) userCards.get(i)).cardCode));

            // Cards show their face only after cardsLoaded is set; until then they show their
            // back.
            if (cardsLoaded) {
                ((PlayedCard) userCards.get(i)).showFace();
            } else ((PlayedCard) userCards.get(i)).showBack();

            startX += cardOverlap;
            cardView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        userCards.size();
        Objects.toString(userCards);
    }

    /**
     * Displays a system notification when it's the player's turn.
     */
    public final void showNotification() {
        try {
            Intent intent = new Intent(this, NewPlaying.class);
            intent.setFlags(0x00400000);
            // The running table is brought to the front of its task (onNewIntent) rather than a
            // second one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("ReloadData", true);
            intent.putExtra("type", "play");

            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there. Older versions use FLAG_UPDATE_CURRENT.
            final int piFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, piFlags);
            Notification turnNotification = buildTurnNotification(this, pendingIntent);
            turnNotification.flags |= Notification.FLAG_AUTO_CANCEL;

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                gameState.trackEvent("Notification Sent");
                // The fixed id 11 makes a new turn notification replace the previous one. onResume
                // clears it with cancelAll.
                notificationManager.notify(11, turnNotification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates chips moving from one view to one or two others.
     *
     * @param imgView     The view the chips start from.
     * @param parentView  The first target view.
     * @param parentView2 The second target view, used unless animation is disabled.
     */
    public final void winnerDeclareChipsAnimation(final View imgView, final View parentView, final View parentView2) {
        Animation anim1 = chipsContainer.getAnimation();
        if (anim1 != null) {
            chipsContainer.clearAnimation();
        }
        // The container tag may hold a running ObjectAnimator. end() jumps it to its final values
        // before cancel() and before the tag is cleared.
        Object tag = chipsContainer.getTag();
        if (tag != null && tag instanceof ObjectAnimator) {
            Animator anim = (ObjectAnimator) chipsContainer.getTag();
            if (anim != null && anim.isRunning()) {
                anim.end();
                anim.cancel();
            }
            chipsContainer.setTag(null);
        }

        int startX = getAbsoluteLeft(imgView);
        int startY = getAbsoluteTop(imgView);
        int endX = getAbsoluteLeft(parentView);
        int endY = getAbsoluteTop(parentView);
        // Each call adds 20 coin views to coinLayer: 10 for each path.
        final ImageView[] sourceIcons = new ImageView[10];
        final ImageView[] targetIcons = new ImageView[10];
        // Coin size scales with a 1280 base: a cardBaseWidth of 1280 gives 50 px, and 1920 gives
        // 75 px.
        int iconSizePx = gameState.screenWidth * 50 / 1280;
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);

        for (int i = 0; i < 10; i++) {
            sourceIcons[i] = new ImageView(this);
            sourceIcons[i].setBackgroundResource(R.drawable.ic_coin);
            targetIcons[i] = new ImageView(this);
            targetIcons[i].setBackgroundResource(R.drawable.ic_coin);
            gameViews.frameSecond.addView(sourceIcons[i], iconParams);
            gameViews.frameSecond.addView(targetIcons[i], iconParams);
            sourceIcons[i].setVisibility(View.INVISIBLE);
            targetIcons[i].setVisibility(View.INVISIBLE);
        }
        gameViews.frameSecond.setVisibility(View.VISIBLE);

        final PointF[] coinSourcePoints;
        final PointF[] coinTargetPoints;

        // With animation disabled, the coins follow only the first path and the target points stay
        // null.
        if (animationDisabled) {
            coinSourcePoints = getCardPoints(startX, startY, endX, endY);
            coinTargetPoints = null;
        } else {
            int right1X = getAbsoluteLeft(parentView2);
            int right1Y = getAbsoluteTop(parentView2);
            coinSourcePoints = getCardPoints(startX, startY, endX, endY);
            coinTargetPoints = getCardPoints(startX, startY, right1X, right1Y);
        }

        for (int i = 0; i < 10; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(1200L);
            // The coins start 70 ms apart, so the tenth starts at 630 ms and ends at 1830 ms.
            animator.setStartDelay(i * 70);
            // Each animator is posted to its coin view, so it starts only after the newly added
            // views reach that view's queue.
            sourceIcons[i].post(new BezierAnimationStarter(this, animator, sourceIcons, i,
                    targetIcons, coinSourcePoints, coinTargetPoints));
        }
    }

    /**
     * The human's card is down. The bots' turn comes through NewPlayingRunnable 26; isHumanTurn
     * (choosing the six discards) stays as it is until the Discard button clears it.
     */
    public final void advanceTurn() {
    }

    /** Clears the bid shown beside each bot before the human's bid. */
    public final void clearBidLabels() {
        leftBidText.setText("");
        topBidText.setText("");
        rightBidText.setText("");
    }

    public final void refreshLayout() {
        gameLayout.requestLayout();
    }

    /** Hides the books-needed tooltips shown by updateBidTooltips. */
    public final void hideTooltips() {
        gameViews.textEleventh.setVisibility(View.GONE);
        gameViews.textTwelfth.setVisibility(View.GONE);
    }

    /** Shows or hides the solo result panel. */
    public final void toggleSoloPanel(Boolean show) {
        gameViews.constraintSecond.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Drops the table's pending messages before leaving it. */
    public final void cancelPendingTasks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** The human's turn timer, cancelled before a hand card's flight (kind 6). */
    public java.util.Timer turnTimer = new java.util.Timer(true);
    /** Where the flying card of a hand card's flight (kind 6) lands, from getAbsoluteLeft/Top. */
    public int endX;
    public int endY;

    /**
     * Kind 7: the last coin of the chips animation landed, so the coin layer is hidden again. A
     * team game that is over then shows its continue panel, whose tap opens the winner screen.
     */
    public final void onDealFinished() {
        gameViews.frameSecond.setVisibility(View.INVISIBLE);
        if (gameOver) {
            showKittyPanel();
        }
    }
}
