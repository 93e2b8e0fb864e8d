package com.welritia.spades.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BidSlot;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CancelableTask;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DelayedAction;
import com.welritia.bidwhistoffline.EventStream;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.ImageLoadListener;
import com.welritia.bidwhistoffline.PickStep;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RequestOptionsFactory;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.UiScheduler;
import com.welritia.bidwhistoffline.WaitingObserver;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

// This part of the NewPlayingSpades class covers the start-of-game animations,
// bid-state display, card-to-seat movement and the starting-player choice.
// It uses these members declared in other parts:
// public final void tickBots()
// public final int cardRank(String s)
// public final int getAbsoluteLeft(View view)
// public final int getAbsoluteTop(View view)
// public final void loadPlayerAvatar(boolean z, ImageView view)
// public final void loadUserAvatar()
// public final void dealCards()
// public final void sendRandomEmoji(String s, ImageView view, View view1)
// public final void sendPlayedCard(int i, ArrayList list)
// public final void resetRoundUi()
// public final void layoutHandCards(boolean z)
// public final void animateTurnIndicator(int i)
// public final void showDialogOverlay(Dialog dialog)
public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    /**
     * Static, so it is shared across instances. finish clears its callbacks and sets it to null.
     */
    public static Handler delayHandler;
    /**
     * Also the minimum chip balance checked in startBootSequence.
     */
    public static long animDelay = 100L;
    public ImageView cardDealView;
    public int bidderSeat;
    public int heartsCount;
    public Dialog backDialog;
    public Rect rect;
    public FrameLayout claimLayout;
    public GameLayoutBinding binding;
    public CancelableTask pendingTask;
    public List botPlayers;
    public Dialog exitDialog;
    public CardHolder currentHolder;
    public FrameLayout bidContainer;
    public MagicTextView[] bidButtons;
    public Dialog infoDialog;
    public int rank;
    public Dialog magicBonusView;
    public int columnIndex;
    public Dialog claimDialog;
    public MagicTextView infoText;
    public Dialog exitDialog2;
    public int cardCount;
    public int currentSeat;
    public int dropX;
    public int dropY;
    public int stepCount;
    public ImageView bottomBootIcon;
    public MagicTextView bidButton;
    public ImageView cardImageA;
    public ImageView cardImageB;
    public ImageView cardFourth;
    public ImageView bottomCardView;
    public ImageView avatarView2;
    public int dealerIndex;
    public ImageView cardImageG;
    public int cardImageH;
    public ImageView bottomCardView2;
    public int bidsMade;
    public int bidTurn;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public HandState handState;
    public String[] cardCodes;
    public ImageView[] seatImages;
    public boolean gameEnded;
    public boolean isDealing;
    public int turnCount;
    public long animationDuration;
    public HashMap bidMap;
    public boolean gameOver;
    public final ArrayList playedCards;
    public int pendingSeat;

    /**
     * Stops pending work before finishing. Any exception in the block is caught, so super.finish
     * always runs.
     */
    @Override
    public final void finish() {
        try {
            CancelableTask task = this.pendingTask;
            if (task != null && !task.isCanceled()) {
                this.pendingTask.cancel();
                this.pendingTask = null;
            }
            Dialog dialog = gameSettings.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                GameSettings.getInstance().dismissDialog(this, gameSettings.progressDialog);
            }
            // Clearing every callback keeps queued round steps from running after the activity is
            // gone, and showBidState posts nothing once the handler is null. Because it is nulled
            // here, a later call to finish takes the else branch.
            Handler handler = NewPlayingSpades.delayHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                NewPlayingSpades.delayHandler = null;
            } else {
                // No game handler left: bring the launcher activity back on top
                Intent launchIntent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(launchIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Sets the boot frame on three seat icons, then continues a finished game, animates the boot
     * values to the centre, or leaves when chips are short.
     */
    public final void startBootSequence() {
        sendRandomEmoji(gameSettings.bootFrame, binding.seatOneIcon, binding.seatOneView);
        sendRandomEmoji(gameSettings.bootFrame, binding.seatFourIcon, binding.seatFourView);
        sendRandomEmoji(gameSettings.bootFrame, binding.seatTwoIcon, binding.seatTwoView);
        // With gameOver set, no boot values are collected. The next step runs after 1200 ms, with
        // code 0 when gameEnded is set and 1 otherwise.
        if (gameOver) {
            if (gameEnded) {
                claimLayout.setBackgroundResource(R.drawable.magic_timer);
                new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 0), 1200L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 1), 1200L);
            }
        } else if (PreferenceManager.getChips() >= animDelay) {
            binding.statusText.setText(getApplicationContext().getResources().getString(R.string.collecting_boot_values));
            bottomBootIcon.setVisibility(View.VISIBLE);
            cardImageB.setVisibility(View.VISIBLE);
            cardImageA.setVisibility(View.VISIBLE);
            cardFourth.setVisibility(View.VISIBLE);
            // The offset moves the view's top-left corner to the screen centre in absolute screen
            // coordinates. Example: screenWidth 1080 and absolute left 200 give a shift of 540 -
            // 200 = 340.
            float f = (gameSettings.screenWidth / 2) - getAbsoluteLeft(bottomBootIcon);
            float g = (gameSettings.screenHeight / 2) - getAbsoluteTop(bottomBootIcon);

            Animation translateAnimation = new TranslateAnimation(0.0f, f, 0.0f, g);
            translateAnimation.setDuration(500L);
            // With fillAfter false the views snap back after 500 ms. The runnable posted below
            // uses the same 500 ms, so it runs as the animation ends.
            translateAnimation.setFillAfter(false);
            float f2 = (gameSettings.screenWidth / 2) - getAbsoluteLeft(cardImageB);
            float g2 = (gameSettings.screenHeight / 2) - getAbsoluteTop(cardImageB);

            Animation translateAnimation1 = new TranslateAnimation(0.0f, f2, 0.0f, g2);
            translateAnimation1.setDuration(500L);
            translateAnimation1.setFillAfter(false);
            float i = (gameSettings.screenWidth / 2) - getAbsoluteLeft(cardImageA);
            float j = (gameSettings.screenHeight / 2) - getAbsoluteTop(cardImageA);

            Animation translateAnimation2 = new TranslateAnimation(0.0f, i, 0.0f, j);
            translateAnimation2.setDuration(500L);
            translateAnimation2.setFillAfter(false);
            float k = (gameSettings.screenWidth / 2) - getAbsoluteLeft(cardFourth);
            float l = (gameSettings.screenHeight / 2) - getAbsoluteTop(cardFourth);

            Animation translateAnimation3 = new TranslateAnimation(0.0f, k, 0.0f, l);

            translateAnimation3.setDuration(500L);
            translateAnimation3.setFillAfter(false);


            bottomBootIcon.startAnimation(translateAnimation);
            cardImageB.startAnimation(translateAnimation1);
            cardImageA.startAnimation(translateAnimation2);
            cardFourth.startAnimation(translateAnimation3);
            new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 2), 500L);
        } else {
            Message message = new Message();

            message.what = 2009;
            message.arg1 = 1;
            Handler handler = DashBoard.handler;
            if (handler != null) {
                // Nothing is sent when the dashboard handler is null; finish still runs.
                handler.sendMessage(message);
            }
            finish();
        }
    }

    public final void updatePlayerViews() {
        gameSettings.bindHeader(binding.profileLayout, this);
        // The remote profile image is requested only when a picture name is stored. The URL joins
        // the base URL and the name directly.
        if (!PreferenceManager.getProfilePic().isEmpty()) {
            com.bumptech.glide.a.c(this).g(this).m(PreferenceManager.getImageBaseUrl() + PreferenceManager.getProfilePic()).a(RequestOptionsFactory.forCacheStrategy(CacheStrategy.DEFAULT)).a(RequestOptionsFactory.baseOptions()).v(new ImageLoadListener(this, 5)).A(binding.profileImage);
        }
        if (!PreferenceManager.getFrameName().isEmpty()) {
            loadPlayerAvatar(true, binding.playerAvatar);
            loadPlayerAvatar(true, cardDealView);
            // While dealing, the avatars of played card holders are left alone; the main and deal
            // views still get the frame.
            if (!isDealing) {
                for (int i = 0; i < playedCards.size(); i++) {
                    loadPlayerAvatar(true, ((CardHolder) playedCards.get(i)).avatar);
                }
            }
        }
        if (!PreferenceManager.getSecondFrameName().isEmpty()) {
            loadPlayerAvatar(false, binding.secondaryAvatar);
        }
        loadUserAvatar();
    }

    public final void bringCardsToFrontByOrder() {
        // Each bringToFront puts that view above its siblings, so the last call in a branch ends
        // on top. Turn 1 leaves avatarView2 on top, turn 2 bottomCardView2, turn 3 cardImageG and
        // turn 4 bottomCardView. Any other value, including the 0 set by animateCardsToSeat,
        // changes nothing.
        int orderIndex = roundState.currentTurn;
        if (orderIndex == 1) {
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
            avatarView2.bringToFront();
        } else if (orderIndex == 2) {
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
            avatarView2.bringToFront();
            bottomCardView2.bringToFront();
        } else if (orderIndex == 3) {
            bottomCardView.bringToFront();
            avatarView2.bringToFront();
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
        } else if (orderIndex == 4) {
            avatarView2.bringToFront();
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
        }
    }

    public final void removeMatchingEntry(String cardCode, ArrayList cardList) {
        // Only the first equal entry is removed. The break right after remove is required, because
        // continuing a for-each over an ArrayList after removing from it throws
        // ConcurrentModificationException. A null element throws on equals, and a null cardCode
        // matches nothing.
        for (String entry : (ArrayList<String>) cardList) {
            if (entry.equals(cardCode)) {
                cardList.remove(entry);
                break;
            }
        }
    }

    public final void dismissPendingDialogs() {
        // Each dialog is dismissed only while the activity is not finishing and only if it is
        // showing.
        if (!isFinishing()) {
            Dialog dialog = this.claimDialog;
            if (dialog != null && dialog.isShowing()) {
                this.claimDialog.dismiss();
            }
        }
        if (!isFinishing()) {
            Dialog dialog2 = this.magicBonusView;
            if (dialog2 != null && dialog2.isShowing()) {
                this.magicBonusView.dismiss();
            }
        }
    }

    public final void showBidState(int turnState) {
        // State 1 is the local player's bid. All bid buttons are enabled with the red background.
        if (turnState == 1) {
            animateTurnIndicator(1);
            int length = bidButtons.length;
            for (int i = 0; i < length; i++) {
                View view = bidButtons[i];
                view.setBackgroundResource(R.drawable.btn_red_squre);
                view.setEnabled(true);
            }
            binding.statusText.setText("Select your bid\n" + PreferenceManager.getBidHint());
            layoutHandCards(true);
            // The exit dialog is shown only when the activity is not finishing and the dialog is
            // not already up. bidButton stays disabled while it shows, and the back and second
            // exit dialogs are closed so only one overlay is visible.
            if (!isFinishing() && this.exitDialog != null && !this.exitDialog.isShowing()) {
                bidButton.setEnabled(false);
                showDialogOverlay(this.exitDialog);
                Dialog dialog = this.backDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.backDialog.dismiss();
                }
                Dialog dialog2 = this.exitDialog2;
                if (dialog2 != null && dialog2.isShowing()) {
                    this.exitDialog2.dismiss();
                }
            }
            // This comes last so the bid buttons sit above the hand cards just laid out.
            bidContainer.bringToFront();
        } else if (turnState == 2) {
            // Each bot state posts its step after 1500 ms on the shared handler, and nothing is
            // posted once finish has nulled it. State 2 uses code 22, state 4 uses 23 and state 3
            // uses 24. Any other value does nothing.
            try {
                animateTurnIndicator(2);
                Handler handler = NewPlayingSpades.delayHandler;
                if (handler != null) {
                    handler.postDelayed(new RoundStartRunnable(this, 22), 1500L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (turnState == 4) {
            try {
                animateTurnIndicator(4);
                Handler handler2 = NewPlayingSpades.delayHandler;
                if (handler2 != null) {
                    handler2.postDelayed(new RoundStartRunnable(this, 23), 1500L);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (turnState == 3) {
            try {
                animateTurnIndicator(3);
                Handler handler3 = NewPlayingSpades.delayHandler;
                if (handler3 != null) {
                    handler3.postDelayed(new RoundStartRunnable(this, 24), 1500L);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Animates the four centre cards to the given seat and increments that seat's BidSlot count.
     */
    public final void animateCardsToSeat(int seat) {
        // With currentTurn at 0, bringCardsToFrontByOrder leaves the z-order untouched until a
        // seat 1..4 is set again.
        roundState.currentTurn = 0;
        handState.cardsInPlay = false;
        // The key is autoboxed to Integer. A seat with no BidSlot throws NullPointerException
        // here, before the count changes or any animation starts.
        BidSlot slot = (BidSlot) bidMap.get(seat);

        Objects.requireNonNull(slot);

        slot.count++;
        bidMap.toString();
        // Seats 1 and 3 and seats 2 and 4 sit in two separate if chains. Since seat holds one
        // value, at most one branch runs, and any other value only updates the slot count.
        if (seat == 1) {
            sendRandomEmoji(gameSettings.activeFrame, binding.seatOneIcon, binding.seatOneView);
            AnimationSet animationSet = new AnimationSet(true);

            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f, 0.5f spins each card about its
            // own centre. The four cards turn 180, 90, 0 and -90 degrees.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            // getLeft and getTop are relative to the parent, so the target (dropX, dropY) must be
            // in that parent's coordinates. Example: dropX 500 and getLeft 120 give an x shift of
            // 380.
            float index = (float) (dropX - bottomCardView2.getLeft());
            float index2 = (float) (dropY - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, index, 0, index2);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            // With fillAfter false every card returns to its layout position when the animation
            // ends. The DelayedAction posted after animationDuration runs once the translations
            // finish.
            animationSet.setFillAfter(false);

            AnimationSet animationSet2 = new AnimationSet(true);
            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float index3 = (float) (dropX - cardImageG.getLeft());
            float index4 = (float) (dropY - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, index3, 0, index4);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);

            float index5 = (float) (dropX - bottomCardView.getLeft());
            float index6 = (float) (dropY - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, index5, 0, index6);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i10 = (float) (dropX - avatarView2.getLeft());
            float j10 = (float) (dropY - avatarView2.getTop());

            Animation translateAnimation4 = new TranslateAnimation(0, i10, 0, j10);
            translateAnimation4.setDuration(animationDuration);
            animationSet3.addAnimation(translateAnimation4);

            animationSet3.setFillAfter(false);


            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            avatarView2.startAnimation(animationSet3);

            // Each seat posts its own DelayedAction code: 9 for seat 1, 10 for seat 3, 11 for seat
            // 2, 12 for seat 4.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 9), animationDuration);
        } else if (seat == 3) {
            // Seat 3 resets seat one to the idle frame and marks seats four and two active.
            sendRandomEmoji(gameSettings.idleFrame, binding.seatOneIcon, binding.seatOneView);
            sendRandomEmoji(gameSettings.activeFrame, binding.seatFourIcon, binding.seatFourView);
            sendRandomEmoji(gameSettings.activeFrame, binding.seatTwoIcon, binding.seatTwoView);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            // Seat 3 targets (cardCount, currentSeat), in parent coordinates like the other seats.
            float index7 = (float) (cardCount - bottomCardView2.getLeft());
            float index8 = (float) (currentSeat - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, index7, 0, index8);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float i12 = (float) (cardCount - cardImageG.getLeft());
            float j12 = (float) (currentSeat - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, i12, 0, j12);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i14 = (float) (cardCount - bottomCardView.getLeft());
            float j14 = (float) (currentSeat - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, i14, 0, j14);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i16 = (float) (cardCount - avatarView2.getLeft());
            float j16 = (float) (currentSeat - avatarView2.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i16, 0, j16);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);
            animationSet3.setFillAfter(false);


            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            avatarView2.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 10), animationDuration);
        }
        if (seat == 2) {
            sendRandomEmoji(gameSettings.activeFrame, binding.seatTwoIcon, binding.seatTwoView);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            // Seat 2 targets (dealerIndex, cardImageH).
            float m = (float) (dealerIndex - bottomCardView2.getLeft());
            float n = (float) (cardImageH - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, m, 0, n);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float p = (float) (dealerIndex - cardImageG.getLeft());
            float q = (float) (cardImageH - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, p, 0, q);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i13 = (float) (dealerIndex - bottomCardView.getLeft());
            float j13 = (float) (cardImageH - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, i13, 0, j13);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i15 = (float) (dealerIndex - avatarView2.getLeft());
            float j15 = (float) (cardImageH - avatarView2.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i15, 0, j15);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);
            animationSet3.setFillAfter(false);

            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            avatarView2.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 11), animationDuration);
        } else if (seat == 4) {
            sendRandomEmoji(gameSettings.activeFrame, binding.seatFourIcon, binding.seatFourView);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            // Seat 4 targets (bidsMade, bidTurn).
            float i17 = (float) (bidsMade - bottomCardView2.getLeft());
            float j17 = (float) (bidTurn - bottomCardView2.getTop());
            Animation translateAnimation = new TranslateAnimation(0, i17, 0, j17);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float i18 = (float) (bidsMade - cardImageG.getLeft());
            float j18 = (float) (bidTurn - cardImageG.getTop());
            Animation translateAnimation2 = new TranslateAnimation(0, i18, 0, j18);
            translateAnimation2.setDuration(animationDuration);

            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i14 = (float) (bidsMade - bottomCardView.getLeft());
            float j14 = (float) (bidTurn - bottomCardView.getTop());
            Animation translateAnimation3 = new TranslateAnimation(0, i14, 0, j14);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            AnimationHelper.addOffsetAnimation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i15 = (float) (bidsMade - avatarView2.getLeft());
            float j15 = (float) (bidTurn - avatarView2.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i15, 0, j15);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);

            animationSet3.setFillAfter(false);

            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            avatarView2.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 12), animationDuration);
        }
    }

    public final void startWaitingForPlayers() {
        binding.statusText.setVisibility(View.VISIBLE);
        binding.statusText.setText(getApplicationContext().getResources().getString(R.string.waiting_for_players));
        // nextInt(3) yields 0, 1 or 2.
        final int nextInt = new Random().nextInt(3);
        List list = this.botPlayers;
        if (list != null) {
            // Observer callbacks arrive on the main thread. With botPlayers null nothing is
            // subscribed and only the waiting text shows.
            EventStream observables = EventStream.fromList(list).apply(new PickStep(nextInt, 1)).observeOn(UiScheduler.mainThread());
            observables.subscribe(new WaitingObserver(this, 1));
        }
    }

    /**
     * Picks the starting seat from the ranks of shuffled K codes, then deals.
     */
    public final void chooseStartingPlayer() {
        layoutHandCards(false);
        ArrayList arrayList = new ArrayList();
        // contains matches "K" anywhere in the code, not only as a prefix.
        for (String str : this.cardCodes) {
            if (str.contains("K")) {
                arrayList.add(str);
            }
        }
        Collections.shuffle(arrayList);
        int x = cardRank((String) arrayList.get(0));
        int i = 0;
        int i2 = 0;
        // Only the first four shuffled codes are compared, so cardCodes must hold at least four
        // codes containing "K", or get throws IndexOutOfBoundsException. x starts as the rank of
        // entry 0, so index 0 always passes the >= test and i2 always ends in 1..4. Ties go to the
        // later index: ranks 5, 9, 9, 3 give i2 = 3.
        while (i < 4) {
            int x2 = cardRank((String) arrayList.get(i));
            if (x2 >= x) {
                i2 = i + 1;
                x = x2;
            }
            i++;
        }
        roundState.currentTurn = i2;
        RoundState roundState2 = this.roundState;
        int i3 = roundState2.currentTurn;
        roundState2.startingSeat = i3;
        // The override changes only startingSeat; currentTurn keeps the seat chosen above.
        if (this.gameSettings.startWithSecondSeat) {
            roundState2.startingSeat = 2;
        }
        dealCards();
    }

}
