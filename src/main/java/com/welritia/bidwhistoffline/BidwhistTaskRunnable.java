/*
 * Runs many unrelated deferred jobs through one Runnable type. Each instance stores a task id and
 * two untyped arguments, and run() switches on the id and casts both arguments to the types that
 * case expects. Id 0 handles clicks on the NewPlaying game screen, passing the clicked view
 * through the exit, discard, bid and menu blocks in turn. Many other ids hand both arguments to a
 * static method of an app or SDK class. Ids 19 and 25 use the private helpers, and any unlisted id
 * reaches the daily bonus confirm handler. The argument references are final, so a wrong type for
 * an id shows up only as a ClassCastException when run() executes.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.data.AppLovinAds;
import com.data.BidInfo;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.gson.Gson;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs one of several deferred actions, chosen by the task id given at construction.
 */
public final class BidwhistTaskRunnable implements Runnable {

    /**
     * Receiver for the selected case, whose type depends on taskId: NewPlaying for 0,
     * BillingManager for 19, ConstraintTrackingWorker for 25, and CardAnimationListener2 for any
     * id the switch does not list.
     */
    public final Object firstArg;
    /**
     * Payload for the selected case, such as the clicked View for id 0, a SkuDetails for 19, the
     * input ListenableFuture for 25 and a Boolean choice for the default case.
     */
    public final Object secondArg;
    /**
     * Picks the switch case in run(). Ids 0 to 28 have their own cases, and every other value,
     * negative ones included, takes the default.
     */
    public final int taskId;

    /**
     * Stores the id and both arguments without checking them. A mismatch between the id and the
     * argument types surfaces only when run() casts them.
     */
    public BidwhistTaskRunnable(int id, Object first, Object second) {
        this.taskId = id;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Starts a one-product purchase for the SkuDetails in secondArg, using the BillingManager in
     * firstArg.
     */
    private final void launchPurchaseFlow() {
        BillingManager helper = (BillingManager) firstArg;
        helper.getClass();
        SkuDetails selectedSku = (SkuDetails) secondArg;
        Objects.toString(selectedSku);
        // The builder checks the product (a null SKU throws) before the store's purchase screen.
        BillingFlowParams purchaseParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(selectedSku).build();
        // launchBillingFlow needs an Activity to host the store's purchase UI, so the manager's
        // stored activity is passed together with its billingClient.
        helper.billingClient.launchBillingFlow(helper.activity, purchaseParamsBuilder);
    }

    /**
     * Serves id 25. It settles the worker's OooOOO0 future while holding the worker's OooOO0O
     * lock. If the OooOO0o flag is set, the future completes with a new RetryResult; otherwise it
     * is tied to the input future from secondArg. Taking the lock makes the flag check and the
     * settling one step with respect to any other code that synchronizes on the same object.
     */
    private final void completeWorkerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) firstArg;
        ListenableFuture inputFuture = (ListenableFuture) secondArg;
        // The worker is checked under the label this$0 before its field is used as the lock.
        Preconditions2.checkParameter(worker, "this$0");
        synchronized (worker.OooOO0O) {
            if (worker.OooOO0o) {
                FutureImpl future = worker.OooOOO0;
                Preconditions2.checkExpression(future, "future");
                int defaultsCode = WorkDefaults.code;
                future.set(new RetryResult());
            } else {
                // Here the worker's future is not given a value directly; it adopts whatever
                // outcome inputFuture reaches.
                worker.OooOOO0.setFuture(inputFuture);
            }
        }
    }

    /**
     * Each case casts firstArg and secondArg to its own types and ends with return, so no case
     * falls through into the next one.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Click handler for the game screen. secondArg is the clicked View, and every test
            // below compares it by identity with the activity's fields, so it must be the same
            // instance the activity holds. The blocks are separate if statements, not one chain,
            // so a single click passes through the exit, trump dialog and discard checks before it
            // reaches the bid and menu blocks.
            case 0: {
                NewPlaying activity = (NewPlaying) firstArg;
                View targetView = (View) secondArg;
                // bids of the local player are stored under this key
                Integer playerKey = 1;
                // The hint button is re-enabled on every click, before the clicked view is
                // identified.
                activity.hintButton.setEnabled(true);

                // Leaves the game. The exit dialog is dismissed, the game state is cleared and
                // marked inactive, the user is sent to the tournament screen or the dashboard is
                // signalled, a lobby message is chosen, and the activity finishes.
                if (targetView == activity.button1) {
                    activity.exitDialog.dismiss();
                    AdTracker.getInstance().syncPreferences();
                    activity.gameState.clearGameState();

                    if (NewPlaying.bonusValue != 0L) {
                        activity.gameState.getClass();
                        activity.gameState.getClass();
                    }

                    activity.gameState.setGameActive(false);
                    // When bonusDone is set, the tournament screen opens with isFrom
                    // TournamentPlaying and forGame 0. Otherwise the first-game checks below run.
                    if (activity.bonusDone) {
                        Intent tournamentIntent = new Intent(activity, TournamentActivity.class);
                        tournamentIntent.putExtra("isFrom", "TournamentPlaying");
                        tournamentIntent.putExtra("forGame", 0);
                        activity.startActivity(tournamentIntent);
                    } else {
                        int payouts = PreferenceManager.getWinCount();
                        // A sum of 1 means exactly one recorded game, for example 1 win and 0
                        // losses. Only then is first_game_back_to_lobby tracked.
                        if (PreferenceManager.getLossCount() + payouts == 1) {
                            activity.gameState.trackEvent("first_game_back_to_lobby");
                        }

                        payouts = PreferenceManager.getWinCount();
                        // The same one-game test is repeated to send message 4444. Nothing is sent
                        // while DashBoard.handler is null.
                        if (PreferenceManager.getLossCount() + payouts == 1) {
                            Handler handler = DashBoard.handler;
                            if (handler != null) {
                                handler.sendEmptyMessage(4444);
                            }
                        }
                    }

                    // After three or more games, an empty user name or the literal Guset sets
                    // showLoginPrompt.
                    if (activity.gameState.gamesPlayed >= 3 && (PreferenceManager.getUserName().isEmpty()
                            || PreferenceManager.getUserName().equals("Guset"))) {
                        activity.gameState.showLoginPrompt = Boolean.TRUE;
                    }

                    PreferenceManager.isAdsRemoved();
                    activity.gameState.nextLobbyAdCount();
                    // Message 5567 is sent when ads are not removed and nextLobbyAdCount returns
                    // 0; every other outcome sends 5572. The count tested here comes from this
                    // call, the second one after the call above.
                    if (!PreferenceManager.isAdsRemoved() && activity.gameState.nextLobbyAdCount() == 0) {
                        Handler handler = BidwhistSubAct.threadHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(5567);
                        }
                    } else {
                        Handler handler = BidwhistSubAct.threadHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(5572);
                        }
                    }
                    // finish() does not end this method. The trump dialog, discard and bid checks
                    // below still run against the finishing activity.
                    activity.finish();
                } else if (targetView == activity.button2) {
                    // button2 closes only the exit dialog, and the game stays open.
                    activity.exitDialog.dismiss();
                }

                // Any click closes an open trump dialog, whichever view was clicked, and this
                // happens before the hint button block further down looks at the same dialog.
                Dialog trumpDialog = activity.trumpDialog;
                if (trumpDialog != null && trumpDialog.isShowing()) {
                    activity.trumpDialog.dismiss();
                }

                // Discard: every table slot shows, and the six chosen cards (cardsOwned) join the
                // kitty before they fly to it.
                if (targetView == activity.btnDiscard) {
                    // The kitty flags are updated before setupUserCard(true) redraws the user's
                    // cards.
                    activity.kittyRevealed = true;
                    activity.kittyPending = false;
                    activity.setupUserCard(true);
                    ImageView[] slots = activity.tableCardViews;
                    for (ImageView slot : slots) {
                        slot.setVisibility(0);
                    }

                    // currentHand is the activity's own kittyCardList, not a copy, so the appends
                    // below change the activity's list in place.
                    ArrayList dealtCards = activity.cardsOwned;
                    Objects.toString(dealtCards);
                    ArrayList currentHand = activity.kittyCardList;
                    currentHand.toString();
                    // Each discard is appended to the kitty list, after the cards already in it.
                    for (int i = 0; i < dealtCards.size(); i++) {
                        currentHand.add(dealtCards.get(i));
                    }
                    currentHand.toString();

                    activity.bidCallback.playButtonClick();
                    // cardNames and cardValues are parallel arrays: the name at index j selects
                    // the drawable at cardValues[j].
                    String[] actualCards = activity.cardNames;

                    try {
                        // The view swap: the hand, the played label and the trick frame become
                        // GONE (8), and the kitty layout becomes VISIBLE (0).
                        activity.cardLayout.setVisibility(8);
                        activity.playedLabel.setVisibility(8);
                        activity.trickFrame.setVisibility(8);
                        activity.kittyLayout.setVisibility(0);
                        activity.gameViews.textSixteenth.setText("");
                        activity.gameViews.textSixteenth.setVisibility(8);

                        // callCount spaces the per-card tasks 500 ms apart. The first match runs
                        // at 0 ms, the second at 500 and the sixth at 2500. Each name that a
                        // card's code contains adds a task and moves the delay on.
                        int callCount = 0;
                        for (int i = 0; i < dealtCards.size(); i++) {
                            for (int j = 0; j < actualCards.length; j++) {
                                // Matching is by substring, and every element of cardsOwned must
                                // be a PlayedCard or the cast throws.
                                if (((PlayedCard) dealtCards.get(i)).cardCode.contains(actualCards[j])) {
                                    // Slot i shows card i, so cardsOwned must not have more
                                    // entries than tableCardViews. An extra entry makes the index
                                    // throw, and the catch below then stops the rest of the loop.
                                    activity.tableCardViews[i].setImageResource(activity.cardValues[j]);
                                    // Each task carries the activity, the slot index i and id 3,
                                    // and runs later on the UI handler.
                                    NewPlayingUiTask delayedRunnable = new NewPlayingUiTask(activity, i, 3);
                                    UiHandler.postDelayed(delayedRunnable, callCount * 500L);
                                    callCount++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure in the view swap or the matching skips the remaining cards,
                        // but the steps after this try still run.
                        e.printStackTrace();
                    }

                    // isHumanTurn is cleared whether or not the card loop threw.
                    activity.isHumanTurn = false;

                    try {
                        activity.animateKittyCards(true);
                        PlayingRunnable nextAction = new PlayingRunnable(activity, 13);
                        // PlayingRunnable id 13 runs 3500 ms from now, which is after the first
                        // seven staggered card tasks, scheduled at 0 to 3000 ms.
                        UiHandler.postDelayed(nextAction, 3500L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Bid, navigation and menu handling run only while cardLayout is not VISIBLE (0),
                // that is, while it is INVISIBLE or GONE.
                if (activity.cardLayout.getVisibility() != 0) {
                    // bidMap holds a BidInfo per seat. Key 1 is the user, and key 2 decides below
                    // whether seat 2 is prompted or the bid UI is updated.
                    HashMap bidMap = activity.bidInfoByPlayer;
                    GameState gState = activity.gameState2;

                    // Choosing uptown needs a BidInfo for seat 1 to exist. It enables confirm,
                    // shows the uptown tooltip, and stores order_up with isNoTrump false on that
                    // BidInfo.
                    if (targetView == activity.whistButton) {
                        activity.updateBidTooltips();
                        // This return leaves run() entirely, so a click with no BidInfo for the
                        // user also skips the menu handling below.
                        if (!bidMap.containsKey(playerKey) || bidMap.get(playerKey) == null) {
                            return;
                        }
                        activity.confirmBidButton.setEnabled(true);
                        activity.confirmBidButton.setBackgroundResource(R.drawable.btn_green);
                        activity.bidText.bringToFront();
                        activity.bidText.setBackgroundResource(R.drawable.tool1);
                        activity.bidText.setVisibility(0);
                        activity.bidText.setText(activity.getResources().getString(R.string.card_rank_uptown));
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).isNoTrump = false;
                        activity.isTrickDone = false;
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey));
                        Objects.requireNonNull(gState);
                        ((BidInfo) bidMap.get(playerKey)).order = "order_up";
                        activity.whistButton.setBackgroundResource(R.drawable.btn_green);

                        // A disabled downtown button keeps its current look; only an enabled one
                        // is repainted blue. The no-trump button is always reset to blue.
                        if (activity.passButton2.isEnabled()) {
                            activity.passButton2.setBackgroundResource(R.drawable.btn_blue);
                        }
                        activity.noTrumpButton.setBackgroundResource(R.drawable.btn_blue);
                    } else if (targetView == activity.passButton2) {
                        activity.updateBidTooltips();
                        if (!bidMap.containsKey(playerKey) || bidMap.get(playerKey) == null) {
                            return;
                        }
                        activity.confirmBidButton.setEnabled(true);
                        activity.confirmBidButton.setBackgroundResource(R.drawable.btn_green);
                        activity.bidText.setBackgroundResource(R.drawable.tool2);
                        activity.bidText.bringToFront();
                        activity.bidText.setVisibility(0);
                        activity.bidText.setText(activity.getResources().getString(R.string.card_rank_downtown));
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).isNoTrump = false;
                        activity.isTrickDone = false;
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey));
                        Objects.requireNonNull(gState);
                        ((BidInfo) bidMap.get(playerKey)).order = "order_down";
                        activity.passButton2.setBackgroundResource(R.drawable.btn_green);

                        if (activity.whistButton.isEnabled()) {
                            activity.whistButton.setBackgroundResource(R.drawable.btn_blue);
                        }
                        activity.noTrumpButton.setBackgroundResource(R.drawable.btn_blue);
                    } else if (targetView == activity.noTrumpButton) {
                        activity.updateBidTooltips();
                        if (!bidMap.containsKey(playerKey) || bidMap.get(playerKey) == null) {
                            return;
                        }
                        activity.confirmBidButton.setEnabled(true);
                        activity.confirmBidButton.setBackgroundResource(R.drawable.btn_green);
                        // In these branches isTrickDone tracks a chosen no trump. It is set here
                        // and cleared by the uptown and downtown branches and by pass.
                        if (!activity.isTrickDone) {
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey));
                            activity.isTrickDone = true;
                        }
                        // gState.isNoTrump is written only in this branch. The uptown and downtown
                        // branches clear the flag on the user's BidInfo alone.
                        gState.isNoTrump = true;
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order = "order_no_trump";
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).isNoTrump = true;
                        activity.noTrumpButton.setBackgroundResource(R.drawable.btn_green);
                        activity.bidText.setVisibility(8);
                        activity.bidText.setText("");

                        // Here disabled direction buttons are painted grey, while the uptown and
                        // downtown branches leave disabled ones unchanged.
                        if (activity.passButton2.isEnabled()) {
                            activity.passButton2.setBackgroundResource(R.drawable.btn_blue);
                        } else if (!activity.passButton2.isEnabled()) {
                            activity.passButton2.setBackgroundResource(R.drawable.btn_grey);
                        }

                        if (activity.whistButton.isEnabled()) {
                            activity.whistButton.setBackgroundResource(R.drawable.btn_blue);
                        } else if (!activity.whistButton.isEnabled()) {
                            activity.whistButton.setBackgroundResource(R.drawable.btn_grey);
                        }

                        // The direction arrow is cleared and made INVISIBLE (4) for a no-trump
                        // choice.
                        activity.bidIconTop.setBackgroundResource(0);
                        activity.bidIconTop.setVisibility(4);
                    } else if (targetView == activity.confirmBidButton) {
                        // Confirm commits the user's bid. It refreshes the tooltips and hides the
                        // highlight frame before it checks whether a BidInfo for seat 1 exists.
                        activity.updateBidTooltips();
                        View highlightFrame = activity.highlightFrame;
                        if (highlightFrame != null) {
                            highlightFrame.setVisibility(8);
                        }

                        if (!bidMap.containsKey(playerKey) || bidMap.get(playerKey) == null) return;

                        // An empty order together with a bid at or above bidCount ends the click.
                        // For example, bidCount 4 and selectedBid 5 with no direction picked
                        // returns here, while a bid of 3 with an empty order carries on.
                        if (Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order.isEmpty()
                                && Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid >= activity.bidCount) {
                            return;
                        }

                        // A bid that ties or beats bidCount makes seat 1 the highest bidder.
                        if (Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid >= activity.bidCount) {
                            gState.highestBidderSeat = 1;
                        }

                        activity.bidText.setVisibility(8);
                        activity.bidText.setText("");
                        activity.onBidSelected(Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid);
                        activity.bidCallback.playDealtCard();
                        activity.bidLayoutUp.setVisibility(0);
                        activity.bidLayoutUp.bringToFront();
                        // For selectedBid 5 the bottom text reads Bid 5 : and the label reads Bid
                        // 5 .
                        activity.bottomBidText.setText("Bid " + Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid + " : ");

                        NewPlaying.playScaleInAnimation(activity.bidLabel);
                        activity.bidLabel.setText("Bid " + Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid + " ");

                        String order = Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order;
                        Objects.requireNonNull(gState);
                        // The arrow follows the user's own order. For no trump, bidCount and
                        // sortOrder are also copied at once and (NT) is added to the label.
                        if (order.equals("order_up")) {
                            activity.bidIconTop.setImageResource(R.drawable.uparrow);
                            activity.bidIconTop.setVisibility(0);
                        } else if (Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order.equals("order_down")) {
                            activity.bidIconTop.setImageResource(R.drawable.downarrow);
                            activity.bidIconTop.setVisibility(0);
                        } else if (Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order.equals("order_no_trump")) {
                            // Because bidCount now equals selectedBid, the comparison below also
                            // holds for a no-trump bid.
                            activity.bidCount = Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid;
                            gState.sortOrder = Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order;
                            gState.highestBidderSeat = 1;
                            activity.bidIconTop.setImageResource(0);
                            activity.bidLabel.setText("Bid " + Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid + " (NT)");
                            activity.bidIconTop.setVisibility(8);
                        }

                        // The two halves together hold whenever selectedBid is at least bidCount,
                        // whatever the order. With bidCount 4, a bid of 4 or 5 takes this path and
                        // a bid of 3 takes the else path.
                        if ((Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid >= activity.bidCount
                                && !Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order.equals("order_no_trump"))
                                || (Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid >= activity.bidCount
                                && Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order.equals("order_no_trump"))) {
                            // The user's bid and order become the contract, and seat 1 is recorded
                            // as its holder.
                            activity.bidCount = Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid;
                            gState.sortOrder = Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order;
                            gState.highestBidderSeat = 1;

                            if (gState.sortOrder.equals("order_up")) {
                                activity.bidIconTop.setImageResource(R.drawable.uparrow);
                                activity.bidIconTop.setVisibility(0);
                            } else if (gState.sortOrder.equals("order_down")) {
                                activity.bidIconTop.setImageResource(R.drawable.downarrow);
                                activity.bidIconTop.setVisibility(0);
                            } else if (gState.sortOrder.equals("order_no_trump")) {
                                activity.bidIconTop.setImageResource(0);
                                activity.bidLabel.setText("Bid " + Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid + " (NT)");
                                activity.bidIconTop.setVisibility(8);
                            }
                        } else {
                            // A lower bid does not take the lead, and the user's order is
                            // overwritten with the standing sortOrder. With bidCount 5 on
                            // order_down, a user bid of 4 order_up is left holding order_down.
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order = gState.sortOrder;
                        }

                        // A bidCount of 7 with no trump calls refreshBidButtons(-1) and then
                        // updates the bid UI. Otherwise an existing BidInfo for seat 2 updates the
                        // UI, and without one seat 2's buttons are refreshed and its play is
                        // animated.
                        if (activity.bidCount == 7 && gState.sortOrder.equals("order_no_trump")) {
                            activity.refreshBidButtons(-1);
                            activity.updateBidUi(gState.highestBidderSeat);
                        } else if (bidMap.containsKey(2) && bidMap.get(2) != null) {
                            activity.updateBidUi(gState.highestBidderSeat);
                        } else {
                            activity.refreshBidButtons(2);
                            activity.animateSeatPlay(2);
                        }

                        activity.gameState.dismissDialog(activity, activity.waitingDialog);
                        // bidPhase is static on NewPlaying, so the value is shared by every
                        // instance, not only this activity.
                        NewPlaying.bidPhase = 1;

                    } else if (targetView == activity.passButton) {
                        View highlightFrame = activity.highlightFrame;
                        if (highlightFrame != null) {
                            highlightFrame.setVisibility(8);
                        }

                        activity.bidText.setVisibility(8);
                        activity.bidText.setText("");
                        activity.updateBidTooltips();
                        activity.bidCallback.playDealtCard();
                        activity.bidLayoutUp.setVisibility(0);
                        activity.bidLayoutUp.bringToFront();
                        activity.bidCallback.playButtonClick();
                        activity.bidLabel.setText("Pass");
                        NewPlaying.playScaleInAnimation(activity.bidLabel);
                        activity.bidIconTop.setVisibility(8);

                        BidInfo passInfo = new BidInfo();
                        int selectedValue = 0;

                        // The bid value is the index of the first enabled bid button plus
                        // visibleCount. With buttons 0 and 1 disabled, button 2 enabled and
                        // visibleCount 4, the value is 6. With no button enabled it stays 0.
                        for (int i = 0; i < activity.bidButtons.length; i++) {
                            if (activity.bidButtons[i].isEnabled()) {
                                selectedValue = i + activity.visibleCount;
                                break;
                            }
                        }

                        passInfo.selectedBid = selectedValue;
                        passInfo.isPass = true;
                        bidMap.put(playerKey, passInfo);
                        // The chained assignment sets currentOrder on both gState.sortOrder and
                        // the new BidInfo.
                        Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).order = gState.sortOrder = activity.currentOrder;

                        // If no trump had been chosen, its mark is cleared on the BidInfo and on
                        // the activity.
                        if (activity.isTrickDone) {
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).isNoTrump = false;
                            activity.isTrickDone = false;
                        }

                        // When paused, the bid is replaced by selectedBidValue and isPass is set
                        // again. With isPaused set and a selectedBidValue of 0, the stored bid
                        // becomes 0.
                        if (activity.isPaused) {
                            activity.isPaused = false;
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid = activity.selectedBidValue;
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).isPass = true;
                        }

                        // Any non-zero selectedBidValue also replaces the computed bid and clears
                        // isPaused.
                        if (activity.selectedBidValue != 0) {
                            activity.isPaused = false;
                            Objects.requireNonNull((BidInfo) bidMap.get(playerKey)).selectedBid = activity.selectedBidValue;
                        }

                        activity.bidIconTop.setImageResource(0);
                        activity.bidIconTop.setVisibility(8);

                        // The same test as in confirm: an existing entry for seat 2 updates the
                        // bid UI, and otherwise seat 2 is prompted.
                        if (bidMap.containsKey(2) && bidMap.get(2) != null) {
                            activity.updateBidUi(gState.highestBidderSeat);
                        } else {
                            activity.refreshBidButtons(2);
                            activity.animateSeatPlay(2);
                        }

                        activity.gameState.dismissDialog(activity, activity.waitingDialog);
                    }

                    // Navigation and menu clicks are ignored while waitingDialog is showing. A
                    // null waitingDialog counts as not showing.
                    Dialog waitingDialog = activity.waitingDialog;
                    if (waitingDialog == null || !waitingDialog.isShowing()) {
                        if (targetView == activity.backButton) {
                            activity.BackToLobby();
                        } else if (targetView == activity.menuFrame) {
                            // The spades flag is cleared before the profile screen opens with both
                            // boolean extras true.
                            SpadesSubActivity.isSpadesMode = false;
                            Intent profileIntent = new Intent(activity, New_Profile_screen.class);
                            profileIntent.putExtra("MyProfile", true);
                            profileIntent.putExtra("FromWhere", true);
                            activity.startActivity(profileIntent);
                        } else if (targetView == activity.continueLayout) {
                            // Runs only while the activity is not finishing. The user's cards are
                            // set up with false and the continue layout turns INVISIBLE (4) before
                            // the result route is chosen.
                            if (!activity.isFinishing()) {
                                activity.setupUserCard(false);
                                activity.continueLayout.setVisibility(4);
                                boolean isGameOver = activity.gameOver;
                                ArrayList historyList = activity.scoreHistory;

                                // With gameOver set, either an interstitial is shown when the
                                // result ad counter is 0, or the winner screen opens. Scores and
                                // history are reset only on the winner-screen path.
                                if (isGameOver) {
                                    if (!PreferenceManager.isAdsRemoved()
                                            && activity.gameState.nextResultAdCount() == 0) {
                                        // The interstitial callback gets the activity and id 23.
                                        // On this path the history and the scores are left
                                        // unchanged.
                                        AppLovinAds.getInstance().showInterstitialAd(activity, new TypedDispatcher(activity, 23));
                                    } else {
                                        Intent winnerIntent = new Intent(activity, WinnerScreen.class);
                                        // A null resultJson sends an empty DATA string rather than
                                        // no extra.
                                        String resultData = activity.resultJson != null
                                                ? activity.resultJson.toString() : "";
                                        winnerIntent.putExtra("DATA", resultData);
                                        Gson gson = new Gson();
                                        // Gson serializes the players list into the offlineBotList
                                        // extra.
                                        String botList = gson.toJson(activity.players);
                                        winnerIntent.putExtra("offlineBotList", botList);
                                        activity.startActivity(winnerIntent);
                                        // The history is cleared after both extras are built, and
                                        // the adapter is notified so the score list empties.
                                        historyList.clear();
                                        activity.scoreAdapter.notifyDataSetChanged();
                                        activity.myScore = 0;
                                        activity.oppoScore = 0;
                                    }
                                } else {
                                    // When the game is not over, pending tasks are cancelled, the
                                    // tooltips are refreshed and an open alert dialog is closed
                                    // before ScoreBoard opens.
                                    activity.cancelPendingTasks();
                                    activity.updateBidTooltips();
                                    if (activity.alertDialog != null && activity.alertDialog.isShowing()
                                            && !activity.isFinishing()) {
                                        activity.alertDialog.dismiss();
                                    }
                                    Intent scoreboardIntent = new Intent(activity, ScoreBoard.class);
                                    // scoreFromButton is set false on this route, while the hint
                                    // and bidCountRight routes set it true.
                                    NewPlaying.scoreFromButton = false;
                                    // The anonymous NewPlaying$44 subclass supplies a type token,
                                    // so Gson serializes the history list with its generic element
                                    // type.
                                    String scoreData = new Gson().toJson(historyList, new NewPlaying$44().getType());
                                    scoreboardIntent.putExtra("DATA", scoreData);
                                    activity.startActivity(scoreboardIntent);
                                }

                                // Runs after both routes, so on the not-over route
                                // cancelPendingTasks is called a second time. resultShown is then
                                // set.
                                activity.cancelPendingTasks();
                                activity.resultShown = true;
                            }
                        } else if (targetView == activity.vipButton) {
                            // reloadPending is a static flag, set before the VIP store opens.
                            NewPlaying.reloadPending = true;
                            activity.startActivity(new Intent(activity, VipStoreActivity.class));
                        } else if (targetView == activity.gameViews.textSecond) {
                            // Acts only when animationDisabled is set and the activity is not
                            // finishing.
                            if (!activity.isFinishing() && activity.animationDisabled) {
                                activity.toggleSoloPanel(Boolean.FALSE);
                            }
                        } else if (targetView == activity.gameViews.textThird) {
                            // Hides textThird, empties textFirst and then calls
                            // openResultScreen(false).
                            activity.gameViews.textThird.setVisibility(8);
                            activity.gameViews.textFirst.setText("");
                            activity.openResultScreen(false);
                        } else if (targetView == activity.hintButton) {
                            // With animationDisabled, the scoreboard opens only if bonusDone is
                            // false, the three opponent views exist and the history is not empty.
                            if (activity.animationDisabled) {
                                if (!activity.bonusDone && activity.opponentNameText != null
                                        && activity.flashImage != null && activity.avatarView != null
                                        && !activity.scoreHistory.isEmpty()) {
                                    // recordEmptyRoundScore runs before the history is serialized,
                                    // so any change it makes to scoreHistory goes into DATA.
                                    activity.recordEmptyRoundScore();
                                    Intent scoreboardIntent = new Intent(activity, ScoreBoard.class);
                                    NewPlaying.scoreFromButton = true;
                                    String scoreData = new Gson().toJson(
                                            activity.scoreHistory, new NewPlaying$45().getType());
                                    scoreboardIntent.putExtra("DATA", scoreData);
                                    scoreboardIntent.putExtra("isSoloMode", activity.animationDisabled);
                                    scoreboardIntent.putExtra("isFromBtn", true);
                                    activity.startActivity(scoreboardIntent);
                                }
                            } else {
                                // Without animationDisabled, the tooltips are hidden and
                                // trumpDialog is dismissed if showing, or shown if it exists and
                                // the activity is not finishing.
                                activity.hideTooltips();
                                Dialog menuDialog = activity.trumpDialog;
                                if (menuDialog != null && menuDialog.isShowing()) {
                                    activity.trumpDialog.dismiss();
                                } else if (activity.trumpDialog != null && !activity.isFinishing()) {
                                    activity.ShowDialog(activity.trumpDialog);
                                }
                            }
                        } else if (targetView == activity.bidCountRight) {
                            // Unlike the hint route, this one opens the scoreboard with no history
                            // or view checks and sends isFromBtn but not isSoloMode.
                            if (activity.trumpDialog.isShowing()) {
                                activity.trumpDialog.dismiss();
                            }

                            activity.hideTooltips();
                            activity.bidCallback.playButtonClick();
                            Intent scoreboardIntent = new Intent(activity, ScoreBoard.class);
                            NewPlaying.scoreFromButton = true;
                            String scoreData = new Gson().toJson(
                                    activity.scoreHistory, new NewPlaying$46().getType());
                            scoreboardIntent.putExtra("DATA", scoreData);
                            scoreboardIntent.putExtra("isFromBtn", true);
                            activity.startActivity(scoreboardIntent);
                        } else if (targetView == activity.closeMenuImage) {
                            activity.gameState.dismissDialog(activity, activity.alertDialog);
                        } else if (targetView == activity.exitImage) {
                            // The alert dialog is closed first, then ExitConfirm runs.
                            activity.gameState.dismissDialog(activity, activity.alertDialog);
                            activity.ExitConfirm();
                        } else if (targetView == activity.howToPlayImage) {
                            activity.gameState.dismissDialog(activity, activity.alertDialog);
                            Intent howToPlayIntent = new Intent(activity, HowToPlay.class);
                            // HowToPlay receives DATA as the boolean false.
                            howToPlayIntent.putExtra("DATA", false);
                            activity.startActivity(howToPlayIntent);
                        } else if (targetView == activity.upTownBtn) {
                            // Picks the rank direction for a no-trump contract. noTrumpOrder holds
                            // order_up while sortOrder becomes order_no_trump, and the trump icon
                            // is refreshed after both are set.
                            Objects.requireNonNull(gState);
                            gState.noTrumpOrder = "order_up";
                            gState.sortOrder = "order_no_trump";
                            activity.refreshTrumpIcon();
                            activity.gameState.dismissDialog(activity, activity.rankDialog);
                            activity.bidLabel.setText("UPTOWN ");
                            activity.bidIconTop.setImageResource(R.drawable.uparrow);
                            activity.bottomOrderImage.setImageResource(R.drawable.uparrow);
                            activity.bottomOrderImage.setVisibility(0);
                            // Whist's no-trump deal goes on to its round; a no-trump bid won by
                            // the user goes on to the kitty.
                            if (activity.gameState.gameMode.equals("whist_mode")) {
                                activity.sendStatus();
                            } else {
                                activity.animateKittyCards(false);
                            }
                        } else if (targetView == activity.downTownBtn) {
                            // Mirrors uptown with order_down and the down arrows, and it also
                            // calls playButtonClick, which the uptown branch does not.
                            Objects.requireNonNull(gState);
                            gState.noTrumpOrder = "order_down";
                            gState.sortOrder = "order_no_trump";
                            activity.refreshTrumpIcon();
                            activity.gameState.dismissDialog(activity, activity.rankDialog);
                            activity.bidCallback.playButtonClick();
                            activity.bidLabel.setText("DOWNTOWN ");
                            activity.bidIconTop.setImageResource(R.drawable.downarrow);
                            activity.bottomOrderImage.setImageResource(R.drawable.downarrow);
                            activity.bottomOrderImage.setVisibility(0);
                            // Whist's no-trump deal goes on to its round; a no-trump bid won by
                            // the user goes on to the kitty.
                            if (activity.gameState.gameMode.equals("whist_mode")) {
                                activity.sendStatus();
                            } else {
                                activity.animateKittyCards(false);
                            }
                        } else if (targetView == activity.gameViews.textEighth
                                || targetView == activity.gameViews.textNinth) {
                            // Either of textEighth or textNinth hides the native ad dialog.
                            activity.gameState.hideDialog(activity, activity.nativeAdDialog);
                        }
                    }
                }
                return;
            }

            case 1:
                // Hands the context and the task to the static ContextTask.execute.
                ContextTask.execute((Context) firstArg, (ContextTask) secondArg);
                return;

            case 2: {
                ResultCallback callback = (ResultCallback) secondArg;
                // Hands the callback to the static CallbackDispatcher.deliver, together with the
                // dispatcher from firstArg.
                CallbackDispatcher.deliver((CallbackDispatcher) firstArg, callback);
                return;
            }

            case 3: {
                Runnable wrappedRunnable = (Runnable) secondArg;
                TaskSerializer serializer = (TaskSerializer) firstArg;
                serializer.getClass();
                // The finally makes scheduleNext run even when the wrapped task throws, so the
                // serializer still moves on. The exception still leaves run().
                try {
                    wrappedRunnable.run();
                } finally {
                    serializer.scheduleNext();
                }
                return;
            }

            case 4: {
                GameState gameState = (GameState) firstArg;
                gameState.getClass();
                // The event carries item_id from the stored unique id, the chip count as a decimal
                // string, and item_name from secondArg.
                Bundle analyticsParams = new Bundle();
                String itemId = PreferenceManager.getUniqueId();
                analyticsParams.putString("item_id", itemId);
                analyticsParams.putString("Chips", String.valueOf(PreferenceManager.getChips()));
                String analyticsName = (String) secondArg;
                analyticsParams.putString("item_name", analyticsName);

                AnalyticsLogger logger = gameState.analyticsLogger;
                if (logger != null) {
                    // Spaces become underscores, so Game Won is logged as Game_Won. The event is
                    // dropped when the logger or its analytics is null, and secondArg must be
                    // non-null whenever a logger exists.
                    String eventName = analyticsName.replaceAll(" ", "_");
                    if (logger.analytics != null) {
                        analyticsParams.toString();
                        logger.analytics.logEvent(eventName, analyticsParams);
                    }
                }
                return;
            }

            case 5: {
                Dialog targetDialog = (Dialog) firstArg;
                // Nothing happens for a null or hidden dialog. Across both branches, dismiss runs
                // exactly when the activity is not finishing, destroyed or not, and any exception
                // it throws is printed and swallowed.
                if (targetDialog != null && targetDialog.isShowing()) {
                    Activity parentActivity = (Activity) secondArg;
                    if (!parentActivity.isFinishing() && !parentActivity.isDestroyed()
                            && targetDialog.isShowing()) {
                        try {
                            targetDialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (!parentActivity.isFinishing()) {
                        try {
                            targetDialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                return;
            }

            case 6: {
                List cardPair = (List) secondArg;
                Integer cardId = (Integer) firstArg;
                // Acts only when cardId is absent from skippedIds and present in trackedIds.
                boolean containsPrimary = CollectionHelpers.contains(PendingEventQueue.skippedIds, cardId);

                if (!containsPrimary && CollectionHelpers.contains(PendingEventQueue.trackedIds, cardId)) {
                    // resetCount limits refills. Counts 0 to 4 put cardPair at the front of the
                    // pending list and add one, and at 5 the list is cleared and the count goes
                    // back to 0, so the sixth qualifying call clears.
                    if (PendingEventQueue.resetCount >= 5) {
                        PendingEventQueue.getPending().clear();
                        PendingEventQueue.resetCount = 0;
                    } else {
                        PendingEventQueue.getPending().addAll(0, cardPair);
                        PendingEventQueue.resetCount++;
                    }
                }
                return;
            }

            case 7: {
                // Ids 7 to 11 each cast both arguments and pass them to a static method of the
                // named SDK class, and do nothing else.
                com.applovin.impl.o9 errorCode = (com.applovin.impl.o9) secondArg;
                AppLovinAdServiceImpl.OooO00o((AppLovinAdServiceImpl) firstArg, errorCode);
                return;
            }

            case 8: {
                com.applovin.impl.sdk.ad.b adObject = (com.applovin.impl.sdk.ad.b) secondArg;
                AppLovinAdServiceImpl.OooO0o((AppLovinAdLoadListener) firstArg, adObject);
                return;
            }

            case 9: {
                AppLovinAd ad = (AppLovinAd) secondArg;
                AppLovinAdapterAdViewListener.OooO00o((AppLovinAdapterAdViewListener) firstArg, ad);
                return;
            }

            case 10: {
                Long todaySeconds = (Long) secondArg;
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) firstArg, todaySeconds);
                return;
            }

            case 11: {
                TraceMetric.Builder traceBuilder = (TraceMetric.Builder) secondArg;
                AppStartTrace.OooO0O0((AppStartTrace) firstArg, traceBuilder);
                return;
            }

            case 12: {
                // Sets the status panel's text to the String in secondArg; firstArg must be a
                // StatusPanel.
                int prefId = BaseActivity_New.instanceCount;
                ((StatusPanel) firstArg).statusText.setText((String) secondArg);
                return;
            }

            case 13: {
                // Ids 13 to 17 follow the same pattern: cast both arguments and pass them to a
                // static helper or listener method of the named class.
                AdErrorInfo unityError = (AdErrorInfo) secondArg;
                com.vungle.ads.OooO0O0.OooO00o((com.vungle.ads.OooO0O0) firstArg, unityError);
                return;
            }

            case 14: {
                BannerError errorPayload = (BannerError) secondArg;
                BannerLoader.Listener.onFailed((BannerLoader) firstArg, errorPayload);
                return;
            }

            case 15: {
                AdErrorInfo rewardError = (AdErrorInfo) secondArg;
                RewardedLoader.Listener.onFailed((RewardedLoader) firstArg, rewardError);
                return;
            }

            case 16: {
                BiddingSignals signals = (BiddingSignals) secondArg;
                BiddingBaseManager.OooO00o((BiddingBaseManager) firstArg, signals);
                return;
            }

            case 17: {
                String advertId = (String) secondArg;
                BiddingBaseManager.OooO0O0((BiddingBaseManager) firstArg, advertId);
                return;
            }

            case 18: {
                Handler handler = BidwhistSubAct.threadHandler;
                BidwhistSubAct subActivity = (BidwhistSubAct) firstArg;
                subActivity.getClass();
                // The review prompt is posted through runOnUiThread only after more than four
                // games, for example 5 or more. At 4 or fewer, nothing happens.
                if (PreferenceManager.getGamesPlayed() > 4) {
                    ReviewPrompt dialogProvider = (ReviewPrompt) secondArg;
                    subActivity.runOnUiThread(new PromptTask(dialogProvider, 0));
                }
                return;
            }

            case 19:
                launchPurchaseFlow();
                return;

            case 20: {
                Runnable waitTask = (Runnable) secondArg;
                // Passes the supplier and the runnable to the static Callables.OooO00o.
                Callables.OooO00o((Supplier) firstArg, waitTask);
                return;
            }

            case 21: {
                String eventName = (String) firstArg;
                Bundle eventData = (Bundle) secondArg;
                // Skipped when CrashGuard reports EventLogTask as disabled. A logger is built from
                // the SDK context, and any Throwable, Errors included, goes to CrashGuard.handle
                // rather than out of run().
                if (!CrashGuard.isDisabled(EventLogTask.class)) {
                    try {
                        Context sdkContext = com.facebook.Oooo000.OooO00o();
                        com.facebook.appevents.OooOO0O logger =
                                new com.facebook.appevents.OooOO0O(sdkContext, null);
                        logger.OooO0Oo(eventName, eventData);
                    } catch (Throwable t) {
                        CrashGuard.handle(EventLogTask.class, t);
                    }
                }
                return;
            }

            case 22: {
                String bidToken = (String) secondArg;
                // Passes the bidding token string to the static OooO00o of
                // CommonInitAwaitingGetHeaderBiddingToken.
                CommonInitAwaitingGetHeaderBiddingToken.OooO00o(
                        (CommonInitAwaitingGetHeaderBiddingToken) firstArg, bidToken);
                return;
            }

            case 23: {
                BackHandlingActivity interceptor = (BackHandlingActivity) firstArg;
                // Both arguments are checked under their captured names, and then the dispatcher
                // is registered with addObserverForBackInvoker.
                Preconditions2.checkParameter(interceptor, "this$0");
                BackDispatcher backDispatcher = (BackDispatcher) secondArg;
                Preconditions2.checkParameter(backDispatcher, "$dispatcher");
                interceptor.addObserverForBackInvoker(backDispatcher);
                return;
            }

            case 24: {
                List observerList = (List) firstArg;
                Preconditions2.checkParameter(observerList, "$listenersList");
                ProgressState progressState = (ProgressState) secondArg;
                Preconditions2.checkParameter(progressState, "this$0");
                // Each listener, in list order, gets the same progressState.value. A listener that
                // throws stops the rest, and an element that is not a ProgressListener throws at
                // the cast.
                for (Object observer : observerList) {
                    ProgressListener listener = (ProgressListener) observer;
                    listener.onProgress(progressState.value);
                }
                return;
            }

            case 25:
                completeWorkerFuture();
                return;

            case 26: {
                Map attrMap = (Map) secondArg;
                // Ids 26 and 27 pass the attribute map or the info string to a static
                // CrashlyticsCore method.
                CrashlyticsCore.OooO((CrashlyticsCore) firstArg, attrMap);
                return;
            }

            case 27: {
                String appInfo = (String) secondArg;
                CrashlyticsCore.OooO0Oo((CrashlyticsCore) firstArg, appInfo);
                return;
            }

            case 28: {
                View clickedView = (View) secondArg;
                // The touch listener's target must be a DailyBonus3, whose setOnClickEvent
                // receives the clicked view.
                DailyBonus3 bonusActivity = (DailyBonus3) ((ActionTouchListener) firstArg).target;
                bonusActivity.setOnClickEvent(clickedView);
                return;
            }

            // Any task id outside 0–28 lands here, so firstArg must be the daily bonus CardAnimationListener2 and
            // secondArg a non-null Boolean. The 2047 message is sent before the choice is looked
            // at.
            default: {
                CardAnimationListener2 confirmWrapper = (CardAnimationListener2) firstArg;
                confirmWrapper.getClass();
                Handler handler = DashBoard.handler;
                if (handler != null) {
                    handler.sendEmptyMessage(2047);
                }
                boolean confirmed = (Boolean) secondArg;
                DailyBonusPresenter parentActivity = (DailyBonusPresenter) confirmWrapper.target;
                // On confirm, when ads are not removed and the result-ad count comes to 0, an interstitial
                // is shown and the activity is left open for the callback. Every other path
                // finishes with result -1 and data "0".
                if (confirmed) {
                    if (!PreferenceManager.isAdsRemoved()) {
                        // The ad counter is read from the bonusgame of the DailyBonus3 that owns
                        // the presenter, so owner must be a DailyBonus3.
                        GameState2 gs = ((DailyBonus3) parentActivity.owner).bonusgame;
                        if (gs.nextResultAdCount() == 0) {
                            // DispatchHolder gets confirmWrapper and id 10 as the interstitial
                            // callback, and the return skips setResult and finish.
                            AppLovinAds.getInstance().showInterstitialAd(
                                    (DailyBonus3) parentActivity.owner,
                                    new DispatchHolder(confirmWrapper, 10));
                            return;
                        }
                    }

                    ((DailyBonus3) parentActivity.owner).setResult(-1,
                            new Intent().putExtra("data", "0"));
                    ((DailyBonus3) parentActivity.owner).finish();
                } else {
                    ((DailyBonus3) parentActivity.owner).setResult(-1,
                            new Intent().putExtra("data", "0"));
                    ((DailyBonus3) parentActivity.owner).finish();
                }
            }
        }
    }
}
