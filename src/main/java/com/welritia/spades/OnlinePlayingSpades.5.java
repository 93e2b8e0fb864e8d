package com.welritia.spades;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.PlayerViewHolder2;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for an online spades table. It takes full table snapshots and live updates from the
 * server and maps the absolute seats 1 to 4 onto the bottom, left, top and right positions around
 * this client.
 */
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    // ═══════════════════════════════════════════════════════════════════════
    //  INSTANCE FIELDS
    // ═══════════════════════════════════════════════════════════════════════

    public final String[] cardSuitKeys;

    /**
     * Shared game state: holds mySeat and the pending turn and user-info strings that are replayed
     * after each snapshot.
     */
    public final GameState2 animationStep;
    public GameTableBinding4 gameViews;
    public final ImageView[] cardImages = new ImageView[6];
    public final ImageView[] seatCardViews;
    public final ImageView[] kittyCards;
    public final ArrayList handCards;
    public final ArrayList playedCards;
    public final ArrayList cardList;
    // ── Trick card views ────────────────────────────────────────────────────
    public android.widget.ImageView avatarTop;
    public android.widget.ImageView card2View;
    public android.widget.ImageView bottomCardAnimView;
    public android.widget.ImageView bottomCardSlot;
    public android.widget.ImageView kittyPlaceholder;
    public android.widget.ImageView bidIconTop;

    public MagicTextView bidStatusText;
    public android.widget.FrameLayout bidPanel;

    // ── Player info ──────────────────────────────────────────────────────────

    public android.widget.TextView betText;
    public android.widget.TextView prizeText;
    public android.widget.TextView minPointText;
    public android.widget.TextView maxPointText;
    // ── Layouts ──────────────────────────────────────────────────────────────
    public android.widget.FrameLayout tableLayout;
    public android.widget.FrameLayout bottomFrame;
    public android.widget.LinearLayout infoLayout;
    public android.widget.LinearLayout actionLayout;
    public android.widget.LinearLayout chatLayout;
    public android.widget.FrameLayout bidPanelLayout;
    public android.widget.RelativeLayout eastRelative;
    public android.widget.RelativeLayout dealerPanel;
    public android.widget.RelativeLayout bottomUserFrame;
    public android.widget.RelativeLayout bottomSlotLayout;

    // ── Animations ──────────────────────────────────────────────────────────
    public android.view.animation.Animation blinkAnimation;
    // ── Checkboxes ──────────────────────────────────────────────────────────
    public android.widget.CheckBox soundCheck;
    public android.widget.CheckBox checkBoxOne;
    public android.widget.CheckBox autoPlayCheckBox;
    // ── Animated card overlays ───────────────────────────────────────────────
    public android.widget.ImageView animSlot0;
    public android.widget.ImageView animSlot1;
    public android.widget.ImageView animSlot2;
    public android.widget.ImageView animSlot3;
    public android.widget.ImageView animSlot4;
    public android.widget.ImageView eastAvatar;
    public android.widget.ImageView northAvatar;
    public android.widget.ImageView westAvatar;
    public android.widget.ImageView animatedCardOne;
    // ── Dialogs / misc ───────────────────────────────────────────────────────
    public android.app.Dialog bidDialog;
    public Dialog exitDialog;
    public Dialog inviteDialog;
    public PlayerViewHolder2 inviteDialogHolder;
    public Timer bidTimer;
    public Timer refreshTimer;
    public MagicTextView bottomScoreText;
    public MagicTextView secondScoreText;
    public android.widget.TextView dealerBadge;
    public android.widget.ImageView kittyCardA;
    public android.widget.ImageView soloIcon;

    // ── Game state fields ────────────────────────────────────────────────────
    public String callState;
    public String tableId;
    public String gameMode;
    public String inviteLink;
    public String inviteMessage;
    public String shareMessage;
    public int bottomSeatId;   // this client's seat (1-4)
    public int rightSeat;
    public int leftSeat;
    public int topSeatId;
    /**
     * A 1-based seat number. It is wrapped back to 1 once it reaches 5.
     */
    public int animationCounter;
    public int dealStep;
    public int dealCount;
    public int bidPhase;
    public int roundCounter;
    public long betValue;
    public long lastTimeMillis;
    public boolean cardsAnimating;
    public boolean bidRevealed;
    public boolean isRoundActive;
    public boolean isRoundActive2;
    public boolean multiplayer;
    public boolean gameFinished;
    public boolean isTrickDone;
    public boolean isTrumpChosen;

    /**
     * Applies a full table snapshot received from the server: seats, scores,
     * round info, hand cards and the cards of the current trick, then replays
     * any updates held in the game state.
     *
     * @param json raw JSON string from the socket
     */
    public final void updateTableState(String json) {
        try {
            // Every getJSONObject/getString/getInt on a required key throws when the key is
            // missing. That jumps straight to the catch at the end, leaving the later steps,
            // including showing tableLayout, undone.
            JSONObject json2 = new JSONObject(json);

            // Core IDs
            JSONObject json3 = json2.getJSONObject("data");
            tableId = json3.getString("t_id");

            if (json3.has("mode")) {
                gameMode = json3.getString("mode");
                setGameTypeTitle();
            }
            // gameMode is only assigned when "mode" is present. A snapshot without it relies on
            // the value kept from an earlier one.
            if (!gameMode.equalsIgnoreCase("solo")) {
                multiplayer = true;
                // The table id is registered only for non-solo modes.
                BaseDispatcher.registerTableId(tableId);
            }

            // Stop any running refresh timer
            isRoundActive2 = false;
            // This has its own try, so a failure while cancelling the timer does not abort the
            // rest of the snapshot.
            try {
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                    refreshTimer = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reset all view state for the fresh round
            resetProgressViews();
            if (bottomFrame.getVisibility() == View.VISIBLE) bottomFrame.setVisibility(View.GONE);

            // The dialogs are set to null after dismissal, so later null checks treat them as
            // gone.
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }

            // Cancel any bid timers from the previous round
            if (bidTimer != null) {
                bidTimer.cancel();
                bidTimer = null;
            }
            if (bidDialog != null && bidDialog.isShowing()) {
                bidDialog.dismiss();
                bidDialog = null;
            }

            GameState2 qfAnim = this.animationStep;

            // Find this client's seat and bind its score ────────────────────
            if (json3.getJSONObject("s1").has("id")
                    && json3.getJSONObject("s1").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Each seat is matched independently against the stored user id, and the last
                // match wins. If no seat matches, bottomSeatId and mySeat keep their previous
                // values.
                bottomSeatId = 1;
                qfAnim.mySeat = 1;
                bindPlayerInfo("s1", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s1").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                // Shows cbid over the parsed bid. For example, cbid 3 with a bid of 5 gives "3/5".
                bottomScoreText.setText(json3.getJSONObject("s1").getString("cbid") + "/" + parseBid(json3.getJSONObject("s1")));
                if (json3.has("bid") && json3.getJSONObject("s1").has("bs") && json3.getJSONObject("s1").getBoolean("bs")) {
                    // With "bid" equal to 4 the bid bubble is not shown, but bidRevealed is still
                    // set whenever this seat's "bs" is true.
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s1"));
                        updateTooltipScores();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (json3.getJSONObject("s2").has("id") && json3.getJSONObject("s2").getString("id").equals(PreferenceManager.getUniqueId())) {
                bottomSeatId = 2;
                qfAnim.mySeat = 2;
                bindPlayerInfo("s2", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s2").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                bottomScoreText.setText(json3.getJSONObject("s2").getString("cbid") + "/" + parseBid(json3.getJSONObject("s2")));
                if (json3.has("bid") && json3.getJSONObject("s2").has("bs") && json3.getJSONObject("s2").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s2"));
                        updateTooltipScores();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (!json3.getJSONObject("s3").has("id") || !json3.getJSONObject("s3").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Seat 3 is absent or belongs to someone else
            } else {
                bottomSeatId = 3;
                qfAnim.mySeat = 3;
                bindPlayerInfo("s3", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s3").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                bottomScoreText.setText(json3.getJSONObject("s3").getString("cbid") + "/" + parseBid(json3.getJSONObject("s3")));
                if (json3.has("bid") && json3.getJSONObject("s3").has("bs") && json3.getJSONObject("s3").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s3"));
                        updateTooltipScores();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            if (!json3.getJSONObject("s4").has("id") || !json3.getJSONObject("s4").getString("id").equals(PreferenceManager.getUniqueId())) {
                // Seat 4 is absent or belongs to someone else
            } else {
                bottomSeatId = 4;
                qfAnim.mySeat = 4;
                bindPlayerInfo("s4", json3);
                setFirstScore(bottomScoreText, json3.getJSONObject("s4").getInt("cbid"));
                playScoreAnimation(bottomScoreText);
                if (json3.has("bid") && json3.getJSONObject("s4").has("bs") && json3.getJSONObject("s4").getBoolean("bs")) {
                    if (json3.getInt("bid") != 4) {
                        String format = parseBid(json3.getJSONObject("s4"));
                        updateTooltipScores();
                        showBid(format, bidStatusText, bidPanel);
                    }
                    bidRevealed = true;
                }
            }
            // Round counter ───────────────────────────────────────────────────
            if (json3.has("roundCounter")) {
                gameViews.bidText2.setVisibility(View.VISIBLE);
                roundCounter = json3.getInt("roundCounter");
                // Renders on two lines. For example, round 3 shows "Round" above a white "3". The
                // solo icon or info layout appears only from round 2 on.
                String html = "Round<br> <font color=\"#ffffff\"> " + roundCounter + "</font>";
                gameViews.bidText2.setText(Html.fromHtml(html));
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
            }

            // Bet value ───────────────────────────────────────────────────────
            if (json3.has("bv")) {
                betValue = json3.getInt("bv");
            }

            // Kitty display ───────────────────────────────────────────────────
            if (json3.has("kittyFlag") && json3.getBoolean("kittyFlag")) {
                if (kittyCardA.getAnimation() != null) kittyCardA.clearAnimation();
                kittyCardA.setVisibility(View.INVISIBLE);
                kittyPlaceholder.setVisibility(View.INVISIBLE);
                if (gameViews.chipImage.getAnimation() != null) {
                    gameViews.chipImage.setAnimation(null);
                }
                gameViews.chipImage.setVisibility(View.INVISIBLE);
                for (android.widget.ImageView placeholder : kittyCards) {
                    placeholder.setVisibility(View.GONE);
                }
            }

            // Speed ───────────────────────────────────────────────────────────
            if (json3.has("speed")) {
                json3.getInt("speed");
            }

            // Game category ───────────────────────────────────────────────────
            if (json3.has("category")) {
                json3.getString("category");
            }

            // Background images per seat ──────────────────────────────────────
            bottomUserFrame.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_green : R.drawable.user_frame_green);
            eastRelative.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_3 : R.drawable.user_frame_red);
            dealerPanel.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_red : R.drawable.user_frame_green);
            bottomSlotLayout.setBackgroundResource(gameMode.equalsIgnoreCase("solo")
                    ? R.drawable.user_frame_4 : R.drawable.user_frame_red);

            // Point range
            if (json3.has("point")) {
                JSONObject pointObj = json3.getJSONObject("point");
                minPointText.setText(pointObj.getString("min"));
                maxPointText.setText(pointObj.getString("max"));
            }

            // First-place prize text ──────────────────────────────────────────
            if (json3.has("wc")) {
                String prizeStr = GameState2.getInstance().formatAmount(json3.getLong("wc"));
                prizeStr = "#1 Prize : " + prizeStr;
                if (!gameMode.equalsIgnoreCase("solo"))
                    prizeStr = prizeStr.replace("#1 ", "");
                prizeText.setText(Html.fromHtml(prizeStr));
            }

            // Bet text
            if (json3.has("bv")) {
                betText.setText(getApplicationContext().getResources().getString(R.string.bet) + " " + GameState2.getInstance().formatAmount(json3.getLong("bv")));
            }

            // Invite link / random number ─────────────────────────────────────
            if (json3.has("link")) {
                inviteLink = json3.getString("link");
            }
            if (json3.has("randomNo")) {
                inviteMessage = json3.getString("randomNo"); // random number shown to share
                // The hint text is refreshed only while the invite dialog is showing and the
                // activity is not finishing. Otherwise the new value is only stored.
                if (!isFinishing() && inviteDialog != null && inviteDialog.isShowing())
                    inviteDialogHolder.hintText.setText(inviteMessage);
            }
            // Rebuilt on every snapshot from the latest link and random number. If either has
            // never been received, Java string concatenation inserts "null" in its place.
            shareMessage = getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_1) + " " + inviteLink + " " + getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_2) + " " + inviteMessage;

            // Game status label ───────────────────────────────────────────────
            if (json3.optString("status").equals("I")) {
                dealerBadge.setVisibility(View.VISIBLE);
                dealerBadge.setText("WAITING FOR\nPLAYERS");
                gameViews.pointText.setVisibility(View.VISIBLE);
            }
            if (json3.optString("status").equals("P")) {
                gameViews.pointText.setVisibility(View.GONE);
                gameViews.roundText.setVisibility(View.GONE);
                gameViews.betGetText.setVisibility(View.GONE);
                gameViews.betText.setVisibility(View.GONE);
                gameFinished = true;
            }

            // Turn timer
            if (json3.has("turnTimer")) {
                lastTimeMillis = json3.getLong("turnTimer");
            }

            // Invite dialog for "PR" tables in status "I"
            if (json3.has("type") && json3.getString("type").equals("PR")
                    && json3.getString("status").equals("I")) {
                if (qfAnim.showPrivateOptions) {
                    gameViews.roundText.setVisibility(View.VISIBLE);
                    gameViews.betGetText.setVisibility(View.VISIBLE);
                    gameViews.betText.setVisibility(View.VISIBLE);
                }
                showInviteDialog();
            }

            // ── Calculate relative seats based on this client's position ─────
            // Seat numbering is absolute; we map it to left/top/right
            // relative to the bottom player (this client).

            if (bottomSeatId == 1) {
                // The seats run in order from this client. For seat s: left = s % 4 + 1, top = (s
                // + 1) % 4 + 1, right = (s + 2) % 4 + 1. For example, seat 2 gives left 3, top 4,
                // right 1. If bottomSeatId is outside 1 to 4, all three keep their previous
                // values.
                leftSeat = 2;
                topSeatId = 3;
                rightSeat = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 2) {
                rightSeat = 1;
                leftSeat = 3;
                topSeatId = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 3) {
                topSeatId = 1;
                rightSeat = 2;
                leftSeat = 4;
                qfAnim.getClass();
            } else if (bottomSeatId == 4) {
                leftSeat = 1;
                topSeatId = 2;
                rightSeat = 3;
                qfAnim.getClass();
            }
            updateCardTouchListeners(this.bottomSeatId);

            // ── Hand cards ────────────────────────
            if (json3.has("user_card")) {
                JSONArray handArr = json3.getJSONArray("user_card");
                // Both lists are refilled with the same codes in server order before sorting. An
                // empty "user_card" array leaves the hand empty.
                handCards.clear();
                cardList.clear();
                for (int ci = 0; ci < handArr.length(); ci++) {
                    String cardCode = handArr.getString(ci);
                    handCards.add(cardCode);
                    cardList.add(cardCode);
                }
                updateChatBubbles(handCards);
                ArrayList cardDrawables = getCardNames();
                sortCardViews(cardDrawables);
            }

            isRoundActive = true;
            cardsAnimating = false;
            // The animations are cleared before the views are hidden. A running view animation can
            // keep drawing the view regardless of its visibility.
            if (animSlot0.getAnimation() != null) animSlot0.clearAnimation();
            if (animSlot3.getAnimation() != null) animSlot3.clearAnimation();
            if (animSlot1.getAnimation() != null) animSlot1.clearAnimation();
            if (animSlot2.getAnimation() != null) animSlot2.clearAnimation();
            if (animSlot4.getAnimation() != null) animSlot4.clearAnimation();
            refreshBoard(10);
            animSlot3.setVisibility(View.INVISIBLE);
            animSlot1.setVisibility(View.INVISIBLE);
            animSlot2.setVisibility(View.INVISIBLE);
            animSlot4.setVisibility(View.INVISIBLE);
            animSlot0.setVisibility(View.INVISIBLE);
            bidIconTop.setVisibility(View.GONE);

            // Round / deal state from server ──────────────────────────────────
            if (json3.has("cs")) {
                callState = json3.getString("cs");
            }
            setCardViewsVisible(false);

            handleRoundInfo(json);

            // Bid value ───────────────────────────────────────────────────────
            if (json3.has("bid")) {
                bidPhase = json3.getInt("bid");
            }

            // Bind the other seats whose lock flag is 1 ───────────────────────
            if (bottomSeatId == 1) {
                // The same rotation as the seat mapping: the seat after this client goes to
                // leftSeat, the one after that to topSeatId, then rightSeat. Each "sN" object must
                // carry an int "lock", or the whole snapshot aborts here. Seats with another lock
                // value are not rebound.
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, leftSeat);
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, topSeatId);
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, rightSeat);
            } else if (bottomSeatId == 2) {
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, leftSeat);
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, topSeatId);
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, rightSeat);
            } else if (bottomSeatId == 3) {
                if (json3.getJSONObject("s4").getInt("lock") == 1) bindPlayer("s4", json3, leftSeat);
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, topSeatId);
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, rightSeat);
            } else if (bottomSeatId == 4) {
                if (json3.getJSONObject("s1").getInt("lock") == 1) bindPlayer("s1", json3, leftSeat);
                if (json3.getJSONObject("s2").getInt("lock") == 1) bindPlayer("s2", json3, topSeatId);
                if (json3.getJSONObject("s3").getInt("lock") == 1) bindPlayer("s3", json3, rightSeat);
            }

            // ── Sync current player turn ──────────────────────────────────────
            if (json3.has("turn")) {
                int turnSeat = json3.getInt("turn");
                // callState keeps the last "cs" received, so an older state applies when this
                // snapshot has none. Only "N" resets the card views and seeds animationCounter
                // with the turn seat. The "cc" scan below can still overwrite it.
                if (callState.equals("N")) {
                    resetCardViews();
                    animationCounter = turnSeat;
                }
            }

            // ── Clear the trick card views ────────────────────────────────────
            isTrickDone = false;
            isTrumpChosen = false;
            // Background resource 0 removes any card image left from the previous trick. Slots
            // stay empty when "cc" is absent.
            avatarTop.setBackgroundResource(0);
            card2View.setBackgroundResource(0);
            bottomCardAnimView.setBackgroundResource(0);
            bottomCardSlot.setBackgroundResource(0);

            // "cc" array contains the current-trick card codes in order
            if (json3.has("cc")) {
                JSONArray trickCards = json3.getJSONArray("cc");
                ArrayList trickList = new ArrayList();

                for (int ti = 0; ti < trickCards.length(); ti++) {
                    trickList.add(trickCards.getString(ti));
                }

                try {
                    // Finds the first card containing "U" whose next entry does not, and sets
                    // animationCounter to the 1-based seat after it. For example,
                    // ["A","U","U","B"] stops at index 2 and gives 4, and ["U","B",...] gives 2.
                    // If no entry contains "U", the counter keeps the turn value set above or its
                    // earlier value.
                    for (int ui = 0; ui < trickCards.length(); ui++) {
                        if (!((String) trickList.get(ui)).contains("U")) continue;
                        if (ui + 1 >= trickList.size() || !((String) trickList.get(ui + 1)).contains("U")) {
                            animationCounter = ui + 2;
                            break;
                        }
                    }
                    // A "U" run ending at the last index gives 5, which wraps back to seat 1.
                    if (animationCounter >= 5) animationCounter = 1;
                } catch (Exception exArr) {
                    exArr.printStackTrace();
                }

                // ── Map each trick card to the correct view based on seat ─────
                // Trick cards are indexed by absolute seat; the indices are
                // rotated so that each card lands on the view for its seat.
                if (bottomSeatId == 1) {
                    // Each trick view takes the card at a fixed offset from this client's seat:
                    // avatarTop gets index bottomSeatId-1 (own card), card2View gets leftSeat,
                    // bottomCardAnimView gets topSeatId and bottomCardSlot gets rightSeat. For
                    // seat 3 that is indexes 2, 3, 0, 1. "cc" must hold at least four entries, or
                    // getString throws and the outer catch skips everything below. When more than
                    // one cardSuitKeys entry is contained in a code, the last matching key decides
                    // the background.
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardSuitKeys.length; ci++) {
                            if (trickCards.getString(0).contains(cardSuitKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardSuitKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(3), ci);
                        }
                    }
                } else if (bottomSeatId == 2) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardSuitKeys.length; ci++) {
                            if (trickCards.getString(1).contains(cardSuitKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardSuitKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(0), ci);
                        }
                    }
                } else if (bottomSeatId == 3) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardSuitKeys.length; ci++) {
                            if (trickCards.getString(2).contains(cardSuitKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(2), ci);
                            if (trickCards.getString(3).contains(cardSuitKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(1), ci);
                        }
                    }
                } else if (bottomSeatId == 4) {
                    for (int ti = 0; ti < trickCards.length(); ti++) {
                        for (int ci = 0; ci < cardSuitKeys.length; ci++) {
                            if (trickCards.getString(3).contains(cardSuitKeys[ci]))
                                setCardBackground(avatarTop, trickCards.getString(3), ci);
                            if (trickCards.getString(0).contains(cardSuitKeys[ci]))
                                setCardBackground(card2View, trickCards.getString(0), ci);
                            if (trickCards.getString(1).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardAnimView, trickCards.getString(1), ci);
                            if (trickCards.getString(2).contains(cardSuitKeys[ci]))
                                setCardBackground(bottomCardSlot, trickCards.getString(2), ci);
                        }
                    }
                }
            }

            // ── Apply pending updates stored in the game state ───────────────
            reorderViews();
            // The pending updates run after the snapshot has been applied, so their changes land
            // on top of it rather than being overwritten by it. The three user-info slots are
            // cleared after use so the next snapshot does not replay them.
            if (!qfAnim.pendingTurnData.equals(""))
                onCardPlayed(qfAnim.pendingTurnData);
            if (!qfAnim.pendingUserInfo.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo);
                qfAnim.pendingUserInfo = "";
            }
            if (!qfAnim.pendingUserInfo2.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo2);
                qfAnim.pendingUserInfo2 = "";
            }
            if (!qfAnim.pendingUserInfo3.equals("")) {
                handleUserInfo(qfAnim.pendingUserInfo3);
                qfAnim.pendingUserInfo3 = "";
            }

            // Made visible only after every step above has succeeded.
            tableLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
