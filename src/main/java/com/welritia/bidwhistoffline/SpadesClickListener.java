/*
 * Routes taps on the spades table screen to one of three handlers chosen by action: a two-choice
 * exit dialog, cards in the player's hand, or the bid dialog. All state lives on the captured
 * OnlinePlayingSpades activity, which this listener reads and updates directly. A card tap moves
 * the card from the hand to the player's seat, then passes the rest of the play to a
 * DelayedRoundTask scheduled 100 ms later.
 */
package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;

import java.util.ArrayList;

public final class SpadesClickListener implements View.OnClickListener {

    public final OnlinePlayingSpades activity;
    public final int action; // Action type identifier

    public SpadesClickListener(OnlinePlayingSpades activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        OnlinePlayingSpades me = activity;

        switch (action) {
            case 0: {
                // Two-choice dialog buttons, accepted at most once per second
                if (SystemClock.elapsedRealtime() - me.lastClickTime < 1000) {
                    return;
                }
                // Stamped before the view is matched, so even a tap on neither choice starts the
                // one-second lockout.
                me.lastClickTime = SystemClock.elapsedRealtime();

                if (v == me.downTownView) {
                    me.downTownView.startAnimation(me.btnClickAnim);
                    me.dialogHelper.playSelection();
                    // The chosen letter, D here or U for downTownIcon, goes to sendChoice with the
                    // choice event, table id and player name.
                    BaseDispatcher.sendChoice(me.choiceEvent, me.tableId, me.playerName, "D");
                    if (me.exitDialog != null && me.exitDialog.isShowing()) {
                        // The dialog is dismissed and cleared so that a later tap cannot act on a
                        // stale dialog.
                        me.exitDialog.dismiss();
                        me.exitDialog = null;
                    }
                } else if (v == me.downTownIcon) {
                    me.downTownIcon.startAnimation(me.btnClickAnim);
                    me.dialogHelper.playSelection();
                    BaseDispatcher.sendChoice(me.choiceEvent, me.tableId, me.playerName, "U");
                    if (me.exitDialog != null && me.exitDialog.isShowing()) {
                        me.exitDialog.dismiss();
                        me.exitDialog = null;
                    }
                }
                break;
            }

            case 1: { // Card click in hand
                // Slots whose card was already played carry the tag empty and ignore taps.
                if (v.getTag().toString().equals("empty")) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                CallbackDispatcher3 game = OnlinePlayingSpades.game;

                // For example, a tap accepted at 10000 ms sets the next allowed time to 10500, so
                // a tap at 10300 is dropped and one at 10500 goes through.
                if (now < me.nextCardClickTime) { return; }

                me.nextCardClickTime = SystemClock.elapsedRealtime() + 500; // 500ms cooldown

                me.playedCards.toString();

                PlayedCard itemCard = null;

                // Finds which hand slot was tapped; i is later passed to the delayed task as the
                // slot index.
                for (int i = 0; i < me.cardSlots2.length; i++) {
                    ImageView imgCard = me.cardSlots2[i];

                    if (v == imgCard) {
                        if (me.playedCards.size() > 0) {
                            // Falls back to the first card in hand when no card code matches the
                            // slot's tag.
                            itemCard = (PlayedCard) me.playedCards.get(0);
                            for (int j = 0; j < me.playedCards.size(); j++) {
                                if (v.getTag().toString().equals(((PlayedCard) me.playedCards.get(j)).cardCode)) {
                                    itemCard = (PlayedCard) me.playedCards.get(j);
                                    break;
                                }
                            }
                            final String cardName = itemCard.cardCode;
                            // A fresh card object is placed on the table, keeping the highlight
                            // flag of the card it replaces.
                            final PlayedCard selectedCard = new PlayedCard(me, me.cardContainer, cardName);
                            selectedCard.highlighted = itemCard.highlighted;

                            v.getTag().toString();
                            selectedCard.toString();
                            itemCard.toString();
                            me.bottomSeatHolder.toString();

                            me.cardList2.add(selectedCard);
                            me.cardList2.size();
                            me.cardList2.toString();
                            me.getSize(me.bubbleMarginX, me.bubbleMarginY);
                            me.bottomSeatHolder.setCardResource(me.getCardResourceId(cardName));

                            // The seat shows a highlight only when the card is highlighted and
                            // highlighting is turned on.
                            me.bottomSeatHolder.highlighted = (selectedCard.highlighted && me.highlightEnabled);
                            me.bottomSeatHolder.applyHighlight();
                            me.bottomSeatHolder.getView().bringToFront();

                            me.refreshBoard(12);
                            // 4 is View.INVISIBLE, so the new card keeps its layout space but is
                            // hidden.
                            selectedCard.setVisibility(4);

                            for (PlayedCard item : (ArrayList<PlayedCard>) me.playedCards) { // remove card from hand
                                if (item == itemCard) {
                                    // Removal is by identity, and the loop stops at once because
                                    // changing an ArrayList during a for-each would throw
                                    // ConcurrentModificationException on the next step.
                                    me.playedCards.remove(item);
                                    break;
                                }
                            }

                            // Marks the slot so the check at the top ignores further taps on it.
                            imgCard.setTag("empty");

                            // With fewer than six cards in hand, the discard button is greyed and
                            // disabled.
                            if (me.playedCards.size() < 6) {
                                me.tvDiscard.setBackgroundResource(R.drawable.btn_grey);
                                me.tvDiscard.setEnabled(false);
                            }

                            me.playedCards.toString();
                            me.bottomSeatHolder.toString();

                            me.isGameOver = false;

                            final int finalI = i;
                            // After 100 ms the task receives this listener, the slot index and the
                            // card placed on the table.
                            TaskScheduler.schedule(new DelayedRoundTask(this, finalI, selectedCard, 10), 100L);

                            break;
                        }
                    }
                }
                break;
            }

            default: {
                // Bid buttons
                for (int i = 0; i < me.bidButtons.length; i++) {
                    if (v == me.bidButtons[i]) {
                        me.bidButtons[i].startAnimation(me.btnClickAnim);

                        if (me.dialogHelper != null) {
                            me.dialogHelper.playButtonClick();
                        }

                        // The button's position in bidButtons is the bid value; for example,
                        // tapping the fourth button later sends bid 3.
                        me.selectedBid = i;

                        // The previous button turns red again; the range check skips this when no
                        // valid previous index is stored.
                        if (me.selectedBidIndex >= 0 && me.selectedBidIndex < me.bidButtons.length) {
                            me.bidButtons[me.selectedBidIndex].setBackgroundResource(R.drawable.btn_red_squre);
                        }
                        if (me.selectedBid >= 0 && me.selectedBid < me.bidButtons.length) {
                            me.bidButtons[me.selectedBid].setBackgroundResource(R.drawable.btn_green_squre);
                        }

                        // Remembered so that the next bid tap can reset this button's colour.
                        me.selectedBidIndex = me.selectedBid;

                        // A bid of zero or more turns the confirm button green and attaches
                        // bidClickListener.
                        if (me.selectedBid >= 0) {
                            me.bidButtonText.setBackgroundResource(R.drawable.btn_green);
                            me.bidButtonText.setOnClickListener(me.bidClickListener);
                        } else {
                            me.bidButtonText.setBackgroundResource(R.drawable.btn_grey);
                            me.bidButtonText.setOnClickListener(null);
                        }
                        break;
                    }
                }

                if (v == me.bidButtonText) {
                    me.bidButtonText.startAnimation(me.btnClickAnim);

                    if (me.dialogHelper != null) {
                        me.dialogHelper.playButtonClick();
                    }

                    // Sends the selected bid as text, then cancels the bid timer and closes the
                    // dialog so neither acts again.
                    BaseDispatcher.sendBid(me.bidDataJson, String.valueOf(me.selectedBid));

                    if (me.bidTimer != null) {
                        me.bidTimer.cancel();
                        me.bidTimer = null;
                    }
                    if (me.bidDialog != null && me.bidDialog.isShowing()) {
                        me.bidDialog.dismiss();
                        me.bidDialog = null;
                    }
                }

                if (v == me.seedCardText) {
                    me.seedCardText.startAnimation(me.btnClickAnim);

                    if (me.dialogHelper != null) {
                        me.dialogHelper.playButtonClick();
                    }

                    // Calls openCardsOnce, then shows the bid button group and hides both the seed
                    // and blind options, so only a normal bid can follow.
                    me.openCardsOnce();

                    me.bidDialog.findViewById(R.id.grp_btn_BidSelection).setVisibility(View.VISIBLE);
                    me.seedCardText.setVisibility(View.GONE);
                    me.blindBidText.setVisibility(View.GONE);
                }

                if (v == me.blindBidText) {
                    me.blindBidText.startAnimation(me.btnClickAnim);

                    if (me.dialogHelper != null) {
                        me.dialogHelper.playButtonClick();
                    }

                    me.openCardsOnce();

                    // A blind bid sends the fixed value nil instead of a number, with the same
                    // timer and dialog cleanup as a normal bid.
                    BaseDispatcher.sendBid(me.bidDataJson, "nil");

                    if (me.bidTimer != null) {
                        me.bidTimer.cancel();
                        me.bidTimer = null;
                    }
                    if (me.bidDialog != null && me.bidDialog.isShowing()) {
                        me.bidDialog.dismiss();
                        me.bidDialog = null;
                    }
                }
                break;
            }
        }
    }
}
