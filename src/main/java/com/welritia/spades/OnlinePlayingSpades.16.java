package com.welritia.spades;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.NotificationHelper;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.GameActionRunnable;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameConnection;
import com.welritia.bidwhistoffline.SoundLoader;
import com.welritia.bidwhistoffline.UiHandler;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.HashMap;
import java.util.Timer;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    
    public Timer animationTimer;
    public boolean animationsEnabled;
    public MagicTextView balanceText;
    public MagicTextView bottomScoreText;
    public ImageView animatedCardOne;
    public ImageView animatedCardTwo;
    public ImageView animatedCardThree;
    public ImageView extraCardImage;
    public FrameLayout backMenuFrame;
    public ImageView backButton;
    public ImageView backgroundImage;
    public ImageView badgeImageView;
    public ImageView bottomCardSlot;
    public ImageView bottomCardAnimView;
    public ImageView card2View;
    public Timer bidTimer;
    public int bidPhase;
    public Dialog bidDialog;
    public ImageView bidBadgeView;
    public ImageView bidIcon2;
    public ImageView bidLayerImage;
    public Timer countdownTimer;
    public Timer countdownTimer2;
    public ImageView centerBackground;
    public CheckBox soundCheckBox;
    public ImageView avatarTop;
    public ImageView closeMenuButton;

    public ImageView avatarA;
    public ImageView avatarB;
    public MagicTextView chatBox;
    public ImageView chatIcon;
    
    public Dialog exitDialog;
    public FrameLayout mainFrame;
    public TextView statusText;
    public ImageView animSlot0;
    public ImageView bottomGiftImage;
    public ImageView leftAvatar;
    public ImageView rightAvatar;
    public FrameLayout tableLayout;
    public MagicTextView topScoreText;
    public ImageView topGiftIcon2;
    public ImageView passIcon;
    public MagicTextView rightScoreText;
    public MagicTextView leftScoreText;
    public Handler uiHandler2;
    public boolean gameFinished;
    public static HashMap cachedEntries = new HashMap<>();
    public static CallbackDispatcher3 gameHelper;
    public boolean isRestored;
    public String pendingIntentData;
    public String pendingMessage;
    public boolean initialized;
    public Timer refreshTimer;
    public final GameState gameConfig;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NotificationHelper helper = new NotificationHelper(this, this);
        // The manager is fetched lazily if the helper did not set it.
        if (helper.notificationManager == null) {
            helper.notificationManager = (NotificationManager) helper.getSystemService("notification");
        }

        helper.notificationManager.cancelAll();
        GameState state = this.gameConfig;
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
            this.closeMenuButton.setImageResource(0);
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
        GameState state = this.gameConfig;
        state.activityVisible = true;
        this.animationsEnabled = true;

        // Points the shared connection's listeners and context at this instance, so events reach
        // the visible activity. A failure here is logged and does not stop the resume.
        try {
            GameConnection connection = state.connection;
            connection.listeners = gameHelper;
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
            this.pendingMessage = "";
            this.onGameResult("");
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
        GameState state = this.gameConfig;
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

}
