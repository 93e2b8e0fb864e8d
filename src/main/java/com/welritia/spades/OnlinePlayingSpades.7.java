package com.welritia.spades;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.GifRequestBuilder;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.ImageRequestBuilder;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.NotificationBuilder;
import com.welritia.bidwhistoffline.NotificationHelper;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.bumptech.glide.Glide;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so entries outlive any single activity instance and persist until overwritten. Keys
     * follow "<seat>_user_<field>" and are read back by resetUserGift.
     */
    public static HashMap cachedEntries = new HashMap<>();
    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public LinearLayout actionLayout;
    public FrameLayout cardContainer;
    public int bidPhase;
    public int bidPhase2;
    public ImageView avatarTop;
    public int dealTotal;
    public int dealStep;
    public int playCount;
    public int cardHeight;
    public ImageView animSlot0;
    public ImageView animatedCardTwo;
    public ImageView bidIconTop;
    public ImageView passIconTop;
    public ImageView rightCardTurn;
    public ImageView passIcon2;
    public RoundedProgressView leftProgress;
    public RoundedProgressView progressRight;
    public RoundedProgressView bottomUserProgress;
    public RelativeLayout bottomUserFrame;
    public RoundedProgressView bottomProgress;
    public RelativeLayout dealerPanel;
    public RelativeLayout eastRelative;
    public TextView statusText;
    public MagicTextView topScoreText;
    public MagicTextView bottomScoreText;
    public MagicTextView rightScoreText;
    public MagicTextView leftScoreText;
    public ImageView backButton;
    public MagicTextView balanceText;
    public CheckBox autoPlayCheck;
    public Timer refreshTimer;
    public LinearLayout chatLayout;
    public CheckBox autoPlayCheckBox;
    public Timer countdownTimer;
    public ImageView centerBackground;
    public ImageView bidIcon;
    public SoundPoolManager dialogHelper;
    public ImageView passIcon;
    public ImageView leftIconB;
    public ImageView leftIconA;
    public ImageView leftCardStack;
    public MagicTextView bidTextLeft;
    public MagicTextView bidTextRight;
    public MagicTextView bidTextTop;
    public FrameLayout bottomGiftFrame;
    public FrameLayout rightSeatFrame;
    public FrameLayout topSeatFrame;
    public FrameLayout bidPanel;
    public ImageView[] cardSlots2;
    public GameTableBinding4 gameViews;
    public ImageView leftAvatar;
    public ImageView rightAvatar;
    public ImageView bottomGiftImage;
    public ImageView bidBadgeView;
    public ImageView topGiftIcon2;
    public MagicTextView leftNameText;
    public MagicTextView topNameText;
    public RelativeLayout bottomSlotLayout;
    public ImageView backgroundImage;
    public MagicTextView rightNameText;
    public ImageView bottomCardStack;
    public final ArrayList<PlayedCard> playedCards = new ArrayList<>();
    public final int[] cardOffsetsX;
    public long lastUpdateTime;
    public long lastTimeMillis;
    public final ArrayList<String> handCards = new ArrayList<>();
    public final ArrayList<String> cardList = new ArrayList<>();
    public boolean cardsAnimating;
    public boolean autoPlayEnabled;
    public int currentBid;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public String callState;
    public boolean gameFinished;
    public final GameState2 gameConfig;
    public int animationCounter;
    public ImageView[] handIcons;
    public ImageView[] bottomPlayerCards;
    public ImageView[] leftCardViews;
    public ImageView[] bottomCardViews;
    public boolean isBusy;
    public boolean animationRunning;
    public final ArrayList<PlayedCard> cardList2 = new ArrayList<>();
    public boolean isGameOver;
    public boolean isReady;
    public final ArrayList<String> cardHistory = new ArrayList<>();
    public final SpadesClickListener cardClickListener;
    /**
     * Shared buffer. Each getLocationOnScreen call overwrites both entries with the x and y of the
     * view just measured.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * Handles a turn message whose "data" holds seat, cs, time or total_time, and sf. Progress
     * views are reset before parsing, so even a malformed message clears the old turn ring.
     */
    public final void handleGameState(String message) {
        setCardViewsVisible(false);

        try {
            // Only the first turn event copies the pending cards into the hand
            if (!isBusy) {
                isBusy = true;
                if (cardList.size() > 0) {
                    handCards.clear();
                    for (int i = 0; i < cardList.size(); i++) {
                        handCards.add(cardList.get(i));
                    }
                }
                refreshBoard(9);
            }

            resetProgressViews();
            JSONObject root = new JSONObject(message);
            JSONObject data = root.getJSONObject("data");
            int seat = data.getInt("seat");
            callState = data.getString("cs");

            // When both fields are present, total_time wins over time. With neither present,
            // getLong throws, the outer catch swallows it, and no progress ring or touch update
            // happens for this event.
            if (data.has("time") && data.has("total_time")) {
                lastUpdateTime = data.getLong("total_time");
            } else {
                lastUpdateTime = data.getLong("time");
            }
            // sf equal to 1 resets the card views and records the turn seat in animationCounter.
            if (data.getInt("sf") == 1) {

                resetCardViews();
                animationCounter = seat;
            }
            cardsAnimating = false;
            autoPlayEnabled = false;
            // The long is narrowed to int; values beyond int range would wrap.
            int duration = (int) lastUpdateTime;

            setOverlayVisible(true);

            // A seat matching none of the four leaves every progress ring hidden, but still
            // reaches updateCardTouchListeners.
            if (seat == leftSeat) {
                bottomProgress.setVisibility(View.VISIBLE);
                // The anchor's screen position is read into locationBuffer just before its ring
                // animation starts.
                eastRelative.getLocationOnScreen(locationBuffer);
                startProgressAnimation(bottomProgress, duration, eastRelative);

            } else if (seat == topSeatId) {
                progressRight.setVisibility(View.VISIBLE);
                dealerPanel.getLocationOnScreen(locationBuffer);
                startProgressAnimation(progressRight, duration, dealerPanel);

            } else if (seat == rightSeat) {
                leftProgress.setVisibility(View.VISIBLE);
                bottomSlotLayout.getLocationOnScreen(locationBuffer);
                startProgressAnimation(leftProgress, duration, bottomSlotLayout);

            } else if (seat == bottomSeatId) {
                // Only the local player's turn enables cardsAnimating and autoPlayEnabled; every
                // other seat leaves both false from the reset above.
                cardsAnimating = true;
                isGameOver = true;
                isReady = true;
                bottomUserFrame.getLocationOnScreen(locationBuffer);
                if (PreferenceManager.loaded && !isKeyguardLocked()) {
                    if (dialogHelper != null) {
                        dialogHelper.playMagicCollect();
                    }
                    if (PreferenceManager.getVibrate()) {
                        vibrateDevice();
                    }
                }
                autoPlayEnabled = true;
                cardsAnimating = true;
                bottomUserProgress.setVisibility(View.VISIBLE);

                startProgressAnimation(bottomUserProgress, duration, bottomUserFrame);
                // This is the exact complement of the sound check above. Each bottom-seat turn
                // gets either sound/vibration or a push notification, never both.
                if (!PreferenceManager.loaded || isKeyguardLocked()) {
                    // Notification errors are caught here, so the turn still reaches
                    // updateCardTouchListeners below.
                    try {
                        if (PreferenceManager.getPushNotifications()) {
                            NotificationHelper helper = new NotificationHelper(this, this);

                            NotificationBuilder builder = helper.buildNotification();

                            // The manager is fetched lazily if the helper has none yet.
                            if (helper.notificationManager == null) {
                                helper.notificationManager = (NotificationManager) helper.getSystemService(Context.NOTIFICATION_SERVICE);
                            }
                            // Notification id 4 is fixed, so a newer turn notification replaces an
                            // unread older one instead of stacking.
                            helper.notificationManager.notify(4, builder.build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }

                // The preloader is shown only when exactly one played-card view remains. It is
                // skipped for zero or several.
                if (cardList2.size() == 1) {
                    showPreloader(cardList2.get(0));
                }
            }

            updateCardTouchListeners(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshBoard(int delayFlag) {
        layoutPlayerCards(true);
        cardList2.size();
        cardList2.toString();
        // Any flag other than 8 re-targets touch handling. It uses bottomSeatId while
        // cardsAnimating is set, and 100 otherwise. handleGameState passes 9 on its first turn
        // event.
        if (delayFlag != 8) {
            updateCardTouchListeners(cardsAnimating ? bottomSeatId : 100);
        }
        // bidText3 is raised last so it stays above the cards just laid out.
        gameViews.bidText3.bringToFront();

    }

    /**
     * Removes a played card's view and drops its code from both hand lists.
     */
    public final void removeCardView(PlayedCard card) {
        avatarTop.setVisibility(View.VISIBLE);
        avatarTop.bringToFront();
        bringScoreOverlayToFront();
        cardContainer.removeView(card.getView());
        // The loop breaks right after removing, because the for-each iterator would throw
        // ConcurrentModificationException on its next step. The match is by identity (==), not
        // equals.
        for (PlayedCard played : cardList2) {
            if (played == card) {
                this.cardList2.remove(played);
                break;
            }
        }
        // List.remove(Object) drops only the first matching code. A code listed twice in a list
        // keeps its second copy.
        handCards.remove(card.cardCode);
        cardList.remove(card.cardCode);
        // Flag 8 makes refreshBoard skip the touch-listener update, so removing a card does not
        // change which seat can tap cards.
        refreshBoard(8);
    }

    public final void bindPlayer(String playerKey, JSONObject userData, int seat) {
        try {
            // A player whose lock is 0 is skipped entirely; no name, avatar, score, gift or bid is
            // updated. A missing key throws and is only logged, leaving views already set for this
            // player as they were.
            if (userData.getJSONObject(playerKey).getInt("lock") == 0) return;

            // Only the left, right and top seats are bound here; any other seat value, including
            // the bottom seat, changes nothing.
            if (seat == leftSeat) {
                leftNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("left_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("left_user_id", userData.getJSONObject(playerKey).getString("id"));
                // The score reads "cbid/bid"; for example, cbid 3 and a bid of "5" show "3/5".
                leftScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                // Left seat gifts go to backgroundImage, right to bidBadgeView and top to
                // topGiftIcon2. resetUserGift clears those same views, so the two mappings must
                // stay in step.
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), leftAvatar);

                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.playerFrame6, gameViews.playerImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                leftScoreText.setVisibility(View.VISIBLE);
                setFirstScore(leftScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(leftScoreText);

                // Gift image handling
                cachedEntries.put("left_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    // This is a substring test on the whole URL, so any URL containing "gif"
                    // anywhere loads as an animated GIF.
                    if (giftUrl.contains("gif")) {
                        GifRequestBuilder gifRequest = Glide.getRetriever(this).get(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(backgroundImage);
                    } else {
                        ImageRequestBuilder imageRequest = Glide.getRetriever(this).get(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(backgroundImage);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateTooltipScores();
                        showBid(bidValue, bidTextLeft, bottomGiftFrame);
                    }
                }

            } else if (seat == rightSeat) {
                rightNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("right_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("right_user_id", userData.getJSONObject(playerKey).getString("id"));
                rightScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), rightAvatar);

                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.rightBadgeFrame, gameViews.rightBadgeImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                rightScoreText.setVisibility(View.VISIBLE);
                setFirstScore(rightScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(rightScoreText);

                // Gift image handling
                cachedEntries.put("right_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    if (giftUrl.contains("gif")) {
                        GifRequestBuilder gifRequest = Glide.getRetriever(this).get(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(bidBadgeView);
                    } else {
                        ImageRequestBuilder imageRequest = Glide.getRetriever(this).get(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(bidBadgeView);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateTooltipScores();
                        showBid(bidValue, bidTextRight, rightSeatFrame);
                    }
                }

            } else if (seat == topSeatId) {
                topNameText.setText(PreferenceManager.formatName(userData.getJSONObject(playerKey).getString("name")));
                cachedEntries.put("top_user_name", userData.getJSONObject(playerKey).getString("name"));
                cachedEntries.put("top_user_id", userData.getJSONObject(playerKey).getString("id"));
                topScoreText.setText(userData.getJSONObject(playerKey).getString("cbid") + "/" + parseBid(userData.getJSONObject(playerKey)));
                loadAvatar(userData.getJSONObject(playerKey).getString("pp"), passIcon);
                if (userData.getJSONObject(playerKey).has("badge") && !userData.getJSONObject(playerKey).getString("badge").equals("")) {
                    loadImageInto(gameViews.topBadgeFrame, gameViews.topBadgeImage, userData.getJSONObject(playerKey).getString("badge"));
                }
                topScoreText.setVisibility(View.VISIBLE);
                setFirstScore(topScoreText, userData.getJSONObject(playerKey).getInt("cbid"));
                playScoreAnimation(topScoreText);

                // Gift image handling
                cachedEntries.put("top_user_gift", userData.getJSONObject(playerKey).getString("sp_gift"));
                if (!userData.getJSONObject(playerKey).getString("sp_gift").equals("")) {
                    String giftUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                    PreferenceManager.handleUrl(giftUrl);

                    if (giftUrl.contains("gif")) {
                        GifRequestBuilder gifRequest = Glide.getRetriever(this).get(this).asGif();
                        String gifUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(gifUrl);
                        gifRequest.load(gifUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(topGiftIcon2);
                    } else {
                        ImageRequestBuilder imageRequest = Glide.getRetriever(this).get(this);
                        String imageUrl = userData.getJSONObject(playerKey).getString("sp_gift");
                        PreferenceManager.handleUrl(imageUrl);
                        imageRequest.load(imageUrl)
                                .apply(LoaderDialog.withLoaderAnimation())
                                .into(topGiftIcon2);
                    }
                }

                // Show the player's bid
                if (currentBid != 4 && userData.getJSONObject(playerKey).has("bs")) {
                    if (userData.getJSONObject(playerKey).getBoolean("bs")) {
                        String bidValue = parseBid(userData.getJSONObject(playerKey));
                        updateTooltipScores();
                        showBid(bidValue, bidTextTop, topSeatFrame);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetTable() {
        // Every seat score starts back at "0/0".
        bottomScoreText.setText("0/0");
        leftScoreText.setText("0/0");
        topScoreText.setText("0/0");
        rightScoreText.setText("0/0");
        gameViews.diamondText.setVisibility(View.GONE);
        gameViews.progressText.setVisibility(View.GONE);
        bottomGiftFrame.setVisibility(View.GONE);
        rightSeatFrame.setVisibility(View.GONE);
        topSeatFrame.setVisibility(View.GONE);
        bidPanel.setVisibility(View.GONE);
        bottomFrame.setVisibility(View.GONE);
        animationRunning = false;
        tableLayout.setVisibility(View.GONE);
        cardsAnimating = false;
        // Running animations are cleared before the views are hidden, so none stays attached to a
        // hidden view.
        if (animSlot0.getAnimation() != null) {
            animSlot0.clearAnimation();
        }
        if (bidIconTop.getAnimation() != null) {
            bidIconTop.clearAnimation();
        }
        animSlot0.setVisibility(View.INVISIBLE);
        bidIconTop.setVisibility(View.GONE);
        leftIconB.setVisibility(View.GONE);
        leftCardStack.setVisibility(View.GONE);
        leftIconA.setVisibility(View.GONE);
        bottomCardStack.setVisibility(View.GONE);
        centerBackground.setBackgroundResource(0);
        centerBackground.setVisibility(View.GONE);

        // Clear card data
        gameFinished = false;
        handCards.clear();
        cardList.clear();
        cardHistory.clear();
        playedCards.clear();
        // The lists are cleared first, so the card layout runs against an empty hand.
        layoutPlayerCards(false);


        ImageView[] slots = cardSlots2;
        int length = slots.length;

        for (int i = 0; i < length; i++) {
            ImageView slot = slots[i];
            // Each slot returns to the card background with tag "empty" and gets the card click
            // listener again.
            slot.setBackgroundResource(R.drawable.bg_card);
            slot.setTag("empty");
            slot.setOnClickListener(cardClickListener);
        }

        callState = "N";
        // Clearing isBusy lets the next handleGameState copy the pending cards into the hand.
        isBusy = false;

        if (countdownTimer != null) {
            // A cancelled Timer cannot schedule again, so the field is nulled and a new one has to
            // be created.
            countdownTimer.cancel();
            countdownTimer = null;
        }

        ImageView[] views = bottomPlayerCards;
        length = views.length;

        int index;
        ImageView view;
        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = handIcons;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = leftCardViews;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }

        views = bottomCardViews;
        length = views.length;

        for (index = 0; index < length; ++index) {
            view = views[index];
            view.setVisibility(View.GONE);
        }


        // The status text is hidden and set back to white for the next game.
        statusText.setVisibility(View.INVISIBLE);
        statusText.setTextColor(this.getResources().getColor(R.color.white));
    }

    /**
     * Resets the gift icon of the player whose uid matches a cached seat id.
     */
    public final void resetUserGift(String jsonString) {
        try {
            String userId = (new JSONObject(jsonString))
                    .getJSONObject("data")
                    .getString("uid");

            // Check which user is affected
            if (userId.equals(cachedEntries.get("bottom_user_id"))) {
                // Bottom user
                bottomGiftImage.setImageBitmap(null);
                bottomGiftImage.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("left_user_id"))) {
                // Left user
                cachedEntries.put("left_user_gift", "");
                backgroundImage.setImageBitmap(null);
                backgroundImage.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("top_user_id"))) {
                // Top user
                cachedEntries.put("top_user_gift", "");
                topGiftIcon2.setImageBitmap(null);
                topGiftIcon2.setImageResource(R.drawable.gift_icon);

            } else if (userId.equals(cachedEntries.get("right_user_id"))) {
                // Right user
                cachedEntries.put("right_user_gift", "");
                bidBadgeView.setImageBitmap(null);
                bidBadgeView.setImageResource(R.drawable.gift_icon);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
