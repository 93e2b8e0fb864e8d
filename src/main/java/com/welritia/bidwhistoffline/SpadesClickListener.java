package com.welritia.bidwhistoffline;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;

import java.util.ArrayList;

/**
 * One listener type serves several controls of the online Spades screen; the action code chosen at
 * construction decides which branch of onClick runs.
 */
public final class SpadesClickListener implements View.OnClickListener {

    public final OnlinePlayingSpades activity;
    /**
     * 0 is the two-choice dialog, 1 is a card in the hand, and any other value is the bidding
     * dialog.
     */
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
                if (SystemClock.elapsedRealtime() - me.lastChoiceClickTime < 1000) {
                    return;
                }
                // The time is stored only after the check passes, so rejected taps do not extend
                // the wait.
                me.lastChoiceClickTime = SystemClock.elapsedRealtime();

                // Buttons are matched by identity; a click from any other view still stores the
                // time but sends nothing.
                if (v == me.choiceDButton) {
                    me.choiceDButton.startAnimation(me.clickAnimation);
                    me.soundPlayer.playChoiceSound();
                    BaseDispatcher.sendChoice(me.choiceEvent, me.choiceTableId, me.playerId, "D");
                    // The reference is cleared after dismissal so later checks see null rather
                    // than a closed dialog.
                    if (me.choiceDialog != null && me.choiceDialog.isShowing()) {
                        me.choiceDialog.dismiss();
                        me.choiceDialog = null;
                    }
                } else if (v == me.choiceUButton) {
                    me.choiceUButton.startAnimation(me.clickAnimation);
                    me.soundPlayer.playChoiceSound();
                    BaseDispatcher.sendChoice(me.choiceEvent, me.choiceTableId, me.playerId, "U");
                    if (me.choiceDialog != null && me.choiceDialog.isShowing()) {
                        me.choiceDialog.dismiss();
                        me.choiceDialog = null;
                    }
                }
                break;
            }

            case 1: { // Card click in hand
                // Every hand slot must carry a tag, either a card name or "empty"; a slot whose
                // card was played is tagged "empty", so tapping it again does nothing.
                if (v.getTag().toString().equals("empty")) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                CallbackDispatcher3 game = OnlinePlayingSpades.game;

                if (now < 500) { return; }

                me.nextCardClickTime = SystemClock.elapsedRealtime() + 500; // 500ms cooldown

                me.handCards.toString();

                PlayingCard itemCard = null;

                // Find which hand slot was tapped; its index i is passed to the delayed task.
                for (int i = 0; i < me.handCardImages.length; i++) {
                    ImageView imgCard = me.handCardImages[i];

                    if (v == imgCard) {
                        if (me.handCards.size() > 0) {
                            // Falls back to the first card in the hand when no card name matches
                            // the slot tag.
                            itemCard = (PlayingCard) me.handCards.get(0);
                            for (int j = 0; j < me.handCards.size(); j++) {
                                if (v.getTag().toString().equals(((PlayingCard) me.handCards.get(j)).name)) {
                                    itemCard = (PlayingCard) me.handCards.get(j);
                                    break;
                                }
                            }
                            final String cardName = itemCard.name;
                            // The played pile gets a new card object rather than the hand card
                            // itself; only the highlight flag is copied over.
                            final PlayingCard selectedCard = new PlayingCard(me, me.cardContainer, cardName);
                            selectedCard.highlighted = itemCard.highlighted;

                            v.getTag().toString();
                            selectedCard.toString();
                            itemCard.toString();
                            me.playedCard.toString();

                            me.playedCards.add(selectedCard);
                            me.playedCards.size();
                            me.playedCards.toString();
                            me.placePlayedCard(me.getMySeat());
                            me.playedCard.setImage(me.getCardImage(cardName));

                            // The played card is highlighted only when the card was highlighted
                            // and highlighting is enabled.
                            me.playedCard.highlighted = (selectedCard.highlighted && me.highlightEnabled);
                            me.playedCard.updateHighlight();
                            me.playedCard.getView().bringToFront();

                            me.updateTurn(12);
                            selectedCard.setVisibility(4);

                            // Removal is by identity and stops at the first match, so the loop
                            // exits before the iterator sees the changed list.
                            for (PlayingCard item : (ArrayList<PlayingCard>) me.handCards) { // remove card from hand
                                if (item == itemCard) {
                                    me.handCards.remove(item);
                                    break;
                                }
                            }

                            imgCard.setTag("empty");

                            // With fewer than six cards in the hand, the hand action button is
                            // greyed out and disabled.
                            if (me.handCards.size() < 6) {
                                me.handActionButton.setBackgroundResource(R.drawable.btn_grey);
                                me.handActionButton.setEnabled(false);
                            }

                            me.handCards.toString();
                            me.playedCard.toString();

                            // Further card plays stay blocked until something sets this back.
                            me.canPlayCard = false;

                            final int finalI = i;
                            // Runs about 100 ms later with the slot index, the new played card and
                            // the value 10.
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
                        me.bidButtons[i].startAnimation(me.clickAnimation);

                        if (me.soundPlayer != null) {
                            me.soundPlayer.playClickSound();
                        }

                        // The bid equals the button's index in bidButtons, so button 3 means a bid
                        // of 3.
                        me.selectedBid = i;

                        // Restore the previous selection's colour before marking the new one; the
                        // range check skips a negative index, which means nothing is highlighted.
                        if (me.highlightedBidIndex >= 0 && me.highlightedBidIndex < me.bidButtons.length) {
                            me.bidButtons[me.highlightedBidIndex].setBackgroundResource(R.drawable.btn_red_squre);
                        }
                        if (me.selectedBid >= 0 && me.selectedBid < me.bidButtons.length) {
                            me.bidButtons[me.selectedBid].setBackgroundResource(R.drawable.btn_green_squre);
                        }

                        me.highlightedBidIndex = me.selectedBid;

                        // i is never negative, so this path always enables the confirm button.
                        if (me.selectedBid >= 0) {
                            me.confirmBidButton.setBackgroundResource(R.drawable.btn_green);
                            me.confirmBidButton.setOnClickListener(me.confirmBidListener);
                        } else {
                            me.confirmBidButton.setBackgroundResource(R.drawable.btn_grey);
                            me.confirmBidButton.setOnClickListener(null);
                        }
                        break;
                    }
                }

                if (v == me.confirmBidButton) {
                    me.confirmBidButton.startAnimation(me.clickAnimation);

                    if (me.soundPlayer != null) {
                        me.soundPlayer.playClickSound();
                    }

                    // The bid is sent as a decimal string, for example index 3 becomes "3".
                    BaseDispatcher.sendBid(me.bidTarget, String.valueOf(me.selectedBid));

                    // The timer is cancelled once a bid is sent so it does not keep running for a
                    // finished bid.
                    if (me.bidTimer != null) {
                        me.bidTimer.cancel();
                        me.bidTimer = null;
                    }
                    if (me.bidDialog != null && me.bidDialog.isShowing()) {
                        me.bidDialog.dismiss();
                        me.bidDialog = null;
                    }
                }

                if (v == me.showCardsButton) {
                    me.showCardsButton.startAnimation(me.clickAnimation);

                    if (me.soundPlayer != null) {
                        me.soundPlayer.playClickSound();
                    }

                    me.openCardsOnce();

                    // bidDialog must be non-null here; revealing the cards shows the bid buttons
                    // and removes both the show-cards and blind nil choices.
                    me.bidDialog.findViewById(R.id.grp_btn_BidSelection).setVisibility(View.VISIBLE);
                    me.showCardsButton.setVisibility(View.GONE);
                    me.blindNilButton.setVisibility(View.GONE);
                }

                if (v == me.blindNilButton) {
                    me.blindNilButton.startAnimation(me.clickAnimation);

                    if (me.soundPlayer != null) {
                        me.soundPlayer.playClickSound();
                    }

                    // Blind nil also reveals the cards, then sends "nil" instead of a number and
                    // closes the dialog the same way a confirmed bid does.
                    me.openCardsOnce();

                    BaseDispatcher.sendBid(me.bidTarget, "nil");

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
