/*
 * Runs the Spades lobby screen and the dialogs it opens. onCreate inflates and binds the layout,
 * puts one shared touch listener on the lobby views, starts a worker HandlerThread with its
 * Handler, and creates the billing helper. onResume reloads chips, the profile picture and the
 * badges, and points the GameState session at this activity. When the player comes back from a
 * game, it opens at most one of these: the save-progress prompt, the remove-ads dialog, the Try
 * More Games pager, the spinner screen or the free-reward strip. The remaining methods build those
 * dialogs, pick a table the chip balance can pay for, and finish a sign-in from a picked account.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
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
    /**
     * Set by BindingInflater in onCreate; onCreate also casts the same object to MainMenuBinding,
     * so it must be an instance of both types.
     */
    public GameLayoutBinding layoutBinding;
    public BindingClass bindingData;
    /**
     * Each dialog is built on demand and held here until onDestroy, which dismisses and drops the
     * leaderboard, extra, free-reward and Try More Games dialogs so no window outlives the
     * activity.
     */
    public Dialog leaderboardDialog, freeRewardDialog, extraDialog, tryMoreGamesDialog;
    public RelativeLayout leaderboardLayout;
    /**
     * The GameState2 instance from getInstance(this); onCreate sets it, and startPlayWithFriends
     * and onResume may fetch it again.
     */
    public GameState2 gameManager;
    /**
     * Rank of the entry that showLeaderboardDialog reads from the leaderboard list; ranks 1 to 3
     * get a shield image and any other rank is shown as a number.
     */
    public int shieldLevel;
    public SoundPoolManager sessionStore;
    public LeaderboardAdapter leaderboardAdapter;
    /**
     * At most one timer is kept; startCountdown cancels and drops the previous one before creating
     * the next.
     */
    public RoundCountdownTimer countdownTimer;
    public Rect clipBounds;
    public CustomMagicBonus magicBonus;
    /**
     * Used by updateAdBanner to choose which dash-button ad to show.
     */
    public final Random random = new Random();

    // Try More Games
    public ViewPager2 bannerPager;
    /**
     * Created in onCreate and passed to removeAdsDialog when onResume finds a pending remove-ads
     * purchase.
     */
    public BillingManager adHelper;
    public MagicTextView rewardText;
    /**
     * Filled by updateAdBanner; while it is null, showTryMoreGamesDialog skips the dialog and runs
     * its callback at once. onDestroy clears it.
     */
    public Advertise currentAd;
    public Boolean removeAds = false;
    public Boolean dialogPending = false;
    public AppCompatImageView moreGamesButton;
    /**
     * Starts as an empty list, so showTryMoreGamesDialog's isEmpty check works even before any
     * banner update has replaced it.
     */
    public List adList = new ArrayList<>();
    /**
     * Reset to 0 each time the Try More Games dialog is shown, just before the countdown starts.
     */
    public int tryMoreGamesIndex = 0;
    public long lastActionTime = 0L;
    public long lastRefreshTime = 0L;
    /** When the watch-video button last took a tap (VideoEarnClickListener waits a second between taps). */
    public long lastStartTime;
    public boolean isBusy = false;
    // set when the rewarded video grants its reward, read when the video closes (VideoAdCallback).
    public boolean adsRemoved;

    /**
     * Static so the session can reach it. onCreate sets it, onResume installs it as the session's
     * listeners, and onDestroy clears it.
     */
    public static ActivityCallback pendingCallback;

    /**
     * Runs on workerThread's looper. onBackPressed and onDestroy both drop every pending message
     * and null it, so whichever runs second finds null and skips.
     */
    public static Handler workHandler;
    /**
     * A HandlerThread can be started only once. onCreate starts this instance, and the cleanup
     * paths quit it and null the field.
     */
    public HandlerThread workerThread = new HandlerThread("SpadesSubActivity");
    /**
     * Set to true once the layout binding exists in onCreate; nothing in this class sets it back
     * to false.
     */
    public static boolean bindingReady;
    public static boolean isGameActive;
    /** Set when a Spades screen opens the profile screen, cleared by a Bid Whist one: the profile opens on that game's tab. */
    public static boolean isSpadesMode;

    // Animations
    public ObjectAnimator rotationAnimator, scaleXAnimator, scaleYAnimator;
    public SocialMediaPopupBinding helperView;
    /**
     * One listener instance of kind 21, shared by the close and watch-video buttons in the dialogs
     * and by most lobby views.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 21);

    // Helper method to show Alert Dialog
    public static void showInfoDialog(SpadesSubActivity activity, String title, String message) {
        // The builder gets only a top button with callback kind 18; no bottom button text or
        // listener is set.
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
        // The keyframes swing the view 10 degrees each way and end at 0, so the view comes back
        // upright.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                imageView,
                "rotation",
                -10f, 10f, -10f, 10f, 0f
        );
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A repeat count of 2 plays the 500 ms swing three times, about 1.5 s in total.
        animator.setRepeatCount(2);
        animator.start();
    }

    // Method to show Leaderboard Dialog
    public final void showLeaderboardDialog() {
        // A new dialog is built on every call and replaces the field, so only the latest instance
        // is dismissed in onDestroy.
        leaderboardDialog = new Dialog(SpadesSubActivity.this, R.style.Theme_Transparent);
        leaderboardDialog.setContentView(R.layout.leaderbord_dilog);
        leaderboardDialog.setCancelable(true);
        leaderboardDialog.setCanceledOnTouchOutside(false);

        if (leaderboardDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = leaderboardDialog.getWindow().getAttributes();
            layoutParams.windowAnimations = R.style.PauseDialogAnimation;
        }
        // Makes the lobby's leaderboard icon clickable again as soon as the dialog has been built.
        layoutBinding.icLeaderBoard.setClickable(true);

        leaderboardLayout = leaderboardDialog.findViewById(R.id.my_data);
        ImageView close = leaderboardDialog.findViewById(R.id.close);
        ImageView shieldImage = leaderboardDialog.findViewById(R.id.Image_shild);
        MagicTextView rankText = leaderboardDialog.findViewById(R.id.Rank);
        MagicTextView nameText = leaderboardDialog.findViewById(R.id.name);
        CircularImageView profilePic = leaderboardDialog.findViewById(R.id.user_image);
        MagicTextView chipsText = leaderboardDialog.findViewById(R.id.chips);

        RecyclerView weeklyRecycler = leaderboardDialog.findViewById(R.id.leader_item);

        // shieldLevel comes from the entry that HelperUtils.getFromEnd(1, ...) returns from
        // leaderboardItems, so a Leaderbord must be at that position.
        shieldLevel = ((Leaderbord) HelperUtils.getFromEnd(1, gameManager.leaderboardItems)).getRank();

        // The adapter is built with the weekly callback and kind 2, and gets the player's rank
        // before the list is submitted.
        leaderboardAdapter = new LeaderboardAdapter(LeaderboardAdapter.WEEKLY_CALLBACK, 2);
        // The adapter receives the shieldLevel just read from the leaderboard.
        leaderboardAdapter.currentRank = shieldLevel;
        weeklyRecycler.setAdapter(leaderboardAdapter);
        leaderboardAdapter.submitList(gameManager.leaderboardItems);

        close.setOnTouchListener(touchListener);

        // The player's own row uses the stored name, the formatted chip balance and the profile
        // picture, not values from the leaderboard list.
        nameText.setText(PreferenceManager.getUserName());
        chipsText.setText(gameManager.formatChips(PreferenceManager.getChips()));
        gameManager.loadProfilePicture(profilePic, this);
        // Ranks 1, 2 and 3 show shield_1, shield_2 or shield_3 and hide the rank text. Any other
        // value, including 0, shows the number with no background; rank 5, for example, shows "5".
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
        // Places the player's own row. A rank above 6 sits at the _144sdp offset, rank 1 sits at
        // the top, and every other rank hides the row. For example, rank 7 is shown at the offset
        // and rank 4 is hidden. The >6 test comes first, but the two cases cannot overlap.
        if (shieldLevel > 6) {
            leaderboardLayout.setY(getResources().getDimension(R.dimen._144sdp));
            leaderboardLayout.setVisibility(View.VISIBLE);
        } else if (shieldLevel == 1) {
            leaderboardLayout.setY(0);
            leaderboardLayout.setVisibility(View.VISIBLE);
        } else {
            leaderboardLayout.setVisibility(View.GONE);
        }
        // Scroll events go to listener kind 3, which gets the activity.
        weeklyRecycler.setOnScrollListener(new RecyclerScrollListener(this, 3));

        // Set Dismiss and Show Listeners for Leaderboard Dialog
        leaderboardDialog.setOnShowListener(new SpadesShowListener(this, 1));
        leaderboardDialog.setOnDismissListener(new DismissListener(this, 6));

        // Show the Leaderboard Dialog
        if (!isFinishing()) {
            leaderboardDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            leaderboardDialog.show();
            leaderboardDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            leaderboardDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public final void startPlayWithFriends() {
        // Refreshes gameManager before use, because this also runs from onCreate when a pending
        // room id exists.
        gameManager = GameState2.getInstance(this);
        // With a connected session, the click goes straight to the friends screen; otherwise a
        // connection is started first.
        if (GameState.getInstance().session != null && GameState.getInstance().session.isConnected()) {
            gameManager.playClickSound();
            Intent intent = new Intent(SpadesSubActivity.this, PlayWithFriendsSpades.class);
            startActivity(intent);
        } else {
            gameManager.playClickSound();
            // Sets the server base address on the shared state before ServerTask runs.
            gameManager.baseUrl = "https://game-server.example:3000/";
            AdTracker navigator = AdTracker.getInstance();
            ActivityCallback callback = new ActivityCallback(this, 7);
            // ServerTask kind 4 gets the AdTracker instance and ActivityCallback kind 7. It runs
            // on Rx's IO scheduler and is observed on the main thread. subscribe() has no
            // handlers, so the callable's return value is not used here.
            ServerTask task = new ServerTask(4, navigator, callback);
            io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    public final void updateAdBanner() {
        try {
            // Bought ad removal hides the button and ends the method before any ad is picked or
            // tracked.
            PreferenceManager.isAdsRemoved();
            if (PreferenceManager.isAdsRemoved()) {
                // Hide button
                moreGamesButton.setVisibility(View.GONE);
                return;
            }
            // Check config data
            if (gameManager.thirdPartyResponse == null) return;
            if (gameManager.thirdPartyResponse.getData() == null) return;

            // adList is the dash-button list and is kept in the field for showTryMoreGamesDialog.
            // The ad itself is picked from the same list.
            adList = gameManager.thirdPartyResponse.getData().getDashButton();
            if (adList.isEmpty()) return;

            try {
                List filteredAdList = gameManager.thirdPartyResponse.getData().getDashButton();

                // nextInt(size) gives an index from 0 to size-1; with three dash buttons, for
                // example, the ad is at index 0, 1 or 2. The isEmpty return above keeps size above
                // zero, so nextInt gets a valid bound.
                int randomIndex = random.nextInt(filteredAdList.size());
                currentAd = (Advertise) filteredAdList.get(randomIndex);

                // The image URL is the response's S3 base URL followed by the ad's image name. The
                // loader drawable shows until Glide finishes loading the image into the button.
                com.bumptech.glide.Glide.with(this)
                        .load(gameManager.thirdPartyResponse.getS3BaseUrl() + currentAd.getImage())
                        .placeholder(R.drawable.progress_loader_anim).into(moreGamesButton);

                // An impression is recorded on every call that gets this far, including each time
                // onResume calls this before showing the Try More Games dialog.
                AdTracker.trackAdImpression(this, currentAd);

                // Attach click listener
                moreGamesButton.setOnClickListener(new ClickListener(this, 0));

                // Show button
                moreGamesButton.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                // Any failure while picking, loading or tracking is printed and swallowed; the
                // button keeps whatever state it reached.
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void showFreeRewardDialog() {

        try {
            // Dismisses and drops any earlier reward dialog, so only one is on screen and the
            // field always holds the current one.
            if (freeRewardDialog != null) {
                if (freeRewardDialog.isShowing())
                    freeRewardDialog.dismiss();

                freeRewardDialog = null;
            }

            // The reward layout is inflated with no parent and cast to BidwhistGameBinding, whose
            // fields supply the 20 slot views.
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

            // These parallel arrays are indexed by slot 0 to 19. Index i in every array belongs to
            // box i+1, which lets updateRewardViews and the watch-video listener handle one slot
            // with a single index.
            ImageView[] imgDiamond = {
                    binding.imgCollectArrow1, binding.imgCollectArrow2, binding.imgCollectArrow3, binding.imgCollectArrow4,
                    binding.imgCollectArrow5, binding.imgCollectArrow6, binding.imgCollectArrow7, binding.imgCollectArrow8,
                    binding.imgCollectArrow9, binding.imgCollectArrow10, binding.imgCollectArrow11, binding.imgCollectArrow12,
                    binding.imgCollectArrow13, binding.imgCollectArrow14, binding.imgCollectArrow15, binding.imgCollectArrow16,
                    binding.imgCollectArrow17, binding.imgCollectArrow18, binding.imgCollectArrow19, binding.imgCollectArrow20
            };

            ImageView[] imgGreyCard = {
                    binding.efrTransparent1, binding.efrTransparent2, binding.efrTransparent3, binding.efrTransparent4,
                    binding.efrTransparent5, binding.efrTransparent6, binding.efrTransparent7, binding.efrTransparent8,
                    binding.efrTransparent9, binding.efrTransparent10, binding.efrTransparent11, binding.efrTransparent12,
                    binding.efrTransparent13, binding.efrTransparent14, binding.efrTransparent15, binding.efrTransparent16,
                    binding.efrTransparent17, binding.efrTransparent18, binding.efrTransparent19, binding.efrTransparent20
            };

            ImageView[] imgCandyReward = {
                    binding.efrGlowCurrentChips1, binding.efrGlowCurrentChips2, binding.efrGlowCurrentChips3, binding.efrGlowCurrentChips4,
                    binding.efrGlowCurrentChips5, binding.efrGlowCurrentChips6, binding.efrGlowCurrentChips7, binding.efrGlowCurrentChips8,
                    binding.efrGlowCurrentChips9, binding.efrGlowCurrentChips10, binding.efrGlowCurrentChips11, binding.efrGlowCurrentChips12,
                    binding.efrGlowCurrentChips13, binding.efrGlowCurrentChips14, binding.efrGlowCurrentChips15, binding.efrGlowCurrentChips16,
                    binding.efrGlowCurrentChips17, binding.efrGlowCurrentChips18, binding.efrGlowCurrentChips19, binding.efrGlowCurrentChips20
            };

            ImageView[] imgGoldCard = {
                    binding.imgTimerCollectBg1, binding.imgTimerCollectBg2, binding.imgTimerCollectBg3, binding.imgTimerCollectBg4,
                    binding.imgTimerCollectBg5, binding.imgTimerCollectBg6, binding.imgTimerCollectBg7, binding.imgTimerCollectBg8,
                    binding.imgTimerCollectBg9, binding.imgTimerCollectBg10, binding.imgTimerCollectBg11, binding.imgTimerCollectBg12,
                    binding.imgTimerCollectBg13, binding.imgTimerCollectBg14, binding.imgTimerCollectBg15, binding.imgTimerCollectBg16,
                    binding.imgTimerCollectBg17, binding.imgTimerCollectBg18, binding.imgTimerCollectBg19, binding.imgTimerCollectBg20
            };

            ImageView[] imgFreeRewardLock = {
                    binding.lock1, binding.lock2, binding.lock3, binding.lock4,
                    binding.lock5, binding.lock6, binding.lock7, binding.lock8,
                    binding.lock9, binding.lock10, binding.lock11, binding.lock12,
                    binding.lock13, binding.lock14, binding.lock15, binding.lock16,
                    binding.lock17, binding.lock18, binding.lock19, binding.lock20
            };

            ImageView[] imgFreeRewardAnim = {
                    binding.icRemoveAds1, binding.icRemoveAds2, binding.icRemoveAds3, binding.icRemoveAds4,
                    binding.icRemoveAds5, binding.icRemoveAds6, binding.icRemoveAds7, binding.icRemoveAds8,
                    binding.icRemoveAds9, binding.icRemoveAds10, binding.icRemoveAds11, binding.icRemoveAds12,
                    binding.icRemoveAds13, binding.icRemoveAds14, binding.icRemoveAds15, binding.icRemoveAds16,
                    binding.icRemoveAds17, binding.icRemoveAds18, binding.icRemoveAds19, binding.icRemoveAds20
            };

            ImageView[] imgFreeReward = {
                    binding.icCoin1, binding.icCoin2, binding.icCoin3, binding.icCoin4,
                    binding.icCoin5, binding.icCoin6, binding.icCoin7, binding.icCoin8,
                    binding.icCoin9, binding.icCoin10, binding.icCoin11, binding.icCoin12,
                    binding.icCoin13, binding.icCoin14, binding.icCoin15, binding.icCoin16,
                    binding.icCoin17, binding.icCoin18, binding.icCoin19, binding.icCoin20
            };

            // Boxes and both text arrays are filled one by one below; the image arrays are filled
            // inline above.
            ConstraintLayout[] layoutArray = new ConstraintLayout[20];
            MagicTextView[] txtRewardNumberTxt = new MagicTextView[20];
            MagicTextView[] txtRewardNumber = new MagicTextView[20];
            ImageView[] rewardIcons = {
                    binding.imgGlow1, binding.imgGlow2, binding.imgGlow3, binding.imgGlow4,
                    binding.imgGlow5, binding.imgGlow6, binding.imgGlow7, binding.imgGlow8,
                    binding.imgGlow9, binding.imgGlow10, binding.imgGlow11, binding.imgGlow12,
                    binding.imgGlow13, binding.imgGlow14, binding.imgGlow15, binding.imgGlow16,
                    binding.imgGlow17, binding.imgGlow18, binding.imgGlow19, binding.imgGlow20
            };

            txtRewardNumber[0] = binding.txtEfrNumber1;
            txtRewardNumber[1] = binding.txtEfrNumber2;
            txtRewardNumber[2] = binding.txtEfrNumber3;
            txtRewardNumber[3] = binding.txtEfrNumber4;
            txtRewardNumber[4] = binding.txtEfrNumber5;
            txtRewardNumber[5] = binding.txtEfrNumber6;
            txtRewardNumber[6] = binding.txtEfrNumber7;
            txtRewardNumber[7] = binding.txtEfrNumber8;
            txtRewardNumber[8] = binding.txtEfrNumber9;
            txtRewardNumber[9] = binding.txtEfrNumber10;
            txtRewardNumber[10] = binding.txtEfrNumber11;
            txtRewardNumber[11] = binding.txtEfrNumber12;
            txtRewardNumber[12] = binding.txtEfrNumber13;
            txtRewardNumber[13] = binding.txtEfrNumber14;
            txtRewardNumber[14] = binding.txtEfrNumber15;
            txtRewardNumber[15] = binding.txtEfrNumber16;
            txtRewardNumber[16] = binding.txtEfrNumber17;
            txtRewardNumber[17] = binding.txtEfrNumber18;
            txtRewardNumber[18] = binding.txtEfrNumber19;
            txtRewardNumber[19] = binding.txtEfrNumber20;

            txtRewardNumberTxt[0] = binding.txtChips1;
            txtRewardNumberTxt[1] = binding.txtChips2;
            txtRewardNumberTxt[2] = binding.txtChips3;
            txtRewardNumberTxt[3] = binding.txtChips4;
            txtRewardNumberTxt[4] = binding.txtChips5;
            txtRewardNumberTxt[5] = binding.txtChips6;
            txtRewardNumberTxt[6] = binding.txtChips7;
            txtRewardNumberTxt[7] = binding.txtChips8;
            txtRewardNumberTxt[8] = binding.txtChips9;
            txtRewardNumberTxt[9] = binding.txtChips10;
            txtRewardNumberTxt[10] = binding.txtChips11;
            txtRewardNumberTxt[11] = binding.txtChips12;
            txtRewardNumberTxt[12] = binding.txtChips13;
            txtRewardNumberTxt[13] = binding.txtChips14;
            txtRewardNumberTxt[14] = binding.txtChips15;
            txtRewardNumberTxt[15] = binding.txtChips16;
            txtRewardNumberTxt[16] = binding.txtChips17;
            txtRewardNumberTxt[17] = binding.txtChips18;
            txtRewardNumberTxt[18] = binding.txtChips19;
            txtRewardNumberTxt[19] = binding.txtChips20;

            layoutArray[0] = binding.box1;
            layoutArray[1] = binding.box2;
            layoutArray[2] = binding.box3;
            layoutArray[3] = binding.box4;
            layoutArray[4] = binding.box5;
            layoutArray[5] = binding.box6;
            layoutArray[6] = binding.box7;
            layoutArray[7] = binding.box8;
            layoutArray[8] = binding.box9;
            layoutArray[9] = binding.box10;
            layoutArray[10] = binding.box11;
            layoutArray[11] = binding.box12;
            layoutArray[12] = binding.box13;
            layoutArray[13] = binding.box14;
            layoutArray[14] = binding.box15;
            layoutArray[15] = binding.box16;
            layoutArray[16] = binding.box17;
            layoutArray[17] = binding.box18;
            layoutArray[18] = binding.box19;
            layoutArray[19] = binding.box20;

            // Shows only the first getMaxFreeRewards() boxes. With a maximum of 7, for example,
            // box1 to box7 are visible and box8 to box20 are gone.
            for (int i = 0; i < 20; i++) {
                if (i < PreferenceManager.getMaxFreeRewards()) {
                    layoutArray[i].setVisibility(View.VISIBLE);
                } else {
                    layoutArray[i].setVisibility(View.GONE);
                }
            }

            // isLastVideo is false here, so the first draw sets each slot's state without the
            // collect pop animation.
            updateRewardViews(binding, binding.horizontalScrollView, imgDiamond, imgGoldCard, imgGreyCard, txtRewardNumber,
                    imgFreeRewardLock, imgCandyReward, txtRewardNumberTxt, imgFreeRewardAnim,
                    imgFreeReward, layoutArray, rewardIcons, false);

            // Keeps the dialog's timer text view in a field, where code outside this method can
            // reach it.
            rewardText = binding.textTimerIC;

            binding.close.setOnTouchListener(touchListener);
            binding.btIcnWatchVideo.setOnTouchListener(touchListener);
            binding.btnWatchVideo.setOnTouchListener(touchListener);
            // Scrolling is posted so it runs after the dialog's scroll view has been laid out.
            binding.horizontalScrollView.post(new ScrollToEndRunnable(binding, 1));
            binding.close.setOnClickListener(new ClickListener(this, 2));
            // Once the collected count reaches the maximum, both watch-video buttons are disabled.
            // updateRewardViews also applies the disabled drawables when the two counts are equal.
            if (PreferenceManager.getCollectedFreeRewards() >= PreferenceManager.getMaxFreeRewards()) {
                binding.btIcnWatchVideo.setEnabled(false);
                binding.btnWatchVideo.setEnabled(false);
            }
            // The icon button forwards its click through ClickDelegate kind 1, which gets the
            // binding.
            binding.btIcnWatchVideo.setOnClickListener(new ClickDelegate(binding, 1));

            // Every slot array is handed to the listener, so after a video it can redraw the strip
            // with the same views and with isLastVideo set.
            binding.btnWatchVideo.setOnClickListener(new VideoEarnClickListener(this, binding, imgDiamond, imgGoldCard,
                    imgGreyCard, txtRewardNumber, imgFreeRewardLock, imgCandyReward,
                    txtRewardNumberTxt, imgFreeRewardAnim, imgFreeReward, layoutArray, rewardIcons, 1));

            // When every reward of the day is collected, the details text is replaced with the
            // end-of-day message.
            if (PreferenceManager.getMaxFreeRewards() <= PreferenceManager.getCollectedFreeRewards()) {
                binding.txtDetails.setText(getString(R.string.sinagleValue,
                        "Today's Free Rewards Collected! \ud83d\udcb0See You Tomorrow! \u23f0"));
            }

            // On dismiss, ClearAnimationsListener gets the lock icons, so their view animations
            // are cleared when the dialog closes.
            freeRewardDialog.setOnDismissListener(new ClearAnimationsListener(imgFreeRewardLock, 1));

            // The dialog is shown only while the activity is neither finishing nor destroyed, and
            // only if it is not already showing. Its decor view then takes the activity's system
            // UI visibility.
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
            // Scans from the last (highest) table downward and stops at the first one whose bet
            // times tableMultiplier fits the chips. With bets [100, 500, 2000], a multiplier of 2
            // and 1500 chips: 4000 is too much, 1000 fits, so index 1 is chosen.
            for (int i = gameManager.tableBetCoins.length() - 1; i >= 0; i--) {
                if (gameManager.tableBetCoins.getLong(i) * gameManager.tableMultiplier <= PreferenceManager.getChips()) {
                    tableIndex = i;
                    break;
                }
            }
            // No table fits, so the progress indicator stops and the out-of-chips dialog offers
            // Cancel and Buy Now.
            if (tableIndex < 0) {
                gameManager.stopProgress();
                GameState2.showDialog(this, getResources().getString(R.string.out_of_chips),
                        getResources().getString(R.string.buy_chips_msg), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.buy_now), false, true, false, null);
                return;
            }
            // The list is cleared on every pass, but an entry is added only at the chosen index,
            // followed by an immediate return. selectedTables therefore ends up holding exactly
            // that one table. The prize and points arrays are read at the same index, so they must
            // be at least as long as the bet array.
            for (int i = 0; i < gameManager.tableBetCoins.length(); i++) {
                gameManager.selectedTables.clear();
                TableData tableData = new TableData();
                if (tableIndex == i) {
                    tableData.setTableBetCoins(gameManager.tableBetCoins.getLong(i));
                    tableData.setTablePrizeCoins(gameManager.tablePrizeCoins.getLong(i));
                    tableData.setTablePoints(gameManager.tablePointsSpadesSolo.getInt(i));
                    gameManager.currentBootValue = gameManager.tableBetCoins.getLong(i);
                    gameManager.selectedTables.add(tableData);
                    // The room code on the shared state is blanked, while the roomCode argument
                    // travels on in StartGameCallback kind 4, which fetchOfflineData (request kind
                    // 3) gets.
                    gameManager.setRoomCode("");
                    AdTracker.getInstance().fetchOfflineData(this, 3, new StartGameCallback(this, false, roomCode, 4));
                    return;
                }
            }
        } catch (JSONException e) {
            // A JSON read failure on any of the three arrays is printed, and no game is started.
            e.printStackTrace();
        }
    }

    public final void showInvalidReferralDialog() {
        // Same builder pattern as showInfoDialog, with a bottom button listener (ActivityCallback
        // kind 10) also set.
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
        // Posted so the scroll runs after layout. ScrollToChildAnimator gets the candy-reward
        // views, which mark the open slot.
        backScroll.post(new ScrollToChildAnimator(binding, imgCandyReward, backScroll, 2));

        // Touches only slots 0 to max-1. Each array holds 20 views, so the maximum must not exceed
        // 20. When values exist, freeRewardValues needs at least max entries.
        for (int i = 0; i < PreferenceManager.getMaxFreeRewards(); i++) {
            if (!gameManager.freeRewardValues.isEmpty()) {
                txtRewardNumberTxt[i].setText(gameManager.formatRewardValue((Integer) gameManager.freeRewardValues.get(i)));
                if (txtRewardNumberTxt[i].getAnimation() != null) {
                    txtRewardNumberTxt[i].clearAnimation();
                }
            }

            PreferenceManager.getSpecialRewardIndex();
            // The special slot raises its reward icon (bias 0.35) and shows the extra image. Other
            // slots use a bias of 0.57 from index 10 upward and 0.48 below that; slot 12, for
            // example, gets 0.57.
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
                constraintSet.setVerticalBias(imgFreeReward[i].getId(), (i >= 10) ? 0.57f : 0.48f);
                constraintSet.setVerticalBias(imgFreeRewardAnim[i].getId(), 0.28f);
                constraintSet.applyTo(layoutArray[i]);
                imgFreeRewardAnim[i].setVisibility(View.GONE);
            }

            PreferenceManager.getCollectedFreeRewards();
            if (txtRewardNumberTxt[i].getAnimation() != null) {
                txtRewardNumberTxt[i].clearAnimation();
            }

            // With collected count c, slots below c are collected, slot c is the one open now, and
            // higher slots stay locked. With c = 3 and max = 7: slots 0 to 2 are collected, slot 3
            // animates, and slots 4 to 6 stay locked.
            if (i < PreferenceManager.getCollectedFreeRewards()) {
                PreferenceManager.getCollectedFreeRewards();

                PreferenceManager.getCollectedFreeRewards();
                // Only the slot just earned (index c-1) gets the pop animation, and only when
                // called with isLastVideo. Its diamond scales 0.2, 1, 1.5, 1 over one second. When
                // c becomes 3, for example, slot 2 pops.
                if ((PreferenceManager.getCollectedFreeRewards() - 1) == i && isLastVideo) {
                    imgGoldCard[i].setVisibility(View.GONE);

                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgDiamond[i], "scaleX", 0.2f, 1.0f, 1.5f, 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgDiamond[i], "scaleY", 0.2f, 1.0f, 1.5f, 1.0f);

                    scaleX.setDuration(1000);
                    scaleY.setDuration(1000);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.playTogether(scaleX, scaleY);

                    // The listener gets the diamond array and the slot index for the end of the
                    // pop.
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

                    // These animators were started on this same slot while it was open. A
                    // cancelled ObjectAnimator leaves the property at its current value, so the
                    // label is set back to scale 1 by hand.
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
                    // A slot collected in an earlier round is drawn in its final state straight
                    // away, with no animation.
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

                // Replaces the field. Any earlier spinning animator was already cancelled by the
                // collected branch when it reached the previous open slot.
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

                // This cancels an animator only if it is past its start delay; the scale animators
                // are then dropped, while the rotation animator keeps its reference.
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

        // Both watch buttons switch to their disabled drawables only when the counts are equal;
        // any other count enables them with the normal drawables.
        if (PreferenceManager.getCollectedFreeRewards() == PreferenceManager.getMaxFreeRewards()) {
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

    public final void openUrl(String packageId) {
        try {
            // The argument is parsed as a URI and handed to any app that can view it. With no app
            // to handle it, startActivity throws; the catch turns that into a toast.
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
        // The bottom callback (kind 22) gets the dialog title along with the activity.
        builder.bottomButtonListener = new ActionCallback(22, this, title);
        builder.create(this).show();
    }

    /** A private table's invite link was opened (WLPT): opens the Spades private table screen, as the Bid Whist lobby opens its own. */
    public final void shareInviteLink() {
        // Opens a new private-table screen on every call; no flags are set on the intent.
        startActivity(new Intent(this, PrivateTableSpade.class));
    }

    public final void checkInternetAndPlay() {
        gameManager.playClickSound();
        // The click is logged before the network check, so it is counted even when the player is
        // offline.
        gameManager.logEvent("s_pwf_click");
        // Offline, the progress indicator is hidden and a one-button notice is shown;
        // startPlayWithFriends runs only when a network is available.
        if (!GameState2.isNetworkAvailable(this)) {
            gameManager.hideProgress();
            GameState2.showDialog(this, getResources().getString(R.string.NoInternetAvailable), getResources().getString(R.string.NoInternetDetails), getResources().getString(R.string.ok), "", false, false, false, null);
        } else {
            startPlayWithFriends();
        }
    }

    public final void showTryMoreGamesDialog(OnDialogButtonCallBack onCompleteCallback) {
        // Check there any Ad is associated
        if (currentAd == null) {
            if (onCompleteCallback != null) onCompleteCallback.onClick();
            return;
        }

        // Check if any invalid config response
        boolean isAdListEmpty;
        // Any failure while checking the list is treated as an empty list, which also hands
        // control straight to the callback.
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

        // An older instance is dismissed through GameState2 and its pager reference dropped before
        // a new one is built.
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
        // The dialog cannot be cancelled with back; it closes through the close button or the
        // adapter. Either way the dismiss listener then runs the callback.
        tryMoreGamesDialog.setCancelable(false);

        bannerPager = tryMoreGamesDialog.findViewById(R.id.banner_pager);
        MoreGamesAdapter adapter = new MoreGamesAdapter(adList, this, tryMoreGamesDialog);
        bannerPager.setAdapter(adapter);

        LinearLayoutCompat tabLayout = tryMoreGamesDialog.findViewById(R.id.pager_tab);

        tryMoreGamesDialog.setOnDismissListener(new DismissCallbackListener(onCompleteCallback, 1));

        ArrayList<AppCompatImageView> pagerTabsCollection = new ArrayList<>();

        // Tabs are added only when there is more than one ad. Each tab gets equal weight and its
        // index as a tag, which DialogClickListener kind 7 can use to jump to that page. The first
        // tab starts selected.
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
        // The close button gets a press-scale effect with the default interpolator for both press
        // and release; its click goes to ClickListener kind 1.
        PressScaleAnimator pressScale = PressScaleAnimator.attach(closeButton);
        pressScale.activate();
        pressScale.pressInterpolator = pressScale.releaseInterpolator = PressScaleAnimator.DEFAULT_INTERPOLATOR;
        pressScale.setClickListener(new ClickListener(this, 1));

        tryMoreGamesDialog.setOnShowListener(new SpadesShowListener(this, 0));

        GameState2.showDialog(this, tryMoreGamesDialog);
        // The index goes back to 0 right before a fresh countdown starts, so each showing starts
        // from the first page count.
        tryMoreGamesIndex = 0;
        startCountdown();
    }

    public final void startCountdown() {
        // A failure while cancelling the old timer is only printed, so a new timer of kind 4
        // always starts.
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

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        // For request code 2001 the account name extra is the email. A missing intent ends the
        // handling before anything is stored.
        if (requestCode == 2001) {
            if (intent == null) return;
            String email = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            PreferenceManager.setEmail(email);
            // All three timeouts are 60 seconds; the client built here is used by
            // ConfigUpdater.apply.
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            clientBuilder.addInterceptor(logging);

            OkHttpClient client = clientBuilder.build();
            // PreferenceResetTask runs on Rx's IO scheduler with nothing observing its result.
            io.reactivex.Single.fromCallable(new PreferenceResetTask(this, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();


            ConfigUpdater.apply(this, client);
            // The lobby's picture, name and chip text are refreshed from stored preferences right
            // after the email is saved.
            gameManager.loadProfilePicture(layoutBinding.profileImage, this);
            layoutBinding.nameText.setText(PreferenceManager.getUserName());

            layoutBinding.chipBtn.setText(gameManager.formatChips(PreferenceManager.getChips()));
            ApiRequest httpGetRequest = new ApiRequest("https://game-server.example:3000/signIn");
            // The sign-in request is filled with the email, unique id, game id, app version name
            // and code, stored picture and messaging token.
            HashMap<String, String> params = httpGetRequest.params;
            params.put("email", email);

            params.put("user_id", PreferenceManager.getUniqueId());
            params.put("game_id", "bidwhist");
            params.put("version", gameManager.versionName);
            params.put("versioncode", String.valueOf(gameManager.versionCode));
            params.put("user_pic", PreferenceManager.getUserPic());

            params.put("fcm_token", PreferenceManager.getFcmToken());

            // Request method 3 is used; MultiTargetCallback kind 19 takes failures.
            httpGetRequest.method = 3;
            ApiClient networkClient = new ApiClient(httpGetRequest);
            networkClient.errorListener = new MultiTargetCallback(19);
            // Errors go to MultiTargetCallback and success to SpadesHolder (its sign-in response handler).
            networkClient.execute(new SpadesHolder(this, 6));

        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, the worker thread is torn down here as well; onDestroy
        // repeats the same steps behind null checks. quitSafely lets messages that are already due
        // run before the looper stops.
        super.onBackPressed();
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }
        // Clears the pending callback held by the Bid Whist screen's class as well as this one's.
        BidwhistSubAct.pendingCallback = null;
        if (workerThread != null) {
            if (workerThread.isAlive()) workerThread.quitSafely();
            workerThread = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below touches layoutBinding.
        layoutBinding = (GameLayoutBinding) BindingInflater.setContentView(this, R.layout.activity_spades_sub);
        bindingReady = true;
        bindingData = BindingClass.getInstance();
        sessionStore = SoundPoolManager.getInstance();

        // Bind the shared BindingClass to the layout
        MainMenuBinding bindingImpl = (MainMenuBinding) layoutBinding;
        // bindingData becomes the binding model; invalidateAll marks every field dirty and
        // requests a rebind so the layout reflects bindingData.
        bindingImpl.mBindingClass = bindingData;
        // Until invalidateAll runs, the layout would not reflect the new bindingData.
        bindingImpl.invalidateAll();

        gameManager = GameState2.getInstance(this);
        magicBonus = layoutBinding.customMagicBonus;
        // The bonus view gets the activity and the shared game state; both flags are passed as
        // true.
        magicBonus.setup(this, gameManager, true, true);

        layoutBinding.closebtn.setOnTouchListener(touchListener);
        layoutBinding.settingBtn.setOnTouchListener(touchListener);
        layoutBinding.btnVipStore.setOnTouchListener(touchListener);
        layoutBinding.chipBtn.setOnTouchListener(touchListener);
        // The game modes ClickTask 6 handles (team, whiz, suicide, mirror) take the same listener.
        layoutBinding.btnTeam.setOnTouchListener(touchListener);
        layoutBinding.btnWhiz.setOnTouchListener(touchListener);
        layoutBinding.btnSuicide.setOnTouchListener(touchListener);
        layoutBinding.playerIconD.setOnTouchListener(touchListener);
        layoutBinding.ivChipBg.setOnTouchListener(touchListener);
        layoutBinding.howtoplay.setOnTouchListener(touchListener);
        layoutBinding.icLeaderBoard.setOnTouchListener(touchListener);
        layoutBinding.leder.setOnTouchListener(touchListener);
        layoutBinding.btnSolo.setOnTouchListener(touchListener);
        layoutBinding.btnUstour.setOnTouchListener(touchListener);
        layoutBinding.btnSpecialroom.setOnTouchListener(touchListener);
        layoutBinding.contentLayout.setOnTouchListener(touchListener);
        layoutBinding.scoreText.setOnTouchListener(touchListener);
        layoutBinding.profileImage.setOnTouchListener(touchListener);
        layoutBinding.profileFrame.setOnTouchListener(touchListener);
        layoutBinding.questBtn.setOnTouchListener(touchListener);
        layoutBinding.frmRewardVideo.setOnTouchListener(touchListener);
        layoutBinding.icFreeVideoImage.setOnTouchListener(touchListener);
        layoutBinding.videoImage.setOnTouchListener(touchListener);
        layoutBinding.earnSeekbar.setOnTouchListener(touchListener);
        layoutBinding.rewardChip.setOnTouchListener(touchListener);
        layoutBinding.chipBtn.setOnTouchListener(touchListener);
        layoutBinding.txtProgress.setOnTouchListener(touchListener);

        // Marks the player as back in the lobby and clears any pending reset on the shared state.
        gameManager.resetPending = false;

        gameManager.isInGame = false;
        // Shows the raw coin count at first; onResume replaces it with the formatted chip balance.
        layoutBinding.chipBtn.setText(String.valueOf(PreferenceManager.getCoinCount()));

        // Initialize pending callback
        pendingCallback = new ActivityCallback(this, 1);

        // Start background thread
        workerThread.start();
        workHandler = new Handler(workerThread.getLooper(), new MessageRouter(this, 9));

        // The flag is cleared only when install time equals last-update time, which is true on a
        // fresh install. On an app that has been updated, it stays true.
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
        // A pending room id sends the player straight into the friends flow.
        if (pendingRoomId != null && !pendingRoomId.isEmpty()) {
            checkInternetAndPlay();
        }

        // Progress reads as collected over maximum, for example "3/7", and the seek bar gets the
        // same two numbers.
        layoutBinding.txtProgress.setText(getString(R.string.sinagleValue,
                PreferenceManager.getCollectedFreeRewards() + "/" + PreferenceManager.getMaxFreeRewards()));

        layoutBinding.earnSeekbar.setMax(PreferenceManager.getMaxFreeRewards());
        layoutBinding.earnSeekbar.setProgress(PreferenceManager.getCollectedFreeRewards());


        // ActivityTask kind 6 runs half a second later on the main thread's looper.
        new Handler().postDelayed(new ActivityTask(this, 6), 500);

        // Post CharacterTimer to the worker thread
        CharacterTimer characterTimer = new CharacterTimer(this, 13);
        // workHandler was created above, so the post cannot find it null here.
        workHandler.post(characterTimer);

        // Initialize BillingManager for handling ads
        Boolean removeAdsPending = gameManager.removeAdsPending;
        // The pending remove-ads flag is read once and passed into the billing listener when the
        // helper is created.
        adHelper = BillingManager.create(this, new ProgressTickListener(this, removeAdsPending));
    }


    @Override
    public final void onDestroy() {
        // Cleanup runs before super.onDestroy so every dialog is dismissed while its window is
        // still valid and the timer cannot fire afterwards.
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

        if (freeRewardDialog != null) {
            if (freeRewardDialog.isShowing()) {
                freeRewardDialog.dismiss();
            }
            freeRewardDialog = null;
        }

        if (leaderboardAdapter != null) leaderboardAdapter = null;

        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }

        if (workerThread != null) {
            if (workerThread.isAlive()) workerThread.quitSafely();
            workerThread = null;
        }

        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The chip balance is reloaded on each resume, so changes made on other screens appear
        // here.
        gameManager.chips = PreferenceManager.getChips();
        layoutBinding.chipBtn.setText(gameManager.formatChips(gameManager.chips));
        gameManager.loadProfilePicture(layoutBinding.profileImage, this);

        // Hide more games button if ads are removed
        if (PreferenceManager.isAdsRemoved()) {
            if (moreGamesButton != null) {
                moreGamesButton.setVisibility(View.GONE);
            }
        }

        GameState2 state = gameManager;
        // Marks the lobby as active and hands the live session this screen's callback and context.
        // Any failure while doing so is printed and ignored.
        GameState2.lobbyActive = true;
        try {
            GameConnection connection = GameState.getInstance().session;
            if (connection != null) {
                connection.listeners = pendingCallback;
                connection.context = this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns early only when both are null; one null alone goes on to the check below.
        if (gameManager == null && layoutBinding == null) {
            return;
        }

        // When the table list is missing or empty, the state is fetched again and Remote Config
        // defaults are loaded. ActionCallback kind 20 gets the config instance on completion.
        if (gameManager == null || gameManager.tableBetCoins == null || gameManager.tableBetCoins.length() <= 0) {
            gameManager = GameState2.getInstance(this);

            // Fetch Remote Config data
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    .addOnCompleteListener(new ActionCallback(20, this, mFirebaseRemoteConfig));
        }

        // Each badge is shown only for a count above zero.
        layoutBinding.questCounter.setVisibility(gameManager.requestCount > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.questCounter.setText(String.valueOf(gameManager.requestCount));
        layoutBinding.giftBadgeText.setVisibility(gameManager.giftCount > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.giftBadgeText.setText(String.valueOf(gameManager.giftCount));

        // Counts of 4 or more go back to 0, and the reset is saved.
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
                    // The banner is refreshed first so currentAd and adList are filled before the
                    // dialog checks them. The flag is cleared so the dialog shows once.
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
        // Glide's memory cache is cleared while the screen is hidden, so images load again when it
        // returns.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }
}
