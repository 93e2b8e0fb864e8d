package com.welritia.spades;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.welritia.bidwhistoffline.SpadesAnimationListener;
import com.welritia.bidwhistoffline.SpadesTimerTask;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.DispatchRunnable8;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.UiHandler;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CheckBox.OnCheckedChangeListener {
    public FrameLayout mainFrame;
    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public ImageView cardBackSide;
    public LinearLayout infoLayout;
    public FrameLayout cardContainer;
    public int bidPhase;
    public ImageView bidBadgeView;
    public ImageView animSlot0;
    public ImageView badgeImageView;
    public ImageView avatarLeft;
    public ImageView bottomGiftImage;
    public RelativeLayout bottomUserFrame;
    public RelativeLayout dealerPanel;
    public RelativeLayout eastRelative;
    public TextView statusText;
    public MagicTextView topNameText;
    public MagicTextView bottomNameText;
    public LinearLayout chatLayout;
    public MagicTextView chatText;
    public CheckBox soundCheckBox;
    public CheckBox musicCheckBox;
    public FrameLayout backMenuFrame;
    public CheckBox soundCheck;
    public CheckBox checkBoxOne;
    public CheckBox autoPlayCheck;
    public CheckBox chatMuteCheck;
    public CheckBox chatCheckBox;
    public Animation blinkAnimation;
    public Animation hideAnimation;
    public ImageView chatIcon;
    public Timer refreshTimer;
    public CheckBox autoPlayCheckBox;
    public SoundPoolManager dialogHelper;
    public ImageView animSlot1;
    public ImageView animSlot2;
    public ImageView animSlot3;
    public ImageView animSlot4;
    public ConstraintLayout discardPopup;
    public MagicTextView discardButton;
    public Timer countdownTimer2;
    public int countdownSeconds2;
    public GameTableBinding4 gameViews;
    public FrameLayout adFrame;
    public MaxAd pendingAd;
    public PlayedCard bottomSeatHolder;
    public int bubbleWidth;
    public int bubbleHeight;
    public AnimationSet rightSeatAnimation;
    public AnimationSet bottomSeatAnimation;
    public ImageView onLongClickImg;
    public FrameLayout adContainer;
    public ImageView rightAvatar;
    public AnimationSet topSeatAnimation;
    public ImageView cardBackSide1;
    public MagicTextView rightScoreText;
    public MagicTextView bottomScoreText;
    public RelativeLayout bottomSlotLayout;
    public FrameLayout frameOne;
    public FrameLayout frameTwo;
    public FrameLayout bottomGiftSlot;
    public MaxNativeAdLoader nativeAdLoader;
    public ImageView animatedCardTwo;
    public Handler uiHandler2;
    public final ImageView[] cardImages = new ImageView[6];
    public final int[][] positionTable;
    public final ArrayList playedCards;
    public long lastUpdateTime;
    public boolean cardsAnimating;
    public boolean isRoundOver;
    public boolean autoPlayEnabled;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public final ArrayList playedCards2;
    public final String gameName;
    public String callState;
    public long betValue;
    public boolean gameFinished;
    public final GameState gameConfig;
    public int animationCounter;
    public boolean isRoundActive;
    public int countdownValue;
    public int animationCounter2;
    public final ArrayList cardList2;
    public final int bubbleMarginX;
    public final int bubbleMarginY;
    public boolean isCardsRevealed;
    public int activeSeat;
    public AnimationSet leftSeatAnimation;
    public int chatCount;
    public final ArrayList cardHistory;
    public long lastClickTime;
    public final String[] cardSuitKeys;
    public final int[] cardFaceIds;
    public boolean isSettingsSilent;

    /**
     * Parses a table update whose "data.tp" array lists seat ids. Any JSON or parse failure is
     * caught and printed, so the update stops partway with no error reported to the caller.
     */
    public final void applyTableUpdate(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            JSONArray jSONArray = jSONObject2.getJSONArray("tp");
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getInt(i));
            }
            // One flag per seat. Duplicate ids in "tp" only set a flag again, so each seat is
            // animated at most once. An empty "tp" animates no seat.
            boolean arrayList0 = false, arrayList1 = false, arrayList2 = false, arrayList3 = false;
            gameFinished = true;
            String str2 = gameConfig.tableKey;
            if (!isGameComplete()) {
                gameConfig.logEvent("s_pwf_start_table");
            }
            if (PreferenceManager.loaded) {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    // The Integer taken from the list is unboxed here, so seat ids are compared by
                    // value rather than by reference.
                    if ((Integer) arrayList.get(i2) == leftSeat) {
                        arrayList0 = true;
                    }
                    if ((Integer) arrayList.get(i2) == rightSeat) {
                        arrayList1 = true;
                    }
                    if ((Integer) arrayList.get(i2) == bottomSeatId) {
                        arrayList2 = true;
                    }
                    if ((Integer) arrayList.get(i2) == topSeatId) {
                        arrayList3 = true;
                    }
                }
            }
            // Closes an open back menu and re-enables the buttons before the seat animations
            // start.
            if (backMenuFrame.getVisibility() == View.VISIBLE) {
                backMenuFrame.setVisibility(View.GONE);
                backMenuFrame.startAnimation(blinkAnimation);
                setButtonsEnabled(true);
            }
            // Seat animations, the 500 ms task and the start sound run only when
            // PreferenceManager.loaded is set. The 1000 ms task is posted either way.
            if (PreferenceManager.loaded) {
                if (arrayList2) {
                    animateDealingCard();
                }
                if (arrayList0) {
                    slideTopCardToCenter();
                }
                if (arrayList1) {
                    slideBottomCardToCenter();
                }
                if (arrayList3) {
                    slideCardToCenter();
                }
                UiHandler.postDelayed(new SpadesUiTask2(OnlinePlayingSpades.this, 4), 500L);
            }
            gameConfig.showBetText(gameViews.messageText, betValue);
            if (PreferenceManager.loaded && dialogHelper != null) {
                dialogHelper.playStartSound();
            }
            UiHandler.postDelayed(new SpadesUiTask2(OnlinePlayingSpades.this, 6), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a "suit-rank" card name to a drawable id. Returns 0 for null or empty input and for any
     * exception. For example, a name with no "-" fails at split[1] and is caught.
     */
    public final int getCardResourceId(String str) {
        try {
            if (str == null || str.equals("")) {
                return 0;
            }
            // Lowercasing first lets "S-10" and "s-10" both match the "s" check and build
            // "card_c_10".
            str = str.toLowerCase();
            String[] split = str.split("-");
            // spade cards are drawn with the "c" drawables
            if (str.contains(gameName.toLowerCase())) {
                String string = "card_hukum_";
                String str2 = "c";
                if (!split[0].equals("s")) {
                    str2 = split[0];
                }
                return getResources().getIdentifier(string + str2 + "_" + split[1], "drawable", getPackageName());
            }

            String string = "card_";
            String str2 = "c";
            if (!split[0].equals("s")) {
                str2 = split[0];
            }
            return getResources().getIdentifier(string + str2 + "_" + split[1], "drawable", getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces the table's card views with one PlayedCard per name. bottomSeatHolder is cleared
     * first, so a fresh hidden holder is always created on each call.
     */
    public final void updateChatBubbles(ArrayList<String> chatCards) {
        bottomSeatHolder = null;
        ArrayList<PlayedCard> cardList = cardList2;
        cardList.toString();
        cardContainer.toString();
        // Views are removed from the container before the list is cleared, because the clear drops
        // the only references to them.
        for (int i = 0; i < cardList.size(); i++) {
            cardContainer.removeView(cardList.get(i).getView());
        }
        cardList.clear();
        cardContainer.toString();
        Objects.toString(bottomSeatHolder);
        if (bottomSeatHolder == null) {
            bottomSeatHolder = new PlayedCard(this, cardContainer, "");
            View chatCardView = bottomSeatHolder.getView();
            getSize(bubbleMarginX, bubbleMarginY);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) chatCardView.getLayoutParams();
            params.width = bubbleWidth;
            params.height = bubbleHeight;
            chatCardView.setLayoutParams(params);
            // INVISIBLE rather than GONE, so the holder keeps its bubbleWidth x bubbleHeight slot
            // in the layout.
            chatCardView.setVisibility(View.INVISIBLE);
        }
        for (String name : chatCards) {
            cardList.add(new PlayedCard(this, cardContainer, name));
        }
        cardList.size();
        cardList.toString();
    }

    /**
     * Returns four points: the start, two points derived from the screen size, and the end at
     * (side, centerVertical). With screenWidth 1080 and screenHeight 1920, the middle points are
     * about (522.6, centerVertical/2) and (931, 2234). The second lies below the screen.
     */
    public final PointF[] buildSeatPath(int startX, int startY, int side, int centerVertical) {
        GameState game = gameConfig;
        return new PointF[]{
                new PointF(startX, startY),
                new PointF(game.screenWidth / 2.0667f, centerVertical / 2),
                new PointF(game.screenWidth / 1.1601f, game.screenHeight / 0.8593f),
                new PointF(side, centerVertical)
        };
    }

    /**
     * Round flags are reset before parsing, so they stay reset even when the JSON lacks "data" or
     * "w". In that case the tooltip and progress updates are skipped.
     */
    public final void applyRoundData(String str) {
        animationCounter = 0;
        playedCards2.clear();
        cardsAnimating = false;
        isRoundOver = false;
        callState = "N";
        autoPlayEnabled = false;
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            animateHandCount(jSONObject.getInt("w"), jSONObject);
            updateTooltipScores();
            resetProgressViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startDealAnimation(int seatId) {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("Dealing\nCards");
        animSlot0.setVisibility(View.VISIBLE);
        setCardViewsVisible(false);
        tableLayout.invalidate();
        layoutPlayerCards(false);
        bringScoreOverlayToFront();
        // Running deal animations are cancelled and detached before new sets are built, so a
        // leftover animation from the previous deal cannot keep moving a slot.
        if (animSlot3.getAnimation() != null) {
            animSlot3.getAnimation().cancel();
            animSlot3.getAnimation().reset();
            animSlot3.clearAnimation();
        }
        if (animSlot2.getAnimation() != null) {
            animSlot2.getAnimation().cancel();
            animSlot2.getAnimation().reset();
            animSlot2.clearAnimation();
        }
        if (animSlot4.getAnimation() != null) {
            animSlot4.getAnimation().cancel();
            animSlot4.getAnimation().reset();
            animSlot4.clearAnimation();
        }
        if (animSlot1.getAnimation() != null) {
            animSlot1.getAnimation().cancel();
            animSlot1.getAnimation().reset();
            animSlot1.clearAnimation();
        }
        animSlot1.setAnimation(null);
        animSlot1.setVisibility(View.VISIBLE);
        animSlot2.setAnimation(null);
        animSlot2.setVisibility(View.VISIBLE);
        animSlot4.setAnimation(null);
        animSlot4.setVisibility(View.VISIBLE);
        animSlot3.setAnimation(null);
        animSlot3.setVisibility(View.VISIBLE);
        // activeSeat is expected to equal one of the four seat ids. Otherwise the AnimationSet
        // fields keep whatever they held before. Bottom and top share one set of angles, and left
        // and right share another.
        int currentSeatId = activeSeat;
        if (currentSeatId == bottomSeatId) {
            topSeatAnimation = createSeatAnimation(0, bottomUserFrame, animSlot4, -20);
            bottomSeatAnimation = createSeatAnimation(-90, eastRelative, animSlot1, 20);
            leftSeatAnimation = createSeatAnimation(0, dealerPanel, animSlot3, -20);
            rightSeatAnimation = createSeatAnimation(90, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == topSeatId) {
            topSeatAnimation = createSeatAnimation(0, bottomUserFrame, animSlot4, -20);
            bottomSeatAnimation = createSeatAnimation(-90, eastRelative, animSlot1, 20);
            leftSeatAnimation = createSeatAnimation(0, dealerPanel, animSlot3, -20);
            rightSeatAnimation = createSeatAnimation(90, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == leftSeat) {
            topSeatAnimation = createSeatAnimation(-90, bottomUserFrame, animSlot4, 20);
            bottomSeatAnimation = createSeatAnimation(0, eastRelative, animSlot1, 20);
            leftSeatAnimation = createSeatAnimation(90, dealerPanel, animSlot3, 20);
            rightSeatAnimation = createSeatAnimation(0, bottomSlotLayout, animSlot2, 20);
        } else if (currentSeatId == rightSeat) {
            topSeatAnimation = createSeatAnimation(-90, bottomUserFrame, animSlot4, 20);
            bottomSeatAnimation = createSeatAnimation(0, eastRelative, animSlot1, 20);
            leftSeatAnimation = createSeatAnimation(90, dealerPanel, animSlot3, 20);
            rightSeatAnimation = createSeatAnimation(0, bottomSlotLayout, animSlot2, 20);
        }
        isRoundActive = false;
        // Without loaded sound and preferences, no card is animated and the round is reset at
        // once.
        if (PreferenceManager.loaded) {
            if (seatId == bottomSeatId) {
                dialogHelper.playDealtCard();
                animSlot4.startAnimation(topSeatAnimation);
            } else if (seatId == leftSeat) {
                dialogHelper.playDealtCard();
                animSlot1.startAnimation(bottomSeatAnimation);
            } else if (seatId == topSeatId) {
                dialogHelper.playDealtCard();
                animSlot3.startAnimation(leftSeatAnimation);
            } else if (seatId == rightSeat) {
                dialogHelper.playDealtCard();
                animSlot2.startAnimation(rightSeatAnimation);
            }
        } else {
            resetRound();
        }
        animationCounter2 = 0;
        // Listener indices 0 to 3 identify which of the four sets finished.
        topSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 0));
        leftSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 1));
        bottomSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 2));
        rightSeatAnimation.setAnimationListener(new SpadesAnimationListener(this, 3));
    }

    /**
     * Shows up to six named cards, since cardImages has six slots. A seventh name throws and is
     * caught, leaving the first six shown.
     */
    public final void showPlayedCards(int cardCount, ArrayList<String> cardNames) {
        final ImageView[] views = cardImages;
        final String[] keys = cardSuitKeys;
        gameViews.bidText.setVisibility(View.GONE);
        try {
            if (cardCount == 0) {
                discardPopup.setVisibility(View.GONE);
                gameViews.bidText.setVisibility(View.GONE);
                bottomFrame.setVisibility(View.GONE);
            }
            infoLayout.setVisibility(View.VISIBLE);
            cardBackSide.setVisibility(View.INVISIBLE);
            int shownCount = 0;
            for (int i = 0; i < cardNames.size(); i++) {
                for (int j = 0; j < keys.length; j++) {
                    // cardSuitKeys[j] pairs with cardFaceIds[j]. If a name contains several keys,
                    // the last match sets the image and each match posts its own task.
                    if (cardNames.get(i).contains(keys[j])) {
                        views[i].setImageResource(cardFaceIds[j]);
                        views[i].setVisibility(View.VISIBLE);
                        // Reveals are staggered only by matches: 0 ms, 400 ms, 800 ms and so on.
                        // Names that match no key leave no gap.
                        UiHandler.postDelayed(new DispatchRunnable8(i, 7, this), shownCount * 400);
                        shownCount++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startCountdown() {
        // Only one countdown runs at a time. A cancelled java.util.Timer cannot be rescheduled, so
        // a new one is created below.
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
        }
        // The discard button stays disabled until six cards have been played.
        if (playedCards.size() < 6) {
            discardButton.setBackgroundResource(R.drawable.btn_orange);
            discardButton.setEnabled(false);
            discardButton.setClickable(false);
            discardButton.setOnTouchListener(null);
        }
        tableLayout.bringToFront();
        ArrayList<String> history = cardHistory;
        isCardsRevealed = true;
        for (int i = 0; i < history.size(); i++) {
            PlayedCard playedCard = new PlayedCard(this, cardContainer, history.get(i));
            playedCard.faceUp = true;
            cardList2.add(playedCard);
        }
        cardList2.size();
        cardList2.toString();
        sortCardViews(getCardNames());
        refreshBoard(2);
        cardContainer.bringToFront();
        // Task 8 is due at 1300 ms, so it runs before task 7 at 1500 ms.
        uiHandler2.postDelayed(new SpadesUiTask(OnlinePlayingSpades.this, 7),1500);
        uiHandler2.postDelayed(new SpadesUiTask(OnlinePlayingSpades.this, 8),1300);
        // The counter is reloaded before scheduling, because the first tick fires immediately
        // (delay 0) and then every second on the Timer's own thread.
        countdownValue = countdownSeconds2;
        countdownTimer2 = new Timer();
        countdownTimer2.scheduleAtFixedRate(new SpadesTimerTask(this, 1),0, 1000);
    }
    @Override
    public final void onBackPressed() {
        // Back has three outcomes: with the discard popup showing, it opens the exit dialog; with
        // the menu hidden, it opens the menu; with the menu open, it closes it.
        if (discardPopup.getVisibility() == View.VISIBLE) {
            showDialog(getApplicationContext().getResources().getString(R.string.exit_title), getApplicationContext().getResources().getString(R.string.exit_game_msg2),
                    getApplicationContext().getResources().getString(R.string.yes), getApplicationContext().getResources().getString(R.string.no));
        } else if (backMenuFrame.getVisibility() == View.GONE) {
            if (dialogHelper != null) {
                dialogHelper.playButtonClick();
            }
            backMenuFrame.bringToFront();
            backMenuFrame.setVisibility(View.VISIBLE);
            mainFrame.invalidate();
            backMenuFrame.startAnimation(hideAnimation);
            setButtonsEnabled(false);
            MaxNativeAdView maxNativeAdView = buildNativeAdView();

            // An expired ad is destroyed and reloaded instead of shown. A shown ad is consumed by
            // clearing pendingAd and requesting the next one, so each ad renders once.
            if (pendingAd!=null && !PreferenceManager.hasRemovedAds()) {
                if (pendingAd.getNativeAd()!=null && pendingAd.getNativeAd().isExpired()){
                    nativeAdLoader.destroy(pendingAd);
                    nativeAdLoader.loadAd();
                }else {
                    nativeAdLoader.render(maxNativeAdView, pendingAd);
                    adFrame.addView(maxNativeAdView);
                    pendingAd = null;
                    NativeAdsLoad();
                }
            }
        } else {
            if (dialogHelper != null){
                dialogHelper.playButtonClick();
            }
            backMenuFrame.setVisibility(View.GONE);
            backMenuFrame.startAnimation(blinkAnimation);
            setButtonsEnabled(true);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean status) {
        if (compoundButton == musicCheckBox) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.editor.putBoolean("VIBRATE", status);
            PreferenceManager.commitChanges();
            soundCheckBox.setChecked(status);
        } else if (compoundButton == soundCheck) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.setSound(status);
            autoPlayCheck.setChecked(status);
        } else if (compoundButton == autoPlayCheckBox) {
            if (dialogHelper != null && !isSettingsSilent) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.setMusic(status);
            checkBoxOne.setChecked(status);
        } else if (compoundButton == chatMuteCheck && !isSettingsSilent) {
            if (dialogHelper != null) {
                dialogHelper.playButtonClick();
            }
            PreferenceManager.editor.putBoolean("MuteChat", status);
            PreferenceManager.commitChanges();
            chatCheckBox.setChecked(status);
            if (status) {
                chatIcon.setBackgroundResource(R.drawable.chat_icon);
            } else {
                // Turning this box off resets the chat counter and hides the chat text.
                chatCount = 0;
                chatText.setVisibility(View.GONE);
                chatIcon.setBackgroundResource(R.drawable.chat_icon_mute);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on bottomFrame are consumed with no effect.
        if (view == bottomFrame) {
            return;
        }
        // The menu closes before the debounce check, so closing is never throttled.
        if (view == backMenuFrame) {
            if (backMenuFrame.getAnimation() != null) {
                backMenuFrame.clearAnimation();
            }
            if (backMenuFrame.getVisibility() == View.VISIBLE) {
                backMenuFrame.setVisibility(View.GONE);
                backMenuFrame.startAnimation(blinkAnimation);
                setButtonsEnabled(true);
            }
        }
        // Clicks within 1000 ms of the last accepted one are ignored. elapsedRealtime is
        // monotonic, so wall-clock changes do not affect this.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        backMenuFrame.getVisibility();
    }
}
