/*
 * Routes clicks on the game screen to the OnlinePlaying game, with mode choosing the view group: 0
 * the up and down direction buttons, 1 the first bid dialog's numbers, suits and confirm, 2 the
 * hand card views, 3 the pass button, and any other value the second bid dialog. Choices go out
 * through BaseDispatcher, and the matching timer is then cancelled and the dialog dismissed, each
 * field nulled afterwards. Modes 0 and 2 drop rapid clicks using elapsedRealtime stamps kept on
 * the game object.
 */
package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;

// Click handling for the game screen; mode selects which group of views this instance serves.
public final class PlayingClickListener implements View.OnClickListener {
    public final int mode;

    public final OnlinePlaying game;

    public PlayingClickListener(OnlinePlaying game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Drops clicks within 1000 ms of the last accepted one; with the last at 5000, a
                // click at 5800 is ignored and one at 6000 passes. elapsedRealtime is monotonic,
                // so wall clock changes do not affect this.
                if (SystemClock.elapsedRealtime() - game.lastDirectionClickTime >= 1000) {
                    // The stamp is refreshed before the view is compared, so a click on any view
                    // routed here, even one that is neither button, opens a new 1000 ms window.
                    game.lastDirectionClickTime = SystemClock.elapsedRealtime();
                    if (v == game.downButton) {
                        game.downButton.startAnimation(game.clickAnimation);
                        game.soundPlayer.playSelection();
                        // The choice is sent first and the dialog closed after; the upButton
                        // branch is the same except that it sends "U".
                        BaseDispatcher.sendChoice(game.directionEvent, game.directionKey, game.tableId, "D");
                        if (game.directionDialog != null && game.directionDialog.isShowing()) {
                            game.directionDialog.dismiss();
                            game.directionDialog = null;
                        }
                    } else if (v == game.upButton) {
                        game.upButton.startAnimation(game.clickAnimation);
                        game.soundPlayer.playSelection();
                        BaseDispatcher.sendChoice(game.directionEvent, game.directionKey, game.tableId, "U");
                        if (game.directionDialog != null && game.directionDialog.isShowing()) {
                            game.directionDialog.dismiss();
                            game.directionDialog = null;
                        }
                    }
                }
                break;
            }
            case 1: {
                // temp stays empty unless selectedSuit is 0, 1 or 2, so confirming with
                // selectedSuit -1 sends text such as "4-".
                String temp = "";
                // The button's position gives the bid value, index 0 being 3 and index 2 being 5;
                // choosing a number resets selectedSuit to -1, so a suit must be picked again.
                for (int i = 0; i < game.bidNumberViews.length; i++) {
                    if (v == game.bidNumberViews[i]) {
                        game.bidNumberViews[i].startAnimation(game.clickAnimation);
                        if (game.soundPlayer != null) {
                            game.soundPlayer.playButtonClick();
                        }
                        game.selectedSuit = -1;
                        game.onBidNumberSelected(game.highestBid, i + 3, game.bidDirection);
                        break;
                    }
                }
                // flush and winScore switch to false and 4 only when highestBid and myBid are both
                // positive and equal, such as 5 and 5; if either is 0, true and 0 stay.
                boolean flush = true;
                int winScore = 0;
                if (game.highestBid > 0 && game.myBid > 0) {
                    if (game.highestBid == game.myBid) {
                        flush = false;
                        winScore = 4;
                    }
                }
                // Suit 0 always refreshes with (0, true), whatever the bid comparison gave.
                if (v == game.suitViews[0]) {
                    game.suitViews[0].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.selectedSuit = 0;
                    game.refreshSuitOptions(0, true);
                } else if (v == game.suitViews[1]) {
                    game.suitViews[1].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.selectedSuit = 1;
                    // Suit 1 always passes 7; only the flush flag depends on the bid comparison.
                    game.refreshSuitOptions(7, flush);
                } else if (v == game.suitViews[2]) {
                    game.suitViews[2].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.selectedSuit = 2;

                    // winScore is passed only for matching bids with direction "U": highestBid 5,
                    // myBid 5 and "U" give (4, false), while "D" gives (0, false).
                    if (game.highestBid == game.myBid && game.bidDirection.equals("U"))
                        game.refreshSuitOptions(winScore, flush);
                    else
                        game.refreshSuitOptions(0, flush);
                }
                if (v == game.bidConfirmButton) {
                    game.bidConfirmButton.startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    // Suit index becomes the sent text: 0 gives "U", 1 gives "D", 2 gives "NT".
                    if (game.selectedSuit == 0)
                        temp = "U";
                    else if (game.selectedSuit == 1)
                        temp = "D";
                    else if (game.selectedSuit == 2)
                        temp = "NT";

                    // The bid is myBid, a dash and the suit text, so myBid 5 with suit 2 sends
                    // "5-NT".
                    BaseDispatcher.emit(game.bidEvent, game.myBid + "-" + temp);
                    // Timer and dialog are cleared only after the bid is sent, and nulled so later
                    // null checks, including those in ProgressTimerTask, see them as gone.
                    if (game.bidTimer != null) {
                        game.bidTimer.cancel();
                        game.bidTimer = null;
                    }
                    if (game.bidDialog != null && game.bidDialog.isShowing()) {
                        game.bidDialog.dismiss();
                        game.bidDialog = null;
                    }
                }
                break;
            }
            case 2: {
                // Each hand card view carries its card code as its tag, and "empty" marks a slot
                // already played, so such clicks do nothing; every view routed here needs a
                // non-null tag or toString() throws.
                String Onall = v.getTag().toString();
                if (!Onall.equals("empty")) {
                    long currentTime = SystemClock.elapsedRealtime();
                    DispatchHolder actionCallback = OnlinePlaying.actionHandler;
                    // A click is accepted only at or after nextCardClickTime, which then moves 500
                    // ms ahead, so a play at 10000 blocks further card clicks until 10500.
                    if (currentTime >= game.nextCardClickTime) {
                        game.nextCardClickTime = SystemClock.elapsedRealtime() + 500L;
                        game.handCards.toString();

                        // The slot index is needed so that this slot can be tagged empty and
                        // passed to the delayed task.
                        for (int pos = 0; pos < game.handCardViews.length; pos++) {
                            if (v == game.handCardViews[pos]) {
                                if (game.handCards.size() > 0) {
                                    // If no hand card's code matches the tag, the first hand card
                                    // is used.
                                    PlayedCard temp1 = game.handCards.get(0);
                                    for (int i = 0; i < game.handCards.size(); i++) {
                                        if (v.getTag().toString().equals(game.handCards.get(i).cardCode)) {
                                            temp1 = game.handCards.get(i);
                                            break;
                                        }
                                    }

                                    Onall = temp1.cardCode;

                                    // A new PlayedCard is built for playedCards, copying only the
                                    // code and the highlight flag from the hand card.
                                    PlayedCard cardStatus = new PlayedCard(game, game.cardContainer, Onall);
                                    cardStatus.highlighted = temp1.highlighted;

                                    v.getTag().toString();
                                    cardStatus.toString();
                                    temp1.toString();

                                    game.selectedCard.toString();

                                    game.playedCards.add(cardStatus);
                                    game.playedCards.size();
                                    game.playedCards.toString();

                                    // The hand is arranged while temp1 is still in handCards; it
                                    // is removed further down.
                                    game.arrangeHand(game.getHandSpacing());

                                    // selectedCard shows the played card's face, and its highlight
                                    // shows only if the card was highlighted and highlightEnabled
                                    // is true.
                                    game.selectedCard.setCardResource(game.getCardImage(Onall));
                                    game.selectedCard.highlighted = cardStatus.highlighted && game.highlightEnabled;
                                    game.selectedCard.applyHighlight();
                                    game.selectedCard.getView().bringToFront();

                                    game.playSound(12);
                                    // 4 is View.INVISIBLE, so the new played card starts hidden
                                    // while selectedCard shows the face.
                                    cardStatus.setVisibility(4);

                                    // Removes by identity and breaks at once; continuing the
                                    // for-each after remove would throw
                                    // ConcurrentModificationException.
                                    for (PlayedCard mainCardStatus : game.handCards) {
                                        if (mainCardStatus == temp1) {
                                            game.handCards.remove(mainCardStatus);
                                            break;
                                        }
                                    }

                                    // Tagging the slot "empty" makes later clicks on it stop at
                                    // the tag check above.
                                    game.handCardViews[pos].setTag("empty");

                                    // With fewer than 6 cards left, confirmButton is greyed and
                                    // disabled; 6 cards before this play leave 5 and disable it.
                                    if (game.handCards.size() < 6) {
                                        game.confirmButton.setBackgroundResource(R.drawable.btn_grey);
                                        game.confirmButton.setEnabled(false);
                                    }

                                    game.handCards.toString();
                                    game.selectedCard.toString();
                                    // canSelectCard is cleared here; after 100 ms DelayedRoundTask
                                    // receives this listener, the slot, the new played card and
                                    // mode 9.
                                    game.canSelectCard = false;
                                    TaskScheduler.runDelayed(new DelayedRoundTask(this, pos, cardStatus, 9), 100);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // Pass sends "pass" on secondBidEvent, then clears the second bid timer and dialog
                // the same way a second bid confirm does.
                game.passButton.startAnimation(game.clickAnimation);
                if (game.soundPlayer != null) {
                    game.soundPlayer.playButtonClick();
                }
                BaseDispatcher.emit(game.secondBidEvent, "pass");
                if (game.secondBidTimer != null) {
                    game.secondBidTimer.cancel();
                    game.secondBidTimer = null;
                }
                if (game.secondBidDialog != null && game.secondBidDialog.isShowing()) {
                    game.secondBidDialog.dismiss();
                    game.secondBidDialog = null;
                }
                break;
            }
            default: {
                String temp = "";
                // Second bid values start at 1, not 3: index 0 is bid 1 and index 4 is bid 5.
                for (int i = 0; i < game.secondBidNumberViews.length; i++) {
                    if (v == game.secondBidNumberViews[i]) {
                        game.secondBidNumberViews[i].startAnimation(game.clickAnimation);
                        if (game.soundPlayer != null) {
                            game.soundPlayer.playButtonClick();
                        }
                        game.secondSelectedSuit = -1;
                        game.onSecondBidNumberSelected(game.secondHighestBid, i + 1, game.secondBidDirection);
                        break;
                    }
                }
                boolean flush = true;
                int winScore = 0;
                // Same rule as the first bid, on the second bid fields: secondHighestBid 2 and
                // secondMyBid 2 give false and 4.
                if (game.secondHighestBid > 0 && game.secondMyBid > 0) {
                    if (game.secondHighestBid == game.secondMyBid) {
                        flush = false;
                        winScore = 4;
                    }
                }
                if (v == game.secondSuitViews[0]) {
                    game.secondSuitViews[0].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.secondSelectedSuit = 0;
                    game.refreshSecondSuitOptions(0, true);
                } else if (v == game.secondSuitViews[1]) {
                    game.secondSuitViews[1].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.secondSelectedSuit = 1;
                    game.refreshSecondSuitOptions(7, flush);
                } else if (v == game.secondSuitViews[2]) {
                    game.secondSuitViews[2].startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    game.secondSelectedSuit = 2;

                    // winScore reaches the refresh only when the bids match and secondBidDirection
                    // is "U".
                    if (game.secondHighestBid == game.secondMyBid && game.secondBidDirection.equals("U"))
                        game.refreshSecondSuitOptions(winScore, flush);
                    else
                        game.refreshSecondSuitOptions(0, flush);

                }
                if (v == game.secondBidConfirmButton) {
                    game.secondBidConfirmButton.startAnimation(game.clickAnimation);
                    if (game.soundPlayer != null) {
                        game.soundPlayer.playButtonClick();
                    }
                    if (game.secondSelectedSuit == 0)
                        temp = "U";
                    else if (game.secondSelectedSuit == 1)
                        temp = "D";
                    else if (game.secondSelectedSuit == 2)
                        temp = "NT";
                    // Sends secondMyBid, a dash and the suit text, so 2 with suit 1 sends "2-D",
                    // and with no suit chosen nothing follows the dash.
                    BaseDispatcher.emit(game.secondBidEvent, game.secondMyBid + "-" + temp);
                    if (game.secondBidTimer != null) {
                        game.secondBidTimer.cancel();
                        game.secondBidTimer = null;
                    }
                    if (game.secondBidDialog != null && game.secondBidDialog.isShowing()) {
                        game.secondBidDialog.dismiss();
                        game.secondBidDialog = null;
                    }
                }
            }
        }
    }
}
