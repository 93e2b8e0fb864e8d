/*
 * The main menu activity. onCreate publishes the statics board, handler and dashboard, binds
 * dash_board, and starts asynchronous set-up: the remote-config fetch, a background task on a
 * one-shot executor, the social reward fetch on the io scheduler, and the app-open ad. Many fields
 * are aliases of a few shared objects (one GameState2, one SoundPoolManager, one home binding), so
 * a change through any alias shows through all of them. onResume refreshes the chips, takes over
 * the game connection, and pays a pending social reward. onDestroy clears the statics only if they
 * still point at this instance. Dialogs are built on demand and shown through
 * GameState2.showDialog.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.data.Advertise;
import com.data.AdvertiseCallback;
import com.data.GoogleAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melsatro.BindingClass;
import com.melsatro.SocialMedia;
import com.melsatro.SocialMediaBinder;
import com.melsatro.SocialMediaLinks;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The main menu (layout dash_board). */
public class DashBoard extends BaseActivity_New implements com.melsatro.OnButtonClick {
    public List adAssets;
    public BillingManager adHelper;
    public ImageView adImageView;
    public List adList;
    public SoundPoolManager adManager;
    public SoundPoolManager appConfig;
    public GameState2 appState;
    public Object bannerPager;
    public int bannerScrollState;
    public HomeScreenBinding2 binding;
    public DataBindingListener bindingListener;
    public BindingClass bindingModel;
    public HomeScreenBinding2 bindings;
    /**
     * Static handle to the live menu, which showInterstitial reads. onDestroy clears it only when
     * it still refers to this activity.
     */
    public static DashBoard board;
    public boolean bonusChecked;
    /** The chips of the social platform being collected (DashBoardCallbacks 3 pays them). */
    public long bonusChips;
    public boolean bonusPending;
    public View btnBidwhist;
    public View btnSpade;
    public View btnVip;
    public Object chipsAnimationView;
    public GameState2 controller;
    public CountDownTimer countdownTimer;
    public Advertise currentAd;
    public Date currentDate;
    /**
     * dashboard and dashboardInstance hold the same DashBoardCallbacks (kind 7); onResume installs
     * it as the game connection's listener.
     */
    public static DashBoardCallbacks dashboard;
    public HomeScreenBinding2 dashBoardBinding;
    public static DashBoardCallbacks dashboardInstance;
    public GameState2 dateState;
    public GameState2 dialogHelper;
    public Dialog exitDialog;
    public int flashState;
    public boolean fromInviteTableLink;
    public GameState2 gameData;
    public GameState2 gameHelper;
    public GameState2 gameState;
    /**
     * Main-looper handler whose messages go to MessageRouter kind 1. It is static and is cleared
     * together with board.
     */
    public static Handler handler;
    public boolean hasLoaded;
    public HomeScreenBinding2 homeBinding;
    public ActivityResultLauncher<Intent> intentLauncher;
    public static Object interstitialAd;
    public GameState2 isLoading;
    public List items;
    public long lastClickTime;
    public Dialog leaderboardDialog;
    public View logoView;
    public String logTag;
    public boolean menuReady;
    public Object moreGames;
    public Dialog moreGamesDialog;
    public View myDataLayout;
    public Dialog nativeAdLogo;
    public View.OnTouchListener navListener;
    public int pendingChips;
    public long pendingRewardChips;
    public int placement;
    public Dialog popupDialog;
    public GameState2 presenter;
    public boolean pressCancelled;
    public Rect pressRect;
    public String privateTableId;
    public boolean privateTableRequested;
    public static Object promptHelper;
    public boolean purchaseListening;
    public Random random = new Random();
    public int rank;
    public boolean rateUsShown;
    public GameState2 refresher;
    public FirebaseRemoteConfig remoteConfig;
    public String removeAdsMessage;
    public int reward;
    public Dialog rewardDialog;
    public boolean rewardDialogOpen;
    public static Object rewardedAd;
    public boolean rewardGranted;
    public BidwhistGameBinding rewardPanel;
    public Dialog freeRewardDialog;
    public boolean rewardReady;
    public String selectedLink;
    public Advertise shareUrl;
    public SocialMediaPopupBinding socialBinding;
    public Dialog socialDialog;
    public SocialMediaLinks socialMediaHolder;
    public SoundPoolManager soundManager;
    public SoundPoolManager soundPlayer;
    public Dialog timerDialog;
    public TextView timerText;
    public String title;
    public Rect touchBounds;
    public boolean touchCancelled;
    public View.OnTouchListener touchListener;
    public Rect touchRect;
    public Dialog tryMoreGamesDialog;
    public boolean tutorialShown;
    public int userRank;
    public TextView versionText;
    public Object viewAnimator;
    public ViewPager2 viewPager;
    public long winnerAmount;
    public Dialog winnerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // board is published before the rest of set-up, so any static caller reached from the
        // steps below already finds this activity.
        board = this;
        // The ten GameState2 fields below all alias this one instance. Reassigning only one of
        // them later would split them, so keep them in step.
        gameState = GameState2.getInstance(this);
        gameData = gameState;
        controller = gameState;
        dateState = gameState;
        gameHelper = gameState;
        appState = gameState;
        presenter = gameState;
        refresher = gameState;
        isLoading = gameState;
        dialogHelper = gameState;
        // Four fields share the single SoundPoolManager instance in the same way.
        appConfig = SoundPoolManager.getInstance();
        adManager = appConfig;
        soundManager = appConfig;
        soundPlayer = appConfig;
        bindingModel = BindingClass.getInstance();
        bindingListener = bindingModel;
        // Inflates the layout and makes it the content view in one step. binding, bindings and
        // dashBoardBinding all refer to this same object.
        homeBinding = (HomeScreenBinding2) BindingInflater.setContentView(this, R.layout.dash_board);
        binding = homeBinding;
        bindings = homeBinding;
        dashBoardBinding = homeBinding;
        // The menu's magic bonus timer, set up as the lobbies set up theirs.
        homeBinding.bonusView.setup(this, gameState, true, true);
        // The handler must exist before the expired-items notice below is posted to it.
        handler = new Handler(Looper.getMainLooper(), new MessageRouter(this, 1));
        // VIP items whose hours have run out are expired as the VIP store expires them; the notice names them.
        String expired = VipStoreActivity.expireItems(this, null);
        // expireItems returns the names of the items it expired; an empty result means there is no
        // notice to post.
        if (!expired.isEmpty()) {
            // Posting defers the notice until onCreate has returned and the menu layout is in
            // place.
            handler.post(new ActionRunnable(1, this, expired));
        }
        dashboardInstance = new DashBoardCallbacks(this, 7);
        dashboard = dashboardInstance;
        navListener = new ActionTouchListener(this, 3);
        touchListener = navListener;
        // registerForActivityResult has to be called before the activity is started, which is why
        // it sits in onCreate.
        intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DashBoardCallbacks(this, 2));
        // Because it is tied to this lifecycle owner, the back callback is removed automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
        // Remote settings first (the menu's offers and versions), then the weekly reward check,
        // whose answer sets the menu up (DashBoardTask2).
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Setting defaults first means values read before the fetch completes fall back to the XML
        // defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The completion listener is scoped to this activity, so it is dropped if the activity
        // stops before the fetch ends.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new DashBoardCallbacks(this, 6));
        // A new single-thread executor runs the one ClickDelayTask. Shutting it down straight away
        // still lets that queued task finish, after which the thread ends, so each onCreate leaves
        // no idle thread behind.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ClickDelayTask(18, this, dashboardInstance));
        executor.shutdown();
        // The social platforms and their rewards (getSocialReward), kept by DashBoardCallbacks 4.
        io.reactivex.Single.fromCallable(new ServerTask(2, AdTracker.getInstance(), new DashBoardCallbacks(this, 4))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        // The app-open ad loaded at the splash; its end is message 5569.
        GoogleAds.getInstance().showAppOpenAd(this, new AdvertiseCallback() {
            // All four callbacks are empty, so the ad's outcome is not acted on inside this
            // listener.
            @Override
            public void AdShown() {
            }

            @Override
            public void AfterAdShown() {
            }

            @Override
            public void OnAdShownFailed(String error) {
            }

            @Override
            public void OnRewardGranted() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chips from the settings, as the chips refresh (DashBoardTask 17) shows them.
        bindings.headerText.setText(gameState.formatChips(PreferenceManager.getChips()));
        // The headerText set just above is the visible chips display; notifying field 3 is kept
        // alongside it.
        bindingListener.notifyPropertyChanged(3);
        // The shared game connection reports to the menu while it is in front (as the lobbies do).
        GameConnection.getInstance().listeners = dashboardInstance;
        GameConnection.getInstance().context = this;
        // Back from a social platform's link (ClickDispatcher 0): its reward is stored on the
        // server (storeSocialReward) and paid with the collect dialog (DashBoardCallbacks 3).
        if (gameState.socialPopupOpen && selectedLink != null && !selectedLink.isEmpty()) {
            // The flag is cleared first so that a later resume cannot pay the same visit twice.
            gameState.socialPopupOpen = false;
            // Every matching platform overwrites the amount, so the last match wins. If nothing
            // matches, bonusChips and pendingRewardChips keep their earlier values.
            for (Object item : socialMediaHolder.getData()) {
                if (((SocialMedia) item).getPlatform().equals(selectedLink)) {
                    bonusChips = pendingRewardChips = ((SocialMedia) item).getAmount();
                }
            }
            io.reactivex.Single.fromCallable(new CallableTask(AdTracker.getInstance(), 6, selectedLink, new DashBoardCallbacks(this, 3))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            // The link is reset to an empty string, not null, so the guard above fails until a new
            // link is chosen.
            selectedLink = "";
        }
    }

    @Override
    protected void onDestroy() {
        // The connection is detached before the statics are touched, so it stops reporting to this
        // activity.
        GameConnection.getInstance().detach(this);
        // A newer DashBoard may already have replaced board. The identity check keeps this older
        // instance's destruction from wiping the newer one's statics.
        if (board == this) {
            board = null;
            handler = null;
        }
        super.onDestroy();
    }

    public void onRemoteConfigFetched(boolean applyAll) {
        // runOnUiThread runs BackgroundTask2 at once when already on the main thread, or queues it
        // otherwise. DashBoardTask 28 is posted to the same main queue afterwards, so it always
        // runs after BackgroundTask2.
        runOnUiThread(new BackgroundTask2(0, this, applyAll));
        // Once the menu's data is set up (the fetched values stored), the rate-us check
        // (DashBoardTask's default case) leads on to the menu's offers, whose close lists the platforms.
        new Handler(Looper.getMainLooper()).post(new DashBoardTask(this, 28));
    }

    /** Whether today's daily bonus was already taken (the stored collect day is today). */
    public boolean hasCollectedToday() {
        // Both the year and the day of the year must match. For example, collecting on day 45
        // gives true later that same day and false on day 46, or on day 45 of the next year. With
        // nothing stored, both values read 0.
        return PreferenceManager.preferences.getInt("COLLECT_YEAR", 0) == dateState.year
                && PreferenceManager.preferences.getInt("COLLECT_DAY", 0) == dateState.dayOfYear;
    }

    /** The menu is ready: its buttons answer from now on. */
    public void initNavigation() {
        menuReady = true;
        homeBinding.getRoot().setClickable(true);
    }

    public void refreshDashboard() {
        hasLoaded = true;
        // BindingClass.chips is a static string copy of the stored chips, refreshed here before
        // the property change is sent.
        BindingClass.chips = String.valueOf(PreferenceManager.getChips());
        bindingListener.notifyPropertyChanged(3);
        // No binding shows field 3: the chips are shown as onResume shows them.
        bindings.headerText.setText(gameState.formatChips(PreferenceManager.getChips()));
    }

    public void refreshState(boolean showing, boolean refresh) {
        // When refresh is false, only the dialog flag is recorded; continueAfterRateUs reads that
        // flag before offering rewards.
        gameState.dialogShowing = showing;
        if (refresh) {
            refreshDashboard();
        }
    }

    public void setBoardState(boolean showing, boolean refresh) {
        refreshState(showing, refresh);
    }

    public void setTourUnlocked(boolean unlocked) {
        PreferenceManager.editor.putBoolean("US_TOUR_UNLOCKED", unlocked);
        PreferenceManager.commitChanges();
    }

    /** A forced update (1) with a newer version on the store blocks the menu with a dialog. */
    public void checkForceUpdate(int force, String latestVersion) {
        try {
            String current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Both version names are parsed as decimal numbers. For example, latest "2.1" against
            // current "2.0" gives 2.1 > 2.0, so the dialog is shown. A name that is not a plain
            // number throws NumberFormatException, which the catch swallows, so no dialog appears.
            // Any force value other than 1 skips the comparison entirely.
            if (force == 1 && Double.parseDouble(latestVersion) > Double.parseDouble(current)) {
                // The negative text is empty and no listener is passed, so the dialog offers only
                // OK.
                gameState.showDialog(this, getString(R.string.app_name), "A new version is available.", getString(R.string.ok), "", false, false, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** After the rate-us step the menu goes on to its next offer. */
    public void continueAfterRateUs(boolean shown, boolean next) {
        rateUsShown = shown;
        // Not over the weekly prize (winnerDialog).
        if (next && !gameState.dialogShowing && (winnerDialog == null || !winnerDialog.isShowing())
                && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
            showEarnRewardDialog(false, false);
        }
    }

    public void toggleProgress(boolean show) {
        if (show) {
            gameState.showProgress();
        } else {
            gameState.hideProgress();
        }
    }

    public void startCountdown() {
        // The previous timer is cancelled before being replaced, so two countdowns never tick at
        // once.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new RoundCountdownTimer(this, 2);
        countdownTimer.start();
    }

    public void navigateTo(String event, boolean fromMenu) {
        // fromMenu is not read on this path; the event is logged and the VIP store opens.
        openVipStore(event, fromMenu);
    }

    public void openVipStore(String event, boolean fromMenu) {
        gameState.logEvent(event);
        startActivity(new Intent(this, VipStoreActivity.class));
    }

    public static void openLink(DashBoard board, String url) {
        board.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openUrl(String url) {
        openLink(this, url);
    }

    public void openShare(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null text falls back to the app name as the shared body.
        intent.putExtra(Intent.EXTRA_TEXT, text != null ? text : getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    public static void openPlayWithFriends(DashBoard board) {
        board.startActivity(new Intent(board, PlayWithFriends.class));
    }

    public void openPrivateTable() {
        Intent intent = new Intent(this, PrivateTable.class);
        // privateTableId can still be null here, in which case the "data" extra is null.
        intent.putExtra("data", privateTableId);
        startActivity(intent);
    }

    /** Bid Whist (whist=false) or Whist (true) with a partner: the Bid Whist lobby. */
    public void startTeamGame(boolean whist) {
        Intent intent = new Intent(this, BidwhistSubAct.class);
        // The "whist_mode" extra is how the Bid Whist lobby learns which variant was picked.
        intent.putExtra("whist_mode", whist);
        startActivity(intent);
    }

    /** A solo game: Spades (true) or Bid Whist (false). */
    public void startSoloGame(boolean spades) {
        startActivity(new Intent(this, spades ? SpadesSubActivity.class : BidwhistSubAct.class));
    }

    public void startGame(boolean online) {
        // online is not read, so this always opens the Bid Whist lobby.
        startActivity(new Intent(this, BidwhistSubAct.class));
    }

    public void startTutorial() {
        tutorialShown = true;
        startActivity(new Intent(this, VideoTutorial.class));
    }

    public void onDialogBackPressed() {
        // Only the social dialog reacts here; any other open dialog is left as it is.
        if (socialDialog != null && socialDialog.isShowing()) {
            socialDialog.dismiss();
        }
    }

    public static void showInterstitial(String place) {
        // This does nothing while no menu is live. Otherwise it asks GoogleAds to load an
        // interstitial for the menu; place is not read.
        if (board != null) {
            GoogleAds.getInstance().loadInterstitialAd(board);
        }
    }

    public void showMoreGames(DashBoardCallbacks onClose) {
        moreGamesDialog = new Dialog(this, R.style.Theme_Transparent);
        moreGamesDialog.setContentView(R.layout.try_more_games_popup);
        // The dismiss listener fires on every kind of dismissal (back, a tap outside, or a dismiss
        // call), so onClose always runs exactly once per close.
        moreGamesDialog.setOnDismissListener(dialog -> onClose.onClick());
        GameState2.showDialog(this, moreGamesDialog);
    }

    public void refreshMoreGames(String games) {
        // games is not read; only the event is logged.
        gameState.logEvent("more_games_refresh");
    }

    public void refreshNativeAds() {
        runOnUiThread(new DashBoardTask(this, 0));
    }

    public void loadSocialMediaLinks() throws org.json.JSONException {
        String links = PreferenceManager.preferences.getString("social_media_links_api", "");
        // An empty stored string leaves socialMediaHolder as it was. A malformed string makes Gson
        // throw its own unchecked exception, not the declared JSONException.
        if (!links.isEmpty()) {
            socialMediaHolder = new com.google.gson.Gson().fromJson(links, SocialMediaLinks.class);
        }
    }

    /** The social platforms and their rewards, one row each; a row's Claim opens its link (ClickDispatcher 0), whose tag is the row's binder. */
    public void showSocialMediaCommunityDialog(boolean launch) {
        if (launch) {
            gameState.logEvent("social_media_community_popup");
        }
        socialDialog = new Dialog(this, R.style.Theme_Transparent);
        socialDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        socialDialog.setContentView(R.layout.social_media_community_dialog);
        socialDialog.setCancelable(true);
        android.widget.LinearLayout list = socialDialog.findViewById(R.id.social_platform_list);
        List data = socialMediaHolder.getData();
        // Each platform gets a row. Its index i goes to ClickDispatcher so the click can find the
        // same entry in the data list.
        for (int i = 0; i < data.size(); i++) {
            SocialMedia platform = (SocialMedia) data.get(i);
            // The row is inflated with attachToRoot false so it takes the list's layout
            // parameters, and is then added explicitly below.
            View row = getLayoutInflater().inflate(R.layout.social_media_community_item, list, false);
            SocialMediaBinder binder = new SocialMediaBinder(row.findViewById(R.id.social_row_bg), row.findViewById(R.id.social_row_icon),
                    row.findViewById(R.id.social_row_chips_icon), row.findViewById(R.id.social_row_ribbon), row.findViewById(R.id.social_row_text),
                    row.findViewById(R.id.social_row_claim), row.findViewById(R.id.social_row_claim_box));
            binder.setText(platform.getPlatform() + "  +" + gameState.formatChips(platform.getAmount()));
            // A platform already collected shows its row disabled.
            binder.setDisabled(platform.isCollected());
            binder.setOnClickListener(new ClickDispatcher(i, 0, this));
            // The tag links the claim box back to the row's binder, which is how the click handler
            // reaches that row.
            row.findViewById(R.id.social_row_claim_box).setTag(binder);
            list.addView(row);
        }
        socialDialog.findViewById(R.id.social_community_close).setOnClickListener(v -> socialDialog.dismiss());
        GameState2.showDialog(this, socialDialog);
    }

    public void showLeaderboardDialog() {
        leaderboardDialog = new Dialog(this, R.style.Theme_Transparent);
        leaderboardDialog.setContentView(R.layout.leaderbord_dilog);
        leaderboardDialog.setCancelable(true);
        // The server's players by chips, then the player's own row; the Leaders button takes taps again.
        binding.cardIconD.setClickable(true);
        LeaderboardAdapter adapter = new LeaderboardAdapter(LeaderboardAdapter.DIFF_CALLBACK, 0);
        androidx.recyclerview.widget.RecyclerView list = leaderboardDialog.findViewById(R.id.leader_item);
        list.setAdapter(adapter);
        adapter.submitList(gameState.leaderboardItems);
        // The player's rank is the last row's, as the lobbies read it: ranks 1 to 3 as a shield, any other as a number.
        adapter.currentRank = userRank = ((com.data.Leaderbord) HelperUtils.getFromEnd(1, gameState.leaderboardItems)).getRank();
        ImageView shield = leaderboardDialog.findViewById(R.id.Image_shild);
        TextView rankText = leaderboardDialog.findViewById(R.id.Rank);
        // Ranks 1 to 3 show a shield in place of the number. For example, rank 2 shows shield_2
        // with the number hidden, while rank 12 hides the shield and shows "12".
        shield.setVisibility(userRank <= 3 ? View.VISIBLE : View.GONE);
        rankText.setVisibility(userRank <= 3 ? View.GONE : View.VISIBLE);
        shield.setImageResource(userRank == 1 ? R.drawable.shield_1 : userRank == 2 ? R.drawable.shield_2 : R.drawable.shield_3);
        rankText.setText(userRank <= 3 ? "" : "" + userRank);
        // The player's own row pinned as in the lobbies: at _144sdp for rank 7 or lower, on top for rank 1, else hidden; it follows the scroll.
        myDataLayout = leaderboardDialog.findViewById(R.id.my_data);
        // Rank 7 or lower in the table sits at _144sdp and rank 1 sits at the top. Ranks 2 to 6
        // are hidden, since those rows are already visible in the list.
        myDataLayout.setY(userRank >= 7 ? getResources().getDimension(R.dimen._144sdp) : 0.0F);
        myDataLayout.setVisibility(userRank >= 7 || userRank == 1 ? View.VISIBLE : View.GONE);
        list.setOnScrollListener(new RecyclerScrollListener(this, 1));
        // Close goes through the menu's shared touch listener, so its tap is handled like any
        // other menu button, by view id.
        leaderboardDialog.findViewById(R.id.close).setOnTouchListener(touchListener);
        ((TextView) leaderboardDialog.findViewById(R.id.name)).setText(PreferenceManager.getUserName());
        ((TextView) leaderboardDialog.findViewById(R.id.chips)).setText(gameState.formatChips(PreferenceManager.getChips()));
        GameState2.showDialog(this, leaderboardDialog);
        // The progress indicator, shown while the leaderboard was fetched, is hidden once the
        // dialog is up.
        gameState.hideProgress();
    }

    /** The earn-rewards dialog: free chips for watching videos, step by step. */
    public void showEarnRewardDialog(boolean fromButton, boolean afterReward) {
        showFreeRewardDialog(fromButton, afterReward);
    }

    /** The earn-free-rewards dialog, wired as the lobby's: Watch Video shows a rewarded video (RewardAdCallback2 pays the slot). */
    public void showFreeRewardDialog(boolean fromButton, boolean afterReward) {
        // While the panel is showing, a second request returns early instead of stacking another
        // dialog.
        if (freeRewardDialog != null && freeRewardDialog.isShowing()) {
            return;
        }
        BidwhistGameBinding panel = (BidwhistGameBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.dialog_earn_free_reward, null, false);
        rewardPanel = panel;
        // There are twenty slots. Every array holds slot i's view at index i, and both
        // updateRewardSlots and VideoEarnClickListener2 index them in step. A layout with a
        // different number of boxes means changing all eleven arrays together.
        ImageView[] frames = {panel.imgCollectArrow1, panel.imgCollectArrow2, panel.imgCollectArrow3, panel.imgCollectArrow4, panel.imgCollectArrow5, panel.imgCollectArrow6, panel.imgCollectArrow7, panel.imgCollectArrow8, panel.imgCollectArrow9, panel.imgCollectArrow10, panel.imgCollectArrow11, panel.imgCollectArrow12, panel.imgCollectArrow13, panel.imgCollectArrow14, panel.imgCollectArrow15, panel.imgCollectArrow16, panel.imgCollectArrow17, panel.imgCollectArrow18, panel.imgCollectArrow19, panel.imgCollectArrow20};
        ImageView[] glows = {panel.imgTimerCollectBg1, panel.imgTimerCollectBg2, panel.imgTimerCollectBg3, panel.imgTimerCollectBg4, panel.imgTimerCollectBg5, panel.imgTimerCollectBg6, panel.imgTimerCollectBg7, panel.imgTimerCollectBg8, panel.imgTimerCollectBg9, panel.imgTimerCollectBg10, panel.imgTimerCollectBg11, panel.imgTimerCollectBg12, panel.imgTimerCollectBg13, panel.imgTimerCollectBg14, panel.imgTimerCollectBg15, panel.imgTimerCollectBg16, panel.imgTimerCollectBg17, panel.imgTimerCollectBg18, panel.imgTimerCollectBg19, panel.imgTimerCollectBg20};
        ImageView[] badges = {panel.efrTransparent1, panel.efrTransparent2, panel.efrTransparent3, panel.efrTransparent4, panel.efrTransparent5, panel.efrTransparent6, panel.efrTransparent7, panel.efrTransparent8, panel.efrTransparent9, panel.efrTransparent10, panel.efrTransparent11, panel.efrTransparent12, panel.efrTransparent13, panel.efrTransparent14, panel.efrTransparent15, panel.efrTransparent16, panel.efrTransparent17, panel.efrTransparent18, panel.efrTransparent19, panel.efrTransparent20};
        MagicTextView[] names = {panel.txtEfrNumber1, panel.txtEfrNumber2, panel.txtEfrNumber3, panel.txtEfrNumber4, panel.txtEfrNumber5, panel.txtEfrNumber6, panel.txtEfrNumber7, panel.txtEfrNumber8, panel.txtEfrNumber9, panel.txtEfrNumber10, panel.txtEfrNumber11, panel.txtEfrNumber12, panel.txtEfrNumber13, panel.txtEfrNumber14, panel.txtEfrNumber15, panel.txtEfrNumber16, panel.txtEfrNumber17, panel.txtEfrNumber18, panel.txtEfrNumber19, panel.txtEfrNumber20};
        ImageView[] ticks = {panel.lock1, panel.lock2, panel.lock3, panel.lock4, panel.lock5, panel.lock6, panel.lock7, panel.lock8, panel.lock9, panel.lock10, panel.lock11, panel.lock12, panel.lock13, panel.lock14, panel.lock15, panel.lock16, panel.lock17, panel.lock18, panel.lock19, panel.lock20};
        ImageView[] checks = {panel.efrGlowCurrentChips1, panel.efrGlowCurrentChips2, panel.efrGlowCurrentChips3, panel.efrGlowCurrentChips4, panel.efrGlowCurrentChips5, panel.efrGlowCurrentChips6, panel.efrGlowCurrentChips7, panel.efrGlowCurrentChips8, panel.efrGlowCurrentChips9, panel.efrGlowCurrentChips10, panel.efrGlowCurrentChips11, panel.efrGlowCurrentChips12, panel.efrGlowCurrentChips13, panel.efrGlowCurrentChips14, panel.efrGlowCurrentChips15, panel.efrGlowCurrentChips16, panel.efrGlowCurrentChips17, panel.efrGlowCurrentChips18, panel.efrGlowCurrentChips19, panel.efrGlowCurrentChips20};
        MagicTextView[] scores = {panel.txtChips1, panel.txtChips2, panel.txtChips3, panel.txtChips4, panel.txtChips5, panel.txtChips6, panel.txtChips7, panel.txtChips8, panel.txtChips9, panel.txtChips10, panel.txtChips11, panel.txtChips12, panel.txtChips13, panel.txtChips14, panel.txtChips15, panel.txtChips16, panel.txtChips17, panel.txtChips18, panel.txtChips19, panel.txtChips20};
        ImageView[] buttons = {panel.icRemoveAds1, panel.icRemoveAds2, panel.icRemoveAds3, panel.icRemoveAds4, panel.icRemoveAds5, panel.icRemoveAds6, panel.icRemoveAds7, panel.icRemoveAds8, panel.icRemoveAds9, panel.icRemoveAds10, panel.icRemoveAds11, panel.icRemoveAds12, panel.icRemoveAds13, panel.icRemoveAds14, panel.icRemoveAds15, panel.icRemoveAds16, panel.icRemoveAds17, panel.icRemoveAds18, panel.icRemoveAds19, panel.icRemoveAds20};
        ImageView[] countIcons = {panel.icCoin1, panel.icCoin2, panel.icCoin3, panel.icCoin4, panel.icCoin5, panel.icCoin6, panel.icCoin7, panel.icCoin8, panel.icCoin9, panel.icCoin10, panel.icCoin11, panel.icCoin12, panel.icCoin13, panel.icCoin14, panel.icCoin15, panel.icCoin16, panel.icCoin17, panel.icCoin18, panel.icCoin19, panel.icCoin20};
        ConstraintLayout[] layouts = {panel.box1, panel.box2, panel.box3, panel.box4, panel.box5, panel.box6, panel.box7, panel.box8, panel.box9, panel.box10, panel.box11, panel.box12, panel.box13, panel.box14, panel.box15, panel.box16, panel.box17, panel.box18, panel.box19, panel.box20};
        ImageView[] nameIcons = {panel.imgGlow1, panel.imgGlow2, panel.imgGlow3, panel.imgGlow4, panel.imgGlow5, panel.imgGlow6, panel.imgGlow7, panel.imgGlow8, panel.imgGlow9, panel.imgGlow10, panel.imgGlow11, panel.imgGlow12, panel.imgGlow13, panel.imgGlow14, panel.imgGlow15, panel.imgGlow16, panel.imgGlow17, panel.imgGlow18, panel.imgGlow19, panel.imgGlow20};
        // refresh is false on first display, so the strip is not scrolled.
        updateRewardSlots(panel, panel.horizontalScrollView, frames, glows, badges, names, ticks, checks, scores, buttons, countIcons, layouts, nameIcons, false);
        freeRewardDialog = new Dialog(this, R.style.Theme_Transparent);
        freeRewardDialog.setContentView(panel.getRoot());
        freeRewardDialog.setCancelable(true);
        panel.close.setOnClickListener(v -> freeRewardDialog.dismiss());
        // Once every video of the day is watched, the details line shows the collected-for-today
        // message.
        if (PreferenceManager.getEarnReward() >= PreferenceManager.getEarnTotalReward()) {
            panel.txtDetails.setText(getString(R.string.sinagleValue, "Today's Free Rewards Collected! \uD83D\uDCB0See You Tomorrow! \u23F0"));
        }
        panel.btIcnWatchVideo.setOnClickListener(new ClickDelegate(panel, 0));
        // The listener receives the same eleven arrays, so after a video it can redraw the slots
        // through the same index mapping.
        panel.btnWatchVideo.setOnClickListener(new VideoEarnClickListener2(this, frames, glows, badges, names, ticks, checks, scores, buttons, countIcons, layouts, nameIcons));
        // Closing it (unless opened from its button) offers the social platforms.
        freeRewardDialog.setOnDismissListener(new DashBoardDismissListener(this, ticks, fromButton, afterReward));
        GameState2.showDialog(this, freeRewardDialog);
    }

    /**
     * Sets each slot from the videos watched today, as the lobby's dialog does: a collected slot
     * shows its frame and badge, the current one (the next video's) its pointer, a locked one its
     * glow; the ads-free slot shows its remove-ads icon. With all watched, Watch Video is off.
     */
    public void updateRewardSlots(BidwhistGameBinding panel, HorizontalScrollView scrollView, ImageView[] frames, ImageView[] glows,
                                  ImageView[] badges, MagicTextView[] names, ImageView[] ticks, ImageView[] checks,
                                  MagicTextView[] scores, ImageView[] buttons, ImageView[] countIcons, ConstraintLayout[] layouts,
                                  ImageView[] nameIcons, Boolean refresh) {
        // earned is the number of videos watched today. For example, with a total of 5 and earned
        // 2: slots 0 to 4 are visible and 5 to 19 are gone; slots 0 and 1 show frame and badge;
        // slot 2 shows tick, name icon and selected check with its name enabled; slots 3 and 4
        // show glows. Names 0 to 2 are selected.
        int earned = PreferenceManager.getEarnReward();
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setVisibility(i < PreferenceManager.getEarnTotalReward() ? View.VISIBLE : View.GONE);
            // Only slots with an entry in earnRewardList get a value; the others keep the text
            // from the layout.
            if (i < gameState.earnRewardList.size()) {
                scores[i].setText(gameState.formatRewardValue(gameState.earnRewardList.get(i)));
            }
            // Only the slot at the ads-free position shows the remove-ads icon; a position outside
            // 0 to 19 shows it nowhere.
            buttons[i].setVisibility(i == PreferenceManager.getAdsFreePosition() ? View.VISIBLE : View.GONE);
            // Glows use > while frames use <, so the current slot (i == earned) shows neither.
            glows[i].setVisibility(i > earned ? View.VISIBLE : View.GONE);
            frames[i].setVisibility(i < earned ? View.VISIBLE : View.GONE);
            badges[i].setVisibility(i < earned ? View.VISIBLE : View.GONE);
            ticks[i].setVisibility(i == earned ? View.VISIBLE : View.INVISIBLE);
            nameIcons[i].setVisibility(i == earned ? View.VISIBLE : View.INVISIBLE);
            names[i].setSelected(i <= earned);
            names[i].setEnabled(i == earned);
            checks[i].setSelected(i == earned);
        }
        // With every slot earned, both Watch Video controls are disabled and the listener can no
        // longer be triggered.
        if (earned >= PreferenceManager.getEarnTotalReward()) {
            panel.btIcnWatchVideo.setEnabled(false);
            panel.btnWatchVideo.setEnabled(false);
        }
        // refresh is unboxed here. After more than four videos (for example, earned 5), the strip
        // scrolls to its right end.
        if (refresh && earned > 4) {
            scrollView.fullScroll(View.FOCUS_RIGHT);
        }
    }

    /** The remove-ads offer: its price and message. */
    public void removeAdsDialog(String cost, String message, Object onBuy) {
        // cost is shown as the dialog title and message as its body; onBuy is not used.
        gameState.showDialog(this, cost, message, getString(R.string.ok), "", false, false, true, null);
    }

    public void showDialog(String title, String message, String positive, String negative) {
        gameState.showDialog(this, title, message, positive, negative, false, false, true, null);
    }

    /** A plain message box (remove-ads purchase results). */
    public static void showDialog(DashBoard board, String title, String message) {
        // A static form for callers that hold a DashBoard rather than being one.
        board.gameState.showDialog(board, title, message, board.getString(R.string.ok), "", false, false, true, null);
    }

    /** A click on a bound menu view is handled as a tap of the menu's touch listener (by view id). */
    @Override
    public void onClickAction(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same moment make a complete tap for the touch listener, which
        // picks its action by the view's id; the coordinates are 0,0.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0);
        navListener.onTouch(view, down);
        navListener.onTouch(view, up);
        // MotionEvent.obtain takes events from a pool, so both events are recycled once the
        // listener has seen them.
        down.recycle();
        up.recycle();
    }
}
