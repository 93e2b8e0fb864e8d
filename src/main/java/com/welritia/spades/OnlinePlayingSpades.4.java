package com.welritia.spades;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.ChatUpdateListener;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.GifRequestBuilder;
import com.welritia.bidwhistoffline.ImageRequestBuilder;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesTimerTask;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONObject;

/**
 * Activity for one online spades table. Each handler parses a server JSON string whose payload
 * sits under "data", and maps the seat numbers it names onto the four screen positions held in
 * bottomSeatId, leftSeat, topSeatId and rightSeat. Parse or view errors are printed and swallowed,
 * so a bad message leaves the screen as it was.
 */
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so it is shared by every instance and outlives a recreated activity. handleUserInfo
     * fills the per-seat name, id and gift keys, and getSeatByUserId reads the id keys back.
     */
    public static HashMap cachedEntries = new HashMap<>();
    public FrameLayout rootFrame;
    public ImageView overlayImage;
    public LinearLayout topBar;
    public ImageView animSlot0;
    public ImageView bidIconTop;
    public ImageView extraIcon;
    public ImageView menuIcon;
    public RelativeLayout dealerPanel;
    public MagicTextView topScoreText;
    public ImageView bottomIcon;
    public ImageView sideIcon;
    public MagicTextView bottomScoreText;
    public MagicTextView rightScoreText;
    public MagicTextView leftScoreText;
    public ImageView soloIcon;
    public LinearLayout infoLayout;
    public ImageView hintIcon;
    public MagicTextView chatText;
    public LinearLayout scoreLayout;
    public FrameLayout.LayoutParams leftChatParams;
    public MagicTextView chatBox;
    public FrameLayout.LayoutParams bottomCardParams;
    public FrameLayout.LayoutParams leftCardParams;
    public Timer animationTimer;
    public ImageView soundIcon;
    public ImageView animSlot1;
    public ImageView passIcon;
    public ImageView animSlot2;
    public ImageView animSlot3;
    public ImageView animSlot4;
    public ImageView leftIconB;
    public ImageView leftIconA;
    public ImageView leftCardStack;
    public ImageView kittyCardA;
    public ImageView cardStack;
    public MagicTextView bidStatusText;
    public MagicTextView bidTextLeft;
    public MagicTextView bidTextRight;
    public MagicTextView bidTextTop;
    public FrameLayout bottomGiftFrame;
    public FrameLayout handLayoutB;
    public FrameLayout handLayoutC;
    public FrameLayout bidPanel;
    public GameTableBinding4 gameViews;
    public ImageView leftAvatar;
    public ImageView rightAvatar;
    public Dialog bidDialog;
    public Timer bidTimer;
    public ImageView bidBadgeView;
    public ImageView topGiftIcon2;
    public MagicTextView leftNameText;
    public MagicTextView topNameText;
    public int screenHeight;
    public ImageView backgroundImage;
    public MagicTextView rightNameText;
    public ImageView bottomCardView;
    public FrameLayout.LayoutParams rightCardParams;
    public final ArrayList cardList;
    public final ImageView[] cardImages;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public final ArrayList chatHistory;
    public int roundCounter;
    public final GameState2 gameState;
    public String gameMode;
    public boolean bidSubmitted;
    public int activeSeat;
    public int lastSeatIndex;
    public int chatCount;

    /**
     * Applies a new-round message: the dealer seat from "DLR", the round number, the deck stacking
     * and the sizing of the six animation views around the dealer's position.
     */
    public final void handleRoundInfo(String s) {
        Throwable e;
        int dealerSeat;
        int ownSeat;
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            // This is set before anything else can throw, so a later failure in this block still
            // leaves the new dealer in place. The layout and lastSeatIndex then keep last round's
            // values because of the early return.
            this.activeSeat = data.getInt("DLR");
            data.toString();
            // Without "roundCounter" the previous value is kept and still drives the visibility
            // choice below.
            if (data.has("roundCounter")) {
                roundCounter = Integer.parseInt(data.getString("roundCounter"));
                String roundHtml = "Round<br> <font color=\"#ffffff\"> " + roundCounter + "</font>";
                gameViews.roundText.setText(Html.fromHtml(roundHtml));
                gameViews.roundText.setVisibility(View.VISIBLE);
            }
            // Round 1 hides both soloIcon and infoLayout. From round 2 on, exactly one of them
            // shows, chosen by a case-insensitive "solo" match on gameMode.
            if (roundCounter > 1) {
                if (gameMode.equalsIgnoreCase("solo")) {
                    soloIcon.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                } else {
                    soloIcon.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                }
            } else {
                soloIcon.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
            }
            int dealer = this.activeSeat;
            // The bringToFront calls leave kittyCardA on top, then deckOverlay, then cardStack.
            // Only the task argument differs: 0 when the dealer sits left or right, 1 otherwise.
            // Posting defers the task until the view's queued UI work has run.
            if (dealer != rightSeat && dealer != leftSeat) {
                cardStack.bringToFront();
                gameViews.deckOverlay.bringToFront();
                kittyCardA.bringToFront();
                kittyCardA.post(new SpadesUiTask(this, 1));
                cardStack.setBackgroundResource(R.drawable.back_card_bunch);
            } else {
                cardStack.bringToFront();
                gameViews.deckOverlay.bringToFront();
                kittyCardA.bringToFront();
                kittyCardA.post(new SpadesUiTask(this, 0));
                cardStack.setBackgroundResource(R.drawable.back_card_bunch);
            }
            dealerSeat = this.activeSeat;
            ownSeat = this.bottomSeatId;
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            e.printStackTrace();
            return;
        }
        GameState2 gameState = this.gameState;
        try {
            if (dealerSeat == ownSeat) {
                bottomCardView.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftCardStack.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                animSlot0.setRotation(0.0F);
                bidIconTop.setRotation(0.0F);
                animSlot2.setRotation(0.0F);
                animSlot1.setRotation(0.0F);
                animSlot3.setRotation(0.0F);
                animSlot4.setRotation(0.0F);
                // Sizes scale from a 1280-wide reference at 85:100. For example, a 1920-wide
                // screen gives width 127 and height 149 (12700 / 85, truncated).
                int width = gameState.screenWidth * 85 / 1280;
                int height = width * 100 / 85;
                // All six views share this one LayoutParams instance, so changing it later moves
                // every one of them together.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.leftMargin = 0;
                // Scales from a 720-high reference. A 1080-high screen gives 120.
                params.topMargin = screenHeight * 80 / 720;
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == leftSeat) {
                leftCardStack.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                // Side seats use an 80:120 box and rotate the cards 90 degrees. A 1920-wide screen
                // gives 120 by 180.
                int width = gameState.screenWidth * 80 / 1280;
                int height = width * 120 / 80;
                animSlot0.setRotation(90.0F);
                bidIconTop.setRotation(90.0F);
                animSlot2.setRotation(90.0F);
                animSlot1.setRotation(90.0F);
                animSlot3.setRotation(90.0F);
                animSlot4.setRotation(90.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.rightMargin = scaleToScreen(320);
                getAbsoluteLeft(dealerPanel);
                getAbsoluteTop(dealerPanel);
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == topSeatId) {
                leftIconA.setVisibility(View.VISIBLE);
                leftIconB.setVisibility(View.GONE);
                leftCardStack.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                int width = gameState.screenWidth * 85 / 1280;
                int height = width * 100 / 85;
                animSlot0.setRotation(0.0F);
                bidIconTop.setRotation(0.0F);
                animSlot2.setRotation(0.0F);
                animSlot1.setRotation(0.0F);
                animSlot3.setRotation(0.0F);
                animSlot4.setRotation(0.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                // A 1080-high screen gives 150.
                params.bottomMargin = screenHeight * 100 / 720;
                params.leftMargin = 0;
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            } else if (dealerSeat == rightSeat) {
                leftCardStack.setVisibility(View.GONE);
                leftIconA.setVisibility(View.GONE);
                bottomCardView.setVisibility(View.GONE);
                leftIconB.setVisibility(View.VISIBLE);
                int width = gameState.screenWidth * 80 / 1280;
                int height = width * 120 / 80;
                animSlot0.setRotation(90.0F);
                bidIconTop.setRotation(90.0F);
                animSlot2.setRotation(90.0F);
                animSlot1.setRotation(90.0F);
                animSlot3.setRotation(90.0F);
                animSlot4.setRotation(90.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                params.leftMargin = scaleToScreen(320);
                getAbsoluteLeft(dealerPanel);
                getAbsoluteTop(dealerPanel);
                animSlot0.setLayoutParams(params);
                bidIconTop.setLayoutParams(params);
                animSlot2.setLayoutParams(params);
                animSlot1.setLayoutParams(params);
                animSlot3.setLayoutParams(params);
                animSlot4.setLayoutParams(params);
            }
            // The seat after the dealer, wrapping back to seat 1.
            int dealer = this.activeSeat;
            // Seats run 1 to 4. Dealer 3 gives 4, and dealer 4 wraps to 1. A dealer seat matching
            // none of the four positions changes no views, but this value is still updated.
            if (dealer > 3) {
                lastSeatIndex = 1;
                return;
            }
            lastSeatIndex = dealer + 1;
            return;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
        e.printStackTrace();
    }

    /**
     * Shows a bid at the seat that made it and resets that seat's tricks display to "0/<bid>". A
     * seat matching none of the four positions changes nothing.
     */
    public final void updateBidCount(int seat, String bid) {
        try {
            if (seat == bottomSeatId) {
                Dialog bidDialog = this.bidDialog;
                // The bid timer is cancelled only when the dialog is still showing. If the dialog
                // was already closed, a running bidTimer is left alone.
                if (bidDialog != null && bidDialog.isShowing()) {
                    this.bidDialog.dismiss();
                    Timer bidTimer = this.bidTimer;
                    if (bidTimer != null) {
                        bidTimer.cancel();
                        this.bidTimer = null;
                    }
                }
                openCardsOnce();
                showBid(bid, bidStatusText, bidPanel);
                bottomScoreText.setText("0/" + bid);
            } else if (seat == leftSeat) {
                showBid(bid, bidTextLeft, bottomGiftFrame);
                leftScoreText.setText("0/" + bid);
            } else if (seat == topSeatId) {
                showBid(bid, bidTextTop, handLayoutC);
                topScoreText.setText("0/" + bid);
            } else if (seat == rightSeat) {
                showBid(bid, bidTextRight, handLayoutB);
                rightScoreText.setText("0/" + bid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares against the cached ids for each position in turn. An unknown id falls back to 1, so
     * its message lands at whichever position has seat number 1.
     */
    public final int getSeatByUserId(String userId) {
        return userId.equals(cachedEntries.get("bottom_user_id")) ? bottomSeatId
                : userId.equals(cachedEntries.get("left_user_id")) ? leftSeat
                : userId.equals(cachedEntries.get("top_user_id")) ? topSeatId
                : userId.equals(cachedEntries.get("right_user_id")) ? rightSeat : 1;
    }

    /**
     * Handles two message shapes. "s_id" carries a sender id and is recorded in the chat history.
     * "s_no" carries a seat number and is only shown as a bubble. If both keys are present, both
     * branches run and the second bubble placement wins.
     */
    public final void handleChatMessage(String s) {
        GameState2 gameState = this.gameState;
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            if (data.has("msg") && data.has("s_id")) {
                String senderId = data.getString("s_id");
                // Unread count only grows while the chat screen is closed and the message is not our own.
                if (ChatScreen.activeTimer == null && !senderId.equals(PreferenceManager.getSelfId())) {
                    chatCount++;
                }
                // The count is redrawn on every message, even when it did not grow.
                chatText.setText(String.valueOf(chatCount));
                String message = data.getString("msg");
                HashMap entry = new HashMap<>();
                entry.put(gameState.chatNameKey, data.getString("s_name"));
                entry.put(gameState.chatMessageKey, message);
                ArrayList chatHistory = this.chatHistory;
                // The history is never trimmed. An open chat screen receives the whole list as one
                // string each time.
                chatHistory.add(entry);
                ChatUpdateListener listener = ChatScreen.activeTimer;
                if (listener != null) {
                    listener.showMessage("CHAT_SCREEN", chatHistory.toString());
                }
                // The lookup runs again for each branch. Each call returns the same seat, so only
                // one branch matches.
                if (getSeatByUserId(senderId) == bottomSeatId) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(bottomCardParams);
                } else if (getSeatByUserId(senderId) == leftSeat) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(leftChatParams);
                } else if (getSeatByUserId(senderId) == topSeatId) {
                    chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(leftCardParams);
                } else if (getSeatByUserId(senderId) == rightSeat) {
                    // Only the right seat uses the mirrored bubble background.
                    chatBox.setBackgroundResource(R.drawable.chat_right);
                    chatBox.setTextColor(Color.parseColor("#000000"));
                    chatBox.setText(message);
                    chatBox.setVisibility(View.VISIBLE);
                    chatBox.setLayoutParams(rightCardParams);
                }
            }
            if (data.has("msg") && data.has("s_no")) {
                String message = data.getString("msg");
                int seat = data.getInt("s_no");
                // Own-seat messages of this shape show no bubble.
                if (seat != bottomSeatId) {
                    if (seat == leftSeat) {
                        chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(leftChatParams);
                    } else if (seat == topSeatId) {
                        chatBox.setBackgroundResource(R.drawable.play_chat_box1);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(leftCardParams);
                    } else if (seat == rightSeat) {
                        chatBox.setBackgroundResource(R.drawable.chat_right);
                        chatBox.setTextColor(Color.parseColor("#000000"));
                        chatBox.setText(message);
                        chatBox.setVisibility(View.VISIBLE);
                        chatBox.setLayoutParams(rightCardParams);
                    }
                }
            }
            // Cancelling the old timer first keeps only one repeating task alive. Each message
            // restarts the 3-second delay from the latest message. java.util.Timer runs the task
            // on its own background thread.
            Timer animationTimer = this.animationTimer;
            if (animationTimer != null) {
                animationTimer.cancel();
                this.animationTimer = null;
            }
            (this.animationTimer = new Timer()).scheduleAtFixedRate(new SpadesTimerTask(this, 0), 3000L, 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one opponent's name, avatar, badge, first score and gift from a user-info message.
     * Messages about the local player, or for a seat matching none of left, right or top, change
     * nothing.
     */
    public final void handleUserInfo(String s) {
        try {
            JSONObject data = new JSONObject(s).getJSONObject("data");
            String userId = data.getString("id");
            if (!userId.equals(PreferenceManager.getSelfId())) {
                String name = data.getString("name");
                int seat = data.getInt("s_no");
                if (seat == leftSeat) {
                    leftNameText.setText(PreferenceManager.formatName(name));
                    // These id entries are what getSeatByUserId uses to place chat from this
                    // player.
                    cachedEntries.put("left_user_name", name);
                    cachedEntries.put("left_user_id", userId);
                    // Avatar and badge failures are caught here, so the score and gift below are
                    // still applied.
                    try {
                        loadAvatar(data.getString("pp"), leftAvatar);
                        // An empty badge string counts as no badge and leaves the current badge
                        // untouched.
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.playerFrame6, gameViews.playerImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        leftScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(leftScoreText, data.getInt("cbid"));
                        playScoreAnimation(leftScoreText);
                    }
                    // A missing or empty gift caches "" and shows the default gift icon. Either
                    // way the cache entry is overwritten.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("left_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        // Any URL containing "gif" anywhere is loaded as an animation. Everything
                        // else loads as a still image into the same view.
                        if (gift.contains("gif")) {
                            GifRequestBuilder gifRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(backgroundImage);
                        } else {
                            ImageRequestBuilder imageRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(backgroundImage);
                        }
                    } else {
                        cachedEntries.put("left_user_gift", "");
                        backgroundImage.setImageResource(R.drawable.gift_icon);
                    }
                } else if (seat == rightSeat) {
                    rightNameText.setText(PreferenceManager.formatName(name));
                    cachedEntries.put("right_user_name", name);
                    cachedEntries.put("right_user_id", userId);
                    try {
                        loadAvatar(data.getString("pp"), rightAvatar);
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.vibrateFrame, gameViews.vibrateImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        rightScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(rightScoreText, data.getInt("cbid"));
                        playScoreAnimation(rightScoreText);
                    }
                    // Same rules as the left seat. The right seat's gift goes into bidBadgeView.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("right_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        if (gift.contains("gif")) {
                            GifRequestBuilder gifRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(bidBadgeView);
                        } else {
                            ImageRequestBuilder imageRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(bidBadgeView);
                        }
                    } else {
                        cachedEntries.put("right_user_gift", "");
                        bidBadgeView.setImageResource(R.drawable.gift_icon);
                    }
                } else if (seat == topSeatId) {
                    topNameText.setText(PreferenceManager.formatName(name));
                    cachedEntries.put("top_user_name", name);
                    cachedEntries.put("top_user_id", userId);
                    try {
                        loadAvatar(data.getString("pp"), passIcon);
                        if (data.has("badge") && !data.getString("badge").equals("")) {
                            loadImageInto(gameViews.rightGiftFrame, gameViews.rightGiftImage, data.getString("badge"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data.has("cbid")) {
                        topScoreText.setVisibility(View.VISIBLE);
                        setFirstScore(topScoreText, data.getInt("cbid"));
                        playScoreAnimation(topScoreText);
                    }
                    // Same rules as the left seat. The top seat's gift goes into topGiftIcon2.
                    if (data.has("sp_gift") && !data.getString("sp_gift").equals("")) {
                        cachedEntries.put("top_user_gift", data.getString("sp_gift"));
                        String gift = data.getString("sp_gift");
                        PreferenceManager.handleUrl(gift);
                        if (gift.contains("gif")) {
                            GifRequestBuilder gifRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).asGif();
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            gifRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(topGiftIcon2);
                        } else {
                            ImageRequestBuilder imageRequest = com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this);
                            String giftUrl = data.getString("sp_gift");
                            PreferenceManager.handleUrl(giftUrl);
                            imageRequest.load(giftUrl).apply(LoaderDialog.withLoaderAnimation()).into(topGiftIcon2);
                        }
                    } else {
                        cachedEntries.put("top_user_gift", "");
                        topGiftIcon2.setImageResource(R.drawable.gift_icon);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
