package com.welritia.bidwhistoffline;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import android.accounts.AccountManager;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welritia.spades.PlayWithFriendsSpades;
import com.data.Advertise;
import com.data.Leaderbord;
import com.data.TableData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melsatro.BindingClass;
import com.melsatro.OnDialogButtonCallBack;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class SpadesSubActivity extends BaseActivity_New {
    public GameLayoutBinding layoutBinding;
    public BindingClass bindingData;
    public Dialog leaderboardDialog, freeRewardDialog, extraDialog, tryMoreGamesDialog;
    public RelativeLayout leaderboardLayout;
    public GameState2 gameManager;
    public int shieldLevel;
    public SoundPoolManager sessionStore;
    public LeaderboardAdapter leaderboardAdapter;
    public RoundCountdownTimer countdownTimer;
    public Rect clipBounds;
    public CustomMagicBonus magicBonus;
    public final Random random = new Random();

    // Try More Games
    public ViewPager2 bannerPager;
    public BillingManager adHelper;
    public MagicTextView rewardText;
    public Advertise currentAd;
    public Boolean removeAds = false;
    public Boolean dialogPending = false;
    public AppCompatImageView moreGamesButton;
    public List adList = new ArrayList<>();
    public int tryMoreGamesIndex = 0;
    public long lastActionTime = 0L;
    public long lastRefreshTime = 0L;
    public boolean isBusy = false;

    public static ActivityCallback pendingCallback;

    /**
     * Static, so it is shared by every instance of this screen.
     */
    public static Handler workHandler;
    /**
     * Created with the activity and started in onCreate; a HandlerThread can be started only once.
     */
    public HandlerThread workerThread = new HandlerThread("SpadesSubActivity");
    public static boolean bindingReady;
    public static boolean isGameActive;
    /** Whether the Spades side is the one chosen (profile part, issue 10: read by profile, how-to-play, winner screens). */
    public static boolean isSpadesMode;

    // Animations
    public ObjectAnimator rotationAnimator, scaleXAnimator, scaleYAnimator;
    public SocialMediaPopupBinding helperView;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 21);

    // Helper method to show Alert Dialog
    public static void showInfoDialog(SpadesSubActivity activity, String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = "OK";
        builder.topButtonListener = new MultiTargetCallback(18);
        builder.create(activity).show();
    }

    // Helper method to shake an ImageView
    public static void shakeView(ImageView imageView) {
        // Five keyframes over 500 ms, repeated twice: the shake plays three times, about 1.5 s in
        // all, and ends at 0 rotation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                imageView,
                "rotation",
                -10f, 10f, -10f, 10f, 0f
        );
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(2);
        animator.start();
    }

    // Method to show Leaderboard Dialog
    public final void showLeaderboardDialog() {
        leaderboardDialog = new Dialog(SpadesSubActivity.this, R.style.Theme_Transparent);
        leaderboardDialog.setContentView(R.layout.leaderbord_dilog);
        leaderboardDialog.setCancelable(true);
        leaderboardDialog.setCanceledOnTouchOutside(false);

        if (leaderboardDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = leaderboardDialog.getWindow().getAttributes();
            layoutParams.windowAnimations = R.style.PauseDialogAnimation;
        }
        layoutBinding.leaderboardButton.setClickable(true);

        leaderboardLayout = leaderboardDialog.findViewById(R.id.my_data);
        ImageView close = leaderboardDialog.findViewById(R.id.close);
        ImageView shieldImage = leaderboardDialog.findViewById(R.id.Image_shild);
        MagicTextView rankText = leaderboardDialog.findViewById(R.id.Rank);
        MagicTextView nameText = leaderboardDialog.findViewById(R.id.name);
        CircularImageView profilePic = leaderboardDialog.findViewById(R.id.user_image);
        MagicTextView chipsText = leaderboardDialog.findViewById(R.id.chips);

        RecyclerView weeklyRecycler = leaderboardDialog.findViewById(R.id.leader_item);

        leaderboardAdapter = new LeaderboardAdapter(LeaderboardAdapter.WEEKLY_CALLBACK, 2);
        // The adapter receives shieldLevel as it stands before this call; the value is read from
        // the leaderboard only further down.
        leaderboardAdapter.currentRank = shieldLevel;
        weeklyRecycler.setAdapter(leaderboardAdapter);
        leaderboardAdapter.submitList(gameManager.leaderboardList);

        close.setOnTouchListener(touchListener);
        // shieldLevel comes from the entry that HelperUtils.getFromEnd(1, ...) returns from
        // leaderboardList, so a Leaderbord must be at that position.
        shieldLevel = ((Leaderbord) HelperUtils.getFromEnd(1, gameManager.leaderboardList)).getRank();

        nameText.setText(PreferenceManager.getUserName());
        chipsText.setText(gameManager.formatChips(PreferenceManager.getChips()));
        gameManager.loadProfilePicture(profilePic, this);
        // Ranks 1 to 3 show a shield image with an empty rank text. Any other rank, including 0,
        // shows the number.
        if (shieldLevel == 1) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_1);
            rankText.setText("");
        } else if (shieldLevel == 2) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_2);
            rankText.setText("");
        } else if (shieldLevel == 3) {
            shieldImage.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.GONE);
            shieldImage.setImageResource(R.drawable.shield_3);
            rankText.setText("");
        } else {
            shieldImage.setVisibility(View.GONE);
            rankText.setVisibility(View.VISIBLE);
            rankText.setBackgroundResource(0);
            rankText.setText("" + shieldLevel);
        }
        // The player's own row is pinned at the _144sdp offset for ranks above 6 and at the top
        // for rank 1. Ranks 2 to 6, and 0 or negative ranks, hide it.
        if (shieldLevel > 6) {
            leaderboardLayout.setY(getResources().getDimension(R.dimen._144sdp));
            leaderboardLayout.setVisibility(View.VISIBLE);
        } else if (shieldLevel == 1) {
            leaderboardLayout.setY(0);
            leaderboardLayout.setVisibility(View.VISIBLE);
        } else {
            leaderboardLayout.setVisibility(View.GONE);
        }
        weeklyRecycler.setOnScrollListener(new RecyclerScrollListener(this, 3));

        // Show the Leaderboard Dialog
        if (!isFinishing()) {
            // The window stays non-focusable while it is shown, then copies the activity's system
            // UI flags. Only after that does it become focusable again.
            leaderboardDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            leaderboardDialog.show();
            leaderboardDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            leaderboardDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Set Dismiss and Show Listeners for Leaderboard Dialog
        leaderboardDialog.setOnShowListener(new SpadesShowListener(this, 1));
        leaderboardDialog.setOnDismissListener(new DismissListener(this, 6));
    }

    public final void startPlayWithFriends() {
        gameManager = GameState2.getInstance(this);
        // With a connected socket the friends screen opens directly. Otherwise baseUrl is reset
        // and a connection task runs first.
        if (gameManager.socketConnection != null && gameManager.socketConnection.isConnected()) {
            gameManager.playClickSound();
            Intent intent = new Intent(SpadesSubActivity.this, PlayWithFriendsSpades.class);
            startActivity(intent);
        } else {
            gameManager.playClickSound();
            gameManager.baseUrl = "https://game-server.example:3000/";
            AdTracker navigator = AdTracker.getInstance();
            ActivityCallback callback = new ActivityCallback(this, 7);
            ApiTask task = new ApiTask(4, navigator, callback);
            // The task runs on the IO scheduler, and its result is observed on the main thread,
            // where ActivityCallback handles it.
            RxTasks.runAndObserve(new CallableSingle(task).subscribeOn(RxSchedulers.IO), MainThreadScheduler.get());
        }
    }

    public final void updateAdBanner() {
        try {
            PreferenceManager.isAdsRemoved();
            if (PreferenceManager.isAdsRemoved()) {
                // Hide button
                moreGamesButton.setVisibility(View.GONE);
                return;
            }
            // Check config data
            if (gameManager.thirdPartyResponse == null) return;
            if (gameManager.thirdPartyResponse.getData() == null) return;

            // adList is the game list and is kept in the field for showTryMoreGamesDialog. The ad
            // itself is picked from getAdList, a separate list.
            adList = gameManager.thirdPartyResponse.getData().getGameList();
            if (adList.isEmpty()) return;

            try {
                List filteredAdList = gameManager.thirdPartyResponse.getData().getAdList();

                // With three ads the index is 0, 1 or 2. An empty ad list makes nextInt throw; the
                // inner catch logs it and the button keeps whatever visibility it had.
                int randomIndex = random.nextInt(filteredAdList.size());
                currentAd = (Advertise) filteredAdList.get(randomIndex);

                ImageRequest imageRequest = ImageLoader.get()
                        .load(gameManager.thirdPartyResponse.getBaseUrl() + currentAd.getImage());
                imageRequest.placeholder(R.drawable.progress_loader_anim);
                imageRequest.into(moreGamesButton, null);

                // An impression is tracked on every call, not once per ad.
                AdTracker.trackAdImpression(this, currentAd);

                // Attach click listener
                moreGamesButton.setOnClickListener(new ClickListener(this, 0));

                // Show button
                moreGamesButton.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void showFreeRewardDialog() {

        try {
            // Only one reward dialog exists at a time, so a previous one is dismissed and dropped
            // first.
            if (freeRewardDialog != null) {
                if (freeRewardDialog.isShowing())
                    freeRewardDialog.dismiss();

                freeRewardDialog = null;
            }

            int bindingFlags = BidwhistGameBinding.bindingFlags;
            BidwhistGameBinding binding = (BidwhistGameBinding) BindingInflater.inflate(
                    getLayoutInflater(), R.layout.dialog_earn_free_reward, null, false);

            freeRewardDialog = new Dialog(this, R.style.Theme_Transparent);
            freeRewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            (freeRewardDialog).setContentView(binding.root);
            (freeRewardDialog).setCancelable(true);

            if (freeRewardDialog.getWindow() != null) {
                WindowManager.LayoutParams params = freeRewardDialog.getWindow().getAttributes();
                params.windowAnimations = R.style.PauseDialogAnimation;
            }

            // Every array here is indexed by reward slot and holds 20 entries. getMaxFreeRewards
            // must not exceed 20, and all arrays must keep the same slot order.
            ImageView[] imgDiamond = {
                    binding.imgDiamond1, binding.imgDiamond2, binding.imgDiamond3, binding.imgDiamond4,
                    binding.imgDiamond5, binding.imgDiamond6, binding.imgDiamond7, binding.imgDiamond8,
                    binding.imgDiamond9, binding.imgDiamond10, binding.imgDiamond11, binding.imgDiamond12,
                    binding.imgDiamond13, binding.imgDiamond14, binding.imgDiamond15, binding.imgDiamond16,
                    binding.imgDiamond17, binding.imgDiamond18, binding.imgDiamond19, binding.imgDiamond20
            };

            ImageView[] imgGreyCard = {
                    binding.imgGreyCard1, binding.imgGreyCard2, binding.imgGreyCard3, binding.imgGreyCard4,
                    binding.imgGreyCard5, binding.imgGreyCard6, binding.imgGreyCard7, binding.imgGreyCard8,
                    binding.imgGreyCard9, binding.imgGreyCard10, binding.imgGreyCard11, binding.imgGreyCard12,
                    binding.imgGreyCard13, binding.imgGreyCard14, binding.imgGreyCard15, binding.imgGreyCard16,
                    binding.imgGreyCard17, binding.imgGreyCard18, binding.imgGreyCard19, binding.imgGreyCard20
            };

            ImageView[] imgCandyReward = {
                    binding.imgCandyReward1, binding.imgCandyReward2, binding.imgCandyReward3, binding.imgCandyReward4,
                    binding.imgCandyReward5, binding.imgCandyReward6, binding.imgCandyReward7, binding.imgCandyReward8,
                    binding.imgCandyReward9, binding.imgCandyReward10, binding.imgCandyReward11, binding.imgCandyReward12,
                    binding.imgCandyReward13, binding.imgCandyReward14, binding.imgCandyReward15, binding.imgCandyReward16,
                    binding.imgCandyReward17, binding.imgCandyReward18, binding.imgCandyReward19, binding.imgCandyReward20
            };

            ImageView[] imgGoldCard = {
                    binding.imgGoldCard1, binding.imgGoldCard2, binding.imgGoldCard3, binding.imgGoldCard4,
                    binding.imgGoldCard5, binding.imgGoldCard6, binding.imgGoldCard7, binding.imgGoldCard8,
                    binding.imgGoldCard9, binding.imgGoldCard10, binding.imgGoldCard11, binding.imgGoldCard12,
                    binding.imgGoldCard13, binding.imgGoldCard14, binding.imgGoldCard15, binding.imgGoldCard16,
                    binding.imgGoldCard17, binding.imgGoldCard18, binding.imgGoldCard19, binding.imgGoldCard20
            };

            ImageView[] imgFreeRewardLock = {
                    binding.imgFreeRewardLock1, binding.imgFreeRewardLock2, binding.imgFreeRewardLock3, binding.imgFreeRewardLock4,
                    binding.imgFreeRewardLock5, binding.imgFreeRewardLock6, binding.imgFreeRewardLock7, binding.imgFreeRewardLock8,
                    binding.imgFreeRewardLock9, binding.imgFreeRewardLock10, binding.imgFreeRewardLock11, binding.imgFreeRewardLock12,
                    binding.imgFreeRewardLock13, binding.imgFreeRewardLock14, binding.imgFreeRewardLock15, binding.imgFreeRewardLock16,
                    binding.imgFreeRewardLock17, binding.imgFreeRewardLock18, binding.imgFreeRewardLock19, binding.imgFreeRewardLock20
            };

            ImageView[] imgFreeRewardAnim = {
                    binding.imgFreeRewardAnim1, binding.imgFreeRewardAnim2, binding.imgFreeRewardAnim3, binding.imgFreeRewardAnim4,
                    binding.imgFreeRewardAnim5, binding.imgFreeRewardAnim6, binding.imgFreeRewardAnim7, binding.imgFreeRewardAnim8,
                    binding.imgFreeRewardAnim9, binding.imgFreeRewardAnim10, binding.imgFreeRewardAnim11, binding.imgFreeRewardAnim12,
                    binding.imgFreeRewardAnim13, binding.imgFreeRewardAnim14, binding.imgFreeRewardAnim15, binding.imgFreeRewardAnim16,
                    binding.imgFreeRewardAnim17, binding.imgFreeRewardAnim18, binding.imgFreeRewardAnim19, binding.imgFreeRewardAnim20
            };

            ImageView[] imgFreeReward = {
                    binding.imgFreeReward1, binding.imgFreeReward2, binding.imgFreeReward3, binding.imgFreeReward4,
                    binding.imgFreeReward5, binding.imgFreeReward6, binding.imgFreeReward7, binding.imgFreeReward8,
                    binding.imgFreeReward9, binding.imgFreeReward10, binding.imgFreeReward11, binding.imgFreeReward12,
                    binding.imgFreeReward13, binding.imgFreeReward14, binding.imgFreeReward15, binding.imgFreeReward16,
                    binding.imgFreeReward17, binding.imgFreeReward18, binding.imgFreeReward19, binding.imgFreeReward20
            };

            ConstraintLayout[] layoutArray = new ConstraintLayout[20];
            MagicTextView[] txtRewardNumberTxt = new MagicTextView[20];
            MagicTextView[] txtRewardNumber = new MagicTextView[20];
            ImageView[] rewardIcons = {
                    binding.rewardIcon1, binding.rewardIcon2, binding.rewardIcon3, binding.rewardIcon4,
                    binding.rewardIcon5, binding.rewardIcon6, binding.rewardIcon7, binding.rewardIcon8,
                    binding.rewardIcon9, binding.rewardIcon10, binding.rewardIcon11, binding.rewardIcon12,
                    binding.rewardIcon13, binding.rewardIcon14, binding.rewardIcon15, binding.rewardIcon16,
                    binding.rewardIcon17, binding.rewardIcon18, binding.rewardIcon19, binding.rewardIcon20
            };

            txtRewardNumber[0] = binding.txtRewardNumber1;
            txtRewardNumber[1] = binding.txtRewardNumber2;
            txtRewardNumber[2] = binding.txtRewardNumber3;
            txtRewardNumber[3] = binding.txtRewardNumber4;
            txtRewardNumber[4] = binding.txtRewardNumber5;
            txtRewardNumber[5] = binding.txtRewardNumber6;
            txtRewardNumber[6] = binding.txtRewardNumber7;
            txtRewardNumber[7] = binding.txtRewardNumber8;
            txtRewardNumber[8] = binding.txtRewardNumber9;
            txtRewardNumber[9] = binding.txtRewardNumber10;
            txtRewardNumber[10] = binding.txtRewardNumber11;
            txtRewardNumber[11] = binding.txtRewardNumber12;
            txtRewardNumber[12] = binding.txtRewardNumber13;
            txtRewardNumber[13] = binding.txtRewardNumber14;
            txtRewardNumber[14] = binding.txtRewardNumber15;
            txtRewardNumber[15] = binding.txtRewardNumber16;
            txtRewardNumber[16] = binding.txtRewardNumber17;
            txtRewardNumber[17] = binding.txtRewardNumber18;
            txtRewardNumber[18] = binding.txtRewardNumber19;
            txtRewardNumber[19] = binding.txtRewardNumber20;

            txtRewardNumberTxt[0] = binding.txtRewardNumberTxt1;
            txtRewardNumberTxt[1] = binding.txtRewardNumberTxt2;
            txtRewardNumberTxt[2] = binding.txtRewardNumberTxt3;
            txtRewardNumberTxt[3] = binding.txtRewardNumberTxt4;
            txtRewardNumberTxt[4] = binding.txtRewardNumberTxt5;
            txtRewardNumberTxt[5] = binding.txtRewardNumberTxt6;
            txtRewardNumberTxt[6] = binding.txtRewardNumberTxt7;
            txtRewardNumberTxt[7] = binding.txtRewardNumberTxt8;
            txtRewardNumberTxt[8] = binding.txtRewardNumberTxt9;
            txtRewardNumberTxt[9] = binding.txtRewardNumberTxt10;
            txtRewardNumberTxt[10] = binding.txtRewardNumberTxt11;
            txtRewardNumberTxt[11] = binding.txtRewardNumberTxt12;
            txtRewardNumberTxt[12] = binding.txtRewardNumberTxt13;
            txtRewardNumberTxt[13] = binding.txtRewardNumberTxt14;
            txtRewardNumberTxt[14] = binding.txtRewardNumberTxt15;
            txtRewardNumberTxt[15] = binding.txtRewardNumberTxt16;
            txtRewardNumberTxt[16] = binding.txtRewardNumberTxt17;
            txtRewardNumberTxt[17] = binding.txtRewardNumberTxt18;
            txtRewardNumberTxt[18] = binding.txtRewardNumberTxt19;
            txtRewardNumberTxt[19] = binding.txtRewardNumberTxt20;

            layoutArray[0] = binding.layoutReward1;
            layoutArray[1] = binding.layoutReward2;
            layoutArray[2] = binding.layoutReward3;
            layoutArray[3] = binding.layoutReward4;
            layoutArray[4] = binding.layoutReward5;
            layoutArray[5] = binding.layoutReward6;
            layoutArray[6] = binding.layoutReward7;
            layoutArray[7] = binding.layoutReward8;
            layoutArray[8] = binding.layoutReward9;
            layoutArray[9] = binding.layoutReward10;
            layoutArray[10] = binding.layoutReward11;
            layoutArray[11] = binding.layoutReward12;
            layoutArray[12] = binding.layoutReward13;
            layoutArray[13] = binding.layoutReward14;
            layoutArray[14] = binding.layoutReward15;
            layoutArray[15] = binding.layoutReward16;
            layoutArray[16] = binding.layoutReward17;
            layoutArray[17] = binding.layoutReward18;
            layoutArray[18] = binding.layoutReward19;
            layoutArray[19] = binding.layoutReward20;

            // Slots at or beyond getMaxFreeRewards are hidden; with a maximum of 7, slots 0 to 6
            // show.
            for (int i = 0; i < 20; i++) {
                if (i < PreferenceManager.getMaxFreeRewards()) {
                    layoutArray[i].setVisibility(View.VISIBLE);
                } else {
                    layoutArray[i].setVisibility(View.GONE);
                }
            }

            updateRewardViews(binding, binding.rewardScroll, imgDiamond, imgGoldCard, imgGreyCard, txtRewardNumber,
                    imgFreeRewardLock, imgCandyReward, txtRewardNumberTxt, imgFreeRewardAnim,
                    imgFreeReward, layoutArray, rewardIcons, false);

            rewardText = binding.rewardTitle;

            binding.closeButton.setOnTouchListener(touchListener);
            binding.videoIcon.setOnTouchListener(touchListener);
            binding.watchVideoButton.setOnTouchListener(touchListener);
            binding.rewardScroll.post(new ClickTask(5, this, binding));
            binding.closeButton.setOnClickListener(new ClickListener(this, 2));
            // This runs after updateRewardViews and uses >=, so a collected count above the
            // maximum still disables both buttons.
            if (PreferenceManager.getCollectedFreeRewards() >= PreferenceManager.getMaxFreeRewards()) {
                binding.videoIcon.setEnabled(false);
                binding.watchVideoButton.setEnabled(false);
            }
            binding.videoIcon.setOnClickListener(new ClickDelegate(binding, 1));

            binding.watchVideoButton.setOnClickListener(new VideoEarnClickListener(this, binding, imgDiamond, imgGoldCard,
                    imgGreyCard, txtRewardNumber, imgFreeRewardLock, imgCandyReward,
                    txtRewardNumberTxt, imgFreeRewardAnim, imgFreeReward, layoutArray, rewardIcons, 1));

            // The message is replaced only when every reward has been collected.
            if (PreferenceManager.getMaxFreeRewards() <= PreferenceManager.getCollectedFreeRewards()) {
                binding.messageText.setText(getString(R.string.sinagleValue,
                        "Today's Free Rewards Collected! \ud83d\udcb0See You Tomorrow! \u23f0"));
            }

            // Dismissing the dialog clears the animations on the lock images.
            freeRewardDialog.setOnDismissListener(new ClearAnimationsListener(imgFreeRewardLock, 1));

            // The dialog is shown only while the activity is alive, and it then takes the
            // activity's system UI flags.
            if (!isFinishing() && !isDestroyed()) {
                if (freeRewardDialog != null && !freeRewardDialog.isShowing()) freeRewardDialog.show();
                freeRewardDialog.getWindow().getDecorView()
                        .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                freeRewardDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks the highest table the player can afford and joins it
    public final void joinAffordableTable(String roomCode) {
        try {
            int tableIndex = -1;
            // Scans from the last index down and takes the first entry whose boot value times
            // stakeMultiplier fits the chip balance. With boot values 100, 500 and 2000, a
            // multiplier of 2 and 1500 chips, 4000 does not fit and 1000 does, so index 1 is
            // chosen.
            for (int i = gameManager.bootValues.length() - 1; i >= 0; i--) {
                if (gameManager.bootValues.getLong(i) * gameManager.stakeMultiplier <= PreferenceManager.getChips()) {
                    tableIndex = i;
                    break;
                }
            }
            // When no table fits, progress stops and the out-of-chips dialog appears instead of a
            // join.
            if (tableIndex < 0) {
                gameManager.stopProgress();
                gameManager.showMessageDialog(this, getResources().getString(R.string.out_of_chips),
                        getResources().getString(R.string.buy_chips_msg), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.buy_now), false, true, false, null);
                return;
            }
            for (int i = 0; i < gameManager.bootValues.length(); i++) {
                // selectedTables is cleared on every pass, so after the match it holds only the
                // chosen table. winAmounts and tableModes need an entry at the chosen index;
                // otherwise the JSONException below ends the join with only a logged trace.
                gameManager.selectedTables.clear();
                TableData tableData = new TableData();
                if (tableIndex == i) {
                    tableData.setTableBetCoins(gameManager.bootValues.getLong(i));
                    tableData.setTablePrizeCoins(gameManager.winAmounts.getLong(i));
                    tableData.setTablePoints(gameManager.tableModes.getInt(i));
                    gameManager.currentBootValue = gameManager.bootValues.getLong(i);
                    gameManager.selectedTables.add(tableData);
                    // The stored room code is reset before the join request. The roomCode argument
                    // travels in JoinTableCallback instead.
                    gameManager.setRoomCode("");
                    AdTracker.getInstance().fetchOfflineData(this, 3, new StartGameCallback(this, false, roomCode, 4));
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showInvalidReferralDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "Invalid Referral Code";
        builder.cancelable = true;
        builder.message = "Your referral code is not valid. Please enter valid referral code.";
        builder.topButtonText = "Ok";
        builder.topButtonListener = new MultiTargetCallback(18);
        builder.bottomButtonText = "";
        builder.bottomButtonListener = new ActivityCallback(this, 10);
        builder.create(this).show();
    }

    // Example of updateRewardViews function
    public final void updateRewardViews(BidwhistGameBinding binding, HorizontalScrollView backScroll, ImageView[] imgDiamond,
                                   ImageView[] imgGoldCard, ImageView[] imgGreyCard, MagicTextView[] txtRewardNumber,
                                   ImageView[] imgFreeRewardLock, ImageView[] imgCandyReward, MagicTextView[] txtRewardNumberTxt,
                                   ImageView[] imgFreeRewardAnim, ImageView[] imgFreeReward, ConstraintLayout[] layoutArray,
                                   ImageView[] rewardIcons, Boolean isLastVideo) {
        // Sets up every slot below getMaxFreeRewards from the collected count. With a maximum of 5
        // and 2 collected, slots 0 and 1 show as claimed, slot 2 is the next one and gets the
        // looping animations, and slots 3 and 4 show as upcoming. Every array is indexed by slot
        // and must hold at least getMaxFreeRewards entries.
        backScroll.post(new ScrollToChildAnimator(binding, imgCandyReward, backScroll, 2));

        for (int i = 0; i < PreferenceManager.getMaxFreeRewards(); i++) {
            // When freeRewardValues is not empty it needs an Integer at every slot index below the
            // maximum. When it is empty the labels keep their previous text.
            if (!gameManager.freeRewardValues.isEmpty()) {
                txtRewardNumberTxt[i].setText(gameManager.formatRewardValue((Integer) gameManager.freeRewardValues.get(i)));
                if (txtRewardNumberTxt[i].getAnimation() != null) {
                    txtRewardNumberTxt[i].clearAnimation();
                }
            }

            PreferenceManager.getSpecialRewardIndex();
            // The special slot gets a 0.35 bias and shows imgFreeRewardAnim. Every other slot
            // hides that image.
            if (i == PreferenceManager.getSpecialRewardIndex()) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(layoutArray[i]);
                constraintSet.setVerticalBias(imgFreeReward[i].getId(), 0.35f);
                constraintSet.setVerticalBias(imgFreeRewardAnim[i].getId(), 0.28f);
                constraintSet.applyTo(layoutArray[i]);
                imgFreeRewardAnim[i].setVisibility(View.VISIBLE);
            } else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(layoutArray[i]);
                // Slots from index 10 on use a bias of 0.57 instead of 0.48.
                constraintSet.setVerticalBias(imgFreeReward[i].getId(), (i >= 10) ? 0.57f : 0.48f);
                constraintSet.setVerticalBias(imgFreeRewardAnim[i].getId(), 0.28f);
                constraintSet.applyTo(layoutArray[i]);
                imgFreeRewardAnim[i].setVisibility(View.GONE);
            }

            PreferenceManager.getCollectedFreeRewards();
            if (txtRewardNumberTxt[i].getAnimation() != null) {
                txtRewardNumberTxt[i].clearAnimation();
            }

            if (i < PreferenceManager.getCollectedFreeRewards()) {
                PreferenceManager.getCollectedFreeRewards();

                PreferenceManager.getCollectedFreeRewards();
                // Only the most recently claimed slot plays the reveal, and only when isLastVideo
                // is true. Earlier claimed slots are set straight to their final state.
                if ((PreferenceManager.getCollectedFreeRewards() - 1) == i && isLastVideo) {
                    imgGoldCard[i].setVisibility(View.GONE);

                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgDiamond[i], "scaleX", 0.2f, 1.0f, 1.5f, 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgDiamond[i], "scaleY", 0.2f, 1.0f, 1.5f, 1.0f);

                    scaleX.setDuration(1000);
                    scaleY.setDuration(1000);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.playTogether(scaleX, scaleY);

                    animatorSet.addListener(new VisibilityAnimatorListener(imgDiamond, i, 2));

                    imgGreyCard[i].setVisibility(View.VISIBLE);
                    animatorSet.start();
                    txtRewardNumber[i].setSelected(true);
                    txtRewardNumber[i].setEnabled(false);
                    imgCandyReward[i].setSelected(false);

                    if (i == PreferenceManager.getSpecialRewardIndex()) {
                        shakeView(imgFreeRewardAnim[i]);
                    }
                    shakeView(imgFreeReward[i]);

                    imgFreeRewardLock[i].setVisibility(View.INVISIBLE);

                    // rotationAnimator, scaleXAnimator and scaleYAnimator are shared by all slots.
                    // Only the slot at the collected count starts new ones. Every claimed slot
                    // stops any that are still running and resets the text scale to 1.
                    if (rotationAnimator != null && rotationAnimator.isRunning()) {
                        rotationAnimator.cancel();
                    }

                    if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                        scaleXAnimator.cancel();
                        txtRewardNumberTxt[i].setScaleX(1f);
                    }

                    if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                        scaleYAnimator.cancel();
                        txtRewardNumberTxt[i].setScaleY(1f);
                    }

                    if (txtRewardNumberTxt[i].getAnimation() != null) {
                        txtRewardNumberTxt[i].clearAnimation();
                    }

                    rewardIcons[i].setVisibility(View.INVISIBLE);
                } else {
                    imgGoldCard[i].setVisibility(View.GONE);
                    imgDiamond[i].setVisibility(View.VISIBLE);
                    imgGreyCard[i].setVisibility(View.VISIBLE);

                    txtRewardNumber[i].setSelected(true);
                    txtRewardNumber[i].setEnabled(false);
                    imgCandyReward[i].setSelected(false);

                    if (imgFreeRewardLock[i].getAnimation() != null)
                        imgFreeRewardLock[i].clearAnimation();
                    imgFreeRewardLock[i].setVisibility(View.INVISIBLE);

                    if (rotationAnimator != null && rotationAnimator.isRunning()) {
                        rotationAnimator.cancel();
                    }

                    if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                        scaleXAnimator.cancel();
                        txtRewardNumberTxt[i].setScaleX(1f);
                    }

                    if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                        scaleYAnimator.cancel();
                        txtRewardNumberTxt[i].setScaleY(1f);
                    }

                    rewardIcons[i].setVisibility(View.INVISIBLE);
                }
            } else if (PreferenceManager.getCollectedFreeRewards() == i) {
                imgGoldCard[i].setVisibility(View.GONE);
                imgDiamond[i].setVisibility(View.GONE);
                imgGreyCard[i].setVisibility(View.GONE);

                txtRewardNumber[i].setSelected(true);
                txtRewardNumber[i].setEnabled(true);
                imgFreeRewardLock[i].setVisibility(View.VISIBLE);
                imgCandyReward[i].setSelected(true);

                rotationAnimator = ObjectAnimator.ofFloat(rewardIcons[i], "rotation", 0f, 360f);
                rotationAnimator.setDuration(5000);
                rotationAnimator.setStartDelay(300);
                rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
                rotationAnimator.start();
                rewardIcons[i].setVisibility(View.VISIBLE);

                scaleXAnimator = ObjectAnimator.ofFloat(txtRewardNumberTxt[i], "scaleX", 1f, 1.1f, 1f);
                scaleXAnimator.setDuration(1000);
                scaleXAnimator.setStartDelay(2000);
                scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleXAnimator.start();

                scaleYAnimator = ObjectAnimator.ofFloat(txtRewardNumberTxt[i], "scaleY", 1f, 1.1f, 1f);
                scaleYAnimator.setDuration(1000);
                scaleYAnimator.setStartDelay(2000);
                scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleYAnimator.start();

            } else {
                imgGoldCard[i].setVisibility(View.VISIBLE);
                imgDiamond[i].setVisibility(View.GONE);
                imgGreyCard[i].setVisibility(View.GONE);

                txtRewardNumber[i].setSelected(false);
                txtRewardNumber[i].setEnabled(false);
                imgCandyReward[i].setSelected(false);

                if (imgFreeRewardLock[i].getAnimation() != null)
                    imgFreeRewardLock[i].clearAnimation();
                rewardIcons[i].setVisibility(View.INVISIBLE);

                // The active slot's animators, started earlier in this same loop, are not
                // cancelled here because their start delays keep isRunning() false until the delay
                // has passed, which cannot happen while this loop runs on the main thread. Without
                // those delays the later slots would stop them at once.
                if (rotationAnimator != null && rotationAnimator.isRunning()) {
                    rotationAnimator.cancel();
                }

                if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
                    scaleXAnimator.cancel();
                    txtRewardNumberTxt[i].setScaleX(1f);
                    scaleXAnimator = null;
                }

                if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
                    scaleYAnimator.cancel();
                    txtRewardNumberTxt[i].setScaleY(1f);
                    scaleYAnimator = null;
                }
            }
        }

        // Only an exact match disables the buttons. A collected count above the maximum leaves
        // them enabled here.
        if (PreferenceManager.getCollectedFreeRewards() == PreferenceManager.getMaxFreeRewards()) {
            binding.videoIcon.setEnabled(false);
            binding.watchVideoButton.setEnabled(false);
            binding.videoIcon.setBackgroundResource(R.drawable.efr_vd_ic_dis);
            binding.watchVideoButton.setBackgroundResource(R.drawable.erf_watch_btn_dis);
        } else {
            binding.videoIcon.setEnabled(true);
            binding.watchVideoButton.setEnabled(true);
            binding.videoIcon.setBackgroundResource(R.drawable.efr_vd_ic);
            binding.watchVideoButton.setBackgroundResource(R.drawable.erf_watch_btn);
        }
    }

    /**
     * packageId is parsed as a URI. If opening it throws, the toast is shown instead.
     */
    public final void openUrl(String packageId) {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageId));
            startActivity(viewIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Please install any browser in your device to open this page.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void showAlertDialog(String title, String message, String topText, String bottomText) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        builder.topButtonText = topText;
        builder.topButtonListener = new MultiTargetCallback(18);
        builder.bottomButtonText = bottomText;
        builder.bottomButtonListener = new ActionCallback(22, this, title);
        builder.create(this).show();
    }

    public final void checkInternetAndPlay() {
        gameManager.playClickSound();
        gameManager.logEvent("s_pwf_click");
        // The click is logged before the network check, so offline taps are counted too.
        if (!GameState2.isNetworkAvailable(this)) {
            gameManager.hideProgress();
            gameManager.showMessageDialog(this, getResources().getString(R.string.NoInternetAvailable), getResources().getString(R.string.NoInternetDetails), getResources().getString(R.string.ok), "", false, false, false, new EmptyCallback(11));
        } else {
            startPlayWithFriends();
        }
    }

    public final void showTryMoreGamesDialog(OnDialogButtonCallBack onCompleteCallback) {
        // Check there any Ad is associated
        if (currentAd == null) {
            // With nothing to show, the callback runs at once so the caller's chain still
            // continues.
            if (onCompleteCallback != null) onCompleteCallback.onClick();
            return;
        }

        // Check if any invalid config response
        boolean isAdListEmpty;
        try {
            isAdListEmpty = adList.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            isAdListEmpty = true; // Safe fallback
        }

        if (isAdListEmpty) {
            if (onCompleteCallback != null) onCompleteCallback.onClick();
            return;
        }

        // Check and return if any dialog showing
        if (GameState2.getCurrent().activeDialog != null && GameState2.getCurrent().activeDialog.isShowing()) {
            return;
        }

        // Any earlier dialog is dismissed and dropped together with its pager before a new one is
        // built.
        if (tryMoreGamesDialog != null) {
            if (tryMoreGamesDialog.isShowing()) {
                GameState2.dismissDialog(this, tryMoreGamesDialog);
            }
            tryMoreGamesDialog = null;
            bannerPager = null;
        }

        // Initialize dialog
        tryMoreGamesDialog = new Dialog(this, R.style.Theme_Transparent);
        tryMoreGamesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tryMoreGamesDialog.setContentView(R.layout.try_more_games_popup);
        // The dialog is not cancelable. Every dismissal reaches onCompleteCallback through the
        // dismiss listener set below.
        tryMoreGamesDialog.setCancelable(false);

        bannerPager = tryMoreGamesDialog.findViewById(R.id.banner_pager);
        MoreGamesAdapter adapter = new MoreGamesAdapter(adList, this, tryMoreGamesDialog);
        bannerPager.setAdapter(adapter);

        LinearLayoutCompat tabLayout = tryMoreGamesDialog.findViewById(R.id.pager_tab);

        tryMoreGamesDialog.setOnDismissListener(new DismissCallbackListener(onCompleteCallback, 1));

        ArrayList<AppCompatImageView> pagerTabsCollection = new ArrayList<>();

        // Tab indicators are built only for two or more ads, and each tab's tag is its page index.
        // With a single ad pagerTabsCollection stays empty.
        if (adList.size() > 1) {
            for (int i = 0; i < adList.size(); i++) {
                AppCompatImageView imageView = new AppCompatImageView(this);
                imageView.setId(View.generateViewId());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.drawable.tab_selector);
                imageView.setTag(i);
                imageView.setPadding(2, 2, 2, 2);

                imageView.setOnClickListener(new DialogClickListener(7, this, imageView));

                tabLayout.addView(imageView);
                pagerTabsCollection.add(imageView);
                pagerTabsCollection.get(0).setSelected(true);
            }
        }

        // Attach page change listener
        PagerPageListener pageListener = new PagerPageListener(this, pagerTabsCollection, 2);
        bannerPager.registerOnPageChangeCallback(pageListener);

        AppCompatImageView closeButton = tryMoreGamesDialog.findViewById(R.id.close_button);
        PressScaleAnimator pressScale = PressScaleAnimator.attach(closeButton);
        pressScale.activate();
        pressScale.pressInterpolator = pressScale.releaseInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        pressScale.setClickListener(new ClickListener(this, 1));

        tryMoreGamesDialog.setOnShowListener(new SpadesShowListener(this, 0));

        GameState2.showDialog(this, tryMoreGamesDialog);
        // The page index restarts at 0, and any running countdown is replaced for the new dialog.
        tryMoreGamesIndex = 0;
        startCountdown();
    }

    public final void startCountdown() {
        // The previous timer is cancelled and dropped first, so only one countdown runs at a time.
        if (countdownTimer != null) {
            try {
                countdownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countdownTimer = null;
        }
        countdownTimer = new RoundCountdownTimer(this, 4);
        countdownTimer.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Only request code 2001 with RESULT_OK and a result Intent is handled. The account name
        // it carries is stored as the email before the sign-in request.
        if (requestCode == 2001) {
            if (intent == null) return;
            String email = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            PreferenceManager.setEmail(email);
            // All three timeouts are 60 seconds. The resulting client is also handed to
            // ConfigUpdater.
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            clientBuilder.addInterceptor(logging);

            OkHttpClient client = clientBuilder.build();
            // Fire-and-forget on the IO scheduler; the sign-in request below does not wait for it.
            new CallableSingle(new PreferenceResetTask(this, 0)).subscribeOn(RxSchedulers.IO).subscribe();


            ConfigUpdater.apply(this, client);
            gameManager.loadProfilePicture(layoutBinding.profileImage, this);
            layoutBinding.userNameText.setText(PreferenceManager.getUserName());

            layoutBinding.chipsText.setText(gameManager.formatChips(PreferenceManager.getChips()));
            ApiRequest httpGetRequest = new ApiRequest("https://game-server.example:3000/signIn");
            HashMap<String, String> params = httpGetRequest.params;
            params.put("email", email);

            params.put("user_id", PreferenceManager.getUniqueId());
            params.put("game_id", "bidwhist");
            params.put("version", gameManager.versionName);
            params.put("versioncode", String.valueOf(gameManager.versionCode));
            params.put("user_pic", PreferenceManager.getUserPic());

            params.put("fcm_token", PreferenceManager.getFcmToken());

            httpGetRequest.method = 3;
            ApiClient networkClient = new ApiClient(httpGetRequest);
            networkClient.errorListener = new MultiTargetCallback(19);
            // Errors go to MultiTargetCallback and success to SpadeStartCallback.
            networkClient.execute(new SpadeStartCallback(this, 6));

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first. The worker handler and thread are then torn down the
        // same way onDestroy does it, and onDestroy later skips them because both are already
        // null.
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }
        BidwhistSubAct.pendingCallback = null;
        if (workerThread != null) {
            if (workerThread.isAlive()) workerThread.quitSafely();
            workerThread = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutBinding = (GameLayoutBinding) BindingInflater.setContentView(this, R.layout.activity_spades_sub);
        bindingReady = true;
        bindingData = BindingClass.getInstance();
        sessionStore = SoundPoolManager.getInstance();

        // Bind the shared BindingClass to the layout
        GameLayoutBindingImpl bindingImpl = (GameLayoutBindingImpl) layoutBinding;
        // bindingData is registered at slot 0 and stored as the binding model. The dirty flag is
        // set under the binding's lock, then a rebind is requested so the layout reflects
        // bindingData.
        bindingImpl.updateRegistration(0, bindingData);
        bindingImpl.bindingModel = bindingData;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(24);
        bindingImpl.requestRebind();

        gameManager = GameState2.getInstance(this);
        magicBonus = layoutBinding.magicBonus;
        magicBonus.init(this, gameManager, true, true);

        layoutBinding.backButton.setOnTouchListener(touchListener);
        layoutBinding.settingsButton.setOnTouchListener(touchListener);
        layoutBinding.shopButton.setOnTouchListener(touchListener);
        layoutBinding.addChipsButton.setOnTouchListener(touchListener);
        layoutBinding.dailyBonusButton.setOnTouchListener(touchListener);
        layoutBinding.giftButton.setOnTouchListener(touchListener);
        layoutBinding.friendsButton.setOnTouchListener(touchListener);
        layoutBinding.inboxButton.setOnTouchListener(touchListener);
        layoutBinding.chipsPanel.setOnTouchListener(touchListener);
        layoutBinding.rulesButton.setOnTouchListener(touchListener);
        layoutBinding.soundButton.setOnTouchListener(touchListener);
        layoutBinding.leaderboardButton.setOnTouchListener(touchListener);
        layoutBinding.profilePanel.setOnTouchListener(touchListener);
        layoutBinding.spinButton.setOnTouchListener(touchListener);
        layoutBinding.playNowButton.setOnTouchListener(touchListener);
        layoutBinding.tournamentButton.setOnTouchListener(touchListener);
        layoutBinding.privateTableButton.setOnTouchListener(touchListener);
        layoutBinding.playWithFriendsButton.setOnTouchListener(touchListener);
        layoutBinding.statsButton.setOnTouchListener(touchListener);
        layoutBinding.profileImage.setOnTouchListener(touchListener);
        layoutBinding.profileFrame.setOnTouchListener(touchListener);
        layoutBinding.levelButton.setOnTouchListener(touchListener);
        layoutBinding.freeRewardButton.setOnTouchListener(touchListener);
        layoutBinding.freeRewardIcon.setOnTouchListener(touchListener);
        layoutBinding.freeRewardPanel.setOnTouchListener(touchListener);
        layoutBinding.freeRewardProgress.setOnTouchListener(touchListener);
        layoutBinding.freeRewardLabel.setOnTouchListener(touchListener);
        layoutBinding.coinCountText.setOnTouchListener(touchListener);
        layoutBinding.freeRewardCountText.setOnTouchListener(touchListener);

        gameManager.resetPending = false;

        gameManager.isInGame = false;
        layoutBinding.coinCountText.setText(String.valueOf(PreferenceManager.getCoinCount()));

        // Initialize pending callback
        pendingCallback = new ActivityCallback(this, 1);

        // Start background thread
        workerThread.start();
        // The thread has to be started before getLooper(), which waits until the looper exists.
        // workerThread is created with the instance, so it can be started only once.
        workHandler = new Handler(workerThread.getLooper(), new HandleCallback(this, 9));

        // The info flag is turned off only when firstInstallTime equals lastUpdateTime, that is,
        // when the package has not been updated since it was installed. commit() writes it
        // synchronously.
        if (PreferenceManager.preferences.getBoolean("to_show_spades_info", true)) {
            try {
                if (getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime ==
                        getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime) {
                    PreferenceManager.preferences.edit().putBoolean("to_show_spades_info", false).commit();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        moreGamesButton = findViewById(R.id.more_games_button);
        String pendingRoomId = GameState2.pendingRoomId;
        // A pending room id sends the player straight into the play-with-friends flow.
        if (pendingRoomId != null && !pendingRoomId.isEmpty()) {
            checkInternetAndPlay();
        }

        layoutBinding.freeRewardCountText.setText(getString(R.string.sinagleValue,
                PreferenceManager.getCollectedFreeRewards() + "/" + PreferenceManager.getMaxFreeRewards()));

        layoutBinding.freeRewardProgress.setMax(PreferenceManager.getMaxFreeRewards());
        layoutBinding.freeRewardProgress.setProgress(PreferenceManager.getCollectedFreeRewards());


        // Runs on the main thread's looper half a second after creation.
        new Handler().postDelayed(new ActivityTask(this, 6), 500);

        // Post CharacterTimer to the worker thread
        CharacterTimer characterTimer = new CharacterTimer(this, 13);
        // CharacterTimer runs on the worker thread, not on the main thread.
        workHandler.post(characterTimer);

        // Initialize BillingManager for handling ads
        Boolean removeAdsPending = gameManager.removeAdsPending;
        adHelper = BillingManager.create(this, new ProgressTickListener(this, removeAdsPending));
    }


    @Override
    public final void onDestroy() {
        if (pendingCallback != null) pendingCallback = null;

        if (leaderboardDialog != null) {
            if (leaderboardDialog.isShowing()) {
                leaderboardDialog.dismiss();
            }
            leaderboardDialog = null;
        }

        if (tryMoreGamesDialog != null) {
            if (tryMoreGamesDialog.isShowing()) {
                tryMoreGamesDialog.dismiss();
            }
            tryMoreGamesDialog = null;
        }

        if (currentAd != null) currentAd = null;

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (clipBounds != null) clipBounds = null;

        if (extraDialog != null) {
            if (extraDialog.isShowing()) {
                extraDialog.dismiss();
            }
            extraDialog = null;
        }

        if (leaderboardAdapter != null) leaderboardAdapter = null;

        // Queued work is removed before the worker thread quits, and quitSafely lets messages that
        // are already due finish first. workHandler is static, so this clears it for every
        // instance.
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }

        if (workerThread != null) {
            if (workerThread.isAlive()) workerThread.quitSafely();
            workerThread = null;
        }

        // super.onDestroy() runs last, after every dialog, the timer and the worker thread have
        // been released.
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Chips are reread from PreferenceManager on every resume, so the lobby shows the stored
        // balance.
        gameManager.chips = PreferenceManager.getChips();
        layoutBinding.chipsText.setText(gameManager.formatChips(gameManager.chips));
        gameManager.loadProfilePicture(layoutBinding.profileImage, this);

        // Hide more games button if ads are removed
        if (PreferenceManager.isAdsRemoved()) {
            if (moreGamesButton != null) {
                moreGamesButton.setVisibility(View.GONE);
            }
        }

        GameState2 state = gameManager;
        GameState2.lobbyActive = true;
        try {
            SocketConnection connection = state.socketConnection;
            if (connection != null) {
                // The shared socket connection is pointed at this activity and its
                // pendingCallback, so socket events reach this screen while it is in front.
                connection.callback = pendingCallback;
                connection.activity = this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns only when both are null. A null gameManager on its own is replaced below.
        if (gameManager == null && layoutBinding == null) {
            return;
        }

        // With no boot values loaded, remote config defaults are applied and ActionCallback
        // continues once that completes.
        if (gameManager == null || gameManager.bootValues == null || gameManager.bootValues.length() <= 0) {
            gameManager = GameState2.getInstance(this);

            // Fetch Remote Config data
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    .addOnCompleteListener(new ActionCallback(20, this, mFirebaseRemoteConfig));
        }

        layoutBinding.requestBadgeText.setVisibility(gameManager.requestCount > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.requestBadgeText.setText(String.valueOf(gameManager.requestCount));
        layoutBinding.giftBadgeText.setVisibility(gameManager.giftCount > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.giftBadgeText.setText(String.valueOf(gameManager.giftCount));

        // The counter never stays at 4 or more; it wraps to 0 here without a prompt.
        if (gameManager.gamesPlayedCount >= 4) {
            gameManager.gamesPlayedCount = 0;
            PreferenceManager.setGamesPlayedCount(0);
        }

        // Save progress dialog
        if (gameManager.gamesPlayedCount >= 3 && (PreferenceManager.getEmailId().isEmpty() || PreferenceManager.getEmailId().equals("Guset"))) {
            ActivityCallback listener = new ActivityCallback(this, 5);
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = getResources().getString(R.string.save_progress_title);
            builder.message = getResources().getString(R.string.save_progress_msg);
            builder.bottomButtonText = getResources().getString(R.string.ok);
            builder.bottomButtonListener = new ActivityCallback(this, 6);
            builder.topButtonText = getResources().getString(R.string.cancel);
            builder.topButtonListener = new ActionCallback(21, this, listener);
            builder.create(this).show();

            gameManager.gamesPlayedCount = 0;
            PreferenceManager.setGamesPlayedCount(0);

        } else if (gameManager.returnedFromGame) {
            gameManager.returnedFromGame = false;

            if (gameManager.removeAdsPending) {
                gameManager.removeAdsPending = false;

                removeAdsDialog(gameManager.removeAdsProduct, adHelper, new ActivityCallback(this, 8));

            } else {
                // Try More Games dialog
                if (PreferenceManager.getShowMoreGamesFlag() == 1) {
                    // updateAdBanner has to run first because it fills currentAd and adList.
                    // Without them showTryMoreGamesDialog skips straight to its callback. The flag
                    // is cleared before the dialog opens, so the dialog shows at most once per
                    // setting.
                    updateAdBanner(); // Update banner
                    PreferenceManager.setShowMoreGamesFlag(0);
                    showTryMoreGamesDialog(new ActivityCallback(this, 12));

                } else {
                    // Show spin
                    if (GameState2.getRemainingSpinTime(gameManager.lastSpinTime, gameManager.spinIntervals) == 0) {
                        if (PreferenceManager.isSpinnerEnabled()) {
                            startActivity(new Intent(this, MagicSpinner.class));
                        }
                    } else if (PreferenceManager.getCollectedFreeRewards() != PreferenceManager.getMaxFreeRewards())
                        // Show Free reward dialog
                        showFreeRewardDialog();
                }
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }
}
