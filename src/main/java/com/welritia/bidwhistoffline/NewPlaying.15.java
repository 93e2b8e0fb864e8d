package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.melsatro.Player;
import com.melsatro.VipStore;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Main gameplay screen for the Bid Whist game.
 *
 * @see BaseActivity_New
 * @see DashBoard
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    // ==================== Static Fields ====================

    /** Static handler for cross-component communication. */
    public static Handler handler;

    /** Flag indicating a reload is pending. */
    public static boolean reloadPending;

    // ==================== Player Views ====================

    /** Name text of the player in seat 2. */
    public MagicTextView leftScoreText;

    /** Name text of the player in seat 1. */
    public MagicTextView leftUserName;

    /** Name text of the player in seat 3. */
    public MagicTextView bottomScoreText;

    public ImageView cornerImage;

    public ImageView overlayImage;

    public MagicTextView messageText;

    public MagicTextView statusText;

    /** Avatar of the player in seat 1. */
    public ImageView imageOne;

    /** Avatar of the player in seat 2. */
    public ImageView flashImage;

    /** Avatar of the player in seat 3. */
    public ImageView avatarView;

    public ImageView highlightImage;

    public ImageView markerImage;

    // ==================== View Binding ====================

    /** ViewBinding for main layout. */
    public CardViews gameViews;

    // ==================== Core State ====================

    /** List of all active players in the game. */
    public List players;

    /** Handler thread for background operations. */
    public HandlerThread handlerThread = new HandlerThread("NewPlaying");

    /** Cards in the user's hand. */
    public final ArrayList bottomCards = new ArrayList<>();

    /** Track if activity is in foreground. */
    public boolean isActive = true;

    /** When set, the table is reloaded on resume. */
    public boolean isPaused = false;

    /** Singleton instance holding all game state. */
    public GameState gameState = GameState.getInstance();

    public final BidState bidState = BidState.create();

    public final String[] jokerNames;

    public final int[] cardResIdsB;

    /** Dialog that blocks back navigation while showing. */
    public Dialog confirmDialog;

    /** Dialog dismissed when the activity resumes. */
    public Dialog trumpDialog;

    /** Dialog dismissed when the activity is destroyed. */
    public Dialog exitDialog;

    /** Dialog shown or dismissed by the back button. */
    public Dialog alertDialog;

    /** Holder of the toast and card state views. */
    public SoundPoolManager cardStateHolder;

    /**
     * Layout for playing area.
     */
    public ConstraintLayout cardLayout;

    /**
     * Layout for result display.
     */
    public ConstraintLayout resultPanel;

    /**
     * Container whose running animation is stopped before the chips animation.
     */
    public FrameLayout chipsContainer;

    /**
     * Expandable action button.
     */
    public CustomMagicBonus bonusButton;

    /**
     * AppLovin MAX Ad Manager for centralized ad management.
     */
    public AdManager adManager;

    /**
     * AppLovin native ad loader.
     */
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Currently loaded native ad.
     */
    public MaxAd nativeAd;

    /** Screen width used for layout scaling. */
    public int screenWidth;

    public int cardWidth;
    public int cardHeight;
    public int cardBottomMargin;

    /** Tint for cards that cannot be played. */
    public final int highlightColor;

    /** Tint for cards that can be played. */
    public final int transparentColor;

    /**
     * When set, the chips animation uses one target instead of two.
     */
    public boolean animationDisabled;

    public BidCardView bottomHandView;
    public boolean cardsLoaded;

    /**
     * Attached to every card that can be played and removed from locked cards.
     */
    public final CardTouchListener2 touchListener;

    /**
     * Sets player information on their respective seat views.
     *
     * @param seat   The seat number (1 to 3).
     * @param player The player object with details like name, badge, and image URL.
     */
    public final void updateSeatPlayer(int seat, Player player) {

        // Seats outside 1 to 3 change nothing. For seats 1 to 3, player must be non-null.
        if (seat == 1) {
            GameState.loadAvatar(this, imageOne, player.getImg());
            loadBadgeAnimation(gameViews.imageEighteenth, gameViews.imageSeventeenth, player.getBadge());
            leftUserName.setText(player.getName());
        }
        if (seat == 2) {
            GameState.loadAvatar(this, flashImage, player.getImg());
            loadBadgeAnimation(gameViews.imageThirtyFirst, gameViews.imageThirtieth, player.getBadge());
            leftScoreText.setText(player.getName());
        }
        if (seat == 3) {
            GameState.loadAvatar(this, avatarView, player.getImg());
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

        // This screen depends on the dashboard handler; without it the activity closes right after
        // the layout is set.
        if (DashBoard.handler == null) {
            finish();
            return;
        }

        // A click on the turn notification only brings the existing screen back
        try {
            Intent extrasIntent = getIntent();
            // The turn notification sets this extra. Finishing at once leaves the screen that is
            // already running in place.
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
        Executors.newSingleThreadExecutor().execute(new BackgroundTask(0, this, new AdCallback3(this, 4)));
    }

    /**
     * Called when activity is destroyed.
     * Cleans up resources.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adManager != null && !adManager.isReleased()) {
            adManager.release();
            adManager = null;
        }

        if (handler != null) {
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

        ResumeHelper.reset();
        gameState.resumed = true;
        isActive = true;
        gameViews.chipsText.setText(gameState.formatChips(PreferenceManager.getChips()));

        // Set isPaused to have the table rebuilt when the user returns.
        if (isPaused) {
            reloadTable();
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
        SoundPoolManager cardHolder = cardStateHolder;
        // Any toast already shown is hidden before the new one appears.
        if (cardHolder != null) cardHolder.hideToast();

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
        ArrayList hintCards = bottomCards;
        if (mode == 1) {
            BidState gameData = bidState;
            // Trump "N" places no restriction, so every card is enabled.
            if (gameData.trumpSuit.equals("N")) {
                for (int j = 0; j < hintCards.size(); j++) {
                    ((BidCardView) hintCards.get(j)).setTint(transparentColor);
                    ((BidCardView) hintCards.get(j)).getView().setOnTouchListener(touchListener);
                }
            } else {
                for (int j = 0; j < hintCards.size(); j++) {
                    String RCardName = ((BidCardView) hintCards.get(j)).cardName;
                    // Once a matching card is found, all non-matching cards are tinted and locked
                    if (RCardName.contains(gameData.trumpSuit)
                            || (gameData.trumpSuit.equals("J") || gameData.trumpSuit.equals(gameData.partnerSuit))
                            && (RCardName.contains(gameData.partnerSuit) || RCardName.contains("J"))) {
                        // Only cards failing that same test are tinted and lose their listener;
                        // matching cards keep the tint and listener they already had. If no card
                        // matches, the hand is left unchanged.
                        for (int i = 0; i < hintCards.size(); i++) {
                            String RCardName1 = ((BidCardView) hintCards.get(i)).cardName;
                            if (!RCardName1.contains(gameData.trumpSuit)
                                    && (!gameData.trumpSuit.equals("J") && !gameData.trumpSuit.equals(gameData.partnerSuit)
                                    || !RCardName1.contains(gameData.partnerSuit) && !RCardName1.contains("J"))) {
                                ((BidCardView) hintCards.get(i)).setTint(highlightColor);
                                ((BidCardView) hintCards.get(i)).getView().setOnTouchListener(null);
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
                ((BidCardView) hintCards.get(j)).setTint(transparentColor);
                ((BidCardView) hintCards.get(j)).getView().setOnTouchListener(touchListener);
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
            ItemStream.fromIterable(players).map(new RandomIndexAction(randomIndexNew, 1))
                    .subscribeOn(MainThreadScheduler.getScheduler()).subscribe(new UserDataSubscriber(this));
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
                .apply(((LoaderDialog) LoaderDialog.withTimeout().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .format(DecodeFormat.PREFER_ARGB_8888))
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
        GameState context = gameState;
        // VIP emojis are shown only when indexOf returns 0.
        if (GameState.indexOf(context.partnerNameText, context.rightSlotIndex) == 0) {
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
                } else if (imgName.equals(gameState.nativeAdCta)) {
                    List vipHwEmojis = emojiObject.getHw();
                    int emojiIndex = rand.nextInt(vipHwEmojis.size());
                    // Entries of the hw and hl lists are read as VipStore.Gs as well.
                    String emojiUrl = ((VipStore.Gs) vipHwEmojis.get(emojiIndex)).getImg();
                    setEmoji(imageView, imageViewVip, emojiUrl);
                } else if (imgName.equals(gameState.nativeAdTitle)) {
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
        ArrayList userCards = bottomCards;
        int remainingCards = userCards.size();
        // The integer math runs left to right: with screenWidth 1280 this is 1280 - 150 * 2 = 980
        // px left for spacing.
        int rawSpacing = (screenWidth - screenWidth * 150 / 1280 * 2);
        // The divisor is never below 1, so a one-card or empty hand does not divide by zero. With
        // 13 cards on 1280 px the step is 980 / 12 = 81.
        int cardOverlap = rawSpacing / (remainingCards > 1 ? remainingCards - 1 : 1);
        getSize(100, 135);
        // The step is capped at 80% of a card width. If cardWidth is 100, the 81 from above
        // becomes 80.
        cardOverlap = Math.min(cardOverlap, (int) (cardWidth * 0.8f));

        // Center the whole hand on screen
        int totalHandWidth = cardWidth + (userCards.size() - 1) * cardOverlap;
        int centerX = (screenWidth) / 2;
        int startX = centerX - (totalHandWidth / 2);

        int adjust = 30;

        startX = ChipCalculator.computeStartX(screenWidth, adjust, 1280, startX);

        for (int i = 0; i < userCards.size(); i++) {
            View cardView = (((BidCardView) userCards.get(i)).getView());

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();

            params.width = cardWidth;
            params.height = cardHeight;
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = cardBottomMargin;
            params.leftMargin = startX;

            cardView.setLayoutParams(params);
            cardView.setOnTouchListener(touchListener);
            // Bringing each card to the front in order makes every card overlap the one on its
            // left.
            cardView.bringToFront();

            // The bottom hand view is raised after each card so it stays above the whole hand.
            bottomHandView.getView().bringToFront();

            ((BidCardView) userCards.get(i)).setCardResId(getCardResourceId(((BidCardView) userCards.get(i)).cardName));

            // Cards show their face only after cardsLoaded is set; until then they show their
            // back.
            if (cardsLoaded) {
                ((BidCardView) userCards.get(i)).showFace();
            } else ((BidCardView) userCards.get(i)).showBack();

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

        cardStateHolder.reset();
        int startX = getAbsoluteLeft(imgView);
        int startY = getAbsoluteTop(imgView);
        int endX = getAbsoluteLeft(parentView);
        int endY = getAbsoluteTop(parentView);
        // Each call adds 20 coin views to coinLayer: 10 for each path.
        final ImageView[] sourceIcons = new ImageView[10];
        final ImageView[] targetIcons = new ImageView[10];
        // Coin size scales with a 1280 base: a cardBaseWidth of 1280 gives 50 px, and 1920 gives
        // 75 px.
        int iconSizePx = gameState.cardBaseWidth * 50 / 1280;
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);

        for (int i = 0; i < 10; i++) {
            sourceIcons[i] = new ImageView(this);
            sourceIcons[i].setBackgroundResource(R.drawable.ic_coin);
            targetIcons[i] = new ImageView(this);
            targetIcons[i].setBackgroundResource(R.drawable.ic_coin);
            gameViews.coinLayer.addView(sourceIcons[i], iconParams);
            gameViews.coinLayer.addView(targetIcons[i], iconParams);
            sourceIcons[i].setVisibility(View.INVISIBLE);
            targetIcons[i].setVisibility(View.INVISIBLE);
        }
        gameViews.coinLayer.setVisibility(View.VISIBLE);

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
            sourceIcons[i].post(new CoinAnimator(this, animator, sourceIcons, i,
                    targetIcons, coinSourcePoints, coinTargetPoints));
        }
    }
}
