/*
 * Runs the game lobby: onCreate inflates the board, routes touches from many views into one shared
 * ActionTouchListener, starts a worker HandlerThread served by MessageRouter, and draws
 * free-reward progress from preferences. onResume refreshes chips and avatar, reloads
 * remote-config defaults when the bet table is missing, rewires the network session to this
 * activity, then opens at most one popup. Table play picks the highest affordable bet and hands
 * off to requestTableSession, whose loading dialog onResume later dismisses. Static handlers and
 * the session callback outlive instances, so onDestroy clears them.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.bumptech.glide.Glide;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.data.Advertise;
import com.data.Leaderbord;
import com.data.TableData;
import com.data.ThirdPartyResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melsatro.BindingClass;
import com.melsatro.OnDialogButtonCallBack;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class BidwhistSubAct extends BaseActivity_New {

    public GameBoardBinding binding;
    public GameState2 gameData;
    public SoundPoolManager sessionHelper;
    public CustomMagicBonus magicBonus;
    public Dialog moreGamesDialog;
    public Dialog pendingDialog;
    // the social media popup's binding (ActionTouchListener mode 1 builds it and matches its views)
    public SocialMediaPopupBinding socialBinding;
    public AppCompatImageView moreGamesButton;
    /**
     * Reset to 0 each time the more-games dialog opens, just before startCountdown starts a fresh
     * RoundCountdownTimer.
     */
    public int countdownSeconds = 0;
    /**
     * Chosen at random from the dash-button list in showDialogNoWebViewFallback;
     * showMoreGamesDialog opens nothing while this is null.
     */
    public Advertise currentAd;
    /**
     * Raw list replaced by the dash-button list from gameData.thirdPartyResponse, even when that
     * list is empty; isAdListEmpty treats null and empty alike.
     */
    public List adList;
    /**
     * Created as the last step of onCreate and handed to removeAdsDialog when onResume handles a
     * pending remove-ads request.
     */
    public BillingManager adLoader;
    /**
     * When true and the session is connected, onPlayClicked joins privateTableId as a private
     * table and then clears this flag, so the following play goes to PlayWithFriends instead.
     */
    public boolean privateTableRequested = false;
    // set when the rewarded video grants its reward, read when the video closes (VideoAdCallback).
    public boolean pendingBoolean;
    public String privateTableId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GameBoardBinding) BindingInflater.setContentView(this, R.layout.activity_bidwhist_sub);
        bindingModel = BindingClass.getInstance();
        workerThread = new HandlerThread("BidwhistSubAct");
        // A Handler built without a looper binds to the calling thread's looper; onCreate runs on
        // the main thread, so this posts to the UI. The field is static, so a newer instance's
        // onCreate replaces it and any instance's onDestroy nulls it.
        mainHandler = new Handler();
        moreGamesButton = (AppCompatImageView) findViewById(R.id.more_games_button);
        sessionHelper = SoundPoolManager.getInstance();
        binding.bindingData = bindingModel;
        binding.invalidateAll();
        gameData = GameState2.obtain(this);
        magicBonus = binding.magicBonus;
        magicBonus.setup(this, gameData, true, true);
        // Every view from here down to labelText shares the one touchListener. It is an instance
        // field initialised at its declaration further down, and Java runs field initialisers
        // while the object is constructed, before onCreate, so it is already non-null here.
        binding.slotIconA.setOnTouchListener(touchListener);
        binding.chipImage.setOnTouchListener(touchListener);
        binding.cardImageG.setOnTouchListener(touchListener);
        binding.rightAvatarImage.setOnTouchListener(touchListener);
        binding.bottomCardImage.setOnTouchListener(touchListener);
        binding.cardImageF.setOnTouchListener(touchListener);
        binding.cardImageE.setOnTouchListener(touchListener);
        binding.cardImageB.setOnTouchListener(touchListener);
        binding.cardImageA.setOnTouchListener(touchListener);
        binding.cardImageD.setOnTouchListener(touchListener);
        binding.cardImageC.setOnTouchListener(touchListener);
        binding.bonusIconF.setOnTouchListener(touchListener);
        binding.avatarBadge.setOnTouchListener(touchListener);
        binding.leftAvatarImage.setOnTouchListener(touchListener);
        binding.topCardImage.setOnTouchListener(touchListener);
        binding.spinnerImage.setOnTouchListener(touchListener);
        binding.bonusIconD.setOnTouchListener(touchListener);
        binding.avatarView.setOnTouchListener(touchListener);
        binding.panelIconB.setOnTouchListener(touchListener);
        binding.slotIconD.setOnTouchListener(touchListener);
        binding.slotIconC.setOnTouchListener(touchListener);
        binding.bonusLayout.setOnTouchListener(touchListener);
        binding.bonusIconC.setOnTouchListener(touchListener);
        binding.bonusIconA.setOnTouchListener(touchListener);
        binding.progressBar.setOnTouchListener(touchListener);
        binding.bonusIconB.setOnTouchListener(touchListener);
        binding.countText.setOnTouchListener(touchListener);
        binding.labelText.setOnTouchListener(touchListener);

        // Both flags start cleared on each creation of the lobby, so a reward or refresh left over
        // from a previous instance of the shared game state is not acted on.
        gameData.pendingRefresh = false;
        gameData.rewardPending = false;
        // Each start of the lobby counts one launch (kept in preferences) toward onResume's
        // save-progress prompt.
        gameData.firstLaunch = true;
        // Example: a stored count of 2 gives launchCount 3, which is written back. onResume then
        // shows the save-progress prompt if no email is stored and resets both to 0; otherwise the
        // count keeps growing until onResume resets it at 4.
        gameData.launchCount = PreferenceManager.getCheckSaveProgress() + 1;
        PreferenceManager.setCheckSaveProgress(gameData.launchCount);
        // Static, so it outlives this instance; onResume hands it to the network session as its
        // listener, and onBackPressed and onDestroy null the field.
        pendingCallback = new BidwhistCallback(this, 3);
        // The thread has to be started before getLooper is called on the next line, because a
        // HandlerThread that is not yet alive has no looper to return and the Handler could not be
        // built.
        workerThread.start();
        // Messages sent to threadHandler are handled on the worker thread by MessageRouter (mode
        // 0), off the UI thread; onDestroy drops any still queued and quits the thread.
        threadHandler = new Handler(workerThread.getLooper(), new MessageRouter(this, 0));

        TaskRunnable4 startTask = new TaskRunnable4(this, 2);
        // Posting defers TaskRunnable4 (mode 2) until onCreate has returned and the main looper
        // takes its next message, so the rest of this setup, including the progress views below,
        // is already done when it runs.
        mainHandler.post(startTask);
        // Shows earned over total free rewards through the sinagleValue format, for example "3/7"
        // when three of seven rewards are collected.
        binding.labelText.setText(getString(R.string.sinagleValue, PreferenceManager.getEarnReward() + "/" + PreferenceManager.getEarnTotalReward()));
        // The bar's maximum is the total reward count cast to int and its progress the earned
        // count, so 3 of 7 fills three sevenths of the bar.
        binding.progressBar.setMax((int) PreferenceManager.getEarnTotalReward());
        binding.progressBar.setProgress(PreferenceManager.getEarnReward());
        binding.cardImageA.setVisibility(gameData.rewardEnabled ? View.VISIBLE : View.GONE);

        // ActivityTask2 (mode 0) runs half a second later on a new main-thread Handler, not on
        // mainHandler, so onDestroy's removeCallbacksAndMessages on mainHandler does not remove
        // it.
        new Handler().postDelayed(new ActivityTask2(this, 0), 500);

        // BillingCallback2 receives the value removeAdsPending has at this moment, not a link to
        // the field.
        adLoader = BillingManager.create(this, new BillingCallback2(1, this, gameData.removeAdsPending));
    }

    public final ActionTouchListener touchListener = new ActionTouchListener(this, 1);

    /**
     * Builds the leaderboard popup from gameData.leaderboardItems: the same list feeds the
     * adapter, and the user's rank is read from the entry HelperUtils.getFromEnd(1, …) returns, so
     * the list must hold that entry before this is called.
     */
    public final void showLeaderboardDialog() {
        leaderboardDialog = new Dialog(this, R.style.Theme_Transparent);
        leaderboardDialog.setContentView(R.layout.leaderbord_dilog);
        leaderboardDialog.setCancelable(true);
        // The back key can close the popup, but a tap outside it cannot.
        leaderboardDialog.setCanceledOnTouchOutside(false);
        if (leaderboardDialog.getWindow() != null) {
            leaderboardDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }
        binding.bonusIconF.setClickable(true);
        myDataLayout = (RelativeLayout) leaderboardDialog.findViewById(R.id.my_data);
        ImageView closeView = (ImageView) leaderboardDialog.findViewById(R.id.close);
        ImageView shieldImage = (ImageView) leaderboardDialog.findViewById(R.id.Image_shild);
        MagicTextView rankText = (MagicTextView) leaderboardDialog.findViewById(R.id.Rank);
        TextView nameText = (MagicTextView) leaderboardDialog.findViewById(R.id.name);
        CircularImageView userImage = (CircularImageView) leaderboardDialog.findViewById(R.id.user_image);
        TextView chipsText = (MagicTextView) leaderboardDialog.findViewById(R.id.chips);
        RecyclerView leaderList = (RecyclerView) leaderboardDialog.findViewById(R.id.leader_item);
        userRank = ((Leaderbord) HelperUtils.getFromEnd(1, gameData.leaderboardItems)).getRank();
        int rank = userRank;
        LeaderboardAdapter adapter = new LeaderboardAdapter(LeaderboardAdapter.DIFF_CALLBACK, 0);
        // The adapter gets the user's rank before the list is submitted, so rows are bound with it
        // from the first draw.
        adapter.currentRank = rank;
        leaderboardAdapter = adapter;
        leaderList.setAdapter(adapter);
        leaderboardAdapter.submitList(gameData.leaderboardItems);
        closeView.setOnTouchListener(touchListener);
        nameText.setText(PreferenceManager.getUserName());
        chipsText.setText(gameData.formatChips(PreferenceManager.getChips()));
        gameData.loadAvatar(userImage, this);
        // Ranks 1 to 3 show a shield image with the number text hidden and emptied; any other rank
        // shows the plain number, e.g. rank 5 shows "5" with no background.
        if (userRank == 1) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_1);
            rankText.setText("");
        } else if (userRank == 2) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_2);
            rankText.setText("");
        } else if (userRank == 3) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_3);
            rankText.setText("");
        } else {
            shieldImage.setVisibility(View.GONE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setBackgroundResource(0);
            rankText.setText("" + userRank);
        }
        // Places the user's own row: rank 7 or worse is pinned at the _144sdp offset, rank 1 at
        // the top (y = 0), and ranks 2 to 6 hide it. Example: rank 4 hides the row, rank 12 shows
        // it at 144sdp.
        if (userRank >= 7) {
            myDataLayout.setY(getResources().getDimension(R.dimen._144sdp));
            myDataLayout.setVisibility(View.VISIBLE);
        } else if (userRank == 1) {
            myDataLayout.setY(0.0F);
            myDataLayout.setVisibility(View.VISIBLE);
        } else {
            myDataLayout.setVisibility(View.GONE);
        }
        leaderList.setOnScrollListener(new RecyclerScrollListener(this, 0));
        leaderboardDialog.setOnShowListener(new DialogShowListener(this, 0));
        // Showing the window while it is not focusable, copying the activity's system-UI flags
        // onto the dialog's decor view, and only then clearing the flag lets the popup appear with
        // the activity's full-screen state carried over instead of the dialog's default bars.
        if (!isFinishing()) {
            leaderboardDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            leaderboardDialog.show();
            leaderboardDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            leaderboardDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // The list is in: the "Please wait..." shown at the Leaders tap goes.
        gameData.dismissLoadingDialogSafely();
        // Set after show, so it only reacts to dismissals of this popup; DismissListener gets mode
        // 1.
        leaderboardDialog.setOnDismissListener(new DismissListener(this, 1));
    }

    public Rect rect;
    /** When the watch-video button last took a tap (VideoEarnClickListener waits a second between taps). */
    public long startTime;

    @Override
    public final void onDestroy() {
        if (rect != null) {
            rect = null;
        }
        if (pendingCallback != null) {
            pendingCallback = null;
        }
        if (leaderboardDialog != null) {
            if (leaderboardDialog.isShowing()) {
                leaderboardDialog.dismiss();
            }
            leaderboardDialog = null;
        }
        if (freeRewardDialog != null) {
            if (freeRewardDialog.isShowing()) {
                freeRewardDialog.dismiss();
            }
            freeRewardDialog = null;
        }
        if (moreGamesDialog != null) {
            if (moreGamesDialog.isShowing()) {
                moreGamesDialog.dismiss();
            }
            moreGamesDialog = null;
        }
        if (leaderboardAdapter != null) {
            leaderboardAdapter = null;
        }
        if (pendingDialog != null) {
            pendingDialog = null;
        }
        if (threadHandler != null) {
            threadHandler.removeCallbacksAndMessages(null);
            threadHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (workerThread != null) {
            if (workerThread.isAlive()) {
                workerThread.quitSafely();
            }
            workerThread = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Only the static field is cleared; a session that took this callback as its listener in
        // onResume keeps its own reference.
        super.onBackPressed();
        pendingCallback = null;
    }

    /**
     * Static fields shared by every instance of the activity; the last onCreate to run sets them,
     * and any onDestroy clears them.
     */
    public static Handler mainHandler;
    public HandlerThread workerThread;

    public static Handler threadHandler;
    public static BidwhistCallback pendingCallback;
    public Dialog leaderboardDialog;
    public LeaderboardAdapter leaderboardAdapter;
    public int userRank;
    public RelativeLayout myDataLayout;

    /**
     * Cancelable dialog with a single OK button. DialogAction(5) answers its OK.
     */
    public static void showInfoDialog(BidwhistSubAct bidwhistSubAct, String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = "OK";
        builder.topButtonListener = new DialogAction(5);
        builder.create(bidwhistSubAct).show();
    }

    public BindingClass bindingModel;

    /**
     * Starts from freshly obtained and reset game state. With a connected session it either joins
     * the requested private table or opens PlayWithFriends; without one it runs ServerChooseTask
     * on the io scheduler and delivers on the main thread, and since subscribe() discards the
     * callable's value, the outcome reaches the activity only through BidwhistCallback mode 15.
     */
    public final void onPlayClicked() {
        gameData = GameState2.obtain(this);

        gameData.reset();
        if (GameState.getInstance().session != null && GameState.getInstance().session.isConnected()) {
            if (privateTableRequested) {
                BaseDispatcher.joinTable(privateTableId, "", "private",
                        0, "", "", 0, 1);
                privateTableRequested = false;
            } else {
                gameData.reset();
                Intent intent = new Intent(this, PlayWithFriends.class);
                startActivity(intent);
            }
        } else {
            gameData.reset();
            gameData.serverUrl = "https://game-server.example:3000/";
            AdTracker tracker = AdTracker.getInstance();
            ServerChooseTask settingsTask = new ServerChooseTask(tracker, new BidwhistCallback(this, 15), 0);
            io.reactivex.Single.fromCallable(settingsTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * When online, the loading dialog is stored on gameData so that onResume can dismiss it when
     * the user comes back, and the fetch continues in ActionCallback mode 4 carrying isCardMode;
     * joinTable passes true and joinTableVariant false. When offline, only the no-internet dialog
     * is shown.
     */
    public final void requestTableSession(Boolean isCardMode, boolean rewardPending) {
        if (GameState2.isOnline(this)) {
            gameData.loadingDialog = new LoadingDialog(this);
            ((LoadingDialog) gameData.loadingDialog).show("");
            AdTracker.getInstance().fetchOfflineData(this, 3, new ActionCallback(4, this, isCardMode));
        } else {
            GameState2.showDialog(this, getResources().getString(R.string.NoInternetAvailable), getResources().getString(R.string.NoInternetDetails), getResources().getString(R.string.ok), "", false, false, false, null);
        }
    }

    public MagicTextView rewardText;
    public Dialog freeRewardDialog;

    /**
     * Rebuilds the free-reward popup each time, after dismissing any earlier one. Index i in each
     * of the eleven arrays below refers to the same reward slot, and updateSeatViews relies on
     * that order. Any exception is printed and leaves no popup.
     */
    public final void showFreeRewardDialog() {
        try {
            if (freeRewardDialog != null) {
                if (freeRewardDialog.isShowing()) {
                    freeRewardDialog.dismiss();
                }
                freeRewardDialog = null;
            }

            LayoutInflater inflater = getLayoutInflater();
            BidwhistGameBinding binding = (BidwhistGameBinding) BindingInflater.inflate(inflater, R.layout.dialog_earn_free_reward, null, false);

            freeRewardDialog = new Dialog(this, R.style.Theme_Transparent);
            freeRewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View closeButton = binding.close;
            View watchTextView = binding.btnWatchVideo;
            View watchButton = binding.btIcnWatchVideo;
            HorizontalScrollView scrollViewParent = binding.horizontalScrollView;
            MagicTextView messageText = binding.txtDetails;

            freeRewardDialog.setContentView(binding.getRoot());
            freeRewardDialog.setCancelable(true);
            if (freeRewardDialog.getWindow() != null) {
                freeRewardDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            }

            ImageView frame0 = binding.imgCollectArrow1;
            ImageView frame1 = binding.imgCollectArrow2;
            ImageView frame2 = binding.imgCollectArrow3;
            ImageView frame3 = binding.imgCollectArrow4;
            ImageView frame4 = binding.imgCollectArrow5;
            ImageView frame5 = binding.imgCollectArrow6;
            ImageView frame6 = binding.imgCollectArrow7;
            ImageView frame7 = binding.imgCollectArrow8;
            ImageView frame8 = binding.imgCollectArrow9;
            ImageView frame9 = binding.imgCollectArrow10;
            ImageView frame10 = binding.imgCollectArrow11;
            ImageView frame11 = binding.imgCollectArrow12;
            ImageView frame12 = binding.imgCollectArrow13;
            ImageView frame13 = binding.imgCollectArrow14;
            ImageView frame14 = binding.imgCollectArrow15;
            ImageView frame15 = binding.imgCollectArrow16;
            ImageView frame16 = binding.imgCollectArrow17;
            ImageView frame17 = binding.imgCollectArrow18;
            ImageView frame18 = binding.imgCollectArrow19;
            ImageView frame19 = binding.imgCollectArrow20;
            ImageView[] frames = {frame0, frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14, frame15, frame16, frame17, frame18, frame19};
            ImageView badge0 = binding.efrTransparent1;
            ImageView badge1 = binding.efrTransparent2;
            ImageView badge2 = binding.efrTransparent3;
            ImageView badge3 = binding.efrTransparent4;
            ImageView badge4 = binding.efrTransparent5;
            ImageView badge5 = binding.efrTransparent6;
            ImageView badge6 = binding.efrTransparent7;
            ImageView badge7 = binding.efrTransparent8;
            ImageView badge8 = binding.efrTransparent9;
            ImageView badge9 = binding.efrTransparent10;
            ImageView badge10 = binding.efrTransparent11;
            ImageView badge11 = binding.efrTransparent12;
            ImageView badge12 = binding.efrTransparent13;
            ImageView badge13 = binding.efrTransparent14;
            ImageView badge14 = binding.efrTransparent15;
            ImageView badge15 = binding.efrTransparent16;
            ImageView badge16 = binding.efrTransparent17;
            ImageView badge17 = binding.efrTransparent18;
            ImageView badge18 = binding.efrTransparent19;
            ImageView badge19 = binding.efrTransparent20;
            ImageView[] badges = {badge0, badge1, badge2, badge3, badge4, badge5, badge6, badge7, badge8, badge9, badge10, badge11, badge12, badge13, badge14, badge15, badge16, badge17, badge18, badge19};
            ImageView glow0 = binding.imgTimerCollectBg1;
            ImageView glow1 = binding.imgTimerCollectBg2;
            ImageView glow2 = binding.imgTimerCollectBg3;
            ImageView glow3 = binding.imgTimerCollectBg4;
            ImageView glow4 = binding.imgTimerCollectBg5;
            ImageView glow5 = binding.imgTimerCollectBg6;
            ImageView glow6 = binding.imgTimerCollectBg7;
            ImageView glow7 = binding.imgTimerCollectBg8;
            ImageView glow8 = binding.imgTimerCollectBg9;
            ImageView glow9 = binding.imgTimerCollectBg10;
            ImageView glow10 = binding.imgTimerCollectBg11;
            ImageView glow11 = binding.imgTimerCollectBg12;
            ImageView glow12 = binding.imgTimerCollectBg13;
            ImageView glow13 = binding.imgTimerCollectBg14;
            ImageView glow14 = binding.imgTimerCollectBg15;
            ImageView glow15 = binding.imgTimerCollectBg16;
            ImageView glow16 = binding.imgTimerCollectBg17;
            ImageView glow17 = binding.imgTimerCollectBg18;
            ImageView glow18 = binding.imgTimerCollectBg19;
            ImageView glow19 = binding.imgTimerCollectBg20;
            ImageView[] glows = {glow0, glow1, glow2, glow3, glow4, glow5, glow6, glow7, glow8, glow9, glow10, glow11, glow12, glow13, glow14, glow15, glow16, glow17, glow18, glow19};
            ImageView nameIcon0 = binding.imgGlow1;
            ImageView nameIcon1 = binding.imgGlow2;
            ImageView nameIcon2 = binding.imgGlow3;
            ImageView nameIcon3 = binding.imgGlow4;
            ImageView nameIcon4 = binding.imgGlow5;
            ImageView nameIcon5 = binding.imgGlow6;
            ImageView nameIcon6 = binding.imgGlow7;
            ImageView nameIcon7 = binding.imgGlow8;
            ImageView nameIcon8 = binding.imgGlow9;
            ImageView nameIcon9 = binding.imgGlow10;
            ImageView nameIcon10 = binding.imgGlow11;
            ImageView nameIcon11 = binding.imgGlow12;
            ImageView nameIcon12 = binding.imgGlow13;
            ImageView nameIcon13 = binding.imgGlow14;
            ImageView nameIcon14 = binding.imgGlow15;
            ImageView nameIcon15 = binding.imgGlow16;
            ImageView nameIcon16 = binding.imgGlow17;
            ImageView nameIcon17 = binding.imgGlow18;
            ImageView nameIcon18 = binding.imgGlow19;
            ImageView nameIcon19 = binding.imgGlow20;
            ImageView[] nameIcons = {nameIcon0, nameIcon1, nameIcon2, nameIcon3, nameIcon4, nameIcon5, nameIcon6, nameIcon7, nameIcon8, nameIcon9, nameIcon10, nameIcon11, nameIcon12,
                    nameIcon13, nameIcon14, nameIcon15, nameIcon16, nameIcon17, nameIcon18, nameIcon19};
            ImageView tick0 = binding.lock1;
            ImageView tick1 = binding.lock2;
            ImageView tick2 = binding.lock3;
            ImageView tick3 = binding.lock4;
            ImageView tick4 = binding.lock5;
            ImageView tick5 = binding.lock6;
            ImageView tick6 = binding.lock7;
            ImageView tick7 = binding.lock8;
            ImageView tick8 = binding.lock9;
            ImageView tick9 = binding.lock10;
            ImageView tick10 = binding.lock11;
            ImageView tick11 = binding.lock12;
            ImageView tick12 = binding.lock13;
            ImageView tick13 = binding.lock14;
            ImageView tick14 = binding.lock15;
            ImageView tick15 = binding.lock16;
            ImageView tick16 = binding.lock17;
            ImageView tick17 = binding.lock18;
            ImageView tick18 = binding.lock19;
            ImageView tick19 = binding.lock20;
            ImageView[] ticks = {tick0, tick1, tick2, tick3, tick4, tick5, tick6, tick7, tick8, tick9, tick10, tick11, tick12, tick13, tick14, tick15, tick16, tick17, tick18, tick19};
            ImageView check0 = binding.efrGlowCurrentChips1;
            ImageView check1 = binding.efrGlowCurrentChips2;
            ImageView check2 = binding.efrGlowCurrentChips3;
            ImageView check3 = binding.efrGlowCurrentChips4;
            ImageView check4 = binding.efrGlowCurrentChips5;
            ImageView check5 = binding.efrGlowCurrentChips6;
            ImageView check6 = binding.efrGlowCurrentChips7;
            ImageView check7 = binding.efrGlowCurrentChips8;
            ImageView check8 = binding.efrGlowCurrentChips9;
            ImageView check9 = binding.efrGlowCurrentChips10;
            ImageView check10 = binding.efrGlowCurrentChips11;
            ImageView check11 = binding.efrGlowCurrentChips12;
            ImageView check12 = binding.efrGlowCurrentChips13;
            ImageView check13 = binding.efrGlowCurrentChips14;
            ImageView check14 = binding.efrGlowCurrentChips15;
            ImageView check15 = binding.efrGlowCurrentChips16;
            ImageView check16 = binding.efrGlowCurrentChips17;
            ImageView check17 = binding.efrGlowCurrentChips18;
            ImageView check18 = binding.efrGlowCurrentChips19;
            ImageView check19 = binding.efrGlowCurrentChips20;
            ImageView[] checks = {check0, check1, check2, check3, check4, check5, check6, check7, check8, check9, check10, check11, check12, check13, check14, check15, check16, check17, check18, check19};
            ImageView countIcon0 = binding.icCoin1;
            ImageView countIcon1 = binding.icCoin2;
            ImageView countIcon2 = binding.icCoin3;
            ImageView countIcon3 = binding.icCoin4;
            ImageView countIcon4 = binding.icCoin5;
            ImageView countIcon5 = binding.icCoin6;
            ImageView countIcon6 = binding.icCoin7;
            ImageView countIcon7 = binding.icCoin8;
            ImageView countIcon8 = binding.icCoin9;
            ImageView countIcon9 = binding.icCoin10;
            ImageView countIcon10 = binding.icCoin11;
            ImageView countIcon11 = binding.icCoin12;
            ImageView countIcon12 = binding.icCoin13;
            ImageView countIcon13 = binding.icCoin14;
            ImageView countIcon14 = binding.icCoin15;
            ImageView countIcon15 = binding.icCoin16;
            ImageView countIcon16 = binding.icCoin17;
            ImageView countIcon17 = binding.icCoin18;
            ImageView countIcon18 = binding.icCoin19;
            ImageView countIcon19 = binding.icCoin20;
            ImageView[] countIcons = {countIcon0, countIcon1, countIcon2, countIcon3, countIcon4, countIcon5, countIcon6, countIcon7, countIcon8, countIcon9, countIcon10, countIcon11, countIcon12, countIcon13, countIcon14, countIcon15, countIcon16, countIcon17, countIcon18, countIcon19};
            ImageView button0 = binding.icRemoveAds1;
            ImageView button1 = binding.icRemoveAds2;
            ImageView button2 = binding.icRemoveAds3;
            ImageView button3 = binding.icRemoveAds4;
            ImageView button4 = binding.icRemoveAds5;
            ImageView button5 = binding.icRemoveAds6;
            ImageView button6 = binding.icRemoveAds7;
            ImageView button7 = binding.icRemoveAds8;
            ImageView button8 = binding.icRemoveAds9;
            ImageView button9 = binding.icRemoveAds10;
            ImageView button10 = binding.icRemoveAds11;
            ImageView button11 = binding.icRemoveAds12;
            ImageView button12 = binding.icRemoveAds13;
            ImageView button13 = binding.icRemoveAds14;
            ImageView button14 = binding.icRemoveAds15;
            ImageView button15 = binding.icRemoveAds16;
            ImageView button16 = binding.icRemoveAds17;
            ImageView button17 = binding.icRemoveAds18;
            ImageView button18 = binding.icRemoveAds19;
            ImageView button19 = binding.icRemoveAds20;
            ImageView[] buttons = {button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16, button17, button18, button19};
            MagicTextView name0 = binding.txtEfrNumber1;
            MagicTextView name1 = binding.txtEfrNumber2;
            MagicTextView name2 = binding.txtEfrNumber3;
            MagicTextView name3 = binding.txtEfrNumber4;
            MagicTextView name4 = binding.txtEfrNumber5;
            MagicTextView name5 = binding.txtEfrNumber6;
            MagicTextView name6 = binding.txtEfrNumber7;
            MagicTextView name7 = binding.txtEfrNumber8;
            MagicTextView name8 = binding.txtEfrNumber9;
            MagicTextView name9 = binding.txtEfrNumber10;
            MagicTextView name10 = binding.txtEfrNumber11;
            MagicTextView name11 = binding.txtEfrNumber12;
            MagicTextView name12 = binding.txtEfrNumber13;
            MagicTextView name13 = binding.txtEfrNumber14;
            MagicTextView name14 = binding.txtEfrNumber15;
            MagicTextView name15 = binding.txtEfrNumber16;
            MagicTextView name16 = binding.txtEfrNumber17;
            MagicTextView name17 = binding.txtEfrNumber18;
            MagicTextView name18 = binding.txtEfrNumber19;
            MagicTextView name19 = binding.txtEfrNumber20;
            MagicTextView[] names = {name0, name1, name2, name3, name4, name5, name6, name7, name8, name9, name10, name11, name12, name13, name14, name15, name16, name17, name18, name19};
            MagicTextView score0 = binding.txtChips1;
            MagicTextView score1 = binding.txtChips2;
            MagicTextView score2 = binding.txtChips3;
            MagicTextView score3 = binding.txtChips4;
            MagicTextView score4 = binding.txtChips5;
            MagicTextView score5 = binding.txtChips6;
            MagicTextView score6 = binding.txtChips7;
            MagicTextView score7 = binding.txtChips8;
            MagicTextView score8 = binding.txtChips9;
            MagicTextView score9 = binding.txtChips10;
            MagicTextView score10 = binding.txtChips11;
            MagicTextView score11 = binding.txtChips12;
            MagicTextView score12 = binding.txtChips13;
            MagicTextView score13 = binding.txtChips14;
            MagicTextView score14 = binding.txtChips15;
            MagicTextView score15 = binding.txtChips16;
            MagicTextView score16 = binding.txtChips17;
            MagicTextView score17 = binding.txtChips18;
            MagicTextView score18 = binding.txtChips19;
            MagicTextView score19 = binding.txtChips20;
            MagicTextView[] scores = {score0, score1, score2, score3, score4, score5, score6, score7, score8, score9, score10, score11, score12, score13, score14, score15, score16, score17, score18, score19};
            ConstraintLayout slot0 = binding.box1;
            ConstraintLayout slot1 = binding.box2;
            ConstraintLayout slot2 = binding.box3;
            ConstraintLayout slot3 = binding.box4;
            ConstraintLayout slot4 = binding.box5;
            ConstraintLayout slot5 = binding.box6;
            ConstraintLayout slot6 = binding.box7;
            ConstraintLayout slot7 = binding.box8;
            ConstraintLayout slot8 = binding.box9;
            ConstraintLayout slot9 = binding.box10;
            ConstraintLayout slot10 = binding.box11;
            ConstraintLayout slot11 = binding.box12;
            ConstraintLayout slot12 = binding.box13;
            ConstraintLayout slot13 = binding.box14;
            ConstraintLayout slot14 = binding.box15;
            ConstraintLayout slot15 = binding.box16;
            ConstraintLayout slot16 = binding.box17;
            ConstraintLayout slot17 = binding.box18;
            ConstraintLayout slot18 = binding.box19;
            ConstraintLayout slot19 = binding.box20;
            ConstraintLayout[] constraintLayout = {slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19};


            // Only the first total-count slots are visible; with a total of 7, boxes 0 to 6 show
            // and 7 to 19 are gone. The total must not exceed 20, because updateSeatViews indexes
            // these 20-element arrays up to that count.
            for (int i = 0; i < 20; i++) {
                if (i < PreferenceManager.getEarnTotalReward()) {
                    constraintLayout[i].setVisibility(View.VISIBLE);
                } else {
                    constraintLayout[i].setVisibility(View.GONE);
                }
            }

            // The first draw passes false, so no slot plays the just-earned pop animation when the
            // popup opens.
            updateSeatViews(binding, scrollViewParent, frames, glows, badges, names, ticks, checks, scores, buttons, countIcons, constraintLayout, nameIcons, false);
            rewardText = binding.textTimerIC;

            closeButton.setOnTouchListener(touchListener);
            watchButton.setOnTouchListener(touchListener);
            watchTextView.setOnTouchListener(touchListener);

            // Posted so the scroll runs after the scroll view has been laid out and its width is
            // known.
            scrollViewParent.post(new ScrollToEndRunnable(binding, 0));

            closeButton.setOnClickListener(new ActivityClickListener(this, 0));
            // With every reward collected both watch controls start disabled; updateSeatViews also
            // swaps their backgrounds, using the same exact-equality test.
            if (PreferenceManager.getEarnReward() == PreferenceManager.getEarnTotalReward()) {
                watchButton.setEnabled(false);
                watchTextView.setEnabled(false);
            }

            // The icon gets a ClickDelegate over the binding, while the text button holds
            // VideoEarnClickListener, which receives the eleven slot arrays in the same order
            // updateSeatViews takes them.
            watchButton.setOnClickListener(new ClickDelegate(binding, 0));
            VideoEarnClickListener videoEarnClickListener = new VideoEarnClickListener(this, binding, frames, glows, badges, names, ticks, checks, scores, buttons, countIcons, constraintLayout, nameIcons, 0);
            watchTextView.setOnClickListener(videoEarnClickListener);

            // Uses "total <= earned", so an earned count above the total also shows the
            // all-collected message.
            if (PreferenceManager.getEarnTotalReward() <= PreferenceManager.getEarnReward()) {
                messageText.setText(getString(R.string.sinagleValue, "Today's Free Rewards Collected! \uD83D\uDCB0See You Tomorrow! \u23F0"));
            }

            freeRewardDialog.setOnDismissListener(new ClearAnimationsListener(ticks, 0));

            // Shows only while the activity is alive, then copies the activity's system-UI flags
            // onto the popup's decor view as showLeaderboardDialog does.
            if (!isFinishing() && !isDestroyed()) {
                if (freeRewardDialog != null && !freeRewardDialog.isShowing()) {
                    freeRewardDialog.show();
                }
                freeRewardDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                freeRewardDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One set of animators serves the whole popup: updateSeatViews starts them only on the current
     * slot (index equal to the earned count) and cancels them when redrawing other slots.
     */
    public ObjectAnimator spinAnimator;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public Boolean flagPendingFreeRewards = false;
    /**
     * Initialised from the same Boolean.FALSE as flagPendingFreeRewards; assigning either field
     * later does not change the other.
     */
    public Boolean cachedBoolean = flagPendingFreeRewards;

    /**
     * Redraws every visible slot in one of three states: collected (index below the earned count),
     * current (index equal to it), or locked (index above). Example: total 7 and earned 3 makes
     * slots 0–2 collected, slot 3 current and slots 4–6 locked. With earnRewardCallback true, the
     * newest collected slot also plays a pop animation.
     */
    public final void updateSeatViews(BidwhistGameBinding binding, HorizontalScrollView scrollView, ImageView[] frames, ImageView[] glows, ImageView[] badges, MagicTextView[] names, ImageView[] ticks, ImageView[] chechks, MagicTextView[] scores, ImageView[] buttons,
                                      ImageView[] countIcons, ConstraintLayout[] constraintLayout, ImageView[] glows1, Boolean earnRewardCallback) {
        // Posted, so ScrollToChildAnimator runs after this loop has set every slot's visibility.
        scrollView.post(new ScrollToChildAnimator(binding, chechks, scrollView, 0));

        for (int i = 0; i < PreferenceManager.getEarnTotalReward(); i++) {
            if (!gameData.earnRewardList.isEmpty()) {
                // When earnRewardList is non-empty it needs at least total-count entries, because
                // index i is read directly.
                scores[i].setText(gameData.formatRewardValue((Integer) gameData.earnRewardList.get(i)));
                if (scores[i].getAnimation() != null) {
                    scores[i].clearAnimation();
                }
            }
            // The slot at the ads-free position shows its remove-ads icon and raises the coin icon
            // to bias 0.35; every other slot hides that icon and puts the coin at 0.48, or 0.57
            // from index 10 on. Example: slot 12, not ads-free, gets 0.57.
            if (i == PreferenceManager.getAdsFreePosition()) {
                androidx.constraintlayout.widget.ConstraintSet c = new androidx.constraintlayout.widget.ConstraintSet();
                c.clone(constraintLayout[i]);
                c.setVerticalBias(countIcons[i].getId(), 0.35f);
                c.setVerticalBias(buttons[i].getId(), 0.28f);
                c.applyTo(constraintLayout[i]);
                buttons[i].setVisibility(View.VISIBLE);
            } else {
                androidx.constraintlayout.widget.ConstraintSet c = new androidx.constraintlayout.widget.ConstraintSet();
                c.clone(constraintLayout[i]);
                c.setVerticalBias(countIcons[i].getId(), i >= 10 ? 0.57f : 0.48f);
                c.setVerticalBias(buttons[i].getId(), 0.28f);
                c.applyTo(constraintLayout[i]);
                buttons[i].setVisibility(View.GONE);
            }

            if (scores[i].getAnimation() != null) {
                scores[i].clearAnimation();
            }

            if (i < PreferenceManager.getEarnReward()) {
                // earnRewardCallback is a Boolean object that is unboxed here, so it must not be
                // null. The newest collected slot (earned count minus one) gets the pop only when
                // the caller says a reward was just granted.
                if (PreferenceManager.getEarnReward() - 1 == i && earnRewardCallback) {
                    glows[i].setVisibility(View.GONE);
                    // Keyframes shrink the frame to 0.2, grow it through 1 to 1.5 and settle at 1,
                    // on both axes together over one second.
                    ObjectAnimator scaleXFinal = ObjectAnimator.ofFloat(frames[i], "scaleX", 0.2f, 1f, 1.5f, 1f);
                    ObjectAnimator scaleYFinal = ObjectAnimator.ofFloat(frames[i], "scaleY", 0.2f, 1f, 1.5f, 1f);
                    scaleXFinal.setDuration(1000);
                    scaleYFinal.setDuration(1000);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.playTogether(scaleXFinal, scaleYFinal);
                    animatorSet.addListener(new VisibilityAnimatorListener(frames, i, 0));
                    badges[i].setVisibility(View.VISIBLE);
                    animatorSet.start();

                    names[i].setSelected(true);
                    names[i].setEnabled(false);
                    chechks[i].setSelected(false);
                    if (i == PreferenceManager.getAdsFreePosition()) {
                        shakeView(buttons[i]);
                    }
                    shakeView(countIcons[i]);
                    ticks[i].setVisibility(View.INVISIBLE);
                    // These animators were started on this slot while it was the current one
                    // (earned count one lower), so cancelling them and restoring scale 1 stops its
                    // pulse in a normal pose.
                    if (spinAnimator != null && spinAnimator.isRunning()) {
                        spinAnimator.cancel();
                    }
                    if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                        scaleXAnimator.cancel();
                        scores[i].setScaleX(1f);
                    }
                    if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                        scaleYAnimator.cancel();
                        scores[i].setScaleY(1f);
                    }
                    if (scores[i].getAnimation() != null) {
                        scores[i].clearAnimation();
                    }
                    glows1[i].setVisibility(View.INVISIBLE);
                } else {
                    // Earlier collected slots are drawn straight into the collected state with no
                    // animation.
                    glows[i].setVisibility(View.GONE);
                    frames[i].setVisibility(View.VISIBLE);
                    badges[i].setVisibility(View.VISIBLE);
                    names[i].setSelected(true);
                    names[i].setEnabled(false);
                    chechks[i].setSelected(false);
                    if (ticks[i].getAnimation() != null) {
                        ticks[i].clearAnimation();
                    }
                    ticks[i].setVisibility(View.INVISIBLE);
                    if (spinAnimator != null && spinAnimator.isRunning()) {
                        spinAnimator.cancel();
                    }
                    if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                        scaleXAnimator.cancel();
                        scores[i].setScaleX(1f);
                    }
                    if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                        scaleYAnimator.cancel();
                        scores[i].setScaleY(1f);
                    }
                    glows1[i].setVisibility(View.INVISIBLE);
                }
            } else if (PreferenceManager.getEarnReward() == i) {
                glows[i].setVisibility(View.GONE);
                frames[i].setVisibility(View.GONE);
                badges[i].setVisibility(View.GONE);
                names[i].setSelected(true);
                names[i].setEnabled(true);
                ticks[i].setVisibility(View.VISIBLE);
                chechks[i].setSelected(true);
                // The current slot's highlight turns once every five seconds after a 300 ms delay,
                // forever. Later locked slots in this same pass test isRunning(), which stays
                // false during a start delay, so they do not cancel these newly started animators.
                spinAnimator = ObjectAnimator.ofFloat(glows1[i], "rotation", 0F, 360F);
                spinAnimator.setDuration(5000);
                spinAnimator.setStartDelay(300);
                spinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.setRepeatMode(ValueAnimator.RESTART);
                spinAnimator.start();
                glows1[i].setVisibility(View.VISIBLE);

                // The reward amount pulses 1 → 1.1 → 1 over one second, repeating after a
                // two-second start delay.
                scaleXAnimator = ObjectAnimator.ofFloat(scores[i], "scaleX", 1.0f, 1.1f, 1.0f);
                scaleXAnimator.setDuration(1000);
                scaleXAnimator.setStartDelay(2000);
                scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleXAnimator.start();

                scaleYAnimator = ObjectAnimator.ofFloat(scores[i], "scaleY", 1.0f, 1.1f, 1.0f);
                scaleYAnimator.setDuration(1000);
                scaleYAnimator.setStartDelay(2000);
                scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleYAnimator.start();

            } else {
                glows[i].setVisibility(View.VISIBLE);
                frames[i].setVisibility(View.GONE);
                badges[i].setVisibility(View.GONE);
                names[i].setSelected(false);
                names[i].setEnabled(false);
                chechks[i].setSelected(false);

                if (ticks[i].getAnimation() != null) {
                    ticks[i].clearAnimation();
                }

                glows1[i].setVisibility(View.INVISIBLE);

                if (spinAnimator != null && spinAnimator.isRunning()) {
                    spinAnimator.cancel();
                }
                // Locked slots also drop the scale animators once cancelled, so the next current
                // slot starts new ones.
                if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                    scaleXAnimator.cancel();
                    scores[i].setScaleX(1f);
                    scaleXAnimator = null;
                }
                if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                    scaleYAnimator.cancel();
                    scores[i].setScaleY(1f);
                    scaleYAnimator = null;
                }
            }
        }

        // Uses exact equality, so only earned == total disables both watch controls and switches
        // them to the disabled drawables.
        if (PreferenceManager.getEarnReward() == PreferenceManager.getEarnTotalReward()) {
            binding.btIcnWatchVideo.setEnabled(false);
            binding.btnWatchVideo.setEnabled(false);
            binding.btIcnWatchVideo.setBackgroundResource(R.drawable.efr_vd_ic_dis);
            binding.btnWatchVideo.setBackgroundResource(R.drawable.erf_watch_btn_dis);
        } else {
            binding.btIcnWatchVideo.setEnabled(true);
            binding.btnWatchVideo.setEnabled(true);
            binding.btIcnWatchVideo.setBackgroundResource(R.drawable.efr_vd_ic);
            binding.btnWatchVideo.setBackgroundResource(R.drawable.erf_watch_btn);
        }
    }

    /**
     * Swings the view between −10° and 10° and back to 0° in 500 ms; a repeat count of 2 plays it
     * three times, 1.5 s in all, ending level.
     */
    public static void shakeView(ImageView iv) {
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(iv, "rotation", -10f, 10f, -10f, 10f, 0f);
        shakeAnimator.setDuration(500);
        shakeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        shakeAnimator.setRepeatCount(2);
        shakeAnimator.start();
    }

    /**
     * If no app can handle the VIEW intent, startActivity throws ActivityNotFoundException; the
     * catch turns that, or any other failure, into a toast.
     */
    public final void openUrl(String brandUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(brandUrl));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Please install any browser in your device to open this page.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public ViewPager2 bannerPager;
    public final Random random = new Random();

    /**
     * When there is no current ad or the ad list is empty, closeCallBack runs at once and nothing
     * opens, so the caller's follow-up still happens. Otherwise any open popup is dismissed, a new
     * non-cancelable one is built with one ViewPager2 page per ad, and the countdown restarts from
     * 0.
     */
    public final void showMoreGamesDialog(OnDialogButtonCallBack closeCallBack) {
        Objects.toString(currentAd);
        isAdListEmpty();
        if (currentAd == null) {
            if (closeCallBack != null) {
                closeCallBack.onClick();
            }
            return;
        }
        if (isAdListEmpty()) {
            if (closeCallBack != null) {
                closeCallBack.onClick();
            }
            return;
        }

        if (moreGamesDialog != null) {
            if (moreGamesDialog.isShowing()) {
                gameData.dismissSafely(this, moreGamesDialog);
            }
            moreGamesDialog = null;
            bannerPager = null;
        }
        moreGamesDialog = new Dialog(this, R.style.Theme_Transparent);
        moreGamesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreGamesDialog.setContentView(R.layout.try_more_games_popup);
        // Not cancelable, so the back key does not close it; the close button's click goes to
        // ActivityClickListener mode 2.
        moreGamesDialog.setCancelable(false);

        bannerPager = (ViewPager2) moreGamesDialog.findViewById(R.id.banner_pager);

        MoreGamesAdapter bannerPagerAdapter = new MoreGamesAdapter(adList, this, moreGamesDialog);
        bannerPager.setAdapter(bannerPagerAdapter);

        LinearLayoutCompat tabView = (LinearLayoutCompat) moreGamesDialog.findViewById(R.id.pager_tab);

        // closeCallBack is handed to the dismiss listener, so it is tied to this popup's
        // dismissal.
        moreGamesDialog.setOnDismissListener(new DismissCallbackListener(closeCallBack, 0));

        ArrayList<AppCompatImageView> tabDots = new ArrayList<>();
        // Dots are added only for two or more ads: each takes equal width (width 0, weight 1) and
        // is tagged with its page index, so three ads give three dots of a third each. The first
        // dot starts selected.
        if (adList != null && adList.size() > 1) {
            for (int i = 0; i < adList.size(); i++) {
                AppCompatImageView image = new AppCompatImageView(this);
                image.setId(View.generateViewId());
                image.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                image.setImageResource(R.drawable.tab_selector);
                image.setTag(i);
                image.setPadding(2, 2, 2, 2);
                image.setOnClickListener(new DialogClickListener(2, this, image));
                tabView.addView(image);
                tabDots.add(image);
                tabDots.get(0).setSelected(true);
            }
        }

        // Registered even when no dots were made, in which case PagerPageListener gets an empty
        // list.
        bannerPager.registerOnPageChangeCallback(new PagerPageListener(this, tabDots, 0));

        // Adds press and release scaling with the default interpolators to the close button before
        // its click listener is set.
        PressScaleAnimator ownerSaveProgressCover = PressScaleAnimator.attach((AppCompatImageView) moreGamesDialog.findViewById(R.id.close_button));
        ownerSaveProgressCover.activate();
        ownerSaveProgressCover.releaseInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        ownerSaveProgressCover.pressInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        ownerSaveProgressCover.setClickListener(new ActivityClickListener(this, 2));

        Objects.toString(moreGamesDialog);
        gameData.showSafely(this, moreGamesDialog);

        countdownSeconds = 0;
        startCountdown();
    }

    /**
     * Two-button alert: the top button goes to DialogAction mode 5, and the bottom one to
     * ActionCallback mode 3, which also receives the title.
     */
    public final void showDialog(String title, String message, String cancelMessage, String sucessMessage) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = cancelMessage;
        builder.topButtonListener = new DialogAction(5);
        builder.bottomButtonText = sucessMessage;
        builder.bottomButtonListener = new ActionCallback(3, this, title);
        builder.create(this).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2001 with RESULT_OK reaches handleSignInResult; any other result is
        // left to the superclass.
        if (resultCode == RESULT_OK && requestCode == 2001) {

            handleSignInResult(data);

        }
    }

    /**
     * "authAccount" is the key AccountManager uses for the chosen account name. With null data the
     * stored email is the empty string; if the extra is missing, getStringExtra returns null and
     * that null is stored.
     */
    private void handleSignInResult(Intent data) {
        String personEmail = "";
        if (data != null) {
            personEmail = data.getStringExtra("authAccount");
        }
        PreferenceManager.setEmailId(personEmail);

        // Builds a client with 60-second connect, read and write timeouts and a logging
        // interceptor at its default level, and gives it to ConfigUpdater.
        OkHttpClient builder2 = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = builder2.newBuilder();
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new HttpLoggingInterceptor());
        ConfigUpdater.apply(this, clientBuilder.build());
        // ServerTask (mode 5) runs on the io scheduler with the email; its return value is
        // discarded and nothing is observed on the main thread.
        ServerTask connection = new ServerTask(this, personEmail, 5);
        io.reactivex.Single.fromCallable(connection)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Null counts as empty, and so does any exception thrown while checking the raw list.
     */
    public final boolean isAdListEmpty() {
        try {
            return adList == null || adList.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Cancels and drops any running timer before creating RoundCountdownTimer mode 1, so at most
     * one countdown from this method is active.
     */
    public final void startCountdown() {
        if (freeRewardTimer != null) {
            try {
                freeRewardTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            freeRewardTimer = null;
        }
        freeRewardTimer = new RoundCountdownTimer(this, 1);
        freeRewardTimer.start();
    }

    public RoundCountdownTimer freeRewardTimer;

    @Override
    public final void onResume() {
        super.onResume();
        gameData.coinBalance = PreferenceManager.getChips();
        binding.scoreText.setText(gameData.formatChips(gameData.coinBalance));
        gameData.loadAvatar(binding.avatarView, this);
        boolean removeFrameRequest = PreferenceManager.hasRemovedAds();

        if (removeFrameRequest) {
            if (moreGamesButton != null) {
                moreGamesButton.setVisibility(View.GONE);
            }
        }
        GameState2.active = false;
        if (gameData == null || gameData.tableBetCoins == null || gameData.tableBetCoins.length() <= 0) {
            gameData = GameState2.obtain(this);
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Completion of setDefaultsAsync is handled by ActionCallback mode 5, which receives
            // the config instance.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(new ActionCallback(5, this, firebaseRemoteConfig));
        }
        if (gameData != null && GameState.getInstance().session != null) {
            GameState.getInstance().session.setRunning(true);
        }

        if (gameData != null && gameData.loadingDialog != null) {
            ((LoadingDialog) gameData.loadingDialog).dismiss();
            gameData.loadingDialog = null;
        }
        if (gameData != null) {
            // This reset runs before the prompt check below. Example: with an email stored, the
            // count climbs 1, 2, 3 and is reset to 0 at 4. Without one, the prompt appears at 3
            // and sets the count to 0 itself.
            if (gameData.launchCount >= 4) {
                gameData.launchCount = 0;
                PreferenceManager.setCheckSaveProgress(0);
            }
        }
        Objects.toString(gameData);
        boolean willProcessTasks = gameData.firstLaunch;
        isAdListEmpty();

        int autoShowFlag = PreferenceManager.getMoreGameAutoShow();

        // "Guset" is compared as written; an empty stored email counts the same.
        if (gameData.firstLaunch && gameData.launchCount >= 3 && (PreferenceManager.getEmailId().isEmpty() || PreferenceManager.getEmailId().equals("Guset"))) {
            BidwhistCallback callback = new BidwhistCallback(this, 12);
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = getResources().getString(R.string.save_progress_title);
            builder.message = getResources().getString(R.string.save_progress_msg);
            String string = getResources().getString(R.string.ok);
            BidwhistCallback callback1 = new BidwhistCallback(this, 1);
            builder.bottomButtonText = string;
            builder.bottomButtonListener = callback1;
            String string1 = getResources().getString(R.string.cancel);
            ActionCallback action = new ActionCallback(2, this, callback);
            builder.topButtonText = string1;
            builder.topButtonListener = action;
            builder.create(this).show();
            gameData.launchCount = 0;
            PreferenceManager.setCheckSaveProgress(0);
        } else if (gameData != null && gameData.pendingNavigation) {
            gameData.pendingNavigation = false;
            if (gameData.removeAdsPending) {
                gameData.removeAdsPending = false;
                removeAdsDialog(gameData.removeAdsTitle, adLoader, new BidwhistCallback(this, 13));
            } else if (PreferenceManager.getMoreGameAutoShow() == 1) {
                showDialogNoWebViewFallback();
                PreferenceManager.setMoreGameAutoShow(0);
                showMoreGamesDialog(new BidwhistCallback(this, 14));
            } else if (GameState2.countMatches(gameData.roundCount, gameData.tableSlots) == 0) {
                if (PreferenceManager.isDifferentDay()) {
                    startActivity(new Intent(this, MagicSpinner.class));
                }
            } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                showFreeRewardDialog();
            }
        }

        Objects.toString(gameData);
        boolean pendingNavigation = gameData.pendingNavigation;
        int autoShowFlag2 = PreferenceManager.getMoreGameAutoShow();
        // Each badge is hidden when its count is 0 and shows the count otherwise.
        binding.infoText.setVisibility(gameData != null && gameData.pendingTaskCount > 0 ? View.VISIBLE : View.GONE);
        binding.infoText.setText(String.valueOf(gameData.pendingTaskCount));

        binding.leftNameText.setVisibility(gameData.pendingSpinCount > 0 ? View.VISIBLE : View.GONE);
        binding.leftNameText.setText(String.valueOf(gameData.pendingSpinCount));
        try {
            // The session is pointed at this activity and the static callback on every resume, so
            // its events go to the activity now in front.
            if (GameState.getInstance().session != null) {
                GameState.getInstance().session.listeners = pendingCallback;
                GameState.getInstance().session.context = this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The activity is no longer visible, so Glide's in-memory image cache is cleared; onStop
        // runs on the main thread, which that call requires.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen stops the countdown; only showMoreGamesDialog starts a new one.
        if (freeRewardTimer != null) {
            freeRewardTimer.cancel();
            freeRewardTimer = null;
        }
    }

    /**
     * With ads removed, the more-games button is hidden and nothing else happens. Otherwise,
     * adList is replaced with the dash-button list before the empty check, and a random entry
     * becomes currentAd. If getDashButton returns null, isEmpty throws and the outer catch leaves
     * the button unchanged.
     */
    public final void showDialogNoWebViewFallback() {
        try {
            if (PreferenceManager.hasRemovedAds()) {
                moreGamesButton.setVisibility(View.GONE);
                return;
            }
            ThirdPartyResponse adsResponse = gameData.thirdPartyResponse;
            if (adsResponse == null) {
                return;
            }
            if (adsResponse.getData() == null) {
                return;
            }
            List lists = gameData.thirdPartyResponse.getData().getDashButton();
            adList = lists;
            if (lists.isEmpty()) {
                return;
            }
            try {
                List list = gameData.thirdPartyResponse.getData().getDashButton();
                // nextInt(size) is uniform over 0 to size − 1, so a three-entry list yields index
                // 0, 1 or 2.
                currentAd = (Advertise) list.get(random.nextInt(list.size()));
                Objects.toString(currentAd);
                // The base URL and image path are joined as they are, with no separator added.
                String imageUrl = gameData.thirdPartyResponse.getS3BaseUrl() + currentAd.getImage();
                com.bumptech.glide.Glide.with(this).load(imageUrl)
                        .placeholder(R.drawable.progress_loader_anim).into(moreGamesButton);

                // The impression is recorded and the click listener (mode 1) is set before the
                // button becomes visible.
                AdTracker.trackAdImpression(this, currentAd);
                moreGamesButton.setOnClickListener(new ActivityClickListener(this, 1));
                moreGamesButton.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans bets from the last index down and takes the first whose bet × tableMultiplier fits the
     * chip balance. Example: bets [100, 500, 1000], multiplier 2, 1500 chips: 2000 is too much,
     * 1000 fits, so index 1. If none fit, the bet state is reset and the out-of-chips dialog
     * opens.
     */
    public final void joinTable(boolean whistMode) {
        gameData.whistMode = whistMode;
        gameData.sessionActive = false;
        gameData.gameMode = whistMode ? "whist_mode" : "bidwhist_mode";
        try {
            int targetIndex = -1;
            for (int i = gameData.tableBetCoins.length() - 1; i >= 0; i--) {
                long betValue = gameData.tableBetCoins.getLong(i) * gameData.tableMultiplier;
                if (betValue <= PreferenceManager.getChips()) {
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex < 0) {
                gameData.resetBetState();
                GameState2.showDialog(this, getResources().getString(R.string.out_of_chips), getResources().getString(R.string.buy_chips_msg), getResources().getString(R.string.cancel), getResources().getString(R.string.buy_now), false, true, false, null);
                return;
            }
            // selectedTables is cleared on every pass and filled only at the target index before
            // break, so it ends with exactly one TableData using solo points. The chip balance is
            // saved as the starting amount before the session request.
            for (int i = 0; i < gameData.tableBetCoins.length(); i++) {
                gameData.selectedTables.clear();
                TableData td = new TableData();
                if (targetIndex == i) {
                    td.setTableBetCoins(gameData.tableBetCoins.getLong(i));
                    td.setTablePrizeCoins(gameData.tablePrizeCoins.getLong(i));
                    td.setTablePoints(gameData.tablePointsSolo.getInt(i));
                    gameData.selectedBet = gameData.tableBetCoins.getLong(i);
                    gameData.selectedTables.add(td);
                    PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
                    requestTableSession(true, false);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the bet the same way as joinTable, but takes the table points from tablePointsW or
     * tablePointsBw according to the mode, and requests the session with isCardMode false.
     */
    public final void joinTableVariant(boolean whistMode) {
        gameData.whistMode = whistMode;
        gameData.gameMode = whistMode ? "whist_mode" : "bidwhist_mode";
        gameData.sessionActive = false;
        try {
            int targetIndex = -1;
            for (int i = gameData.tableBetCoins.length() - 1; i >= 0; i--) {
                long betValue = gameData.tableBetCoins.getLong(i) * gameData.tableMultiplier;
                if (betValue <= PreferenceManager.getChips()) {
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex < 0) {
                gameData.resetBetState();
                GameState2.showDialog(this, getResources().getString(R.string.out_of_chips),
                        getResources().getString(R.string.buy_chips_msg),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.buy_now),
                        false, true, false, null);
                return;
            }

            for (int i = 0; i < gameData.tableBetCoins.length(); i++) {
                gameData.selectedTables.clear();
                TableData td = new TableData();
                if (targetIndex == i) {
                    td.setTableBetCoins(gameData.tableBetCoins.getLong(i));
                    td.setTablePrizeCoins(gameData.tablePrizeCoins.getLong(i));
                    if (whistMode) {
                        td.setTablePoints(gameData.tablePointsW.getInt(i));
                    } else {
                        td.setTablePoints(gameData.tablePointsBw.getInt(i));
                    }

                    gameData.selectedBet = gameData.tableBetCoins.getLong(i);
                    gameData.selectedTables.add(td);
                    PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
                    requestTableSession(false, false);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
