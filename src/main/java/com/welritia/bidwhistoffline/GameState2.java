package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.data.TableData;
import com.data.ThirdPartyResponse;
import com.database.City;
import com.melsatro.PlayerCount;
import com.database.State;
import com.database.StateWithCities;
import com.melsatro.Player;
import com.melsatro.Table;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;
import com.welritia.spades.team.PartnershipWinnermodel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The app/session singleton: remote settings as they are fetched, screen metrics and scaling,
 * lobby and table choices, the session's flags, and the small view and dialog helpers every
 * screen uses. (GameState holds the cards and the bots' play.)
 */
public class GameState2 {
    private static GameState2 instance;
    /** Design size the layouts are scaled from. */
    private static final float BASE_WIDTH = 1280f;
    private static final float BASE_HEIGHT = 720f;

    public Dialog activeDialog;
    /** Ids of the notifications the app posts, one a notification. */
    public final java.util.concurrent.atomic.AtomicInteger notificationIds = new java.util.concurrent.atomic.AtomicInteger();
    public boolean LeaderboardStore;
    public int continueCounter;
    public int shareCounter;
    public int tourIndex;
    public int spadesTourIndex;
    // Main menu state (DashBoard)
    public boolean adsEnabled = true;
    public int bonusCount;
    public int freeAdCount;
    public boolean isRewardPending;
    public boolean pendingCollect;
    // set by the main menu before it opens the settings (ActionTouchListener mode 3)
    public boolean settingsFromGame;
    public boolean settingsFromTable;
    public int dayOfYear;
    public long collectTime;
    public JSONObject communityCodeJson;
    public long bonusChips;
    /** Games played before the rate-us prompt is offered. */
    public int rateUsThreshold = 3;
    public String removeAdsCost;
    public boolean socialPopupOpen;
    public boolean pendingPrompt;
    /** The rate-us prompt while it shows. */
    public Dialog rateUsDialog;
    public String[] ids = new String[0];
    public JSONArray pendingIds = new JSONArray();
    public float density = 1f;
    public Dialog progressDialog;
    /** The live activities (registered by PreferenceManager), for dialogs shown without one. */
    public static final SchedulerExecutor lifecycle = new SchedulerExecutor();
    private int lobbyAdCount;
    private int resultAdCount;
    private int adCounter;
    public JSONArray achievementsArray;
    public static boolean active;
    public int adsPerPercent;
    public Boolean adsRemoved;
    public Context appContext;
    public int appOpenAdsProb;
    public int appOpenLaunch;
    public int backToLobbyAdsProb;
    public boolean backToLobbyHide;
    public JSONArray badDistTrigger;
    public String baseUrl;
    public long betAmount;
    public JSONArray bidChoices;
    public JSONArray bidPointsArray;
    public JSONArray bidValues;
    public List<StateWithCities> bidwhistStates = new ArrayList<>();
    public ArrayList<State> bidWhistStates = new ArrayList<>();
    /** Players in each US tour state (server counts), Bid Whist and Spades. */
    public PlayerCount firstPlayerCount;
    public PlayerCount secondPlayerCount;
    public Object billingManager;
    public JSONArray bootValues;
    public JSONArray botsLeaveArr;
    public Boolean busy;
    public JSONArray cardDistArr;
    public String cardOffset;
    public Object cardSource;
    // The keys of a chat entry (the tables' chatHistory, read by the chat screen's list): the server's CM names.
    public String chatMessageKey = "msg";
    public String chatNameKey = "s_name";
    public long chipBalance;
    public long chips;
    // The first-recharge offer is on, and the games (wins, losses, added points) it waits for.
    public boolean firstRechargeEnabled;
    public int firstRechargeThreshold;
    public JSONArray chipsJson;
    public boolean claimPending;
    public long codeBonus;
    public long coinBalance;
    public JSONArray coinsJson;
    public int collectedCount;
    public Object connection;
    public boolean convertPublicTableShow;
    public CountDownTimer countdownTimer;
    public long currentBootValue;
    /** The chip balance a claimed quest reward brings (set as its coins land). */
    public long currentChips;
    public City currentCity;
    public State currentState;
    public JSONArray customValues;
    public int dailyBonusAdsProb;
    public JSONArray dailyBonusChips;
    public JSONArray dashboardButtonSequence;
    public int date;
    public int deviceWidth;
    public boolean dialogOpen;
    public boolean dialogShowing;
    public ArrayList<Integer> earnRewardList = new ArrayList<>();
    public int emojiProb;
    public String encryptionKey;
    public boolean exiting;
    public int firstFewGamesAdsPer;
    public JSONArray firstGameDistArr;
    public boolean firstLaunch;
    public List<StateWithCities> firstList;
    public ArrayList<Integer> freeRewardValues = new ArrayList<>();
    public int fullScreenHeight;
    public String gameConfigJson;
    public String gameMode;
    public boolean gameOver;
    public int gameSpeed;
    public int gamesPlayed;
    public int gamesPlayedCount;
    public int gamesPlayedFlag;
    public int gameStartTimer;
    public boolean gameStartTimerVisible;
    public int giftCount;
    public JSONArray goodDistArr;
    // A deal with a set number of high cards is forced for the next spades round.
    public boolean forcedDeal;
    public JSONArray goodDistTrigger;
    public ArrayList<String> handCards = new ArrayList<>();
    public boolean hasBonus;
    public boolean hasConnected;
    public int height;
    public int highestBidder;
    public String infoTextOne;
    public CountDownTimer infoTextThree;
    public String infoTextTwo;
    public long inviteeBonus;
    public boolean inviteOptionsEnabled;
    public boolean isBusy;
    public boolean isInGame;
    public static boolean isOnline;
    public JSONArray isRoundOver;
    public boolean isRunning;
    public static boolean isSpades;
    public boolean isTimerActive;
    public JSONArray itemList;
    public boolean joinTableOnSignUp;
    public boolean jokerEnabled;
    public String jsonSource;
    public String keyGiftId;
    public String keyGiftImage;
    public String keyGiftPrice;
    public long lastChips;
    public String lastMessage;
    public long lastSpinTime;
    public static long lastTapTime;
    public int launchCount;
    public int layoutFlag;
    public List leaderboard = new ArrayList<>();
    public List leaderboardItems = new ArrayList<>();
    public List leaderboardList = new ArrayList<>();
    public int leadIndex;
    public int leftSlotIndex;
    public int leftSlots;
    public Object loadingDialog;
    public static boolean lobbyActive;
    public long lossBase;
    public JSONArray magicBoxChips;
    public int magicTimerIndex;
    public long magicTimerValue;
    public long[] magicTimerValues = new long[0];
    public String mode;
    public String modeName;
    public int month;
    public long multiplier;
    public int mySeat;
    public int myTotal;
    public int newSpinWheelBackToLobbyProb;
    /** Card images kept for the tables (north and south hands); cleared when the account is deleted. */
    public ArrayList<android.graphics.Bitmap> northHand;
    public ArrayList<android.graphics.Bitmap> southHand;
    public boolean noTrumpChosen;
    public int numPlayer;
    public Dialog opponentNameText;
    public int oppoTotal;
    /** The magic timer's label as it counts down (the bonus, its dialog and the winner screen subscribe). */
    public final io.reactivex.subjects.BehaviorSubject<String> passCount = io.reactivex.subjects.BehaviorSubject.create();
    private CountDownTimer magicCountdown;
    public boolean pendingAd;
    public int pendingClaim;
    /** Items picked on a private-table screen and not yet paid; cleared before the chips check. */
    public final ArrayList<Object> pendingItems = new ArrayList<>();
    public Dialog pendingDialog;
    public String pendingFirstEvent;
    public String pendingJoinData;
    public boolean pendingNavigation;
    public String pendingReconnect;
    public boolean pendingRefresh;
    public static String pendingRoomId;
    public String pendingSecondEvent;
    public int pendingSpinCount;
    public String pendingTableId;
    public int pendingTaskCount;
    public String pendingThirdEvent;
    public String pendingTurnData;
    public String pendingUserInfo;
    public String pendingUserInfo2;
    public String pendingUserInfo3;
    public int player3Bid;
    public String playerCount;
    public int playerFiveIcon;
    public ArrayList<Player> playerList = new ArrayList<>();
    public String playerOneData;
    public ArrayList<Player> players = new ArrayList<>();
    public List playersList = new ArrayList<>();
    public State playerState;
    public String playerThreeData;
    public String playerTwoData;
    public String playMode;
    public String playOrder;
    public boolean playWithFriendsAds;
    public boolean playWithFriendsShow;
    public Object pointCounter;
    public boolean popupsBlocked;
    public boolean popupShowing;
    public static Rect pressBounds;
    public static boolean pressCancelled;
    // Emoji kinds of the VIP store (gs, hw, hl); the String keys are used by NewPlaying (bidwhist).
    public String playerSixIconAlt = "gs";
    public String primaryEmoji = "hw";
    public long prizeAmount;
    public String prizeInfo;
    public String pwfVideo;
    // The players qualified for the next tournament table are the ones that table seats.
    public ArrayList<Player> qualifiedPlayers = players;
    public JSONArray questArray;
    public Random random = new Random();
    public boolean redistributeCards;
    // Games (wins, losses, draws) needed before the redistribute option shows.
    public int redistributeMinGames;
    // When set, the seat after the dealer starts the round.
    public boolean startWithSecondSeat;
    public int referSkipMultiplier;
    public String referVideo;
    public int remainingSeconds;
    public String removeAdsFlag;
    public String removeAdsItem;
    public boolean removeAdsPending;
    public int removeAdsPosition;
    public String removeAdsPrice;
    public String removeAdsProduct;
    public String removeAdsState;
    public String removeAdsTitle;
    public int requestCount;
    public boolean resetPending;
    public int resultHideTimer;
    public int resultIcon;
    public long retentionBonusChips;
    public boolean returnedFromGame;
    // typed for TournamentActivity (reward.getAmount()): a reward entry with its chip amount, as SocialMedia holds it
    public com.melsatro.SocialMedia reward;
    public boolean rewardEarned;
    // The Bid Whist lobby shows its Solo Bid Whist button while this is set.
    public boolean rewardEnabled = true;
    public Boolean rewardFlag;
    public boolean rewardPending;
    public int roundCount;
    public int scaleFactor;
    public int screenHeight;
    public int screenWidth;
    public String seatMessage;
    public String secondaryEmoji = "hl";
    public List<StateWithCities> secondList;
    public long selectedBet;
    public String selectedSuit;
    public ArrayList<TableData> selectedTables = new ArrayList<>();
    public JSONArray selectTableArray;
    public String serverUrl;
    public Object session;
    public boolean sessionActive;
    public String sessionToken;
    public Boolean showLoginPrompt;
    public boolean showPrivateOptions;
    public boolean signUpSent;
    public boolean skipPlay;
    public int slotIndex;
    public Object socketCallback;
    public Object socketClient;
    public Object socketConnection;
    public Object socketManager;
    public boolean spadesSignUpSent;
    public ArrayList<State> spadesStates = new ArrayList<>();
    public long spinIntervals;
    public JSONArray spinWheelValue;
    public long stakeMultiplier;
    public JSONObject statsJson;
    public Object subscriptionHelper;
    public Table table;
    public JSONArray tableBetArray;
    public JSONArray tableBetCoins;
    public JSONArray tableBetCoinsSpades;
    public ArrayList<TableData> tableDataList = new ArrayList<>();
    public String tableMessage;
    public JSONArray tableModes;
    public int tableMultiplier;
    public int tableMultiplierSpades;
    public JSONArray tablePointsArray;
    public JSONArray tablePointsBw;
    public JSONArray tablePointsSolo;
    public JSONArray tablePointsSpadesSolo;
    public JSONArray tablePointsW;
    public JSONArray tablePrizeArray;
    public JSONArray tablePrizeCoins;
    public int tableSlots;
    public String tableToken;
    public int targetScore;
    public static int teamPointMinus;
    public static int teamPointPlus;
    public ThirdPartyResponse thirdPartyResponse;
    public long timestamp;
    public Object tournament;
    public ArrayList<String> trickCards;
    public String trumpOrder;
    public String trumpSuit;
    public int turnIndex;
    public Typeface typeface;
    public boolean useCustom;
    public String userMessage;
    public String usTourJson;
    public JSONArray valueArray;
    public int versionCode;
    public String versionName;
    public String videoUrl;
    public int vipMoreDaysDisc;
    public VipStore vipStore;
    public long[] waitingCount = new long[0];
    public boolean watchVideoEnabled;
    public int watchVideoMinGames;
    public boolean whistMode;
    public JSONArray whistPointsArray;
    public int width;
    public JSONArray winAmounts;
    public static ArrayList<PartnershipWinnermodel> winnerModels = new ArrayList<>();
    public long winningBase;
    public int year;

    /** Whether a screen of the app is in front (resumed since the last pause): the menu music may go on. */
    public static boolean shouldPlayMusic(Activity activity) {
        return PreferenceManager.loaded;
    }

    public static GameState2 getInstance() {
        if (instance == null) {
            instance = new GameState2();
            if (PreferenceManager.appContext != null) {
                instance.setContext(PreferenceManager.appContext);
            }
        }
        return instance;
    }

    public static GameState2 getInstance(Context context) {
        GameState2 state = getInstance();
        if (state.appContext == null) {
            state.setContext(context);
        }
        return state;
    }

    private void setContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        deviceWidth = screenWidth;
        fullScreenHeight = screenHeight;
        density = metrics.density;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static GameState2 obtain(Context context) {
        return getInstance(context);
    }

    public static GameState2 attach(Context context) {
        return getInstance(context);
    }

    public static GameState2 fromActivity(Context context) {
        return getInstance(context);
    }

    public static GameState2 create() {
        return getInstance();
    }

    public static GameState2 create(Context context) {
        return getInstance(context);
    }

    public static GameState2 current() {
        return getInstance();
    }

    public static GameState2 getCurrent() {
        return getInstance();
    }

    // ---- network

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // ---- dialogs: shown and dismissed only while their activity lives

    public static void showDialog(Activity activity, Dialog dialog) {
        if (isActive(activity) && dialog != null && !dialog.isShowing()) {
            dialog.show();
            getInstance().activeDialog = dialog;
        }
    }

    // tutorial: re-lays a view after its params changed, while the activity lives
    public static void resizeLayout(Activity activity, View view) {
        if (isActive(activity)) {
            view.requestLayout();
        }
    }

    public static void dismissDialog(Activity activity, Dialog dialog) {
        if (isActive(activity) && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog() {
        GameState2 state = getInstance();
        if (state.activeDialog != null && state.activeDialog.isShowing()) {
            state.activeDialog.dismiss();
        }
        state.activeDialog = null;
    }

    public static void closeDialog(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    public static void hideDialog(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    public void dismissSafely(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    public void showSafely(Activity activity, Dialog dialog) {
        showDialog(activity, dialog);
    }

    /**
     * A message box. The first (positive) button runs the listener when one is given, else leaves
     * the app (exitOnPositive) or only closes; the second (negative) one shows only when it has
     * text, and opens the chip store (storeOnNegative) or only closes.
     */
    public static void showDialog(Activity activity, String title, String message, String positive, String negative,
                                  boolean exitOnPositive, boolean storeOnNegative, boolean cancelable, com.melsatro.OnDialogButtonCallBack listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable);
        builder.setPositiveButton(positive, (dialog, which) -> {
            if (listener != null) {
                listener.onClick();
            } else if (exitOnPositive) {
                activity.finishAffinity();
            }
        });
        if (negative != null && !negative.isEmpty()) {
            builder.setNegativeButton(negative, !storeOnNegative ? null : (dialog, which) ->
                    activity.startActivity(new android.content.Intent().setClassName(activity, "com.welritia.bidwhistoffline.New_BuyChips")));
        }
        showDialog(activity, builder.create());
    }

    public void showAlertDialog(Activity activity, String title, String message, String positive, String negative,
                                boolean exitOnPositive, boolean storeOnNegative, boolean cancelable, com.melsatro.OnDialogButtonCallBack listener) {
        showDialog(activity, title, message, positive, negative, exitOnPositive, storeOnNegative, cancelable, listener);
    }

    /** The "no internet" message box (the US tour's cities need the server). */
    public void showNetworkError(Activity activity) {
        showDialog(activity, activity.getString(R.string.NoInternetAvailable), activity.getString(R.string.NoInternetDetails),
                activity.getString(R.string.ok), "", false, false, false, null);
    }

    public void showMessage(String message) {
        Log.i("GameState2", message);
    }

    // ---- main menu helpers

    /** The rate-us prompt: rating opens the store page, "never" stops it; the callback hears it come and go. */
    public void showPrompt(Activity activity, String prefix, ScreenLifecycleCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate Us")
                .setMessage("Enjoying " + activity.getString(R.string.app_name) + "? Please rate us.")
                .setPositiveButton("Rate Us", (d, w) -> {
                    logEvent(prefix + "Rate Us");
                    PreferenceManager.editor.putBoolean("RATE", true);
                    PreferenceManager.commitChanges();
                    activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNegativeButton("Never", (d, w) -> {
                    logEvent(prefix + "Rate Never");
                    PreferenceManager.editor.putBoolean("RATEUS_NEVER", true);
                    PreferenceManager.commitChanges();
                })
                .create();
        rateUsDialog = dialog;
        dialog.setOnShowListener(d -> callback.onShow());
        dialog.setOnDismissListener(d -> callback.onHide());
        showDialog(activity, dialog);
    }

    public boolean shouldShowTutorial(Activity activity) {
        return PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 0;
    }

    public void showDailyBonus(Activity activity) {
        activity.startActivity(new android.content.Intent().setClassName(activity, "com.welritia.bidwhistoffline.DailyBonus3"));
    }

    /** Shows the current chips on the menu's balance. */
    public void refreshBalance(Activity activity) {
        chipBalance = PreferenceManager.getChips();
    }

    public void claimReward() {
        claimPending = false;
        rewardEarned = true;
    }

    /** The chip store offers its free chips (a claim row) while bonusChips is set; the amount is stored. */
    public void updateFreeBonus() {
        pendingClaim = bonusChips > 0 ? 1 : 0;
        PreferenceManager.setBonusChips((int) bonusChips);
        PreferenceManager.commitChanges();
    }

    /** The house ad (first of the third-party list) in the menu's ad slot. */
    public void populateAdView(View adView, Activity activity) {
        adView.setVisibility(adsEnabled && thirdPartyResponse != null ? View.VISIBLE : View.GONE);
    }

    // ---- the "please wait" progress dialog

    public void showProgress() {
        Activity activity = lifecycle.topActivity();
        if (progressDialog != null && progressDialog.isShowing() || !isActive(activity)) {
            return;
        }
        progressDialog = new AlertDialog.Builder(activity).setMessage("Please wait...").setCancelable(false).create();
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showLoading() {
        showProgress();
    }

    public void showPleaseWait() {
        showProgress();
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void dismissLoadingDialogSafely() {
        hideProgress();
    }

    public void hideLoader() {
        hideProgress();
    }

    public void stopProgress() {
        hideProgress();
    }

    // ---- numbers

    public String formatChips(long amount) {
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    public String formatAmount(long amount) {
        return formatChips(amount);
    }

    public String formatAmount(Long amount) {
        return formatChips(amount == null ? 0L : amount);
    }

    // Credits chips to the player and shows the new balance in the given view.
    public void addCoins(TextView view, long amount) {
        PreferenceManager.setChips(PreferenceManager.getChips() + amount);
        view.setText(formatChips(PreferenceManager.getChips()));
    }

    // Takes chips from the player (an emoji bought at the table) and shows the new balance; DelayedTouchTask kind 0.
    public void deductChips(TextView view, long amount) {
        addCoins(view, -amount);
    }

    public String formatCoins(long amount) {
        return formatChips(amount);
    }

    public String formatNumber(long amount) {
        return formatChips(amount);
    }

    public String formatValue(long amount) {
        return formatChips(amount);
    }

    public String formatPoints(int points) {
        return formatChips(points);
    }

    public String formatPointsText(int points) {
        return formatChips(points) + " Points";
    }

    public String formatRewardValue(Integer value) {
        return formatChips(value == null ? 0L : value);
    }

    public static String formatName(String name) {
        return PreferenceManager.formatName(name);
    }

    /** Counts the slots of the given ones that are taken (bits set in both masks). */
    public static int countMatches(int value, int slots) {
        return Integer.bitCount(value & slots);
    }

    /** Seconds left until the wheel can spin again; 0 when it can. */
    public static int getRemainingSpinTime(long lastSpinTime, long intervalMillis) {
        long left = lastSpinTime + intervalMillis - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) (left / 1000L);
    }

    public int getAdCounter() {
        return adCounter;
    }

    public int nextLobbyAdCount() {
        return ++lobbyAdCount;
    }

    public int nextResultAdCount() {
        return ++resultAdCount;
    }

    // ---- scaling from the 1280x720 design

    public int scaleWidth(int value) {
        return (int) (value * screenWidth / BASE_WIDTH);
    }

    public int scaleX(int value) {
        return scaleWidth(value);
    }

    public int scaleHeight(int value) {
        return (int) (value * screenHeight / BASE_HEIGHT);
    }

    public int scaledHeight(int value) {
        return scaleHeight(value);
    }

    public float scaleTextSize(int value) {
        return value * screenWidth / BASE_WIDTH;
    }

    public int dpToPx(int dp) {
        return (int) (dp * density + 0.5f);
    }

    public void setScale(float scale) {
        scaleFactor = (int) scale;
    }

    // ---- press feedback on buttons: shrink while held, restore on release

    public static void beginPress(View view) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50L).start();
    }

    public static void endPress(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(50L).start();
    }

    public static void pressFeedback(View view) {
        beginPress(view);
    }

    public static void releaseFeedback(View view) {
        endPress(view);
    }

    public static void markPressed(View view) {
        beginPress(view);
    }

    public static void markReleased(View view) {
        endPress(view);
    }

    public static void onPress(View view) {
        beginPress(view);
    }

    public static void onRelease(View view) {
        endPress(view);
    }

    public static void onReleaseAlt(View view) {
        endPress(view);
    }

    public static void onViewPressed(View view) {
        beginPress(view);
    }

    public static void onViewReleased(View view) {
        endPress(view);
    }

    // team MainActivity: a bid pick or button press plays the click sound
    public void onSelect(View view) {
        view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
    }

    // team MainActivity: a rewarded video that could not be shown
    public void onAdFailed(Activity activity) {
        android.widget.Toast.makeText(activity, activity.getString(R.string.loading_failed_message), android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void releaseView(View view) {
        endPress(view);
    }

    public static void highlightView(View view) {
        view.setAlpha(0.7f);
    }

    public static void clearHighlight(View view) {
        view.setAlpha(1f);
    }

    public void startPress(View view) {
        beginPress(view);
    }

    public void press(View view) {
        beginPress(view);
    }

    public void applyPressEffect(View view) {
        beginPress(view);
    }

    public void clearPressEffect(View view) {
        endPress(view);
    }

    // the release of a fade-scale press (ActionTouchListener): back to full size and opacity
    public static void animateFadeIn(View view) {
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(50L).start();
    }

    public static void playFadeScaleAnimation(View view) {
        view.setAlpha(0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L).start();
    }

    public static void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void resetScores(TextView[] views) {
        for (TextView view : views) {
            if (view != null) {
                view.setText("0");
            }
        }
    }

    // ---- avatars: a bundled avatar by its number, or the default one

    public static void loadAvatar(Activity activity, ImageView view, String picture) {
        loadAvatar(picture, view);
    }

    public static void loadAvatar(ImageView view, Activity activity) {
        loadAvatar(PreferenceManager.getProfilePicUrl(), view);
    }

    public static void loadAvatar(String picture, ImageView view) {
        if (view == null) {
            return;
        }
        int id = 0;
        if (picture != null && picture.matches("\\d+")) {
            id = view.getResources().getIdentifier("avatar_" + picture, "drawable", view.getContext().getPackageName());
        }
        if (id == 0) {
            id = view.getResources().getIdentifier("avatar_1", "drawable", view.getContext().getPackageName());
        }
        if (id != 0) {
            view.setImageResource(id);
        }
    }

    // team WinnerScreen: a player's picture
    public void loadImage(String picture, ImageView view) {
        loadAvatar(picture, view);
    }

    // team WinnerScreen: the game font on every text of a page
    public void applyStyle(View container, Activity activity) {
        if (typeface == null) {
            return;
        }
        if (container instanceof TextView) {
            ((TextView) container).setTypeface(typeface);
        } else if (container instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) container;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(group.getChildAt(i), activity);
            }
        }
    }

    public static void loadProfileImage(ImageView view, Activity activity) {
        loadAvatar(view, activity);
    }

    public static void loadUserImage(ImageView view, Activity activity) {
        loadAvatar(view, activity);
    }

    public void loadProfilePicture(ImageView view, Activity activity) {
        loadAvatar(view, activity);
    }

    public static void initPlayer(Activity activity) {
        getInstance(activity);
    }

    public void styleAvatar(ImageView view, Activity activity) {
        view.setAlpha(1f);
    }

    public void highlightUser(ImageView view, Activity activity) {
        view.setBackgroundColor(0xFFFFD700);
    }

    public void applyAvatarEffect(ImageView view, Activity activity) {
        view.setScaleX(1.1f);
        view.setScaleY(1.1f);
    }

    // ---- analytics: logged to the device log

    public void logEvent(String event) {
        Log.d("Analytics", event);
    }

    public void logEvent(Context context, String event) {
        logEvent(event);
    }

    // the tap handlers flush before a request; events above go straight to the log, so nothing waits
    public void flush() {
    }

    public static void logScreen(Context context, String screen) {
        Log.d("Analytics", "screen " + screen);
    }

    public void track(String event) {
        logEvent(event);
    }

    public void trackEvent(String event) {
        logEvent(event);
    }

    public void trackScreen(String screen) {
        logScreen(appContext, screen);
    }

    public void trackPurchase(String product, String price) {
        logEvent("purchase " + product + " " + price);
    }

    // ---- session and game flags

    public void setGameActive(boolean active) {
        isInGame = active;
    }

    public void setRewardClaimed(boolean claimed) {
        rewardEarned = claimed;
    }

    public void setRoomCode(String code) {
        pendingRoomId = code;
    }

    public void setMagicTimer(long value) {
        magicTimerValue = value;
        // The label subscribers get the time left once a second: CountdownConsumer puts "mm:ss" on passCount,
        // then "Claim" (the bonus is ready) and stops (value is in seconds).
        stopCountdown();
        CountdownConsumer consumer = new CountdownConsumer(this, value);
        magicTicker = io.reactivex.Observable.interval(0L, 1L, java.util.concurrent.TimeUnit.SECONDS,
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(consumer::accept);
    }

    public void notifyPlayers(boolean online, int speed) {
        isOnline = online;
        gameSpeed = speed;
    }

    /** Non-zero while an online game runs at a set speed: the app-open ad (AppLovinAds.onStart) waits. */
    public static int checkSpeed(boolean online, int speed) {
        return online ? speed : 0;
    }

    public void cancelTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        isTimerActive = false;
    }

    public void onTimerExpired() {
        isTimerActive = false;
    }

    public void pauseGame() {
        isBusy = true;
    }

    public void stopGame() {
        isInGame = false;
        gameOver = true;
    }

    public void onGameWon() {
        gameOver = true;
    }

    public void onDialogShown() {
        dialogShowing = true;
    }

    public void onDismissed() {
        dialogShowing = false;
    }

    public void onRewardShown() {
        rewardPending = false;
    }

    public void onInviteLinkReceived() {
        pendingNavigation = true;
    }

    public void handleBack(Activity activity) {
        activity.finish();
    }

    public void handleFailure(Activity activity) {
        hideProgress();
    }

    public void handleAdFailure(Activity activity) {
        pendingAd = false;
    }

    public void reportFailure() {
        hideProgress();
    }

    public void playClickSound() {
        SoundPoolManager.getInstance().playButtonClick();
    }

    public void runInBackground(String task) {
        Log.d("GameState2", "background " + task);
    }

    public void saveStats(int played, int won, int lost, int bidwhistPlayed, int whistPlayed, int spadesPlayed) {
        PreferenceManager.commitChanges();
    }

    public void saveSession() {
        PreferenceManager.commitChanges();
    }

    /** The chips re-read and the "Please wait..." taken down. */
    public void refresh() {
        refreshViews();
        hideProgress();
    }

    public void refresh(Activity activity) {
        refreshViews();
    }

    public void refreshState() {
        refreshViews();
    }

    public void refreshViews() {
        chips = PreferenceManager.getChips();
        chipBalance = chips;
    }

    public void release() {
        session = null;
    }

    public void reset() {
        resetState();
    }

    public void resetState() {
        gameOver = false;
        isBusy = false;
        skipPlay = false;
    }

    public void resetBetState() {
        selectedBet = 0L;
        currentBootValue = 0L;
    }

    public void resetSelection() {
        selectedTables.clear();
    }

    public void clear() {
        clearSession();
    }

    public void clearGameState() {
        handCards.clear();
        resetState();
    }

    public void clearSession() {
        session = null;
        sessionActive = false;
        sessionToken = null;
    }

    // ---- online helper: members the online tables use (OnlinePlayingSpades, MultiTaskRunnable2) ----
    // The table, user, game, round and turn messages kept for a rejoin; RJT clears them.
    public String savedTableInfo = "";
    public String savedUserInfo = "";
    public String savedGameInfo = "";
    public String savedRoundInfo = "";
    public String savedTurnInfo = "";
    public String tableKey = "";
    public String tableId = "";
    public String roomId = "";
    public String gameId = "";
    public boolean activityVisible;

    // ---- end online helper ----
    // Chips won are added to the balance and shown on the given view.
    public void addChips(TextView view, long amount) {
        PreferenceManager.setChips(PreferenceManager.getChips() + amount);
        view.setText(formatChips(PreferenceManager.getChips()));
    }

    // ---- members the profile screens call
    /** Remote switch and the rounds + spins count that unlock the recard setting. */
    public boolean recardFeatureEnabled;
    public int recardUnlockCount;

    /** Keeps dialog as the one shown now, so that dismissDialog() closes it later. */
    public void attachDialog(Activity activity, Dialog dialog) {
        activeDialog = dialog;
    }

    /** Opens an installed app by package; false when it isn't installed. */
    public static boolean tryOpenApp(Context context, String packageName) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        context.startActivity(intent);
        return true;
    }

    /** A close button: backs out of the screen that shows it. */
    public void handleCloseClick(View view) {
        if (view.getContext() instanceof Activity) ((Activity) view.getContext()).onBackPressed();
    }

    /** Reports a routed click to analytics under the view's id name. */
    public void onViewClicked(View view) {
        if (view.getId() != View.NO_ID) logEvent(view.getResources().getResourceEntryName(view.getId()));
    }
    // ---- tables: the game table's points pulse (PlayingRunnable, after a game's points are added) ----
    /** Pulses the points label once a game's points (amount) are added. */
    public void animatePoints(View view, long amount) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()).start();
    }
    // ---- end tables ----
    /** Measured size of the online table's user progress bar (set once it is laid out). */
    public int userProgressHeight;
    public int userProgressWidth;
    /** Set once the solo winner screen's ad has been shown to its end. */
    public boolean adCompleted;

    // The winner screens' state
    /** The badge beside the chips on the winner screen is shown while this is set. */
    public boolean showBadge;
    /** Auto play: while on, the winner screen goes on to the next game by itself (AutoTaskRunner). */
    public boolean autoTaskEnabled;
    public Runnable autoTask;
    /** Set while a rewarded video started from a winner screen is showing. */
    public boolean watchingVideo;
    /** The name of the player ranked second in the last solo game. */
    public String runnerUpName;
    /** Table updates (table id, its users) pushed to the screens that show a table's scores. */
    public final io.reactivex.subjects.PublishSubject<android.util.Pair<String, Object>> tableUpdates = io.reactivex.subjects.PublishSubject.create();

    public void stopAutoTask() {
        autoTaskEnabled = false;
        autoTask = null;
    }

    /** The winner's cup appears and grows to full size. */
    public void animateCup(ImageView cup) {
        cup.setVisibility(View.VISIBLE);
        cup.setScaleX(0f);
        cup.setScaleY(0f);
        cup.animate().scaleX(1f).scaleY(1f).setDuration(500L).start();
    }

    /** The table background bought in the VIP store, when one is chosen, behind a result screen. */
    public void setupBackground(final View background, Activity activity) {
        if (PreferenceManager.getTableBackgroundName().isEmpty() || activity.isFinishing()) {
            return;
        }
        com.bumptech.glide.Glide.with(activity).load(PreferenceManager.getVipStoreTableLoadUrl())
                .into(new com.bumptech.glide.request.target.CustomTarget<android.graphics.drawable.Drawable>() {
                    @Override
                    public void onResourceReady(android.graphics.drawable.Drawable resource,
                            com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
                        background.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                    }
                });
    }

    /** Counts a finished offline game as won or lost (WIN_COUNT, LOSS_COUNT). */
    public void saveGameResult(boolean won) {
        if (won) {
            PreferenceManager.editor.putInt("WIN_COUNT", PreferenceManager.getWinCount() + 1);
        } else {
            PreferenceManager.editor.putInt("LOSS_COUNT", PreferenceManager.getLossCount() + 1);
        }
        PreferenceManager.commitChanges();
    }
    // ---- end winners ----
    // The rate-us dialog's rate button opens the game's store page
    public static void openRateUs(Activity activity) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + activity.getPackageName())));
    }
    // The size of the online table's bottom progress bar, once laid out
    public int progressHeight;
    public int progressWidth;
    // The save-progress prompt for a player who has not signed in;
    // OK opens the Google account picker (request 2001, as the lobby's prompt does)
    public void showPendingDialog(Activity activity) {
        showDialog(activity, activity.getString(R.string.save_progress_title), activity.getString(R.string.save_progress_msg),
                activity.getString(R.string.ok), activity.getString(R.string.cancel), false, false, true,
                () -> activity.startActivityForResult(com.google.android.gms.common.AccountPicker.newChooseAccountIntent(
                        new com.google.android.gms.common.AccountPicker.AccountChooserOptions.Builder()
                                .setAllowableAccountsTypes(java.util.Collections.singletonList("com.google")).build()), 2001));
    }
    // The magic bonus countdown's seconds left and its once-a-second ticker
    // (setMagicTimer); stopCountdown ends it.
    public long magicSecondsLeft;
    private io.reactivex.disposables.Disposable magicTicker;

    public void stopCountdown() {
        if (magicTicker != null) {
            magicTicker.dispose();
            magicTicker = null;
        }
    }
}
