/*
 * Runs one of many unrelated jobs. The int taskKind picks the job, and three untyped slots,
 * firstArg, secondArg and thirdArg, hold its inputs, whose cast types depend on that kind. Kind 1
 * turns a server event name and its payload into view and state changes on an OnlinePlaying
 * screen. Kinds 2 and 3 handle lobby replies for PlayWithFriends and PlayWithFriendsSpades. Kind 0
 * toggles WorkManager constraint proxy receivers, kind 4 runs a LoadTask and posts its result to a
 * Handler, kinds 5 to 10 attach ad callbacks, kind 11 forwards a log call, and the rest drive
 * registry and billing calls. The constructors only store values, so the caller must fill each
 * slot with the type its kind casts to, or run() fails with a ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.impl.background.systemalarm.ConstraintProxy;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.PlayWithFriendsSpades;
import com.android.billingclient.api.BillingResult;
import com.google.gson.Gson;
import com.melsatro.ListPublicTable;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance carries one job. run() switches on taskKind and casts the slots at that point, so
 * a slot of the wrong type shows up only when the task runs. Kinds 1, 2 and 3 change views of
 * Android activities, which the platform requires on the main thread, so those instances must be
 * run there, for example through a main-looper Handler.
 */
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Set once in a constructor and final afterwards. Values 0 to 15 each have a branch in run(),
     * and every other value, negative ones included, goes to the default branch.
     */
    public final int taskKind;
    /**
     * First slot. It holds the event name for kind 1, the JSON reply text for kinds 2 and 3, the
     * broadcast Intent for kind 0, the LoadTask for kind 4 and the log name for kind 11. For the
     * other kinds it holds the object whose method run() calls.
     */
    public Object firstArg;
    /**
     * Second slot. It holds the event payload for kind 1, the command name for kinds 2 and 3, the
     * Context for kind 0 and the CallbackDispatcher5 for kind 4. Kind 11 stores an Object[] here,
     * and kinds 12 to 15 and the default store the first argument of the call they forward.
     */
    public Object secondArg;
    /**
     * Third slot. It holds a DispatchHolder for kinds 1 and 3, a TypedDispatcher for kind 2, the
     * broadcast PendingResult for kind 0, the Handler for kind 4 and the PacketLogger for kind 11.
     * For the other numbered kinds and the default it holds the last argument of the call they
     * forward.
     */
    public Object thirdArg;

    /**
     * Kind 4 with every slot null. firstArg, secondArg and thirdArg must be assigned before run(),
     * because kind 4 casts thirdArg to a Handler and calls post on it after running firstArg as a
     * LoadTask.
     */
    public MultiTaskRunnable2() {
        this.taskKind = 4;
    }

    /**
     * The parameter order here is first slot, kind, second slot, third slot, which differs from
     * the field order. The kind must therefore go in the second position.
     */
    public MultiTaskRunnable2(Object firstArg, int taskKind, Object secondArg, Object thirdArg) {
        this.taskKind = taskKind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * Fixed to kind 12, whose run() branch registers the holder and helper with the registry. The
     * registry is passed to Preconditions2.checkNotNull with the label processor before any field
     * is assigned.
     */
    public MultiTaskRunnable2(ItemRegistry firstArg, ElementHolder secondArg, ResourceHelper thirdArg) {
        this.taskKind = 12;
        Preconditions2.checkNotNull(firstArg, "processor");
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The first parameter fills thirdArg, not firstArg, and the next two fill firstArg and
     * secondArg. The boolean is not stored in any field, so two instances that differ only in it
     * behave alike.
     */
    public MultiTaskRunnable2(Object thirdArg, Object firstArg, Object secondArg, boolean show, int taskKind) {
        this.taskKind = taskKind;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Applies one server event to the OnlinePlaying screen that the DispatchHolder in thirdArg
     * points at. firstArg names the event and secondArg carries its payload. Most cases parse the
     * payload as JSON with a data object, ALERT_DISMISS compares it as a token, and Mmn shows it
     * as plain text. In the cases that parse JSON, a failure is caught and only printed, so any
     * view change made before the failing line stays in place.
     */
    private final void dispatchEvent() {
        DispatchHolder callback = (DispatchHolder) this.thirdArg;
        final String cardId = (String) this.secondArg;
        // A null or empty payload skips every event except FinishPlay, which the else branch at
        // the end handles.
        if (cardId != null && !cardId.equals("")) {
            // A name with no matching case leaves the switch without any effect. A null firstArg
            // throws NullPointerException, because a switch on a null String does.
            switch (((String) this.firstArg)) {
                case "SOLOWIN":
                    OnlinePlaying.handleSoloWin((OnlinePlaying) callback.target, cardId);
                    return;

                case "ALERT_DISMISS":
                    // Here the payload is a plain token, not JSON. Only REMOVE_USER_GAME removes
                    // the user from the game, and any other value is ignored.
                    if (cardId.equals("REMOVE_USER_GAME")) {
                        OnlinePlaying.removeUserFromGame((OnlinePlaying) callback.target);
                    }
                    return;

                // A boot-value collection step. The four overlays are hidden, scores are reset and
                // a two-line status is shown, all before the payload is read. The bet amount is
                // then taken from it, and the round result and table refresh follow in that order.
                case "CB":
                    try {
                        final OnlinePlaying owner = (OnlinePlaying) callback.target;
                        owner.binding.overlayOne.setVisibility(View.GONE);
                        owner.binding.overlayTwo.setVisibility(View.GONE);
                        owner.binding.overlayThree.setVisibility(View.GONE);
                        owner.binding.overlayFour.setVisibility(View.GONE);
                        owner.resetScores();
                        owner.statusText2.setVisibility(View.VISIBLE);
                        owner.statusText2.setText("Collecting\nboot values");
                        // bv is read as a long. If the data object or the bv key is missing,
                        // JSONException is thrown after the overlays were already hidden and the
                        // status text shown, and handleRoundResult and refreshTable are then
                        // skipped.
                        final JSONObject result = new JSONObject(cardId).getJSONObject("data");
                        owner.betAmount = result.getLong("bv");
                        OnlinePlaying.handleRoundResult(owner, cardId);
                        OnlinePlaying.refreshTable(owner);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                case "CM":
                    // The chat line is passed on only when PreferenceManager.getMuteChat() returns
                    // true. Otherwise the event is dropped.
                    if (PreferenceManager.getMuteChat()) {
                        OnlinePlaying.handleChatMessage((OnlinePlaying) callback.target, cardId);
                    }
                    return;

                // Loads chat history when err is false. Each message becomes a two-key map that is
                // appended to chatHistory. The list is not cleared here, so a second CH with the
                // same messages adds them again. If err is true, or parsing fails partway, no
                // entry is added, or only the entries before the failure are.
                case "CH":
                    try {
                        final JSONObject response = new JSONObject(cardId);
                        if (!response.getBoolean("err")) {
                            final JSONArray messages = response.getJSONArray("data");
                            if (messages.length() > 0) {
                                for (int i = 0; i < messages.length(); i++) {
                                    final String senderName = messages.getJSONObject(i).getString("s_name");
                                    final String text = messages.getJSONObject(i).getString("msg");
                                    final HashMap<String, String> entry = new HashMap<String, String>();
                                    // The map keys come from the chatNameKey and chatMessageKey
                                    // fields of gameState, so code that reads chatHistory must
                                    // look entries up with those same fields.
                                    entry.put(((OnlinePlaying) callback.target).gameState.chatNameKey, senderName);
                                    entry.put(((OnlinePlaying) callback.target).gameState.chatMessageKey, text);
                                    ((OnlinePlaying) callback.target).chatHistory.add(entry);
                                }
                            }
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                // Resets gameState and, if a gift adapter exists, sends it FINISH before the
                // payload is handed on with a delay.
                case "BGFS":
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    if (GiftScreen.giftAdapter != null) {
                        GiftScreen.giftAdapter.sendEvent("FINISH", null);
                    }
                    // The payload goes to a GiftUpdateTask posted 500 ms later. It runs after
                    // gameState has been reset and the gift screen has been told to finish.
                    UiHandler.postDelayed(new GiftUpdateTask(this, cardId, 0), 500L);
                    return;

                // The chip count comes from PreferenceManager, not from the payload. The payload
                // only has to be non-empty for this case to be reached.
                case "DC":
                    ((OnlinePlaying) callback.target).actionLabel.setText(((OnlinePlaying) callback.target).gameState.formatChips(PreferenceManager.getChips()));
                    return;

                case "WOR":
                    OnlinePlaying.startNewRound((OnlinePlaying) callback.target, cardId);
                    return;

                // The status text is hidden before showDealtCards draws the cards from the
                // payload.
                case "TC":
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.showDealtCards((OnlinePlaying) callback.target, cardId);
                    return;

                // The table is refreshed and the status text hidden before the heart-count
                // animation starts from the payload.
                case "KITTY":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.animateHeartCount((OnlinePlaying) callback.target, cardId);
                    return;

                // If the confirm dialog is open it is closed through GameState2.dismissDialog
                // first, and then the seat update from the payload is applied.
                // gameState.getClass() has no effect on the outcome except that it throws if
                // getInstance() returned null.
                case "RU":
                    if (OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target) != null && OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target).isShowing()) {
                        final GameState2 gameState = GameState2.getInstance();
                        final Dialog dialog = OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target);
                        gameState.getClass();
                        GameState2.dismissDialog((OnlinePlaying) callback.target, dialog);
                    }
                    OnlinePlaying.applySeatUpdate((OnlinePlaying) callback.target, cardId);
                    return;

                // Game start. The overlays, the left and partner bid labels, any open confirm
                // dialog and the cards are cleared, and all four avatars and the seat counters are
                // shown. Then either the game continues as a rematch or starts over at round 1,
                // and a countdown built from the payload's time is shown.
                case "GS":
                    try {
                        ((OnlinePlaying) callback.target).binding.overlayOne.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.overlayTwo.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.overlayThree.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.overlayFour.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.textPlayerLeftA.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.textBidLeftA.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.textBidPartnerA.setVisibility(View.GONE);
                        if (OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target) != null && OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target).isShowing()) {
                            final GameState2 gameState = GameState2.getInstance();
                            final Dialog dialog = OnlinePlaying.getConfirmDialog((OnlinePlaying) callback.target);
                            gameState.getClass();
                            GameState2.dismissDialog((OnlinePlaying) callback.target, dialog);
                        }
                        ((OnlinePlaying) callback.target).setCardsVisible(false);
                        // data is parsed only after the clearing above. A payload without data or
                        // time therefore leaves the table cleared, with no avatars shown and no
                        // countdown.
                        final JSONObject data = new JSONObject(cardId).getJSONObject("data");
                        ((OnlinePlaying) callback.target).countdownSeconds = data.getInt("time");
                        ((OnlinePlaying) callback.target).bottomAvatar2.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).topAvatar.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).leftAvatar.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).rightAvatar.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).handCountSeat1.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).bidText.setVisibility(View.VISIBLE);
                        ((OnlinePlaying) callback.target).handCountSeat3.setVisibility(View.VISIBLE);
                        final OnlinePlaying owner = (OnlinePlaying) callback.target;
                        // time arrives in milliseconds and is cut to whole seconds by integer
                        // division, so 15999 becomes 15. The Math.round call that follows receives
                        // an int and returns it unchanged.
                        owner.countdownSeconds /= 1000;
                        final int seconds = ((OnlinePlaying) callback.target).countdownSeconds;
                        ((OnlinePlaying) callback.target).countdownSeconds = Math.round(seconds);
                        // The SOR default branch in this method sets gameId to rematch after a
                        // round's score, so GS then continues the game. Any other gameId starts a
                        // new game at round 1.
                        if (((OnlinePlaying) callback.target).gameId.equalsIgnoreCase("rematch")) {
                            OnlinePlaying.startCountdown((OnlinePlaying) callback.target);
                            // currentPlayer is used as the round number shown. With currentPlayer
                            // 2 and the playing key absent or false, it becomes 3 and the label
                            // reads Round 3. With playing true it stays 2.
                            if (!data.has("playing") || !data.getBoolean("playing")) {
                                ((OnlinePlaying) callback.target).currentPlayer++;
                            }
                            final String roundText = "Round<br> <font color=\"#ffffff\"> " + ((OnlinePlaying) callback.target).currentPlayer + "</font>";
                            ((OnlinePlaying) callback.target).binding.roundText.setText(Html.fromHtml(roundText));
                            ((OnlinePlaying) callback.target).binding.roundText.setVisibility(View.VISIBLE);
                            // A rematch starts the countdown and then shows it in rematch mode.
                            // The new-game branch below shows it in new mode without calling
                            // startCountdown.
                            OnlinePlaying.showCountdown((OnlinePlaying) callback.target, "rematch");
                        } else {
                            ((OnlinePlaying) callback.target).bottomCard.setVisibility(View.INVISIBLE);
                            ((OnlinePlaying) callback.target).bottomCard.setImageResource(0);
                            ((OnlinePlaying) callback.target).bottomCard.setBackgroundResource(0);
                            ((OnlinePlaying) callback.target).resetScores();
                            ((OnlinePlaying) callback.target).currentPlayer = 1;
                            final String roundText = "Round<br> <font color=\"#ffffff\"> " + ((OnlinePlaying) callback.target).currentPlayer + "</font>";
                            ((OnlinePlaying) callback.target).binding.roundText.setText(Html.fromHtml(roundText));
                            ((OnlinePlaying) callback.target).binding.roundText.setVisibility(View.VISIBLE);
                            // A new game first clears the bottom card's image and background,
                            // resets scores and restarts the round label at 1.
                            OnlinePlaying.showCountdown((OnlinePlaying) callback.target, "new");
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                case "DLR":
                    OnlinePlaying.applyServerStatus((OnlinePlaying) callback.target, cardId);
                    return;

                case "NU":
                    OnlinePlaying.handleMessage((OnlinePlaying) callback.target, cardId);
                    return;

                // Closes the screen. The same name is also handled when the payload is empty, in
                // the branch at the end of this method.
                case "FinishPlay":
                    ((OnlinePlaying) callback.target).finish();
                    return;

                case "BL":
                    ((OnlinePlaying) callback.target).getClass();
                    ((OnlinePlaying) callback.target).gameState.getClass();
                    // Only mySeat and tableId go to sendLeaveTable. The payload is not read.
                    BaseDispatcher.sendLeaveTable(((OnlinePlaying) callback.target).mySeat, ((OnlinePlaying) callback.target).tableId);
                    return;

                // Server reply to a session request. The gift screen is finished first in every
                // case. If err is false and data.reconnect is absent or false, the screen closes
                // and the gift screen is told FINISH again. If reconnect is true, a reconnect is
                // sent. If err is true, nothing else happens.
                case "SP":
                    try {
                        if (GiftScreen.giftAdapter != null) {
                            GiftScreen.giftAdapter.sendEvent("FINISH", null);
                        }
                        final JSONObject response = new JSONObject(cardId);
                        if (!response.getBoolean("err")) {
                            final JSONObject data = response.getJSONObject("data");
                            final boolean hasReconnect = data.has("reconnect");
                            if (!hasReconnect) {
                                ((OnlinePlaying) callback.target).getClass();
                                ((OnlinePlaying) callback.target).finish();
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } else if (!data.getBoolean("reconnect")) {
                                ((OnlinePlaying) callback.target).getClass();
                                ((OnlinePlaying) callback.target).finish();
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } else {
                                // The reconnect is sent with an empty string, not a table id.
                                BaseDispatcher.sendReconnect("");
                            }
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                case "WIN":
                    OnlinePlaying.hideTableAndPostOne((OnlinePlaying) callback.target, cardId);
                    return;

                // All three bid panels and the center frame are hidden, after a table refresh,
                // before handleBidWin reads the payload.
                case "BIDWIN":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    ((OnlinePlaying) callback.target).bidPanelOne.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).centerFrame.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelTwo.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelThree.setVisibility(View.GONE);
                    OnlinePlaying.handleBidWin((OnlinePlaying) callback.target, cardId);
                    return;

                // Turn change. animating2 is set, then the five turn indicators have their
                // animations cleared and are hidden, together with the bottom animation icon and
                // the status text, before parseGameState reads the payload. Each getAnimation null
                // test only skips views that have no animation attached.
                case "PT":
                    ((OnlinePlaying) callback.target).animating2 = true;
                    final Animation bottomAnim1 = ((OnlinePlaying) callback.target).bottomSeatIcon.getAnimation();
                    if (bottomAnim1 != null) {
                        ((OnlinePlaying) callback.target).bottomSeatIcon.clearAnimation();
                    }
                    final Animation avatarAnim1 = OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).getAnimation();
                    if (avatarAnim1 != null) {
                        OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).clearAnimation();
                    }
                    final Animation trumpAnim1 = OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).getAnimation();
                    if (trumpAnim1 != null) {
                        OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).clearAnimation();
                    }
                    final Animation leftAnim1 = OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).getAnimation();
                    if (leftAnim1 != null) {
                        OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).clearAnimation();
                    }
                    final Animation topAnim1 = OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).getAnimation();
                    if (topAnim1 != null) {
                        OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).clearAnimation();
                    }
                    ((OnlinePlaying) callback.target).bottomSeatIcon.setVisibility(View.INVISIBLE);
                    ((OnlinePlaying) callback.target).bottomAnimIcon.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                    OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                    OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                    OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                    OnlinePlaying.parseGameState((OnlinePlaying) callback.target, cardId);
                    return;

                // Kitty taken. Bid panels are hidden, the table refreshed, gameState reset, and
                // the chat and timer updated from the payload. If this client's seat took the
                // kitty, its cards are added to the hand unless cards are already present. The
                // seat message animation follows unless the early return below is taken.
                case "CKITTY":
                    ((OnlinePlaying) callback.target).bidPanelOne.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).centerFrame.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelTwo.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelThree.setVisibility(View.GONE);
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    try {
                        ((OnlinePlaying) callback.target).gameState.resetState();
                        OnlinePlaying.handleChatMessage((OnlinePlaying) callback.target, cardId);
                        ((OnlinePlaying) callback.target).applyTimerUpdate(cardId);
                        final JSONObject data3 = new JSONObject(cardId).getJSONObject("data");
                        // s_no is the seat that took the kitty. id is stored in lastPlayedCard
                        // before the seat test, so it is set for every seat.
                        final int seat = data3.getInt("s_no");
                        ((OnlinePlaying) callback.target).lastPlayedCard = data3.getString("id");
                        // Only the client whose mySeat equals s_no does the kitty work below.
                        // Other seats go straight to animateSeatMessage.
                        if (seat == ((OnlinePlaying) callback.target).mySeat) {
                            try {
                                // The chat screen timer is told FINISH inside its own try, so a
                                // failure there does not stop the kitty handling.
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e9) {
                                e9.printStackTrace();
                            }
                            final JSONArray kittyCard = data3.getJSONArray("kitty_card");
                            final String s = ((OnlinePlaying) callback.target).handCards.toString();
                            final String s2 = ((OnlinePlaying) callback.target).bottomUserCount.toString();
                            final boolean inGame = ((OnlinePlaying) callback.target).inGame;
                            // If cards are already in hand, or kitty cards were added earlier
                            // while inGame is true, the kitty is not added again. Only the delay
                            // is set and PlayingRefreshTask kind 0 is posted one second later. For
                            // example, time 20000 gives roundDelayMillis 20000 and roundDelay 20.
                            if (((OnlinePlaying) callback.target).handCards.size() > 0 || (((OnlinePlaying) callback.target).bottomUserCount.size() > 0 && ((OnlinePlaying) callback.target).inGame)) {
                                ((OnlinePlaying) callback.target).roundDelayMillis = data3.getLong("time");
                                ((OnlinePlaying) callback.target).roundDelay = (int) (((OnlinePlaying) callback.target).roundDelayMillis / 1000L);
                                ((OnlinePlaying) callback.target).uiHandler.postDelayed(new PlayingRefreshTask(this, 0), 1000L);
                                // Returning here also skips animateSeatMessage for this event.
                                return;
                            }
                            // The kitty codes are appended to bottomUserCount. While inGame is
                            // true, this makes the test above succeed if the same event arrives
                            // again.
                            for (int j = 0; j < kittyCard.length(); ++j) {
                                final String cardCode = kittyCard.getString(j);
                                ((OnlinePlaying) callback.target).bottomUserCount.add(cardCode);
                            }
                            ((OnlinePlaying) callback.target).cardContainer.setVisibility(0);
                            ((OnlinePlaying) callback.target).cardContainer.setAlpha(0.0f);
                            ((OnlinePlaying) callback.target).cardContainer.bringToFront();
                            ((OnlinePlaying) callback.target).roundDelayMillis = data3.getLong("time");
                            ((OnlinePlaying) callback.target).roundDelay = (int) (((OnlinePlaying) callback.target).roundDelayMillis / 1000L);
                            ((OnlinePlaying) callback.target).uiHandler.postDelayed(new PlayingRefreshTask(this, 1), 1000L);
                        }
                        // Reached for every other seat, and for the taker after the kitty was
                        // added and PlayingRefreshTask kind 1 was posted.
                        OnlinePlaying.animateSeatMessage((OnlinePlaying) callback.target, cardId);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // The preloader animation is stopped only if it exists and is running. The loader
                // is then hidden before handleTableOpen reads the payload.
                case "TOC":
                    ((OnlinePlaying) callback.target).animating2 = true;
                    if (((OnlinePlaying) callback.target).preloaderAnimation != null && ((OnlinePlaying) callback.target).preloaderAnimation.isRunning()) {
                        ((OnlinePlaying) callback.target).preloaderAnimation.stop();
                    }
                    ((OnlinePlaying) callback.target).cardLoader.setVisibility(View.GONE);
                    OnlinePlaying.handleTableOpen((OnlinePlaying) callback.target, cardId);
                    return;

                // resetState has its own try, so a failure in it still lets the table refresh, the
                // status hide and the round data apply.
                case "TRUMP":
                    try {
                        ((OnlinePlaying) callback.target).gameState.resetState();
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.applyRoundData((OnlinePlaying) callback.target, cardId);
                    return;

                case "TBID":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.showBidAnnouncement((OnlinePlaying) callback.target, cardId);
                    return;

                case "CTRUMP":
                    // The trump named (by this player, or by the server when this player's time ran out) closes the
                    // trump choice.
                    GameState2.dismissDialog((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).directionDialog);
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    // As in CKITTY and CR, handleChatMessage and then applyTimerUpdate each
                    // receive the whole payload.
                    OnlinePlaying.handleChatMessage((OnlinePlaying) callback.target, cardId);
                    ((OnlinePlaying) callback.target).applyTimerUpdate(cardId);
                    return;

                // The same steps as CTRUMP, but without closing the direction dialog.
                case "CR":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    OnlinePlaying.handleChatMessage((OnlinePlaying) callback.target, cardId);
                    ((OnlinePlaying) callback.target).applyTimerUpdate(cardId);
                    return;

                // New hand. The table refresh runs outside the try. Flags and the chat lock are
                // released, both card lists are refilled from data.card, handCards is emptied and
                // the kitty UI is hidden. updatePlayerList then receives the kitty cards.
                case "UK":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    try {
                        // Flags, the chat lock and both card lists are cleared before anything is
                        // parsed, so a parse failure leaves the lists empty.
                        OnlinePlaying.resetAnimatingFlag((OnlinePlaying) callback.target);
                        OnlinePlaying.releaseChatLock((OnlinePlaying) callback.target);
                        ((OnlinePlaying) callback.target).gameState.resetState();
                        ((OnlinePlaying) callback.target).cardList2.clear();
                        ((OnlinePlaying) callback.target).cardList.clear();
                        final JSONObject response = new JSONObject(cardId);
                        final JSONObject data = response.getJSONObject("data");
                        final JSONArray cards = data.getJSONArray("card");
                        // cardList and cardList2 receive the same codes in the same order.
                        // refreshGameState is given cardList2.
                        for (int i = 0; i < cards.length(); ++i) {
                            ((OnlinePlaying) callback.target).cardList.add(cards.getString(i));
                            ((OnlinePlaying) callback.target).cardList2.add(cards.getString(i));
                        }
                        // kitty_card goes into a new local list that is passed to
                        // updatePlayerList. handCards is emptied, and the kitty codes are not
                        // added to it here.
                        final JSONArray kitty = data.getJSONArray("kitty_card");
                        ((OnlinePlaying) callback.target).handCards.clear();
                        final ArrayList<String> kittyCards = new ArrayList<String>();
                        for (int j = 0; j < kitty.length(); ++j) {
                            kittyCards.add(kitty.getString(j));
                        }
                        OnlinePlaying.refreshGameState((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).cardList2);
                        ((OnlinePlaying) callback.target).dragging = false;
                        ((OnlinePlaying) callback.target).bidLayout.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).backCardImage.setVisibility(View.INVISIBLE);
                        ((OnlinePlaying) callback.target).cardTableImage.setVisibility(View.INVISIBLE);
                        // The kitty panel's animation is detached with setAnimation(null) before
                        // the panel is hidden.
                        final Animation kittyAnim = ((OnlinePlaying) callback.target).binding.kittyPanel.getAnimation();
                        if (kittyAnim != null) {
                            ((OnlinePlaying) callback.target).binding.kittyPanel.setAnimation(null);
                        }
                        ((OnlinePlaying) callback.target).binding.kittyPanel.setVisibility(View.INVISIBLE);
                        ((OnlinePlaying) callback.target).discardPopup.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).binding.kittyText.setVisibility(View.GONE);
                        ((OnlinePlaying) callback.target).cardContainer.setVisibility(View.GONE);
                        OnlinePlaying.updatePlayerList((OnlinePlaying) callback.target, kittyCards);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // Automatic win. When err is false, the hand of each of the four seats is laid out
                // face up on the table, rotated so that this client's seat is at the bottom, and
                // the server message is shown in the status text.
                case "AUTOWIN":
                    try {
                        final JSONObject result = new JSONObject(cardId);
                        if (!result.getBoolean("err")) {
                            ((OnlinePlaying) callback.target).bidArrowUp.setVisibility(View.GONE);
                            final JSONObject data2 = result.getJSONObject("data");
                            // All four seat arrays must be present. If any is missing, the throw
                            // skips everything below, because the catch covers the whole case.
                            final JSONArray s1Cards = data2.getJSONArray("s1_card");
                            final JSONArray s2Cards = data2.getJSONArray("s2_card");
                            final JSONArray s3Cards = data2.getJSONArray("s3_card");
                            final JSONArray s4Cards = data2.getJSONArray("s4_card");
                            final ArrayList<String> l1 = new ArrayList<String>();
                            final ArrayList<String> l2 = new ArrayList<String>();
                            final ArrayList<String> l3 = new ArrayList<String>();
                            final ArrayList<String> l4 = new ArrayList<String>();
                            ((OnlinePlaying) callback.target).cardFrameA.setVisibility(View.GONE);
                            ((OnlinePlaying) callback.target).statusText2.setText(data2.getString("msg"));
                            ((OnlinePlaying) callback.target).statusText2.setVisibility(0);
                            // The codes of each array are copied into its list. The JSON arrays
                            // are still used for their lengths, which size the view arrays below.
                            for (int k = 0; k < s1Cards.length(); ++k) {
                                final String cardCode = s1Cards.getString(k);
                                l1.add(cardCode);
                            }
                            for (int k = 0; k < s2Cards.length(); ++k) {
                                final String cardCode = s2Cards.getString(k);
                                l2.add(cardCode);
                            }
                            for (int k = 0; k < s3Cards.length(); ++k) {
                                final String cardCode = s3Cards.getString(k);
                                l3.add(cardCode);
                            }
                            for (int k = 0; k < s4Cards.length(); ++k) {
                                final String cardCode = s4Cards.getString(k);
                                l4.add(cardCode);
                            }
                            // Views are rebuilt only when seat 1 has at least one card, and only
                            // for mySeat from 1 to 4. Otherwise no views are built, but the
                            // layouts are still brought to front.
                            if (l1.size() > 0) {
                                // Layouts rotate from mySeat. Bottom gets mySeat, left the next
                                // seat, top the one after and right the last, wrapping after 4.
                                // For example, with mySeat 3 the bottom gets s3, the left s4, the
                                // top s1 and the right s2.
                                if (((OnlinePlaying) callback.target).mySeat == 1) {
                                    ((OnlinePlaying) callback.target).stackCards = new ImageView[s1Cards.length()];
                                    ((OnlinePlaying) callback.target).bottomUserCardLayout.removeAllViews();
                                    // One empty ImageView is made per card, with the screen as
                                    // Context. Each layout's old views are removed first, so a
                                    // repeated event does not add a second set.
                                    for (int k = 0; k < s1Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).stackCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).bottomUserCardLayout.addView(((OnlinePlaying) callback.target).stackCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).northCards = new ImageView[s2Cards.length()];
                                    ((OnlinePlaying) callback.target).leftUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s2Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).northCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).leftUserCardLayout.addView(((OnlinePlaying) callback.target).northCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).eastCards = new ImageView[s3Cards.length()];
                                    ((OnlinePlaying) callback.target).topUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s3Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).eastCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).topUserCardLayout.addView(((OnlinePlaying) callback.target).eastCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).southCards = new ImageView[s4Cards.length()];
                                    ((OnlinePlaying) callback.target).rightUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s4Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).southCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).rightUserCardLayout.addView(((OnlinePlaying) callback.target).southCards[k]);
                                    }
                                    // The seat fields get their lists in the same rotation: mySeat
                                    // gets this seat's cards, leftSeat the next seat's, and
                                    // bidOptionB and bidOptionD the two after that.
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).mySeat, l1);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).leftSeat, l2);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionB, l3);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionD, l4);
                                } else if (((OnlinePlaying) callback.target).mySeat == 2) {
                                    ((OnlinePlaying) callback.target).stackCards = new ImageView[s2Cards.length()];
                                    ((OnlinePlaying) callback.target).bottomUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s2Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).stackCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).bottomUserCardLayout.addView(((OnlinePlaying) callback.target).stackCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).northCards = new ImageView[s3Cards.length()];
                                    ((OnlinePlaying) callback.target).leftUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s3Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).northCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).leftUserCardLayout.addView(((OnlinePlaying) callback.target).northCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).eastCards = new ImageView[s4Cards.length()];
                                    ((OnlinePlaying) callback.target).topUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s4Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).eastCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).topUserCardLayout.addView(((OnlinePlaying) callback.target).eastCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).southCards = new ImageView[s1Cards.length()];
                                    ((OnlinePlaying) callback.target).rightUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s1Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).southCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).rightUserCardLayout.addView(((OnlinePlaying) callback.target).southCards[k]);
                                    }
                                    // For seat 2 the rotation gives l2, l3, l4 and then l1.
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).mySeat, l2);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).leftSeat, l3);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionB, l4);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionD, l1);
                                } else if (((OnlinePlaying) callback.target).mySeat == 3) {
                                    ((OnlinePlaying) callback.target).stackCards = new ImageView[s3Cards.length()];
                                    ((OnlinePlaying) callback.target).bottomUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s3Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).stackCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).bottomUserCardLayout.addView(((OnlinePlaying) callback.target).stackCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).northCards = new ImageView[s4Cards.length()];
                                    ((OnlinePlaying) callback.target).leftUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s4Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).northCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).leftUserCardLayout.addView(((OnlinePlaying) callback.target).northCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).eastCards = new ImageView[s1Cards.length()];
                                    ((OnlinePlaying) callback.target).topUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s1Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).eastCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).topUserCardLayout.addView(((OnlinePlaying) callback.target).eastCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).southCards = new ImageView[s2Cards.length()];
                                    ((OnlinePlaying) callback.target).rightUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s2Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).southCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).rightUserCardLayout.addView(((OnlinePlaying) callback.target).southCards[k]);
                                    }
                                    // For seat 3 the rotation gives l3, l4, l1 and then l2.
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).mySeat, l3);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).leftSeat, l4);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionB, l1);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionD, l2);
                                } else if (((OnlinePlaying) callback.target).mySeat == 4) {
                                    ((OnlinePlaying) callback.target).stackCards = new ImageView[s4Cards.length()];
                                    ((OnlinePlaying) callback.target).bottomUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s4Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).stackCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).bottomUserCardLayout.addView(((OnlinePlaying) callback.target).stackCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).northCards = new ImageView[s1Cards.length()];
                                    ((OnlinePlaying) callback.target).leftUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s1Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).northCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).leftUserCardLayout.addView(((OnlinePlaying) callback.target).northCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).eastCards = new ImageView[s2Cards.length()];
                                    ((OnlinePlaying) callback.target).topUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s2Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).eastCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).topUserCardLayout.addView(((OnlinePlaying) callback.target).eastCards[k]);
                                    }
                                    ((OnlinePlaying) callback.target).southCards = new ImageView[s3Cards.length()];
                                    ((OnlinePlaying) callback.target).rightUserCardLayout.removeAllViews();
                                    for (int k = 0; k < s3Cards.length(); ++k) {
                                        ((OnlinePlaying) callback.target).southCards[k] = new ImageView((Context) callback.target);
                                        ((OnlinePlaying) callback.target).rightUserCardLayout.addView(((OnlinePlaying) callback.target).southCards[k]);
                                    }
                                    // For seat 4 the rotation gives l4, l1, l2 and then l3.
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).mySeat, l4);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).leftSeat, l1);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionB, l2);
                                    OnlinePlaying.showCardsForSeat((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).bidOptionD, l3);
                                }
                            }
                            ((OnlinePlaying) callback.target).leftUserCardLayout.bringToFront();
                            ((OnlinePlaying) callback.target).topUserCardLayout.bringToFront();
                            ((OnlinePlaying) callback.target).rightUserCardLayout.bringToFront();
                            ((OnlinePlaying) callback.target).bottomUserCardLayout.bringToFront();
                            ((OnlinePlaying) callback.target).statusText2.bringToFront();
                            ((OnlinePlaying) callback.target).bottomGiftIcon.invalidate();
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                // Bid turn. The status text and overlays are hidden first. The _isSolo flag in
                // data then decides whether the payload goes to the team bid prompt or the solo
                // handler.
                case "SBT":
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    ((OnlinePlaying) callback.target).binding.overlayOne.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).binding.overlayTwo.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).binding.overlayThree.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).binding.overlayFour.setVisibility(View.GONE);
                    try {
                        final JSONObject data3 = new JSONObject(cardId).getJSONObject("data");
                        // _isSolo 0 means a team bid prompt. Any other number, not only 1, goes to
                        // applySoloState.
                        final int soloFlag = data3.getInt("_isSolo");
                        if (soloFlag == 0) {
                            OnlinePlaying.parseBidPrompt((OnlinePlaying) callback.target, cardId);
                        } else {
                            OnlinePlaying.applySoloState((OnlinePlaying) callback.target, cardId);
                        }
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                    return;

                // Waiting state. The auto-play timer is stopped, the invite is reset, and the
                // server message is shown with the first overlay.
                case "WAIT":
                    try {
                        // The timer is cancelled and then set to null, so a later WAIT finds it
                        // null and skips this step.
                        if (((OnlinePlaying) callback.target).autoPlayTimer != null) {
                            ((OnlinePlaying) callback.target).autoPlayTimer.cancel();
                            ((OnlinePlaying) callback.target).autoPlayTimer = null;
                        }
                        final JSONObject data = new JSONObject(cardId).getJSONObject("data");
                        final String message = data.getString("msg");
                        ((OnlinePlaying) callback.target).bottomGiftIcon.invalidate();
                        OnlinePlaying.resetInvite((OnlinePlaying) callback.target);
                        ((OnlinePlaying) callback.target).statusText2.setVisibility(0);
                        ((OnlinePlaying) callback.target).statusText2.setText(message);
                        ((OnlinePlaying) callback.target).binding.overlayOne.setVisibility(View.VISIBLE);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // Replaces cardList2 with data.user_card and shows it. cardList and the other hand
                // lists are left unchanged.
                case "UCARD":
                    try {
                        final JSONObject result = new JSONObject(cardId);
                        final JSONArray cards = result.getJSONObject("data").getJSONArray("user_card");
                        ((OnlinePlaying) callback.target).cardList2.clear();
                        ((OnlinePlaying) callback.target).cardFrameA.setVisibility(0);
                        for (int i = 0; i < cards.length(); ++i) {
                            ((OnlinePlaying) callback.target).cardList2.add(cards.getString(i));
                        }
                        ((OnlinePlaying) callback.target).updateCardViews(((OnlinePlaying) callback.target).cardList2);
                        // resetRoundHelper runs only after the new cards have been drawn. A parse
                        // failure above skips it.
                        OnlinePlaying.resetRoundHelper((OnlinePlaying) callback.target);
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                // Score of a round or game. Solo games open the solo scoreboard. Team games
                // rebuild bidHistory from data.result, and pendingText chooses between refreshing
                // an open list, opening the scoreboard, and the default end-of-round handling.
                case "SOR":
                    try {
                        // The payload is parsed again for each field it reads. _isSolo 1 selects
                        // the solo scoreboard, and any other value goes to the team branch.
                        int isSolo = new JSONObject(cardId).getJSONObject("data").getInt("_isSolo");
                        final String roundType = new JSONObject(cardId).getJSONObject("data").getString("type");
                        if (isSolo == 1) {
                            // Both sides of the type test launch the same ScoreBoardSoloOnline
                            // intent when err is false, so type does not change the outcome here.
                            if (roundType.equalsIgnoreCase("W")) {
                                if (!new JSONObject(cardId).getBoolean("err")) {
                                    final Intent intent = new Intent((Context) callback.target, (Class) ScoreBoardSoloOnline.class);
                                    intent.putExtra("DATA", cardId);
                                    intent.putExtra("event", "ScoreBoard_on");
                                    ((OnlinePlaying) callback.target).startActivity(intent);
                                }
                            } else if (!new JSONObject(cardId).getBoolean("err")) {
                                final Intent intent = new Intent((Context) callback.target, (Class) ScoreBoardSoloOnline.class);
                                intent.putExtra("DATA", cardId);
                                intent.putExtra("event", "ScoreBoard_on");
                                ((OnlinePlaying) callback.target).startActivity(intent);
                            }
                        } else {
                            ((OnlinePlaying) callback.target).bidHistory.clear();
                            // pendingText picks what is done with the team result. bidHistory has
                            // already been cleared. A null pendingText throws inside the outer
                            // try, which only prints it, and the list stays empty.
                            switch (((OnlinePlaying) callback.target).pendingText) {
                                case "dashborad":
                                    try {
                                        // Each result entry holds g1 and g2, and isMyTeam(g1)
                                        // decides which side is mine. For example, if g1 is mine
                                        // with rp 5 and total 120, and g2 has rp 3 and total 80,
                                        // the map gets my_rp 5, my_total 120, opp_rp 3 and
                                        // opp_total 80.
                                        final JSONArray res = new JSONObject(cardId).getJSONObject("data").getJSONArray("result");
                                        for (int m = 0; m < res.length(); ++m) {
                                            final HashMap<String, String> map = new HashMap<String, String>();
                                            final JSONObject jsonObject = res.getJSONObject(m);
                                            final JSONObject g1 = jsonObject.getJSONObject("g1");
                                            final boolean myTeam = OnlinePlaying.isMyTeam(g1);
                                            if (myTeam) {
                                                // Numbers are stored as strings through
                                                // concatenation with an empty string, so readers of
                                                // bidHistory get text, not ints.
                                                map.put("my_rp", "" + g1.getInt("rp"));
                                                map.put("my_total", "" + g1.getInt("total"));
                                            } else {
                                                final JSONObject g2 = jsonObject.getJSONObject("g2");
                                                map.put("my_rp", "" + g2.getInt("rp"));
                                                map.put("my_total", "" + g2.getInt("total"));
                                            }
                                            if (!myTeam) {
                                                map.put("opp_rp", "" + g1.getInt("rp"));
                                                map.put("opp_total", "" + g1.getInt("total"));
                                            } else {
                                                final JSONObject g2 = jsonObject.getJSONObject("g2");
                                                map.put("opp_rp", "" + g2.getInt("rp"));
                                                map.put("opp_total", "" + g2.getInt("total"));
                                            }
                                            map.put("trump", "" + jsonObject.getString("trump"));
                                            ((OnlinePlaying) callback.target).bidHistory.add(map);
                                        }
                                        ((OnlinePlaying) callback.target).playerAdapter.notifyDataSetChanged();
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                    }
                                    break;
                                case "dashborad_on":
                                    ((OnlinePlaying) callback.target).bidArrowUp.setVisibility(8);
                                    try {
                                        if (!new JSONObject(cardId).getBoolean("err")) {
                                            // This launch leaves gameId and the score labels as
                                            // they were, unlike the default branch below.
                                            final Intent intent = new Intent((Context) callback.target, (Class) ScoreBoardOnline.class);
                                            intent.putExtra("DATA", cardId);
                                            intent.putExtra("event", "ScoreBoard_on");
                                            ((OnlinePlaying) callback.target).startActivity(intent);
                                        }
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                    }
                                    break;
                                default:
                                    ((OnlinePlaying) callback.target).bidArrowUp.setVisibility(8);
                                    // A round's score: the game goes on, so the GS that follows (at the board's end)
                                    // deals its next round; a game's end (WIN) names the game over.
                                    ((OnlinePlaying) callback.target).gameId = "rematch";
                                    try {
                                        // The same g1 and g2 mapping as the dashborad branch.
                                        // After the loop, the labels take my_total and opp_total
                                        // from the last entry.
                                        final JSONArray res = new JSONObject(cardId).getJSONObject("data").getJSONArray("result");
                                        for (int m = 0; m < res.length(); ++m) {
                                            final HashMap<String, String> map = new HashMap<String, String>();
                                            final JSONObject jsonObject = res.getJSONObject(m);
                                            final JSONObject g1 = jsonObject.getJSONObject("g1");
                                            final boolean myTeam = OnlinePlaying.isMyTeam(g1);
                                            if (myTeam) {
                                                map.put("my_rp", "" + g1.getInt("rp"));
                                                map.put("my_total", "" + g1.getInt("total"));
                                            } else {
                                                final JSONObject g2 = jsonObject.getJSONObject("g2");
                                                map.put("my_rp", "" + g2.getInt("rp"));
                                                map.put("my_total", "" + g2.getInt("total"));
                                            }
                                            if (!myTeam) {
                                                map.put("opp_rp", "" + g1.getInt("rp"));
                                                map.put("opp_total", "" + g1.getInt("total"));
                                            } else {
                                                final JSONObject g2 = jsonObject.getJSONObject("g2");
                                                map.put("opp_rp", "" + g2.getInt("rp"));
                                                map.put("opp_total", "" + g2.getInt("total"));
                                            }
                                            map.put("trump", "" + jsonObject.getString("trump"));
                                            ((OnlinePlaying) callback.target).bidHistory.add(map);
                                        }
                                        ((OnlinePlaying) callback.target).bidHintText.setText(String.valueOf(((OnlinePlaying) callback.target).bidHistory.get(((OnlinePlaying) callback.target).bidHistory.size() - 1).get("my_total")));
                                        ((OnlinePlaying) callback.target).opponentScore.setText(String.valueOf(((OnlinePlaying) callback.target).bidHistory.get(((OnlinePlaying) callback.target).bidHistory.size() - 1).get("opp_total")));
                                        // Reached only after the labels are set. An empty result
                                        // array makes the index into bidHistory negative, which
                                        // throws, so the catch prints it and no scoreboard opens.
                                        if (!new JSONObject(cardId).getBoolean("err")) {
                                            final Intent intent = new Intent((Context) callback.target, (Class) ScoreBoardOnline.class);
                                            intent.addFlags(67108864);
                                            intent.putExtra("DATA", cardId);
                                            // The event extra here is ScoreBoard, not
                                            // ScoreBoard_on as in the launches above.
                                            intent.putExtra("event", "ScoreBoard");
                                            // lastRealtime is taken from
                                            // SystemClock.elapsedRealtime(), a clock that counts
                                            // since boot and is not changed when the wall clock is
                                            // set. It is stamped just before the scoreboard
                                            // starts.
                                            OnlinePlaying.lastRealtime = SystemClock.elapsedRealtime();
                                            ((OnlinePlaying) callback.target).startActivity(intent);
                                        }
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // Game table info. Scores and gameState are reset and animating2 is set before the
                // table is reset and the bid is shown with animation from the payload.
                case "GTI":
                    ((OnlinePlaying) callback.target).resetScores();
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    ((OnlinePlaying) callback.target).animating2 = true;
                    OnlinePlaying.resetTable((OnlinePlaying) callback.target);
                    OnlinePlaying.showBidWithAnimation((OnlinePlaying) callback.target, cardId);
                    return;

                // The trump suit and rank chosen by the bidder are stored from data.hukam and
                // data.rank before showTrumpCard and updateBidDisplay read them from the fields.
                case "RANK":
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                    try {
                        ((OnlinePlaying) callback.target).gameState.resetState();
                        final JSONObject data2 = new JSONObject(cardId).getJSONObject("data");
                        ((OnlinePlaying) callback.target).trumpSuit = data2.getString("hukam");
                        ((OnlinePlaying) callback.target).bidMode = data2.getString("rank");
                        OnlinePlaying.showTrumpCard((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).trumpSuit, ((OnlinePlaying) callback.target).bidMode);
                        // updateBidDisplay receives the bidder's seat from s_no, the rank just
                        // stored and the bid amount as an int.
                        OnlinePlaying.updateBidDisplay((OnlinePlaying) callback.target, data2.getInt("s_no"), ((OnlinePlaying) callback.target).bidMode, data2.getInt("bid"));
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // Cards dealt. animating2 is cleared, and the bid panels are hidden. Both card
                // lists are emptied, the trump icon is set if hukam is present, and the hand is
                // dealt only if enough cards arrived. In mode W a follow-up task is also posted
                // five seconds later.
                case "PC":
                    ((OnlinePlaying) callback.target).animating2 = false;
                    try {
                        ((OnlinePlaying) callback.target).gameState.resetState();
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    ((OnlinePlaying) callback.target).cardFrameA.setVisibility(View.VISIBLE);
                    ((OnlinePlaying) callback.target).bidPanelThree.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelTwo.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).centerFrame.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).bidPanelOne.setVisibility(View.GONE);
                    try {
                        ((OnlinePlaying) callback.target).cardList2.clear();
                        ((OnlinePlaying) callback.target).cardList.clear();
                        ((OnlinePlaying) callback.target).setCardsVisible(false);
                        final JSONObject data = new JSONObject(cardId).getJSONObject("data");
                        // hukam is optional. When it is present, both trump images are cleared
                        // first and then set from the matching suit.
                        if (data.has("hukam")) {
                            ((OnlinePlaying) callback.target).trumpSuit = data.getString("hukam");
                            ((OnlinePlaying) callback.target).trumpIcon.setImageResource(0);
                            ((OnlinePlaying) callback.target).binding.tableBackImage.setImageResource(0);
                            // hukamNames and suitIcons are matched by index. With no match, both
                            // images stay cleared to resource 0.
                            for (int i = 0; i < ((OnlinePlaying) callback.target).hukamNames.length; ++i) {
                                if (((OnlinePlaying) callback.target).trumpSuit.equals(((OnlinePlaying) callback.target).hukamNames[i])) {
                                    ((OnlinePlaying) callback.target).trumpIcon.setImageResource(OnlinePlaying.suitIcons[i]);
                                    ((OnlinePlaying) callback.target).binding.tableBackImage.setImageResource(OnlinePlaying.suitIcons[i]);
                                }
                            }
                        }
                        final JSONArray cards = data.getJSONArray("card");
                        ((OnlinePlaying) callback.target).dealIndex = ((OnlinePlaying) callback.target).drawCount;
                        // Mode W deals 13 cards and BW deals 12, both compared without regard to
                        // case. Any other mode keeps the roundCount already set.
                        if (((OnlinePlaying) callback.target).gameMode.equalsIgnoreCase("W")) {
                            ((OnlinePlaying) callback.target).roundCount = 13;
                        } else if (((OnlinePlaying) callback.target).gameMode.equalsIgnoreCase("BW")) {
                            ((OnlinePlaying) callback.target).roundCount = 12;
                        }
                        // Cards are taken only if the payload has at least roundCount of them. In
                        // BW, 12 cards pass. In W, 12 cards do not, so cardList stays empty and
                        // nothing is dealt.
                        if (cards.length() >= ((OnlinePlaying) callback.target).roundCount) {
                            for (int i = 0; i < cards.length(); ++i) {
                                final String cardCode = cards.getString(i);
                                ((OnlinePlaying) callback.target).cardList.add(cardCode);
                            }
                            ((OnlinePlaying) callback.target).updateCardViews(((OnlinePlaying) callback.target).cardList);
                            ((OnlinePlaying) callback.target).statusText2.setVisibility(View.INVISIBLE);
                            final Animation bottomAnim2 = ((OnlinePlaying) callback.target).bottomSeatIcon.getAnimation();
                            if (bottomAnim2 != null) {
                                ((OnlinePlaying) callback.target).bottomSeatIcon.clearAnimation();
                            }
                            final Animation avatarAnim2 = OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).getAnimation();
                            if (avatarAnim2 != null) {
                                OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).clearAnimation();
                            }
                            final Animation trumpAnim2 = OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).getAnimation();
                            if (trumpAnim2 != null) {
                                OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).clearAnimation();
                            }
                            final Animation leftAnim2 = OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).getAnimation();
                            if (leftAnim2 != null) {
                                OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).clearAnimation();
                            }
                            final Animation topAnim2 = OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).getAnimation();
                            if (topAnim2 != null) {
                                OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).clearAnimation();
                            }
                            ((OnlinePlaying) callback.target).bottomSeatIcon.setVisibility(View.INVISIBLE);
                            OnlinePlaying.getPlayerAvatar((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                            OnlinePlaying.getTrumpView((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                            OnlinePlaying.getLeftArrow((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                            OnlinePlaying.getTopArrow((OnlinePlaying) callback.target).setVisibility(View.INVISIBLE);
                            // dealCards receives the start index and card count worked out above.
                            // It runs after all five turn indicators are stopped and hidden.
                            OnlinePlaying.dealCards((OnlinePlaying) callback.target, ((OnlinePlaying) callback.target).dealIndex, ((OnlinePlaying) callback.target).roundCount);
                            // This test is case-sensitive, unlike the mode test above, so a mode
                            // of w gets 13 cards but no delayed task.
                            if (((OnlinePlaying) callback.target).gameMode.equals("W")) {
                                // ActivityRunnableB kind 21 is posted five seconds after dealing,
                                // holding this runnable.
                                UiHandler.postDelayed(new ActivityRunnableB(this, 21), 5000L);
                            }
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    return;

                // Resets gameState and hides the left and partner bid labels. The payload is not
                // read.
                case "MTPUBLIC":
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    ((OnlinePlaying) callback.target).binding.textPlayerLeftA.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).binding.textBidLeftA.setVisibility(View.GONE);
                    ((OnlinePlaying) callback.target).binding.textBidPartnerA.setVisibility(View.GONE);
                    return;

                // Join-table reply. gameState is reset, and a popup with the reply's title,
                // message and an OK button is shown only when err is present and true.
                case "JTB":
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    try {
                        final JSONObject result = new JSONObject(cardId);
                        if (result.has("err") && result.getBoolean("err")) {
                            OnlinePlaying.showPopupDialog((OnlinePlaying) callback.target, result.getString("title"), result.getString("msg"), ((OnlinePlaying) callback.target).getApplicationContext().getResources().getString(R.string.ok));
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                    return;

                // These four connection events share one action: gameState is reset and the
                // payload is ignored.
                case "RECONNECT":
                case "INTERNET_DISCONNECT":
                case "JOIN_TABLE":
                case "ERROR":
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    return;

                // Rejoin. The five saved info strings are emptied before gameState is reset,
                // scores are cleared and the table refreshed. inGame is then set before
                // showStatusText reads the payload.
                case "RJT":
                    ((OnlinePlaying) callback.target).gameState.savedTableInfo = "";
                    ((OnlinePlaying) callback.target).gameState.savedUserInfo = "";
                    ((OnlinePlaying) callback.target).gameState.savedGameInfo = "";
                    ((OnlinePlaying) callback.target).gameState.savedRoundInfo = "";
                    ((OnlinePlaying) callback.target).gameState.savedTurnInfo = "";
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    ((OnlinePlaying) callback.target).resetScores();
                    OnlinePlaying.refreshTable((OnlinePlaying) callback.target);
                    ((OnlinePlaying) callback.target).inGame = true;
                    OnlinePlaying.showStatusText((OnlinePlaying) callback.target, cardId);
                    return;

                // The removal notice goes to the first non-null receiver: the Bid Whist
                // sub-activity callback, then the Spades one, and otherwise the dashboard
                // instance. The screen is then closed.
                case "FINISH":
                    if (BidwhistSubAct.pendingCallback != null) {
                        BidwhistSubAct.pendingCallback.showText("REMOVE_USER_FROM_PLAYING", null);
                    } else if (SpadesSubActivity.pendingCallback != null) {
                        SpadesSubActivity.pendingCallback.showText("REMOVE_USER_FROM_PLAYING", null);
                    } else {
                        DashBoard.dashboardInstance.showText("REMOVE_USER_FROM_PLAYING", null);
                    }
                    ((OnlinePlaying) callback.target).getClass();
                    ((OnlinePlaying) callback.target).finish();
                    return;

                // The payload is not parsed. It is appended as text to the maintenance notice
                // shown on the bid backdrop.
                case "Mmn":
                    ((OnlinePlaying) callback.target).bidBackdrop.setVisibility(View.VISIBLE);
                    ((OnlinePlaying) callback.target).bidBackdrop.setText("Bid Whist goes in Maintenance after " + cardId);
                    return;

                case "GEXP":
                    OnlinePlaying.handleGameExpired((OnlinePlaying) callback.target, cardId);
                    return;

                // The Spades flag is turned off before the profile screen opens in online mode,
                // with the payload as DATA.
                case "UPIT":
                    ((OnlinePlaying) callback.target).gameState.resetState();
                    SpadesSubActivity.isSpadesMode = false;
                    final Intent profileIntent = new Intent((Context) callback.target, (Class) New_Profile_screen.class);
                    profileIntent.putExtra("FromWhere", true);
                    profileIntent.putExtra("isOnline", true);
                    profileIntent.putExtra("DATA", cardId);
                    ((OnlinePlaying) callback.target).startActivity(profileIntent);
                    return;
            }
        } else {
            // With no payload, only FinishPlay acts. Every other name is ignored.
            switch (((String) this.firstArg)) {
                case "FinishPlay":
                    ((OnlinePlaying) callback.target).finish();
                    break;
            }
        }
    }

    /**
     * Picks the job by taskKind and casts the slots for that job. Each branch returns on its own,
     * and nothing falls through to the next case.
     */
    @Override
    public final void run() {
        switch (this.taskKind) {
            // Updates the enabled state of the four WorkManager constraint proxy receivers from
            // boolean extras of the incoming Intent.
            case 0: {
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.thirdArg;
                Context context = (Context) secondArg;
                Intent intent = (Intent) firstArg;
                try {
                    // Each extra that is absent reads as false, which disables that proxy.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().getClass();
                    ProxyEnabler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ProxyEnabler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ProxyEnabler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ProxyEnabler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    // The finally block finishes the broadcast's PendingResult on every path,
                    // including the early return and a throw from setEnabled. A broadcast handed
                    // off with a PendingResult stays open until finish is called.
                    pendingResult.finish();
                }
            }
            case 1:
                dispatchEvent();
                return;
            // Handles a reply from the server on the PlayWithFriends lobby. firstArg is the JSON
            // text, secondArg the command name, and the target of the TypedDispatcher is the
            // activity.
            case 2: {
                final String command = (String) secondArg;
                final String payloadStr = (String) firstArg;
                try {
                    // A null or empty payload returns at once, whatever the command.
                    if (payloadStr == null || payloadStr.isEmpty()) {
                        return;
                    }
                    final JSONObject resultJson = new JSONObject(payloadStr);
                    // Any command other than ERROR that carries err true is turned into an alert
                    // before the command switch. An ERROR command with err true reaches the switch
                    // instead, and no case there matches it.
                    final boolean isErrorCommand = command.equalsIgnoreCase("ERROR");
                    TypedDispatcher dispatcher = (TypedDispatcher) thirdArg;
                    if (!isErrorCommand && resultJson.has("err") && resultJson.getBoolean("err")) {
                        ((PlayWithFriends) dispatcher.target).controller.resetState();
                        String title = resultJson.getString("title");
                        // out-of-chips errors offer cancel and buy buttons, others a single ok
                        boolean outOfChips = title.equalsIgnoreCase(((PlayWithFriends) dispatcher.target).getApplicationContext().getResources().getString(R.string.out_of_chips));
                        ((PlayWithFriends) dispatcher.target).showAlertDialog(resultJson.getString("title"), resultJson.getString("msg"), ((PlayWithFriends) dispatcher.target).getApplicationContext().getResources().getString(outOfChips ? R.string.cancel : R.string.ok), outOfChips ? ((PlayWithFriends) dispatcher.target).getApplicationContext().getResources().getString(R.string.buy_now) : "");
                        return;
                    }
                    // Commands without a case, and ERROR, end at the return after the switch with
                    // no effect.
                    switch (command) {
                        case "JTB":
                            if (resultJson.has("err") && resultJson.getBoolean("err")) {
                                ((PlayWithFriends) dispatcher.target).showAlertDialog(resultJson.getString("title"), resultJson.getString("msg"), ((PlayWithFriends) dispatcher.target).getApplicationContext().getResources().getString(R.string.ok), "");
                                return;
                            }
                            return;
                        case "PRTB":
                            ((PlayWithFriends) dispatcher.target).controller.resetState();
                            return;
                        // The LeaderboardStore flag of GameState2 decides the path. When true, a
                        // reconnect is sent with the controller's tableId. Otherwise the
                        // controller is only reset.
                        case "SP":
                            if (GameState2.getInstance().LeaderboardStore) {
                                BaseDispatcher.sendReconnect(((PlayWithFriends) dispatcher.target).controller.tableId);
                                return;
                            } else {
                                ((PlayWithFriends) dispatcher.target).controller.resetState();
                                return;
                            }
                        // If err is absent or false, the game screen is opened with the reply as
                        // DATA. It is OnlinePlayingSpades when GameState2.isSpades is set, else
                        // OnlinePlaying, and this lobby is then finished.
                        case "GTI":
                            if (!resultJson.has("err") || !resultJson.getBoolean("err")) {
                                PlayWithFriends playWithFriends = (PlayWithFriends) dispatcher.target;
                                Intent intent_up = new Intent(playWithFriends, GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                                intent_up.putExtra("DATA", payloadStr);
                                ((PlayWithFriends) dispatcher.target).startActivity(intent_up);
                                ((PlayWithFriends) dispatcher.target).finish();
                                return;
                            }
                            return;
                        // The table list is rebuilt only when err is present and false. A reply
                        // with no err key skips it and only resets the controller. The data object
                        // is turned into a ListPublicTable with Gson, and a one-column grid with a
                        // new PublicTableAdapter2 replaces the list's contents.
                        case "getPublicTables":
                            if (resultJson.has("err") && !resultJson.getBoolean("err")) {
                                final JSONObject dataObject = resultJson.getJSONObject("data");
                                ListPublicTable listPublicTable = new Gson().fromJson(dataObject.toString(), ListPublicTable.class);
                                PlayWithFriends activity = (PlayWithFriends) dispatcher.target;
                                activity.binding.publicTableList.removeAllViews();
                                GridLayoutManager gridlayout = new GridLayoutManager(activity.getApplicationContext(), 1);
                                activity.binding.publicTableList.setLayoutManager(gridlayout);
                                PublicTableAdapter2 publicTableAdapter = new PublicTableAdapter2(activity, listPublicTable.getList(), new GameRecyclerListener());
                                activity.binding.publicTableList.setAdapter(publicTableAdapter);
                                ((PlayWithFriends) dispatcher.target).controller.resetState();
                                return;
                            }
                            ((PlayWithFriends) dispatcher.target).controller.resetState();
                            return;
                    }
                    return;
                } catch (JSONException error) {
                    error.printStackTrace();
                    return;
                }
            }
            // The Spades lobby version of kind 2, with a DispatchHolder whose target is
            // PlayWithFriendsSpades. Unlike kind 2, an empty payload can still show an alert
            // chosen by the action name.
            case 3: {
                final String action = (String) secondArg;
                final String payloadStr = (String) firstArg;
                final DispatchHolder callback = (DispatchHolder) thirdArg;
                try {
                    if (payloadStr == null || payloadStr.isEmpty()) {
                        // With no payload, TIME_OUT shows a time-out alert. SHOW_EARN_CHIPS and
                        // REMOVE_USER_FROM_PLAYING both show the out-of-chips alert with cancel
                        // and buy buttons. Other actions do nothing.
                        switch (action) {
                            case "TIME_OUT":
                                PlayWithFriendsSpades.showAlertDialog((PlayWithFriendsSpades) callback.target, ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.time_out_title), ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.time_out_msg), ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.ok), "");
                                return;
                            case "SHOW_EARN_CHIPS":
                            case "REMOVE_USER_FROM_PLAYING":
                                PlayWithFriendsSpades.showAlertDialog((PlayWithFriendsSpades) callback.target, ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.out_of_chips), ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.buy_chips_msg), ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.cancel), ((PlayWithFriendsSpades) callback.target).getResources().getString(R.string.buy_now));
                                return;
                        }
                        return;
                    }
                    final JSONObject resultJson = new JSONObject(payloadStr);
                    final boolean isErrorCommand = action.equalsIgnoreCase("ERROR");
                    // As in kind 2, err true on any action except ERROR shows an alert and stops
                    // here. The join dialog is dismissed first.
                    if (!isErrorCommand && resultJson.has("err") && resultJson.getBoolean("err")) {
                        ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                        String title = resultJson.getString("title");
                        // out-of-chips errors offer cancel and buy buttons, others a single ok
                        boolean outOfChips = title.equalsIgnoreCase(((PlayWithFriendsSpades) callback.target).getApplicationContext().getResources().getString(R.string.out_of_chips));
                        ((PlayWithFriendsSpades) callback.target).showMessageDialog(resultJson.getString("title"), resultJson.getString("msg"), ((PlayWithFriendsSpades) callback.target).getApplicationContext().getResources().getString(outOfChips ? R.string.cancel : R.string.ok), outOfChips ? ((PlayWithFriendsSpades) callback.target).getApplicationContext().getResources().getString(R.string.buy_now) : "");
                        return;
                    }
                    switch (action) {
                        case "JTB":
                            if (resultJson.has("err") && resultJson.getBoolean("err")) {
                                ((PlayWithFriendsSpades) callback.target).showMessageDialog(resultJson.getString("title"), resultJson.getString("msg"), ((PlayWithFriendsSpades) callback.target).getApplicationContext().getResources().getString(R.string.ok), "");
                            }
                            return;
                        case "PRTB":
                            ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                            return;
                        // The reconnect is sent only when LeaderboardStore is set, but the join
                        // dialog is dismissed in both cases, unlike kind 2, where SP resets the
                        // controller only without a reconnect.
                        case "SP":
                            if (GameState2.getInstance().LeaderboardStore) {
                                BaseDispatcher.sendReconnect(((PlayWithFriendsSpades) callback.target).sessionHelper.tableId);
                            }
                            ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                            return;
                        // The game screen opened here is always OnlinePlayingSpades, and this
                        // lobby stays open. The join dialog is dismissed whether or not err was
                        // set.
                        case "GTI":
                            if (!resultJson.has("err") || !resultJson.getBoolean("err")) {
                                Intent intent_up = new Intent((Context) callback.target, (Class) OnlinePlayingSpades.class);
                                intent_up.putExtra("DATA", payloadStr);
                                ((PlayWithFriendsSpades) callback.target).startActivity(intent_up);
                            }
                            ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                            return;
                        // The same list rebuild as kind 2, but with PublicTableAdapter. The join
                        // dialog is dismissed on both paths.
                        case "getPublicTables":
                            if (resultJson.has("err") && !resultJson.getBoolean("err")) {
                                final JSONObject dataObject = resultJson.getJSONObject("data");
                                ListPublicTable listPublicTable = new Gson().fromJson(dataObject.toString(), ListPublicTable.class);
                                PlayWithFriendsSpades activity = (PlayWithFriendsSpades) callback.target;
                                activity.binding.publicTableList.removeAllViews();
                                GridLayoutManager gridlayout = new GridLayoutManager(activity.getApplicationContext(), 1);
                                activity.binding.publicTableList.setLayoutManager(gridlayout);
                                PublicTableAdapter publicTableAdapter = new PublicTableAdapter(activity, listPublicTable.getList(), new GameRecyclerListener());
                                activity.binding.publicTableList.setAdapter(publicTableAdapter);
                                ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                                return;
                            }
                            ((PlayWithFriendsSpades) callback.target).dismissJoinDialog();
                            return;
                    }
                    return;
                } catch (JSONException error) {
                    error.printStackTrace();
                    return;
                }
            }
            // Runs the LoadTask on the calling thread and hands its result to the Handler in
            // thirdArg. The Handler delivers it on its own looper through TaskRunnable2 kind 2
            // with the CallbackDispatcher5 from secondArg.
            case 4: {
                Object result = null;
                try {
                    // If call() throws, the exception is discarded and null is posted as the
                    // result, so the receiver cannot tell a failure from a null result.
                    result = ((LoadTask) firstArg).call();
                } catch (Exception error2) {
                }
                ((Handler) thirdArg).post(new TaskRunnable2((CallbackDispatcher5) secondArg, 2, result, false));
                return;
            }
            // Kinds 5 to 10 each give the loader or ad in firstArg a callback object that wraps
            // this runnable with a kind number. Kinds 5 and 8 differ only in that number, as do 6
            // and 9, and 7 and 10.
            case 5:
                ((AdLoaderBase) firstArg).setCallback(new TypedCallbackAdapter(this, 2));
                return;
            case 6:
                ((InterstitialOrRewardedAd) firstArg).setCallback(new DispatchingCallback(this, 2));
                return;
            case 7:
                ((AdLoaderBase) firstArg).setCallback(new SpadesHolder(this, 3));
                return;
            case 8:
                ((AdLoaderBase) firstArg).setCallback(new TypedCallbackAdapter(this, 3));
                return;
            case 9:
                ((InterstitialOrRewardedAd) firstArg).setCallback(new DispatchingCallback(this, 3));
                return;
            case 10:
                ((AdLoaderBase) firstArg).setCallback(new SpadesHolder(this, 4));
                return;
            // Forwards a log call. A name registered in PacketLogger is invoked directly with all
            // arguments. Otherwise a trailing FlagsEntry is split off and the call is posted
            // through MainThreadPoster.
            case 11: {
                PacketLogger logger = (PacketLogger) this.thirdArg;
                String name = (String) this.firstArg;
                Object[] objects = (Object[]) this.secondArg;
                FlagsEntry flagsEntry = null;
                // Registered names receive the Object[] unchanged, including any FlagsEntry at its
                // end.
                if (PacketLogger.registered.containsKey(name)) {
                    PacketLogger.invokeDirect(logger, name, objects);
                } else {
                    // a trailing FlagsEntry is split off from the arguments
                    int flagsEntryArgPos = objects.length - 1;
                    Object[] logArgs;
                    // For example, [a, b, flags] gives logArgs [a, b] and flagsEntry set to flags.
                    // [a, b] keeps the same array with flagsEntry null. An empty array also keeps
                    // itself, and the index of -1 is never used.
                    if (objects.length > 0 && (objects[flagsEntryArgPos] instanceof FlagsEntry)) {
                        logArgs = new Object[flagsEntryArgPos];
                        for (int i = 0; i < flagsEntryArgPos; ++i) {
                            logArgs[i] = objects[i];
                        }
                        FlagsEntry entry = (FlagsEntry) objects[flagsEntryArgPos];
                        flagsEntry = entry;
                    } else {
                        logArgs = objects;
                    }
                    logger.getClass();
                    // MultiTaskRunnable kind 1 carries the logger, name, trimmed arguments and the
                    // split-off FlagsEntry, or null if there was none.
                    MainThreadPoster.post(new MultiTaskRunnable(logger, name, logArgs, flagsEntry, 1));
                }
                return;
            }
            // Registers the ElementHolder and ResourceHelper with the ItemRegistry. The registry
            // was checked with checkNotNull in the constructor.
            case 12: {
                final ElementHolder elementHolder = (ElementHolder) this.secondArg;
                final ResourceHelper resourceHelper = (ResourceHelper) this.thirdArg;
                ((ItemRegistry) this.firstArg).register(elementHolder, resourceHelper);
                return;
            }
            // Reports a consume response without a billing call. The event is logged with codes 24
            // and 4 and PurchaseConstants.defaultResult, and the responder then gets that same
            // result with the purchase holder's text.
            case 13: {
                final BillingBroadcaster billingBroadcaster = (BillingBroadcaster) this.firstArg;
                final PurchaseResponder purchaseResponder = (PurchaseResponder) this.secondArg;
                final TypedValue2 purchaseHolder = (TypedValue2) this.thirdArg;
                billingBroadcaster.getClass();
                BillingResult defaultResponse = PurchaseConstants.defaultResult;
                billingBroadcaster.logEvent(24, 4, defaultResponse);
                purchaseResponder.onConsumeResponse(defaultResponse, purchaseHolder.text);
                return;
            }
            // Passes the purchase holder and responder to BillingManager.onAction in that order.
            case 14: {
                TypedValue2 argpurchase = (TypedValue2) this.secondArg;
                PurchaseResponder argpurchaseDataStore = (PurchaseResponder) this.thirdArg;
                ((BillingManager) this.firstArg).onAction(argpurchase, argpurchaseDataStore);
                return;
            }
            // Passes the selector string and responder to BillingManager.onPair.
            case 15: {
                String selector = (String) this.secondArg;
                PurchaseResponder dataStore = (PurchaseResponder) this.thirdArg;
                ((BillingManager) this.firstArg).onPair(selector, dataStore);
                return;
            }
            // Every kind not listed above, including negative ones, ends up here and is cast as a
            // BillingManager call.
            default: {
                TypedValue2 argpurchase = (TypedValue2) this.secondArg;
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.thirdArg;
                ((BillingManager) firstArg).onDefault(argpurchase, purchaseCallback);
                return;
            }
        }
    }
}
