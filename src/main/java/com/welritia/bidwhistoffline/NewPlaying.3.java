package com.welritia.bidwhistoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.data.ScoreInfo;
import com.data.TableData;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * Activity for the playing table. The static helpers take the activity as a parameter and work on
 * its public fields.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    // UI components
    public MagicTextView leftUserName;
    public MagicTextView leftScoreText;
    public MagicTextView bottomUserName;
    public MagicTextView bottomScoreText;
    public SoundPoolManager bidCallback;
    public TableData tableData;
    public ImageView dealerImage;
    public ImageView flashImage;
    public ConstraintLayout bidLayoutUp;
    public ImageView bottomOrderImage;
    public MagicTextView player4BidLabel;
    public ImageView bottomCard;
    public ImageView[] cardSlotImages;
    public ImageView[] cardBorderImages;
    public MagicTextView passButton;
    public Dialog watchVideoDialog;
    public Dialog alertDialog;
    public SelectableItemViewHolder watchVideoBinding;
    public CustomMagicBonus bonusButton;
    public FrameLayout bidFrame;
    public PlayedCard bottomHandView;
    public int startX;
    public MaxAd nativeAd;
    public ImageView closeMenuImage;
    public int startY;
    public ImageView exitImage;
    public ImageView howToPlayImage;
    public MaxNativeAdLoader nativeAdLoader;
    public ImageView turnArrowImage;
    public ImageView turnHighlightImage;
    public ImageView trumpImage;
    public HandlerThread handlerThread = new HandlerThread("NewPlaying");

    // Card data and user cards
    public final boolean[] activeFlags = {true, true, true, true};
    public final ArrayList playedCards = new ArrayList();
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"}; // Possible bid suits
    public final ArrayList pendingBids = new ArrayList();
    public final ArrayList pendingCards = new ArrayList();
    public boolean isActive = true;

    // Helper objects
    public GameSettings gameState = GameSettings.getInstance();
    public final GameState2 gameState2 = GameState2.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final PlayingController playingController;
    public final ImageView[] seatImages;
    public final ImageView[] seatBadgeImages;
    public final int[] seatOffsetsX;
    public final int[] seatOffsetsY;
    public final String[] cardNames;
    public final int[] suitOrder;
    public final int[] suitResourceIds;
    public final int[][] seatPositions;
    public final int[][] seatTargets;
    public boolean isHumanTurn;
    public final ArrayList cardsOwned;
    public final ArrayList scoreHistory;
    public final String[] suitCodes2;
    public long animationDuration;
    public boolean isRoundEnded;
    public final MenuTouchListener touchListener2;

    /**
     * Adds a score entry, deals the user cards, then draws one random suit to decide who leads.
     */
    public static void startRound(NewPlaying activity) {
        ScoreInfo tempScoreInfo = new ScoreInfo();
        activity.scoreHistory.add(tempScoreInfo);
        activity.setupUserCard(false);
        GameState2 gameState2 = activity.gameState2;
        int randomSuitIndex = gameState2.random.nextInt(4);
        String selectedSuit = activity.suitCodes2[randomSuitIndex];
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
        if (activity.gameState.dealerFirst) {
            gameState2.turnIndex = 2;
        }

        activity.startTurn();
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
            String cardName = playedCard.cardName;
            int slotIndex = 0;

            if (activity.isHumanTurn) {
                // A human hand holds at most six cards. Once full, the state is refreshed and the
                // card is left where it is.
                if (activity.cardsOwned.size() == 6) {
                    if (!activity.isFinishing() && activity.isActive) {
                        activity.bidCallback.refreshState();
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
            activity.bottomHandView.getCardView().bringToFront();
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
            View temp = activity.bottomHandView.getCardView();
            temp.startAnimation(animation2);
            temp.setBackgroundResource(activity.getCardResourceId(cardName));
            temp.setVisibility(View.VISIBLE);

            activity.bottomCard.bringToFront();
            activity.bidFrame.bringToFront();
            playedCard.toString();
            PlayedCard bottomHandViewTemp = activity.bottomHandView;
            String cardName1 = bottomHandViewTemp.cardName;
            final PlayedCard tempPlayedCard = playedCard;
            final int finalSlotIndex = slotIndex;
            // The listener goes on the move animation only, so the slot update runs when the card
            // reaches its target, using the slot index chosen above.
            moveAnini.setAnimationListener(new CardAnimationListener3(activity, temp, finalSlotIndex, tempPlayedCard, 0));
            activity.bidFrame.removeView(playedCard.getCardView());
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
            activity.bottomHandView.getCardView().bringToFront();

            // The turn advances before the branch below reads isHumanTurn.
            activity.advanceTurn();

            if (activity.isHumanTurn) {
                if (!activity.isFinishing() && activity.isActive) {
                    activity.bidCallback.refreshState();
                }
            } else {
                String[] parts = cardName.split("-");
                GameState2 gameState2 = activity.gameState2;
                // While the trump is still "N", the suit of the card played (the part before "-")
                // becomes trump. With jokers enabled, a "J" trump is replaced the same way.
                boolean equals = gameState2.trumpSuit.equals("N");
                ScoreStore scoreStore = activity.roundState;
                if (equals) {
                    gameState2.trumpSuit = parts[0];
                    scoreStore.primaryCode = parts[0];
                }

                if (gameState2.jokerEnabled && gameState2.trumpSuit.equals("J")) {
                    gameState2.trumpSuit = parts[0];
                    scoreStore.primaryCode = parts[0];
                }

                gameState2.handCards.add(cardName);
                scoreStore.discards.add(cardName);

                if (!activity.isFinishing() && activity.isActive) {

                    activity.bidCallback.refreshState();

                    ArrayList<String> trickCards = gameState2.trickCards;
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
            if (playedCard.getCardView() == targetView) {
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
            if (playedCard.getCardView().getAnimation() != null) {
                playedCard.getCardView().clearAnimation();
            }

            // Get existing layout params
            layoutParams = (FrameLayout.LayoutParams) playedCard.getCardView().getLayoutParams();
            // Set the bottom margin
            layoutParams.bottomMargin = bottomMargin;
            // Apply changes
            playedCard.getCardView().setLayoutParams(layoutParams);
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
                GameSettings.dismissSafely(activity, activity.watchVideoDialog);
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
            GameSettings.showSafely(activity, activity.watchVideoDialog);
        }

        // Update dialog shown flag
        AppFlags.dialogShown = false;

    }

    /**
     * Called for a slot index chosen in onCardPlayed, so it must lie inside cardSlotImages.
     */
    public static void updateCardSlot(int slotIndex, PlayedCard playedCard, NewPlaying activity) {
        // Pass is enabled only when the hand holds six or more cards, and greyed out below that.
        if (activity.cardsOwned.size() >= 6) {
            activity.passButton.setBackgroundResource(R.drawable.btn_green);
            activity.passButton.setEnabled(true);
        } else {
            activity.passButton.setBackgroundResource(R.drawable.btn_grey);
            activity.passButton.setEnabled(false);
        }

        // Update the image to the corresponding card
        ImageView slotImage = activity.cardSlotImages[slotIndex];
        slotImage.setBackgroundResource(activity.getCardResourceId(playedCard.cardName));

        // Handle optional border logic
        if (playedCard.hasBorder) {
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
            names.add(((PlayedCard) list.get(i)).cardName);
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

        if (gameState.redistributeEnabled) {
            // The redistribute option appears only once wins, losses and draws together reach
            // requiredScore. It also needs the feature to be enabled.
            int userScore = PreferenceManager.getWinCount() + PreferenceManager.getLossCount();
            int totalScore = userScore + PreferenceManager.getDrawCount();
            if (totalScore >= gameState.requiredScore) {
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

        closeMenuImage.setOnTouchListener(touchListener2);
        exitImage.setOnTouchListener(touchListener2);
        howToPlayImage.setOnTouchListener(touchListener2);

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


}
