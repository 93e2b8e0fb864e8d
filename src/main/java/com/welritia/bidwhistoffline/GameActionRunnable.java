/*
 * Carries one server message, kept as raw JSON text, into the online spades activity and acts on
 * it according to actionId. Ids 0 and 1 post a fresh runnable through runOnUiThread as ids 3 and
 * 4; 2 handles the end of a round or match; 3 plays a gift between two seats; 4 redraws the other
 * seats' revealed cards; any other id opens the winner screen. Each branch parses the payload
 * again with org.json and changes views, fields, static caches and preferences that belong to the
 * activity. Android views may only be touched on the UI thread, which is why 0 and 1 are routed
 * through runOnUiThread.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritia.spades.LeaderboardResponseHandler;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.OnlineWinnerScreen;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 to 4 are handled explicitly, and every other value falls to the
     * winner-screen branch.
     */
    public final int actionId;
    /**
     * The activity whose views, fields and preferences each branch reads and changes.
     */
    public final OnlinePlayingSpades game;
    /**
     * Message text that each branch parses again when it runs; most branches read its "data"
     * object.
     */
    public final String payload;

    public GameActionRunnable(OnlinePlayingSpades spades, String s, int i) {
        this.actionId = i;
        this.game = spades;
        this.payload = s;
    }

    /**
     * Rebuilds three rows of half-size face-up cards from data.cards, where each entry has a seat
     * number s_no and its own cards array. All three containers are emptied first, so a repeated
     * message replaces the rows instead of adding to them. Seats "3", "2" and "4" fill
     * bottomLinear, chatLayout and bottomBar; an entry with any other s_no is read but adds no
     * views.
     */
    private final void updateCardViews() {
        try {
            JSONArray jSONArray = new JSONObject(this.payload).getJSONObject("data").getJSONArray("cards");
            this.game.gameViews.bottomLinear.removeAllViews();
            this.game.gameViews.chatLayout.removeAllViews();
            this.game.gameViews.bottomBar.removeAllViews();
            for (int i = 0; i < jSONArray.length(); i++) {
                String string = jSONArray.getJSONObject(i).getString("s_no");
                for (int i2 = 0; i2 < jSONArray.getJSONObject(i).getJSONArray("cards").length(); i2++) {
                    String string2 = jSONArray.getJSONObject(i).getJSONArray("cards").getString(i2);
                    ImageView imageView = new ImageView(this.game);
                    // For example, cardWidth 120 and cardHeight 160 give a 60 by 80 view, and the
                    // margins below then come to -30.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.game.cardWidth / 2, this.game.cardHeight / 2);
                    imageView.setBackgroundResource(this.game.getCardResourceId(string2));
                    // Cards overlap by half their width
                    if (string.equals("3")) {
                        layoutParams.leftMargin = (layoutParams.width / 2) * -1;
                        imageView.setLayoutParams(layoutParams);
                        this.game.gameViews.bottomLinear.addView(imageView);
                    } else if (string.equals("2")) {
                        layoutParams.leftMargin = (layoutParams.width / 2) * -1;
                        imageView.setLayoutParams(layoutParams);
                        this.game.gameViews.chatLayout.addView(imageView);
                    } else if (string.equals("4")) {
                        // Seat 4 uses a negative right margin instead of a left one, so the
                        // overlap in that row runs the opposite way.
                        layoutParams.rightMargin = (layoutParams.width / 2) * -1;
                        imageView.setLayoutParams(layoutParams);
                        this.game.gameViews.bottomBar.addView(imageView);
                    }
                }
            }
        } catch (JSONException e) {
            // Wrapping the exception lets a malformed card message escape run (id 4), whereas the
            // other branches only log their failures.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void run() {
        switch (actionId) {
            // Actions 0 and 1 post themselves to the UI thread as actions 3 and 4
            case 0:
                // A new runnable is needed because actionId is final; the payload is passed on
                // unchanged.
                this.game.runOnUiThread(new GameActionRunnable(this.game, this.payload, 3));
                return;
            case 1:
                this.game.runOnUiThread(new GameActionRunnable(this.game, this.payload, 4));
                return;
            case 2:
                // Runs before any parsing, so the sound stops even when the payload turns out to
                // be malformed.
                this.game.dialogHelper.stopSound();

                String text;
                try {
                    JSONObject jSONObject = new JSONObject(this.payload).getJSONObject("data");
                    // Without a "game" key, only the two resets at the end of this case take
                    // effect.
                    if (jSONObject.has("game")) {

                        text = jSONObject.getString("game");
                        // gameType takes the raw value before the rematch test, whatever that
                        // value is.
                        game.gameType = text;
                        // "rematch", compared without case, takes the scoreboard route; any other
                        // value takes the winner route in the else branch.
                        if (text.equalsIgnoreCase("rematch")) {
                            if (this.game.backMenuFrame.getAnimation() != null) {

                                // Clearing the attached animation before hiding the frame matters
                                // because Android can keep drawing a view that has a running
                                // animation even after it is set to GONE.
                                this.game.backMenuFrame.clearAnimation();
                            }

                            this.game.backMenuFrame.setVisibility(View.GONE);

                            try {
                                // activeTimer is a static that may be null when no chat screen is
                                // active; any exception from the FINISH notice is logged so that
                                // it cannot stop the round reset that follows.
                                CallbackDispatcher3 listener = ChatScreen.activeTimer;
                                if (listener != null) {
                                    listener.showMessage("FINISH", null);
                                }
                            } catch (Exception exception2) {
                                exception2.printStackTrace();
                            }

                            this.game.setButtonsEnabled(true);
                            this.game.resetTable();
                            this.game.updateTotalsFromResult(jSONObject);
                            try {
                                SystemClock.elapsedRealtime();
                                // When loaded is false, the scoreboard is not opened; the payload
                                // is kept in pendingIntentData instead.
                                if (PreferenceManager.loaded) {
                                    Intent intent = new Intent(this.game, OnlineScoreBoard.class);
                                    // With CLEAR_TOP, an OnlineScoreBoard already in the task is
                                    // reused and the activities above it are finished, so
                                    // rematches do not stack scoreboards.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("DATA", this.payload);
                                    this.game.startActivity(intent);
                                } else {
                                    this.game.pendingIntentData = this.payload;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (this.game.backMenuFrame.getAnimation() != null) {

                                this.game.backMenuFrame.clearAnimation();
                            }
                            try {
                                CallbackDispatcher3 listener2 = ChatScreen.activeTimer;
                                if (listener2 != null) {
                                    listener2.showMessage("FINISH", null);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            this.game.backMenuFrame.setVisibility(View.GONE);
                            this.game.setButtonsEnabled(true);
                            // The winner route resets only the card views; resetTable is used only
                            // on the rematch route.
                            this.game.resetCardViews();
                            SystemClock.elapsedRealtime();
                            // When loaded is false, the payload goes to pendingMessage, which is a
                            // different field from the one the rematch route uses.
                            if (PreferenceManager.loaded) {
                                try {

                                    // The payload is parsed again for this block; a JSONException
                                    // here is logged by the inner catch, and the case still ends
                                    // with resetProgressViews.
                                    JSONObject jSONObject1 = new JSONObject(this.payload).getJSONObject("data");
                                    // Only a message that carries "win" leads to an award or a
                                    // coin animation; without it, the winner route ends after the
                                    // resets above.
                                    if (jSONObject1.has("win")) {
                                        JSONArray jSONArray = jSONObject1.getJSONArray("result");
                                        // The last element of result is treated as the final
                                        // tally. An empty array gives index -1, which throws a
                                        // JSONException that is caught below, so nothing is
                                        // awarded.
                                        JSONObject finalResult = jSONArray.getJSONObject(jSONArray.length() - 1);
                                        JSONObject team1 = finalResult.getJSONObject("g1");
                                        JSONObject team2 = finalResult.getJSONObject("g2");
                                        // Each team's user array needs at least two entries; with
                                        // fewer, getJSONObject(1) throws, and both the award and
                                        // the animation are skipped.
                                        String userT1P1Id = team1.getJSONArray("user")
                                                .getJSONObject(0).getString("id");
                                        String userT1P2Id = team1.getJSONArray("user")
                                                .getJSONObject(1).getString("id");
                                        String userT2P1Id = team2.getJSONArray("user")
                                                .getJSONObject(0).getString("id");
                                        String userT2P2Id = team2.getJSONArray("user")
                                                .getJSONObject(1).getString("id");

                                        // "win" holds the key of the winning team, such as "g2",
                                        // and that key is looked up again inside finalResult.
                                        JSONArray winners = finalResult.getJSONObject(jSONObject1.getString("win"))
                                                .getJSONArray("user");

                                        // The local id is compared with the first winner and then
                                        // with the second, so a match on either seat counts as a
                                        // win.
                                        boolean isSelfWinner = winners.getJSONObject(0)
                                                .getString("id").equals(PreferenceManager.getSelfId());
                                        if (!isSelfWinner) {
                                            isSelfWinner = winners.getJSONObject(1)
                                                    .getString("id").equals(PreferenceManager.getSelfId());
                                        }

                                        // Only a local win updates the counters: total wins, two
                                        // quest counters and a daily count. It then sends the
                                        // AdTracker request, whose reply goes to a
                                        // LeaderboardResponseHandler bound to this activity.
                                        if (isSelfWinner) {
                                            PreferenceManager.setSpadesWon(PreferenceManager.getSpadesWon() + 1);
                                            PreferenceManager.setQuestSpadesWonGame(PreferenceManager.getQuestSpadesWonGame() + 1);
                                            PreferenceManager.setQuestSpadeWonGame(PreferenceManager.getQuestSpadeWonGame() + 1);
                                            // The read defaults to 0 when the key is absent, so
                                            // the first win stores 1.
                                            int wonToday = PreferenceManager.preferences.getInt("quest_spadeswon_today", 0) + 1;
                                            PreferenceManager.editor.putInt("quest_spadeswon_today", wonToday);
                                            AdTracker.getInstance().fetchBotDetail(1, new LeaderboardResponseHandler(this.game, 0),
                                                    "Online PWF Playing");
                                            if (this.game.isPrivateTable) {
                                                GameState2.getInstance().track("s_pwf_public_win");
                                            }
                                        }

                                        ImageView mCoinImageView;
                                        // The coin animation targets coinImage when the winning
                                        // team includes the local player, and playerImage2
                                        // otherwise. The same test picks giftImage or
                                        // chatMuteImage just below.
                                        if (jSONObject1.getString("win").equals("g1") &&
                                                (userT1P1Id.equals(PreferenceManager.getSelfId())
                                                        || userT1P2Id.equals(PreferenceManager.getSelfId()))) {
                                            mCoinImageView = this.game.gameViews.coinImage;
                                        } else if (jSONObject1.getString("win").equals("g2")
                                                && (userT2P1Id.equals(PreferenceManager.getSelfId()) ||
                                                userT2P2Id.equals(PreferenceManager.getSelfId()))) {
                                            mCoinImageView = this.game.gameViews.coinImage;
                                        } else {
                                            mCoinImageView = this.game.gameViews.playerImage2;
                                        }
                                        ImageView mGiftImageView = jSONObject1.getString("win")
                                                .equals("g1") && (userT1P1Id.equals(PreferenceManager.getSelfId()) ||
                                                userT1P2Id.equals(PreferenceManager.getSelfId()))
                                                ? this.game.gameViews.giftImage
                                                : jSONObject1.getString("win").equals("g2") && (userT2P1Id.equals(PreferenceManager.getSelfId()) || userT2P2Id.equals(PreferenceManager.getSelfId()))
                                                ? this.game.gameViews.giftImage
                                                : this.game.gameViews.chatMuteImage
                                                ;
                                        // The chosen coin and gift targets are animated together,
                                        // with a callback built from this activity and the same
                                        // payload.
                                        this.game.animateCoins(mCoinImageView, mGiftImageView, new ActionCallback(17, this.game, this.payload));
                                    }
                                } catch (JSONException e4) {
                                    e4.printStackTrace();
                                }
                            } else {
                                this.game.pendingMessage = this.payload;
                            }
                        }
                    }
                } catch (Exception exception3) {
                    // Any other failure in this case is only logged, including a missing "data"
                    // object or a "game" value that is not a string; the two lines after this
                    // catch still run.
                    exception3.printStackTrace();
                }
                // These two lines run on every pass through id 2, whether the payload held a
                // result or not.
                this.game.resetProgressViews();
                this.game.initialized = true;
                return;
            case 3:
                try {
                    // The back menu is closed and the buttons are re-enabled before the payload is
                    // checked, so even an error reply closes the menu.
                    if (this.game.backMenuFrame.getVisibility() == View.VISIBLE) {
                        this.game.backMenuFrame.setVisibility(View.GONE);

                        this.game.backMenuFrame.startAnimation(this.game.blinkAnimation);
                        this.game.setButtonsEnabled(true);
                    }

                    JSONObject jSONObject2 = new JSONObject(this.payload);
                    // If err is true, the case returns silently; if err is false or absent, the
                    // gift is processed. A non-boolean err throws, and the catch below logs it.
                    if (jSONObject2.has("err")) {
                        if (jSONObject2.getBoolean("err")) {
                            return;
                        }
                    }
                    JSONObject jSONObject3 = new JSONObject(this.payload).getJSONObject("data");
                    // giftImage is the source passed to Glide and to animateCardToSeat; sender and
                    // uid are user ids that getSeatByUserId maps to seats.
                    String string = jSONObject3.getString("giftImage");
                    String string2 = jSONObject3.getString("sender");
                    String string3 = jSONObject3.getString("uid");
                    // The sender's seat picks the source icon: bottom uses topGiftIcon, left uses
                    // leftGiftIcon, top uses rightGiftIcon and right uses bottomGiftIcon. The
                    // receiver's seat picks the target view. Gifts to any seat but the bottom are
                    // also saved in cachedEntries under that seat's key. A sender or receiver matching
                    // none of the four seats does nothing.
                    if (this.game.getSeatByUserId(string2) == this.game.bottomSeatId) {
                        if (this.game.getSeatByUserId(string3) == this.game.leftSeat) {
                            OnlinePlayingSpades.cachedEntries.put("left_user_gift", string);
                            this.game.animateCardToSeat(this.game.topGiftIcon, this.game.backgroundImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.topSeatId) {
                            OnlinePlayingSpades.cachedEntries.put("top_user_gift", string);
                            this.game.animateCardToSeat(this.game.topGiftIcon, this.game.topGiftIcon2, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.rightSeat) {
                            OnlinePlayingSpades.cachedEntries.put("right_user_gift", string);
                            this.game.animateCardToSeat(this.game.topGiftIcon, this.game.bidBadgeView, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.bottomSeatId) {
                            // A player who sends a gift to their own bottom seat gets no flight
                            // animation: Glide loads the gift straight into bottomGiftImage and
                            // the view bounces. The check is a substring test, so "gif" anywhere
                            // in the string selects asGif.
                            PreferenceManager.handleUrl(string);
                            if (string.contains("gif")) {
                                RequestBuilder gifRequest = Glide.with(this.game).asGif();
                                PreferenceManager.handleUrl(string);
                                gifRequest.load(string).apply(new RequestOptions()).into(this.game.bottomGiftImage);
                            } else {
                                RequestManager requestManager = Glide.with(this.game);
                                PreferenceManager.handleUrl(string);
                                requestManager.load(string).apply(new RequestOptions()).into(this.game.bottomGiftImage);
                            }
                            OnlinePlayingSpades.playBounceAnimation(this.game.bottomGiftImage);
                        }
                    } else if (this.game.getSeatByUserId(string2) == this.game.leftSeat) {
                        if (this.game.getSeatByUserId(string3) == this.game.bottomSeatId) {
                            // Gifts that reach the bottom seat from another seat are animated but
                            // are never stored in cachedEntries.
                            this.game.animateCardToSeat(this.game.leftGiftIcon, this.game.bottomGiftImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.topSeatId) {
                            OnlinePlayingSpades.cachedEntries.put("top_user_gift", string);
                            this.game.animateCardToSeat(this.game.leftGiftIcon, this.game.topGiftIcon2, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.rightSeat) {
                            OnlinePlayingSpades.cachedEntries.put("right_user_gift", string);
                            this.game.animateCardToSeat(this.game.leftGiftIcon, this.game.bidBadgeView, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.leftSeat) {
                            // A left-seat player gifting themselves gets the same in-place load as
                            // a bottom-seat self gift, with backgroundImage as the target, and the
                            // gift is also cached under left_user_gift.
                            OnlinePlayingSpades.cachedEntries.put("left_user_gift", string);
                            PreferenceManager.handleUrl(string);
                            if (string.contains("gif")) {
                                RequestBuilder gifRequest = Glide.with(this.game).asGif();
                                PreferenceManager.handleUrl(string);
                                gifRequest.load(string).apply(new RequestOptions()).into(this.game.backgroundImage);
                            } else {
                                RequestManager requestManager = Glide.with(this.game);
                                PreferenceManager.handleUrl(string);
                                requestManager.load(string).apply(new RequestOptions()).into(this.game.backgroundImage);
                            }
                            OnlinePlayingSpades.playBounceAnimation(this.game.backgroundImage);
                        }
                    } else if (this.game.getSeatByUserId(string2) == this.game.topSeatId) {
                        if (this.game.getSeatByUserId(string3) == this.game.leftSeat) {
                            OnlinePlayingSpades.cachedEntries.put("left_user_gift", string);
                            this.game.animateCardToSeat(this.game.rightGiftIcon, this.game.backgroundImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.bottomSeatId) {
                            this.game.animateCardToSeat(this.game.rightGiftIcon, this.game.bottomGiftImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.rightSeat) {
                            OnlinePlayingSpades.cachedEntries.put("right_user_gift", string);
                            this.game.animateCardToSeat(this.game.rightGiftIcon, this.game.bidBadgeView, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.topSeatId) {
                            // A top-seat self gift is cached and then loaded in place into
                            // topGiftIcon2.
                            OnlinePlayingSpades.cachedEntries.put("top_user_gift", string);
                            PreferenceManager.handleUrl(string);
                            if (string.contains("gif")) {
                                RequestBuilder gifRequest = Glide.with(this.game).asGif();
                                PreferenceManager.handleUrl(string);
                                gifRequest.load(string).apply(new RequestOptions()).into(this.game.topGiftIcon2);
                            } else {
                                RequestManager requestManager = Glide.with(this.game);
                                PreferenceManager.handleUrl(string);
                                requestManager.load(string).apply(new RequestOptions()).into(this.game.topGiftIcon2);
                            }
                            OnlinePlayingSpades.playBounceAnimation(this.game.topGiftIcon2);
                        }
                    } else if (this.game.getSeatByUserId(string2) == this.game.rightSeat) {
                        if (this.game.getSeatByUserId(string3) == this.game.leftSeat) {
                            OnlinePlayingSpades.cachedEntries.put("left_user_gift", string);
                            this.game.animateCardToSeat(this.game.bottomGiftIcon, this.game.backgroundImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.topSeatId) {
                            OnlinePlayingSpades.cachedEntries.put("top_user_gift", string);
                            this.game.animateCardToSeat(this.game.bottomGiftIcon, this.game.topGiftIcon2, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.bottomSeatId) {
                            this.game.animateCardToSeat(this.game.bottomGiftIcon, this.game.bottomGiftImage, string);
                        } else if (this.game.getSeatByUserId(string3) == this.game.rightSeat) {
                            // A right-seat self gift is cached and then loaded in place into
                            // bidBadgeView.
                            OnlinePlayingSpades.cachedEntries.put("right_user_gift", string);
                            PreferenceManager.handleUrl(string);
                            if (string.contains("gif")) {
                                RequestBuilder gifRequest = Glide.with(this.game).asGif();
                                PreferenceManager.handleUrl(string);
                                gifRequest.load(string).apply(new RequestOptions()).into(this.game.bidBadgeView);
                            } else {
                                RequestManager requestManager = Glide.with(this.game);
                                PreferenceManager.handleUrl(string);
                                requestManager.load(string).apply(new RequestOptions()).into(this.game.bidBadgeView);
                            }
                            OnlinePlayingSpades.playBounceAnimation(this.game.bidBadgeView);
                        }
                    }
                } catch (Exception exception4) {
                    // Any failure here is only logged; cache entries or loads already started are
                    // not undone.
                    exception4.printStackTrace();
                }
                return;
            case 4:
                // Parse errors raised here are not caught, unlike those in the other branches.
                updateCardViews();
                return;
            default:
                // The winner screen receives the local seat under "My", the table under "Table"
                // and the raw message under "DATA"; CLEAR_TOP reuses an instance that is already
                // in the task.
                Intent intent2 = new Intent(this.game, OnlineWinnerScreen.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("My", this.game.bottomSeatId);
                intent2.putExtra("Table", this.game.tableId);
                intent2.putExtra("DATA", this.payload);
                this.game.startActivity(intent2);
                return;
        }
    }
}
