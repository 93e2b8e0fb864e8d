package com.welritia.spades;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.AnimationStarter;
import com.welritia.bidwhistoffline.SpadesTouchListener;
import com.welritia.bidwhistoffline.ActionCallback;
import com.welritia.bidwhistoffline.EmptyImageListener;
import com.welritia.bidwhistoffline.BackKeyListener3;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.ClickDelayTask;
import com.welritia.bidwhistoffline.SpadesAnimationListener2;
import com.welritia.bidwhistoffline.UiHandler;
import com.welritia.bidwhistoffline.R;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Timer;

public class OnlinePlayingSpades extends BaseActivity_New
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public ImageView animSlot0, animSlot1, animSlot2, animSlot3, animSlot4, animSlot5, animSlot6;
    public int topSeatId, leftSeat, rightSeat, bottomSeatId;

    public ImageView bottomCardSlot, bottomCardView2, bottomCardAnimView, animatedCardThree, card2View;

    public Animation hideAnimation;
    public TextView statusText;
    public ImageView[] cardSlots2;

    public boolean trickStarted;
    public boolean animationsEnabled;
    public int remainingSeconds;
    public int bidPhase3;
    public boolean isGameOver;
    public boolean isRoundActive2;
    public final ArrayList<String> cardList;
    public final ArrayList<String> handCards;
    public final ArrayList<PlayedCard> playedCards;
    public PlayedCard bottomSeatHolder;
    public long lastTimeMillis, lastUpdateTime;
    public String callState;
    public final int dimmedAlpha;
    public final int enabledAlpha;
    public boolean allowJokerLead;
    public int cardTopY, cardLeftX, playCount;
    public Timer refreshTimer;
    public MagicTextView topScoreText, bottomScoreText, rightScoreText, leftScoreText;
    public Animation blinkAnimation;
    public CheckBox autoPlayCheck;
    public FrameLayout cardContainer;
    public ImageView avatarTop, avatarA, avatarB;
    public GameTableBinding4 gameViews;
    public MagicTextView topNameText, bottomNameText, rightNameText;
    public Handler uiHandler2;
    public ImageView downTownView, bottomGiftImage;
    public ImageView downTownIcon;
    public Dialog exitDialog;
    public SoundPoolManager dialogHelper;
    public String playerName, gameMode;
    public int rankChoice;
    public ImageView badgeImageView;
    public ImageView chatIcon;
    public CheckBox autoPlayCheckBox;
    public ImageView passIcon;

    public float cardFloatWidth, cardFloatHeight;
    public final String gameName;
    public FrameLayout adContainer;

    public final ImageView[] cardImages = new ImageView[6];

    public final SpadesTouchListener cardTouchListener;

    public final GameState2 gameConfig;
    public final SpadesClickListener rankClickListener;

    public final ArrayList<PlayedCard> cardList2;

    /**
     * Builds the rank dialog once and reuses it. Only the first call stores str and i; later calls
     * keep the earlier values.
     */
    public final void showRankDialog(int i, String str) {
        if (this.exitDialog == null) {
            this.playerName = str;
            this.rankChoice = i;
            Dialog dialog = new Dialog(this, R.style.Theme_TransparentDialog);
            this.exitDialog = dialog;
            // Feature 1 removes the title bar, and it has to be requested before setContentView or
            // the window rejects it.
            dialog.requestWindowFeature(1);
            this.exitDialog.setContentView(R.layout.choose_rank_layout);
            this.exitDialog.setCancelable(false);
            this.downTownView = this.exitDialog.findViewById(R.id.downTownLinear);
            this.downTownIcon = this.exitDialog.findViewById(R.id.upTownLinear);
            this.downTownView.setOnClickListener(this.rankClickListener);
            this.downTownIcon.setOnClickListener(this.rankClickListener);
            this.exitDialog.setOnKeyListener(new BackKeyListener3(this, 2));
        }
        // A dialog that is already showing is dismissed and shown again, so it never stacks.
        if (this.exitDialog.isShowing()) {
            this.exitDialog.dismiss();
        }
        if (!isFinishing() && !this.exitDialog.isShowing()) {
            // Show without focus first so the system bars keep the activity's visibility flags
            if (this.exitDialog.getWindow() != null) {
                this.exitDialog.getWindow().setFlags(8, 8);
            }
            this.exitDialog.show();
            // The activity's system UI visibility is copied onto the dialog's decor view so the
            // bars stay as the activity set them.
            this.exitDialog
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            // Focus is restored after showing, so the dialog and its back-key listener can receive
            // key events.
            this.exitDialog.getWindow().clearFlags(8);
        }
    }

    /**
     * Plays the spade-break frame animation over the table and schedules two follow-up tasks, kind
     * 1 at 1200 ms and kind 0 at 2200 ms.
     */
    public final void showSpadeBreakAnimation() {
        gameViews.divider2.setVisibility(View.VISIBLE);
        gameViews.backgroundImage.setVisibility(View.VISIBLE);

        gameViews.divider2.bringToFront();
        gameViews.backgroundImage.bringToFront();
        gameViews.backgroundImage.bringToFront();
        gameViews.backgroundImage.setBackgroundResource(R.drawable.animation_spade_break);
        AnimationDrawable animationDrawable
                = (AnimationDrawable) gameViews.backgroundImage.getBackground();
        animationDrawable.start();
        // The image drawable is cleared so the animated background is not covered.
        gameViews.backgroundImage.setImageDrawable(null);
        Handler handler = this.uiHandler2;
        // With no handler, neither follow-up task runs, and both overlay views stay visible.
        if (handler == null) {
        } else {
            int i = 0;
            handler.postDelayed(new SpadesUiTask2(this, i), 2200L);
        }
        Handler handler1 = this.uiHandler2;
        if (handler1 == null) {
        } else {
            int i = 1;
            handler1.postDelayed(new SpadesUiTask2(this, i), 1200L);
        }
    }

    /**
     * Picks the primary or the secondary stored avatar according to z and loads it into imageView
     * through Glide.
     */
    public final void loadAvatar(boolean z, ImageView imageView) {
        com.bumptech.glide.OooO00o.OooO0OO(this)
                .OooO0Oo(this)
                .OooOO0o(z ? PreferenceManager.getPrimaryAvatar() : PreferenceManager.getSecondaryAvatar())
                .OooO00o(LoaderDialog.cacheOptions(CacheStrategy.DEFAULT))
                .OooO00o(LoaderDialog.defaultOptions())
                .OooOoO0(new EmptyImageListener(10))
                .OooOoo(imageView);
    }

    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Vibrate only in normal ringer mode
        if (audio != null) {
            // Ringer mode 0 is silent and 1 is vibrate-only, so neither vibrates. Other modes give
            // a 500 ms vibration, and a missing AudioManager means no vibration.
            if (audio.getRingerMode() == 0) {
            } else if (audio.getRingerMode() == 1) {
            } else if (vibrator == null) {
            } else {
                vibrator.vibrate(500L);
            }
        }
    }

    /**
     * Moves a played card to its table position. A null card is ignored.
     */
    public final void playCard(PlayedCard cardView) {
        int cX = 0, cY = 0;
        if (cardView == null) {
            return;
        }
        this.isGameOver = false;
        statusText.setVisibility(View.INVISIBLE);
        trickStarted = true;
        // Outside an active round the card flies to avatarTop. During a round it goes to a table
        // slot.
        if (!isRoundActive2) {
            cX = getAbsoluteLeft(avatarTop);
            cY = getAbsoluteTop(avatarTop);
        } else {
            // At most six cards are placed per round, and a seventh call returns without moving
            // anything.
            if (playedCards.size() == 6) {
                return;
            }
            playedCards.add(cardView);
            int slotIndex = 0;
            // If no slot is tagged "empty", the index falls back to the last played position. For
            // example, with 3 cards played it is slot 2.
            int idx = playedCards.size() - 1;
            int slotIndex2 = 0;
            // Prefer the first slot still marked as empty
            while (true) {
                if (slotIndex2 >= cardSlots2.length) {
                    break;
                }
                // Every slot's tag must be non-null here. A null tag throws.
                if (cardSlots2[slotIndex2].getTag().equals("empty")) {
                    idx = slotIndex2;
                    break;
                }
                slotIndex2++;
            }
            if (idx < 0) {
                idx = 0;
            }
            if (idx != -1) {
                slotIndex = idx;
            }
            ImageView slot = cardSlots2[slotIndex];
            // Tagging the slot with the card name keeps the next call from choosing it again.
            slot.setTag(cardView.cardName);
            cX = getAbsoluteLeft(slot);
            cY = getAbsoluteTop(slot);
        }
        // The tapped card is hidden, and the motion runs on the bottom seat's view instead.
        cardView.setVisibility(View.GONE);
        bottomSeatHolder.getView().bringToFront();
        bottomSeatHolder.refresh();
        try {
            TranslateAnimation translateAnim;
            RotateAnimation rotateAnim;
            AnimationSet animSet = new AnimationSet(true);
            animSet.setFillAfter(true);
            TranslateAnimation translate = new TranslateAnimation(
                    this.cardLeftX,
                    cX,
                    this.cardTopY,
                    cY);
            translateAnim = translate;
            translate.setDuration(300L);
            translate.setFillAfter(true);
            translate.setInterpolator(new LinearInterpolator());
            // The rotation turns the card 180 degrees about its own centre, with type 1 relative
            // to the view. It is added only when no round is active.
            RotateAnimation rotate = new RotateAnimation(
                    0.0f,
                    180.0f,
                    1,
                    0.5f,
                    1,
                    0.5f);
            rotateAnim = rotate;
            rotate.setDuration(300L);
            translate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            if (!isRoundActive2) {
                animSet.addAnimation(rotate);
                animSet.addAnimation(translate);
            } else {
                animSet.addAnimation(translate);
            }
            // With animations off, the card face appears on avatarTop at once and the card is
            // removed here. This is the only place trickStarted is reset.
            if (!animationsEnabled) {
                if (trickStarted) {
                    avatarTop.setBackgroundResource(getCardResourceId(cardView.cardName));
                    avatarTop.setVisibility(View.VISIBLE);
                    trickStarted = false;
                    removeCardView(cardView);
                }
            } else {
                View layout = bottomSeatHolder.getView();
                layout.startAnimation(animSet);
                layout.setBackgroundResource(getCardResourceId(cardView.cardName));
                layout.setVisibility(View.VISIBLE);
                cardContainer.bringToFront();
                avatarTop.bringToFront();
                translateAnim.setAnimationListener(new SpadesAnimationListener2(this, layout, cardView, 1));
            }
            this.cardList2.size();
            this.cardList2.toString();
            this.bottomSeatHolder.getView().bringToFront();
            UiHandler.runDelayed(new SpadesUiTask2(this, 13), 150L);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        reorderViews();
    }

    /**
     * Shows each team's summed scores. Bottom plus top goes into progressText and left plus right
     * into diamondText. Solo mode shows nothing.
     */
    public final void updateScoreTooltips() {
        if (this.gameMode.equalsIgnoreCase("solo")) {
            return;
        }
        // Each total adds the two partners' first scores. For example, 3 and 4 give 7, which
        // replaces "##". The second-score totals replace "%%".
        int number1 =
                getFirstScore(bottomScoreText)
                        + getFirstScore(topScoreText);
        int number2 =
                getFirstScore(leftScoreText)
                        + getFirstScore(rightScoreText);
        int number3 =
                getSecondScore(bottomScoreText)
                        + getSecondScore(topScoreText);
        int number4 =
                getSecondScore(leftScoreText)
                        + getSecondScore(rightScoreText);

        gameViews.progressText.setVisibility(View.VISIBLE);
        gameViews.diamondText.setVisibility(View.VISIBLE);
        // All four seat branches write the same two texts. If bidPhase3 matches no seat, the texts
        // are made visible but keep their old content.
        int i = bidPhase3;
        if (i == bottomSeatId) {
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
        } else if (i == topSeatId) {
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
        } else if (i == leftSeat) {
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
        } else if (i == rightSeat) {
            gameViews.diamondText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number2))
                            .replace("%%", String.valueOf(number4)));
            gameViews.progressText.setText(
                    getApplicationContext()
                            .getResources()
                            .getString(R.string.tooltip_score)
                            .replace("##", String.valueOf(number1))
                            .replace("%%", String.valueOf(number3)));
        }
    }

    public final void slideCardToCenter() {
        avatarB.setVisibility(View.VISIBLE);

        // The offset brings avatarB's left-top corner to the screen centre. For example, a width
        // of 1080 and a left of 200 give 340.
        float toX = gameConfig
                .screenWidth / 2 - getAbsoluteLeft(avatarB);
        float toY = gameConfig
                .screenHeight / 2 - getAbsoluteTop(avatarB);
        Animation refAnim = new TranslateAnimation(0.0f, toX, 0.0f, toY);

        refAnim.setDuration(500);
        // Without fill-after, the view snaps back to its start once the 500 ms slide ends.
        refAnim.setFillAfter(false);

        avatarB.startAnimation(refAnim);

    }

    /**
     * Flies two sets of ten coins from the separator, one set to source and one to targetView,
     * then hands callback to each coin's starter.
     */
    public final void animateCoins(View source, View targetView, ActionCallback callback) {
        dialogHelper.playMagicCollectSound();

        int cx = getAbsoluteLeft(gameViews.separator);
        int cy = getAbsoluteTop(gameViews.separator);

        int sx = getAbsoluteLeft(source);
        int sy = getAbsoluteTop(source);

        // Coins from any earlier call are removed first, so the frame never accumulates views.
        gameViews.messageFrame.removeAllViews();
        gameViews.messageFrame.removeAllViewsInLayout();

        ImageView[] coinsArray = new ImageView[10];
        ImageView[] coins2 = new ImageView[10];

        // Coin size scales 50 px per 1280 px of device width. A width of 1080 gives 54000 / 1280,
        // which truncates to 42 px.
        int cardWidth = gameConfig.deviceWidth * 50 / 1280;
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(cardWidth, cardWidth);

        for (int idx = 0; idx < 10; idx++) {
            coinsArray[idx] = new ImageView(this);
            coinsArray[idx].setBackgroundResource(R.drawable.ic_coin);
            coins2[idx] = new ImageView(this);
            coins2[idx].setBackgroundResource(R.drawable.ic_coin);
            gameViews.messageFrame.addView(coinsArray[idx], coinParams);
            gameViews.messageFrame.addView(coins2[idx], coinParams);
            coinsArray[idx].setVisibility(View.INVISIBLE);
            coins2[idx].setVisibility(View.INVISIBLE);
        }
        gameViews.messageFrame.setVisibility(View.VISIBLE);
        PointF[] path1 = null;
        PointF[] path2 = null;
        // Solo mode builds only the source path, and path2 stays null.
        if (this.gameMode.equalsIgnoreCase("solo")) {
            path1 = buildSeatPath(cx, cy, sx, sy);
        } else {
            int ex = getAbsoluteLeft(targetView);
            int ey = getAbsoluteTop(targetView);
            path1 = buildSeatPath(cx, cy, sx, sy);
            path2 = buildSeatPath(cx, cy, ex, ey);
        }
        for (int i = 0; i < 10; i++) {
            final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(1200L);
            // Starts are staggered by 70 ms. The last coin begins at 630 ms and ends at 1830 ms.
            animator.setStartDelay((long) (i * 70));
            // Posting on the coin view defers the start until that view has been attached.
            coinsArray[i].post(new AnimationStarter(this, animator, coinsArray, i, coins2, callback, path1, path2, 1));
        }
    }

    /**
     * Sets which cards in the hand can be touched. Enabled cards get enabledAlpha and the touch
     * listener, while blocked cards get dimmedAlpha and no listener. callState must be non-null
     * for the bottom seat.
     */
    public final void updateCardTouchListeners(int playerOffset) {
        if (playerOffset == bottomSeatId) {
            // With "N", cards whose name contains "K" are blocked unless allowJokerLead is set. A
            // hand made only of such cards stays fully playable.
            if (callState.equals("N")) {
                ArrayList<PlayedCard> nonKingCards = new ArrayList<>();
                for (PlayedCard cardView : cardList2) {
                    if (!cardView.cardName.contains("K")) {
                        nonKingCards.add(cardView);
                    }
                }
                if (nonKingCards.size() == 0) {
                    for (PlayedCard cardView : cardList2) {
                        cardView.setAlpha(enabledAlpha);
                        cardView.getView().setOnTouchListener(cardTouchListener);
                    }
                } else {
                    for (int a = 0; a < cardList2.size(); a++) {
                        if (cardList2.get(a).cardName.contains("K") && !allowJokerLead) {
                            cardList2.get(a).setAlpha(dimmedAlpha);
                            cardList2.get(a).getView().setOnTouchListener(null);
                        } else {
                            cardList2.get(a).setAlpha(enabledAlpha);
                            cardList2.get(a).getView().setOnTouchListener(cardTouchListener);
                        }
                    }

                }
            } else {
                boolean listed = false;
                for (int k = 0; k < cardList2.size(); k++) {
                    String cardName = cardList2.get(k).cardName;
                    // When callState is "J" or gameName, a card containing either gameName or "J"
                    // counts as following.
                    if (cardName.contains(callState)
                            || ((callState.equals("J") || callState.equals(gameName))
                            && (cardName.contains(gameName) || cardName.contains("J")))) {
                        listed = true;
                        break;
                    }
                }
                // Only non-following cards are changed, and following cards keep their previous
                // state. If nothing follows, the hand is left untouched.
                if (listed) {
                    // Dim the cards that cannot follow the called suit
                    for (int z = 0; z < cardList2.size(); z++) {
                        String cardName = cardList2.get(z).cardName;
                        if (!cardName.contains(callState)
                                && (!callState.equals("J") && !callState.equals(gameName)
                                || !cardName.contains(gameName) && !cardName.contains("J"))) {
                            cardList2.get(z).setAlpha(dimmedAlpha);
                            cardList2.get(z).getView().setOnTouchListener(null);
                        }
                    }
                    return;
                }
            }

        } else {
            // Seats other than the bottom seat enable every card.
            for (int i = 0; i < cardList2.size(); i++) {
                cardList2.get(i).setAlpha(enabledAlpha);
                cardList2.get(i).getView().setOnTouchListener(cardTouchListener);
            }
        }
    }

    /**
     * Returns the shift from target to the parent's centre, with the scaled offsetX added to x.
     * For example, a parent at 0,0 of size 1000x800 and a target at 300,100 of size 100x60 give
     * 250+offset and 270.
     */
    public final int[] computeCardOffset(RelativeLayout parent, ImageView target, int offsetX) {
        int[] screenPos = new int[2];
        int[] result = new int[2];
        parent.getLocationOnScreen(result);
        target.getLocationOnScreen(screenPos);
        int x = result[0];
        int px = parent.getWidth();
        int tx = screenPos[0] - target.getWidth() / 2;
        int baseX = x + px / 2 - tx;
        result[0] = baseX + scaleToScreen(offsetX);
        int y = result[1];
        int py = parent.getHeight();
        int ty = screenPos[1] + target.getHeight() / 2;
        result[1] = y + py / 2 - ty;
        return result;
    }

    /**
     * Animations are cleared before hiding, so a running or filled-after animation does not keep a
     * card drawn.
     */
    public final void hideAllCards(String str) {
        if (animSlot2.getAnimation() != null) {
            animSlot2.clearAnimation();
        }
        if (animSlot3.getAnimation() != null) {
            animSlot3.clearAnimation();
        }
        if (animatedCardThree.getAnimation() != null) {
            animatedCardThree.clearAnimation();
        }
        if (avatarTop.getAnimation() != null) {
            avatarTop.clearAnimation();
        }
        if (card2View.getAnimation() != null) {
            card2View.clearAnimation();
        }

        if (bottomCardAnimView.getAnimation() != null) {
            bottomCardAnimView.clearAnimation();
        }
        if (bottomCardSlot.getAnimation() != null) {
            bottomCardSlot.clearAnimation();
        }

        animSlot2.setVisibility(View.INVISIBLE);
        animSlot3.setVisibility(View.INVISIBLE);
        animatedCardThree.setVisibility(View.INVISIBLE);
        avatarTop.setVisibility(View.INVISIBLE);
        card2View.setVisibility(View.INVISIBLE);

        bottomCardAnimView.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        // A zero delay still defers the task until after these visibility changes.
        UiHandler.runDelayed(new ClickDelayTask(24, this, str), 0L);
    }

    public final void resetRound() {
        sortCardViews(getCardNames());
        layoutPlayerCards(true);
        // Moves every entry from cardList to the end of handCards in its original order. cardList
        // is empty afterwards.
        while (this.cardList.size() > 0) {
            this.handCards.add(this.cardList.get(0));
            this.cardList.remove(0);
        }

        animSlot5.setVisibility(View.INVISIBLE);
        animSlot1.setVisibility(View.INVISIBLE);
        animSlot6.setVisibility(View.INVISIBLE);
        animSlot4.setVisibility(View.INVISIBLE);

        if (animSlot0.getAnimation() != null) {
            animSlot0.clearAnimation();
        }
        animSlot0.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds the custom native ad layout's view ids for AppLovin MAX. Each call returns a new view.
     */
    public final MaxNativeAdView buildNativeAdView() {
        final MaxNativeAdViewBinder myBinder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        return new MaxNativeAdView(myBinder, this);
    }

}
