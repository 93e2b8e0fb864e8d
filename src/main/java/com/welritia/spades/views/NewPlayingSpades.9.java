package com.welritia.spades.views;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CardAnimationListener;
import com.welritia.bidwhistoffline.CardTouchListener;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandCard;
import com.welritia.bidwhistoffline.ImageLoadListener;
import com.welritia.bidwhistoffline.ImageLoadOptions;
import com.welritia.bidwhistoffline.PlayingBinding;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.TextInAnimationListener;
import com.welritia.bidwhistoffline.TurnHelper;
import com.welritia.bidwhistoffline.UiUtils;
import com.bumptech.glide.Glide;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Objects;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    public static boolean isActive = false;
    public int seatThreeStartX;
    public ImageView cardAnimTopLeft;
    public int seatThreeStartY;
    public int baseUnit;
    public int cardCount;
    public int cardWidth;
    public int cardHeight;
    public int cardPadding;
    public ImageView bottomUserGlow;
    public ConstraintLayout tableLayout;

    // Layout
    public PlayingBinding binding;
    public HandCard centerCardView;
    public TurnHelper animationHelper;
    public MagicTextView bottomUserName;
    public ImageView topUserGlow;
    public ConstraintLayout middlePanel;
    public MagicTextView nameLabel1;
    public ImageView leftUserGlow;
    public ConstraintLayout leftBidLayout;
    public MagicTextView leftPlayerName;
    public ImageView rightUserGlow;
    public ConstraintLayout northLayout;
    public MagicTextView bidLabel5;
    public int dealerIndex;
    public ImageView avatarView;
    public int roundIndex;
    public ImageView chipView;
    public MagicTextView bottomHandsText3;
    public Dialog exitDialog2;
    public ImageView dealerIcon;
    public MagicTextView bidLabel4;
    public int handCountA;
    public ImageView nameTextA;
    public MagicTextView infoLabel;
    public ImageView bottomUserImage;
    public ConstraintLayout mainFrame;
    public MagicTextView statusLabel;
    public ImageView cardIconJ;
    public ConstraintLayout resultLayout;
    public ImageView animationTarget;
    public int seatTwoEndX;
    public ImageView eastAvatar;
    public int seatFourEndX;
    public ImageView magicBonusView;
    public int seatThreeEndX;
    public ImageView suitIcon3;
    public int seatTwoEndY;
    public ImageView leftDealerIcon;
    public int seatFourEndY;
    public ImageView eastAvatar2;
    public MagicTextView confirmButtonLabel;
    public int seatThreeEndY;
    public ImageView bottomCardView;
    public ImageView avatarView2;
    public MagicTextView footerLabel;
    public int seatTwoStartX;
    public ImageView cardImageG;
    public int seatTwoStartY;
    public int seatFourStartX;
    public ImageView cardImageK;
    public int seatFourStartY;
    public ImageView cardImageM;

    // Game engine references
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();

    /**
     * Master switch for all card flight animations.
     */
    public boolean animationsEnabled;
    public String[] cardCodes;
    public int[] cardDrawables;
    public int trumpSuit;
    public int handCountB;
    public long animationDuration;
    public int animationStep;

    /**
     * Every card currently shown in the user's hand, in display/index order.
     */
    public final ArrayList<HandCard> playedCards;
    public int cardBottomMargin;
    public final CardTouchListener cardTouchListener;

    /**
     * Lays out all currently loaded hand cards in a horizontal row,
     * centering them on screen and attaching touch listeners.
     *
     * @param showFaces true to display card faces, false to show the card-back image.
     */
    public final void layoutHandCards(boolean showFaces) {
        computeCardSizes(100, 135);

        // Reserves a margin of 150/1280 of baseUnit on each side before spreading the cards.
        // Multiplying before dividing keeps the precision: baseUnit 1280 gives 300 reserved and
        // 980 available.
        int totalWidth = baseUnit * 150 / 1280 * 2;
        int availableWidth = baseUnit - totalWidth;
        int gaps;
        // There is at least one gap, so an empty or one-card hand never divides by zero.
        if (playedCards.size() > 1) {
            gaps = playedCards.size() - 1;
        } else {
            gaps = 1;
        }
        int spacing_between_all_cards = availableWidth / gaps;
        computeCardSizes(100, 135);
        // A card never steps more than 80% of its width past the previous one, so a small hand
        // stays a tight row instead of spreading across the screen. With baseUnit 1280, 13 cards
        // and cardWidth 100, spacing is min(980/12 = 81, 80) = 80. The row is then 100 + 12*80 =
        // 1060 wide.
        int x_overlapping = (int) (cardWidth * .8f);
        int sppp = Math.min(spacing_between_all_cards, x_overlapping);
        int totalRowWidth = cardWidth + (playedCards.size() - 1) * sppp;
        // Centers the row: half of baseUnit minus half the row width, 640 - 530 = 110 in the
        // example, before scaling.
        int startLeft = UiUtils.scaleAndOffset(baseUnit, 30, 1280, (baseUnit / 2) - totalRowWidth / 2);

        for (int i = 0; i < playedCards.size(); i++) {
            HandCard nlCard = playedCards.get(i);
            View cardView = nlCard.getView();

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            lp.width = cardWidth;
            lp.height = cardHeight;
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = cardBottomMargin;
            lp.leftMargin = startLeft;
            cardView.setLayoutParams(lp);

            cardView.setOnTouchListener(cardTouchListener);
            cardView.bringToFront();

            // The center card is raised after every hand card so it always ends up above the whole
            // hand.
            centerCardView.getView().bringToFront();

            if (showFaces) {
                playedCards.get(i).setCardImage(getCardDrawableId(playedCards.get(i).cardName));
            } else {
                // An empty card-back URL means the bundled back drawable is used. Any other value
                // is loaded remotely through Glide.
                if (PreferenceManager.getCardBackUrl().equals("")) {
                    playedCards.get(i).setCardImage(com.welritia.bidwhistoffline.R.drawable.back_card);
                } else {
                    Glide.with(this).load(PreferenceManager.getCardBackUrl()).apply(ImageLoadOptions.withCacheStrategy(CacheStrategy.CARD_BACK)).apply(ImageLoadOptions.cardBackOptions()).listener(new ImageLoadListener(this, 1)).into(playedCards.get(i).cardImageView);
                }
            }
            playedCards.get(i).refresh();

            // Cards are placed left to right in list order, each one spacing step past the
            // previous card.
            startLeft = startLeft + sppp;
            // In back mode the cards are made INVISIBLE, not GONE, so they keep their layout
            // slots.
            cardView.setVisibility(showFaces ? View.VISIBLE : View.INVISIBLE);
        }
        playedCards.size();
        Objects.toString(playedCards);
    }

    /**
     * Shows the suit indicator icon that matches the given trump code.
     *
     * @param trumpCode Trump code, 1 to 4.
     */
    public final void showSuitIndicator(int trumpCode) {
        // Only shows the icon for the given code and never hides one shown earlier. Codes outside
        // 1 to 4 are stored but change no icon.
        trumpSuit = trumpCode;
        if (trumpCode == 1) {
            magicBonusView.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 2) {
            leftDealerIcon.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 4) {
            eastAvatar2.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 3) {
            suitIcon3.setVisibility(View.VISIBLE);
        }
    }

    public final void animateTurnIndicator(int activeSeat) {
        try {
            // A single pulse, scaling 1.3 to 1.0 around the view center every 500 ms and reversing
            // forever, is shared by whichever glow is started.
            Animation turnGlowAnim = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turnGlowAnim.setDuration(500);
            turnGlowAnim.setRepeatMode(Animation.REVERSE);
            turnGlowAnim.setRepeatCount(Animation.INFINITE);
            // Every glow is stopped and hidden first, so at most one seat glows at a time. A seat
            // value other than 1 to 4 leaves all glows hidden.
            if (bottomUserGlow.getAnimation() != null) {
                bottomUserGlow.clearAnimation();
            }
            if (rightUserGlow.getAnimation() != null) {
                rightUserGlow.clearAnimation();
            }
            if (leftUserGlow.getAnimation() != null) {
                leftUserGlow.clearAnimation();
            }
            if (topUserGlow.getAnimation() != null) {
                topUserGlow.clearAnimation();
            }
            bottomUserGlow.setVisibility(View.GONE);
            rightUserGlow.setVisibility(View.GONE);
            leftUserGlow.setVisibility(View.GONE);
            topUserGlow.setVisibility(View.GONE);
            if (activeSeat == 1) {
                // User's turn
                if (playedCards.size() == 1) {
                    confirmButtonLabel.setEnabled(false);
                    if (ScoreBoard.isShowing && playedCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.handler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
                TurnHelper animationHelper = this.animationHelper;
                if (animationHelper != null) {
                    animationHelper.onUserTurn();
                }
                bottomUserGlow.setVisibility(View.VISIBLE);
                bottomUserGlow.startAnimation(turnGlowAnim);
            } else if (activeSeat == 4) {
                rightUserGlow.setVisibility(View.VISIBLE);
                rightUserGlow.startAnimation(turnGlowAnim);
                if (roundState.seatFourCards.size() == 1) {
                    confirmButtonLabel.setEnabled(false);
                    if (ScoreBoard.isShowing && roundState.seatFourCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.handler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            } else if (activeSeat == 2) {
                leftUserGlow.setVisibility(View.VISIBLE);
                leftUserGlow.startAnimation(turnGlowAnim);
                if (roundState.seatTwoCards.size() == 1) {
                    confirmButtonLabel.setEnabled(false);
                    if (ScoreBoard.isShowing && roundState.seatTwoCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.handler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            } else if (activeSeat == 3) {
                topUserGlow.setVisibility(View.VISIBLE);
                topUserGlow.startAnimation(turnGlowAnim);
                if (roundState.seatThreeCards.size() == 1) {
                    confirmButtonLabel.setEnabled(false);
                    if (ScoreBoard.isShowing && roundState.seatThreeCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.handler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the pop-in animation for a floating label: it grows horizontally
     * from zero width to full size.
     *
     * @param label The MagicTextView to animate.
     */
    public final void animateTextIn(MagicTextView label) {
        // Grows only horizontally, pivoting on the left edge. setFillAfter keeps the label at full
        // size once the animation ends.
        Animation scaleIn = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleIn.setFillAfter(true);
        scaleIn.setDuration(400);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scaleIn.setInterpolator(interpolator);
        label.startAnimation(scaleIn);
        scaleIn.setAnimationListener(new TextInAnimationListener(this, label, 0));
    }

    /**
     * Animates the card that seat 2 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatTwo(String cardCode) {
        // Stops any flight still running on the resting image before it is reused for a new card.
        if (cardImageG.getAnimation() != null) {
            cardImageG.clearAnimation();
        }

        cardImageG.setVisibility(View.INVISIBLE);
        // Both views default to the card back, which is what shows if no code matches.
        cardImageM.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        cardImageG.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        // Matching uses contains, not equals, and every match overwrites the image, so the last
        // matching entry in cardCodes wins.
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardImageM.setBackgroundResource(cardDrawables[k]);
                cardImageG.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        // TranslateAnimation deltas are relative to the view's own position, so only the
        // start-to-end difference is needed.
        float xOffset = seatTwoEndX - seatTwoStartX;
        float yOffset = seatTwoEndY - seatTwoStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        // The flying copy is not held at its end point once the animation finishes.
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardImageM.bringToFront();
        cardImageM.setVisibility(View.VISIBLE);
        // The hand container and status bar are raised after the flying card so they stay above
        // it.
        binding.handContainer.bringToFront();
        binding.statusBar.bringToFront();

        if (animationsEnabled) {
            cardImageM.startAnimation(first_step_set_anim);
        } else {
            cardImageM.setVisibility(View.INVISIBLE);
            cardImageG.setVisibility(View.VISIBLE);
            cardImageG.bringToFront();
            bringCardsToFrontByOrder();
        }
        // The card leaves the seat's list right away on both paths, before any animation finishes.
        removeMatchingEntry(cardCode, roundState.seatTwoCards);
        invalidateTable();
        // The listener index is 0 for seat 2, 1 for seat 3 and 2 for seat 4.
        first_step_set_anim.setAnimationListener(new CardAnimationListener(this, 0));
    }

    /**
     * Builds and posts a system notification that reopens this screen.
     */
    public final void postGameNotification() {
        try {
            Intent intent = new Intent(this, NewPlayingSpades.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("ReloadData", true);
            intent.putExtra("type", "play");

            // From Android 12 (API S) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, which replaces
            // the extras of an existing matching intent. Request code 0 means every call targets
            // the same PendingIntent.
            PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification newNoti = buildTurnNotification(this, contentIntent);
            // The notification is removed once the user taps it.
            newNoti.flags |= Notification.FLAG_AUTO_CANCEL;

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                gameSettings.logEvent("Notification Sent");
                // The fixed id 11 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(11, newNoti);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Animates the card that seat 4 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatFour(String cardCode) {
        // Same sequence as seat 2. cardAnimTopLeft flies and avatarView2 is the resting image.
        if (avatarView2.getAnimation() != null) {
            avatarView2.clearAnimation();
        }

        avatarView2.setVisibility(View.INVISIBLE);
        cardAnimTopLeft.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        avatarView2.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardAnimTopLeft.setBackgroundResource(cardDrawables[k]);
                avatarView2.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        float xOffset = seatFourEndX - seatFourStartX;
        float yOffset = seatFourEndY - seatFourStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardAnimTopLeft.bringToFront();
        cardAnimTopLeft.setVisibility(View.VISIBLE);
        binding.handContainer.bringToFront();
        binding.statusBar.bringToFront();

        if (animationsEnabled) {
            cardAnimTopLeft.startAnimation(first_step_set_anim);
        } else {
            cardAnimTopLeft.setVisibility(View.INVISIBLE);
            avatarView2.setVisibility(View.VISIBLE);
            avatarView2.bringToFront();
            bringCardsToFrontByOrder();
        }
        removeMatchingEntry(cardCode, roundState.seatFourCards);
        invalidateTable();
        first_step_set_anim.setAnimationListener(new CardAnimationListener(this, 2));
    }

    /**
     * Re-raises the table-center container, all player panels,
     * and floating labels to the top of the z-order so they
     * are not obscured by newly added or animating views.
     */
    public final void bringViewsToFront() {
        try {
            // Skipped while the activity is finishing. Each bringToFront puts its view on top
            // within its own parent, so views raised later sit above those raised earlier.
            // Reordering these lines changes the overlap.
            if (!isFinishing()) {
                resultLayout.bringToFront();
                dealerIcon.bringToFront();
                animationTarget.bringToFront();
                leftPlayerName.bringToFront();
                infoLabel.bringToFront();
                leftDealerIcon.bringToFront();
                chipView.bringToFront();
                cardIconJ.bringToFront();
                nameLabel1.bringToFront();
                bidLabel4.bringToFront();
                suitIcon3.bringToFront();
                nameTextA.bringToFront();
                eastAvatar.bringToFront();
                bidLabel5.bringToFront();
                statusLabel.bringToFront();
                eastAvatar2.bringToFront();
                avatarView.bringToFront();
                bottomUserImage.bringToFront();
                bottomUserName.bringToFront();
                bottomHandsText3.bringToFront();
                magicBonusView.bringToFront();
                leftBidLayout.bringToFront();
                middlePanel.bringToFront();
                northLayout.bringToFront();
                tableLayout.bringToFront();
                binding.topPanel.bringToFront();
                binding.bottomPanel.bringToFront();
                binding.leftPanel.bringToFront();
                binding.rightPanel.bringToFront();
                binding.scorePanel.bringToFront();
                binding.controlsPanel.bringToFront();
                binding.actionBar.bringToFront();
                binding.chatPanel.bringToFront();
                footerLabel.bringToFront();
                // The controls are raised after all panels so nothing here can cover them.
                bringControlsToFront();
                mainFrame.invalidate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Animates the card that seat 3 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatThree(String cardCode) {
        // Same sequence as seat 2. cardImageK flies and bottomCardView is the resting image.
        if (bottomCardView.getAnimation() != null) {
            bottomCardView.clearAnimation();
        }

        bottomCardView.setVisibility(View.INVISIBLE);
        cardImageK.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        bottomCardView.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardImageK.setBackgroundResource(cardDrawables[k]);
                bottomCardView.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        float xOffset = seatThreeEndX - seatThreeStartX;
        float yOffset = seatThreeEndY - seatThreeStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardImageK.bringToFront();
        cardImageK.setVisibility(View.VISIBLE);
        binding.handContainer.bringToFront();
        binding.statusBar.bringToFront();

        if (animationsEnabled) {
            cardImageK.startAnimation(first_step_set_anim);
        } else {
            cardImageK.setVisibility(View.INVISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            bottomCardView.bringToFront();
            bringCardsToFrontByOrder();
        }
        removeMatchingEntry(cardCode, roundState.seatThreeCards);
        invalidateTable();
        first_step_set_anim.setAnimationListener(new CardAnimationListener(this, 1));
    }

    public final void onDealFinished(boolean isSessionComplete) {
        GameSettings gameSettings = this.gameSettings;
        boolean isReady = gameSettings.isReady;
        // State 5 is set only when the session is complete and the settings are ready. Otherwise
        // the action panel is shown and the boot sequence restarts.
        if (isSessionComplete && isReady) {
            gameSettings.setState(5);
        } else {
            binding.actionPanel.setVisibility(View.VISIBLE);
            startBootSequence();
        }
    }

    /**
     * Increments {@code animationStep} and returns the value before the increment.
     *
     * @return The counter value before it was incremented.
     */
    public static int nextTickCounter(NewPlayingSpades activity) {
        // Post-increment: the first call returns 0 when the counter starts at 0.
        int temp = activity.animationStep;
        activity.animationStep++;
        return temp;
    }

    /**
     * Evaluates a single coordinate of a cubic Bezier curve at parameter {@code t}.
     *
     * @param p0 Start value.
     * @param p1 First control point value.
     * @param p2 Second control point value.
     * @param p3 End value.
     * @param t  Curve parameter in [0, 1].
     * @return Interpolated value at {@code t}.
     */
    public final float bezierInterpolate(float p0, float p1, float p2, float p3, float t) {
        // Nested linear blends of the four points, equal to the cubic Bezier polynomial. t = 0
        // gives p0 and t = 1 gives p3. With points 0, 0, 1, 1 and t = 0.5 the result is 0.5. t is
        // not clamped, so values outside 0 to 1 extrapolate.
        float u = 1.0f - t;
        float mid = t * p2 + p1 * u;
        return ((p3 * t + u * p2) * t + mid * u) * t + (t * mid + (t * p1 + p0 * u) * u) * u;
    }

    @Override
    public final Intent getIntent() {
        return super.getIntent();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The dialog is handed to gameSettings.showOverlay together with this activity.
     */
    public final void showDialogOverlay(Dialog exitDialog2) {
        gameSettings.showOverlay(this, exitDialog2);
    }

}
