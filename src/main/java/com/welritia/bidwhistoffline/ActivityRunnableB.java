/*
 * Runs one deferred action, chosen by kind, on a single target object, so one Runnable class can
 * be posted for screens, animations and library views alike. run casts the target to the type its
 * case expects, so a kind paired with the wrong target throws ClassCastException. Kind 3 chains
 * further work: through TaskScheduler it posts a kind 2 tilt of the spinner layout after 500 ms
 * and an ActionRunnable after 1000 ms. Any kind outside 0 to 28 reaches the default branch, which
 * starts ad setup with a PreferenceManager target.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.text.Html;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AppLovinAds;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.Random;

public final class ActivityRunnableB implements Runnable {
    /**
     * Fixed at construction; 0 to 28 pick a case and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Cast inside run to the type kind needs: kind 13 expects a New_BuyChips, kind 3 a
     * DispatchHolder whose own target is a MagicSpinner.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of field order, so new
     * ActivityRunnableB(root, 2) is the tilt action for root.
     */
    public ActivityRunnableB(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        final Object obj = this.target;
        // kind selects which deferred action runs on the target
        switch (kind) {
            // Lets a fragment start the enter transition it postponed.
            case 0:
                ((Fragment) obj).startPostponedEnterTransition();
                return;
            // Kinds 1 and 5 to 9 hand the target to a static method of a library class and add no
            // steps of their own.
            case 1:
                LevelPlayNativeAd.OooO0O0((LevelPlayNativeAd) obj);
                return;
            case 2:
                int value = MagicSpinner.DEFAULT_VALUE;
                // Pivot type 1 is RELATIVE_TO_SELF, so the layout turns from 0 to -20 degrees,
                // counterclockwise, about its own centre.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -20.0f, 1, 0.5f, 1, 0.5f);
                // Keeps the layout at -20 degrees after the 500 ms run instead of letting it snap
                // back.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatMode(0);
                ((ConstraintLayout) obj).startAnimation(rotateAnimation);
                return;
            // One spin draws the result, greys out and disables the close control, then schedules
            // the tilt and the next step.
            case 3:
                MagicSpinner magicSpinner = (MagicSpinner) ((DispatchHolder) obj).target;
                final ConstraintLayout root = magicSpinner.binding.spinnerLayout;
                Random random = new Random();
                // Picks an index from 0 to segmentWeights.length - 1. An empty segmentWeights array makes
                // nextInt throw IllegalArgumentException.
                magicSpinner.selectedIndex = random.nextInt(magicSpinner.segmentWeights.length);
                magicSpinner.binding.avatarImage.setImageResource(R.drawable.close_grey);
                magicSpinner.binding.scoreText.setBackgroundResource(R.drawable.btn_grey);
                magicSpinner.binding.nameText.setBackgroundResource(R.drawable.btn_watchvideo_grey);
                // With the listener cleared, close-button clicks do nothing from here on; the grey
                // images match that state.
                magicSpinner.binding.avatarImage.setOnClickListener(null);
                // The tilt starts after 500 ms and lasts 500 ms, so it ends about when the action
                // posted below for 1000 ms fires.
                TaskScheduler.postDelayed(new ActivityRunnableB(root, 2), 500);
                // selectedIndex is already set, so ActionRunnable kind 16 gets the spinner with
                // its result in place, plus the layout that was tilted.
                TaskScheduler.postDelayed(new ActionRunnable(16, magicSpinner, root), 1000);
                return;
            case 4:
                ((MagicSpinner) obj).finish();
                return;
            case 5:
                MaterialTimePicker.OooO0OO((MaterialTimePicker) obj);
                return;
            case 6:
                MaxAdPlacer.OooO0OO((MaxAdPlacer) obj);
                return;
            case 7:
                MaxAdViewImpl.OooO0Oo((MaxAdViewImpl) obj);
                return;
            case 8:
                MaxNativeAdView.OooO0O0((MaxNativeAdView) obj);
                return;
            case 9:
                MessagingServiceImpl.OooO0O0((AppLovinCommunicatorMessage) obj);
                return;
            // Starts back-callback listening at overlay priority on the Material orchestrator.
            case 10:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            // Shows the out-of-chips dialog on the spades screen that owns the adapter, with
            // buy-chips text and cancel and buy-now labels from string resources.
            case 11:
                final EmojiAdapter2 emojiAdapter2 = (EmojiAdapter2) obj;
                final NewPlayingSpades newPlayingSpades = emojiAdapter2.spades;
                newPlayingSpades.gameSettings.showDialog(newPlayingSpades, newPlayingSpades.getResources().getString(R.string.out_of_chips), emojiAdapter2.spades.getResources().getString(R.string.buy_chips_msg), emojiAdapter2.spades.getResources().getString(R.string.cancel), emojiAdapter2.spades.getResources().getString(R.string.buy_now), false, true, false, null);
                return;
            // Shows a confirm dialog with the delete description, passing false as the second
            // argument.
            case 12:
                Handler handler = NewSettingScreen.uiHandler;
                final NewSettingScreen newSettingScreen = (NewSettingScreen) obj;
                newSettingScreen.showConfirmDialog(newSettingScreen.getString(R.string.description_delete), false);
                return;
            // notifyItemRangeChanged(0, size) marks every chip row changed; an empty chipModels
            // list notifies zero rows.
            case 13:
                ((New_BuyChips) obj).chipsAdapter.notifyItemRangeChanged(0, ((New_BuyChips) obj).chipModels.size());
                // The check lets this run when no progress dialog was created.
                if (((New_BuyChips) obj).progressDialog != null) {
                    ((New_BuyChips) obj).progressDialog.dismissDialog();
                }
                ((New_BuyChips) obj).hasPendingPurchase = true;
                return;
            case 14:
                int value2 = New_Profile_screen.DEFAULT_VALUE;
                InputMethodManager inputMethodManager = (InputMethodManager) ((New_Profile_screen) obj).getSystemService("input_method");
                // A missing service fails here with NullPointerException rather than at
                // showSoftInput.
                Objects.requireNonNull(inputMethodManager);
                // Flag 2 is InputMethodManager.SHOW_FORCED.
                inputMethodManager.showSoftInput(((New_Profile_screen) obj).binding.bioInput, 2); // profile part: the name field is bioInput
                return;
            case 15:
                ((DeferredAction) obj).execute();
                return;
            case 16:
                OnlinePlaying onlinePlaying = ((AnimationEndListener) obj).playing;
                // 8 is View.GONE, so the loading view gives up its space; 0 on the next line is
                // View.VISIBLE.
                onlinePlaying.binding.loadingView.setVisibility(8);
                onlinePlaying.binding.contentView.setVisibility(0);
                return;
            case 17:
                ((OnlinePlaying) ((CardAnimationListener3) obj).context).gameState.refresh();
                return;
            // Kinds 18, 19 and 20 run the same steps: the pass icon loses any running animation
            // and becomes INVISIBLE (4), which keeps its layout space.
            case 18:
                OnlinePlaying onlinePlaying2 = ((OnlinePlayingTask) ((AnimationTagListener) obj).target).playing;
                // Clearing first leaves no animation attached to the hidden icon.
                if (onlinePlaying2.passIcon.getAnimation() != null) {
                    onlinePlaying2.passIcon.clearAnimation();
                }
                onlinePlaying2.passIcon.setVisibility(4);
                return;
            case 19:
                OnlinePlaying onlinePlaying3 = ((OnlinePlayingTask) ((AnimationTagListener) obj).target).playing;
                if (onlinePlaying3.passIcon.getAnimation() != null) {
                    onlinePlaying3.passIcon.clearAnimation();
                }
                onlinePlaying3.passIcon.setVisibility(4);
                return;
            case 20:
                OnlinePlaying onlinePlaying4 = ((OnlinePlayingTask) ((AnimationTagListener) obj).target).playing;
                if (onlinePlaying4.passIcon.getAnimation() != null) {
                    onlinePlaying4.passIcon.clearAnimation();
                }
                onlinePlaying4.passIcon.setVisibility(4);
                return;
            // The OnlinePlaying screen sits in the DispatchHolder held as thirdArg; its status
            // text is hidden before the scale-in animation starts.
            case 21:
                DispatchHolder dispatchHolder = (DispatchHolder) ((MultiTaskRunnable2) obj).thirdArg;
                ((OnlinePlaying) dispatchHolder.target).statusText2.setVisibility(4);
                ((OnlinePlaying) dispatchHolder.target).animateScaleIn();
                return;
            case 22:
                ((OnlinePlayingSpades) ((SpadesAnimationListener2) obj).activity).gameConfig.refresh();
                return;
            // Kinds 23 to 25 do the same for the spades bid layer image: drop any animation, then
            // set INVISIBLE.
            case 23:
                OnlinePlayingSpades onlinePlayingSpades = ((SpadesUiTask) ((AnimationTagListener) obj).target).game;
                if (onlinePlayingSpades.bidLayerImage.getAnimation() != null) {
                    onlinePlayingSpades.bidLayerImage.clearAnimation();
                }
                onlinePlayingSpades.bidLayerImage.setVisibility(4);
                return;
            case 24:
                OnlinePlayingSpades onlinePlayingSpades2 = ((SpadesUiTask) ((AnimationTagListener) obj).target).game;
                if (onlinePlayingSpades2.bidLayerImage.getAnimation() != null) {
                    onlinePlayingSpades2.bidLayerImage.clearAnimation();
                }
                onlinePlayingSpades2.bidLayerImage.setVisibility(4);
                return;
            case 25:
                OnlinePlayingSpades onlinePlayingSpades3 = ((SpadesUiTask) ((AnimationTagListener) obj).target).game;
                if (onlinePlayingSpades3.bidLayerImage.getAnimation() != null) {
                    onlinePlayingSpades3.bidLayerImage.clearAnimation();
                }
                onlinePlayingSpades3.bidLayerImage.setVisibility(4);
                return;
            case 26:
                OnlineWinnerScreen onlineWinnerScreen = (OnlineWinnerScreen) ((CountdownTask2) obj).target;
                // The text is read as HTML, so the font tag colours the part between the prefix
                // and the closing tag in green while the rest keeps the default colour.
                onlineWinnerScreen.binding.timerText.setText(Html.fromHtml(StringUtils.appendIntAndString(onlineWinnerScreen.remainingSeconds, "</font> Seconds...", new StringBuilder("New Game starts in <font color='#0CBD15'>"))));
                return;
            case 27:
                // Centres the bet bubble over the seek bar thumb and fills in its texts before the
                // listener takes over.
                final PlayWithFriends playWithFriends = (PlayWithFriends) obj;
                int computeLeftOffset = PlayWithFriends.computeLeftOffset(playWithFriends.binding.cardStateHolder);
                int n2 = playWithFriends.binding.fontHolder.getWidth() / 2;
                // Thumb bounds are in seek bar coordinates, so adding the bar's left offset and
                // subtracting half the bubble width centres it: thumb 120, offset 40, width 60
                // gives 120 + 40 - 30 = 130, bubble centre 160.
                playWithFriends.binding.fontHolder.setTranslationX(playWithFriends.binding.cardStateHolder.getThumb().getBounds().centerX() + computeLeftOffset - n2);
                playWithFriends.binding.fontHolder.setVisibility(0);
                // Uses the second entry of timeOptions; a non-integer string makes Long.parseLong
                // throw NumberFormatException.
                playWithFriends.binding.txtBetAmount.setText(playWithFriends.controller.formatAmount(Long.parseLong((String) playWithFriends.timeOptions.get(1))));
                playWithFriends.binding.txtBetPoint.setText(playWithFriends.getApplicationContext().getResources().getString(R.string.point_) + " " + playWithFriends.selectedPoints);
                final int n3 = computeLeftOffset;
                final int n4 = n2;
                // The listener receives the offset and half width measured here, so later moves
                // reuse them; the last argument is 0 here and 1 in kind 28.
                playWithFriends.binding.cardStateHolder.setOnSeekBarChangeListener(new ScoreSeekBarListener(playWithFriends, n3, n4, 0));
                return;
            case 28:
                // Same steps as kind 27 for the spades screen, with its bet seek bar, bet layout
                // and stakeOptions.
                final PlayWithFriendsSpades playWithFriendsSpades = (PlayWithFriendsSpades) obj;
                int absoluteLeft = PlayWithFriendsSpades.getAbsoluteLeft(playWithFriendsSpades.binding.betSeekbar);
                int n5 = playWithFriendsSpades.binding.betLayout.getWidth() / 2;
                playWithFriendsSpades.binding.betLayout.setTranslationX(playWithFriendsSpades.binding.betSeekbar.getThumb().getBounds().centerX() + absoluteLeft - n5);
                playWithFriendsSpades.binding.betLayout.setVisibility(0);
                playWithFriendsSpades.binding.txtBetAmount.setText(playWithFriendsSpades.sessionHelper.formatAmount(Long.parseLong((String) playWithFriendsSpades.stakeOptions.get(1))));
                playWithFriendsSpades.binding.txtBetPoint.setText(playWithFriendsSpades.getApplicationContext().getResources().getString(R.string.point_) + " " + playWithFriendsSpades.pointsRange);
                final int n6 = absoluteLeft;
                final int n7 = n5;
                playWithFriendsSpades.binding.betSeekbar.setOnSeekBarChangeListener(new ScoreSeekBarListener(playWithFriendsSpades, n6, n7, 1));
                return;
            default:
                SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
                PreferenceManager preferenceManager = (PreferenceManager) obj;
                // getClass throws NullPointerException on a null target before the ad SDK is
                // initialised.
                preferenceManager.getClass();
                // Starts ad setup through the AppLovinAds instance from getInstance with the
                // preference manager.
                AppLovinAds.getInstance().init(preferenceManager);
        }
    }
}
