/*
 * One click listener whose behavior is chosen by a kind fixed at construction, with the target
 * cast to a different type per kind. Kind 0 finishes an action mode, and kind 1 sends a copy of a
 * controller's preset play, stop or pause Message and then a sound message. Kind 2 moves a tapped
 * card out of a NewPlaying hand slot into the played pile and schedules a follow-up task. Any
 * other kind collapses a Toolbar's action view. The target's runtime type must match the kind, or
 * the cast throws ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the Toolbar case.
     */
    public final int kind;
    /**
     * Its type must fit the kind: ActionMode for 0, ButtonMessageController for 1, NewPlaying for
     * 2, Toolbar otherwise.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.view.ActionMode) this.target).finish();
                return;
            case 1:
                ButtonMessageController controller = (ButtonMessageController) this.target;
                Message message;
                Message message2;
                if (view == controller.playButton && (message2 = controller.playMessage) != null) {
                    // A copy is sent because a Message can be enqueued only once, so the stored
                    // template stays reusable on later clicks.
                    message = Message.obtain(message2);
                } else {
                    Message message3;
                    if (view == controller.stopButton && (message3 = controller.stopMessage) != null) {
                        message = Message.obtain(message3);
                    } else {
                        Message message4;
                        if (view == controller.pauseButton && (message4 = controller.pauseMessage) != null) {
                            message = Message.obtain(message4);
                        } else {
                            // Reached when the view is none of the three buttons or its preset
                            // message is null; nothing is forwarded, but the sound message below
                            // still goes out.
                            message = null;
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Posted on every click of this kind, with what set to 1 and soundId as obj,
                // whether or not a button message was sent.
                controller.handler.obtainMessage(1, controller.soundId).sendToTarget();
                return;
            case 2:
                // Slots tagged "empty" have already given up their card, so clicks on them are
                // ignored.
                if (view.getTag().toString().equals("empty")) {
                    return;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                NewPlaying newPlaying = (NewPlaying) this.target;
                long j = newPlaying.lastClickTime;
                // Debounce: clicks less than 500 ms after the stored time are dropped without
                // updating it.
                if (elapsedRealtime - j < 500) {
                    return;
                }
                // Storing now plus 500 means the next click needs 1000 ms in total, e.g. click at
                // 10000 stores 10500, a click at 10900 gives 400 and is dropped, and one at 11000
                // passes. The time is updated before the animation check, so a click dropped while
                // animating still resets it.
                newPlaying.lastClickTime = SystemClock.elapsedRealtime() + 500;
                if (newPlaying.isAnimating) {
                    return;
                }
                int i = 0;
                // Linear search for the slot whose ImageView was clicked; if no slot matches, the
                // loop returns with nothing changed.
                while(true) {
                    ImageView[] imageViewArr = newPlaying.cardSlotImages;
                    if (i < imageViewArr.length) {
                        if (view == imageViewArr[i]) {
                            if (newPlaying.cardsOwned == null) {
                                return;
                            }
                            // Falls back to the first owned card when no owned card's code equals
                            // the slot's tag.
                            PlayedCard bidCardView = (PlayedCard)newPlaying.cardsOwned.get(0);
                            for (int i2 = 0; i2 < newPlaying.cardsOwned.size(); i2++) {
                                if (view.getTag().toString().equals(((PlayedCard)newPlaying.cardsOwned.get(i2)).cardCode)) {
                                    bidCardView = (PlayedCard)newPlaying.cardsOwned.get(i2);
                                    break;
                                }
                            }
                            // A new PlayedCard in bidFrame copies the code and face state, while
                            // the original stays in cardsOwned until it is removed below.
                            PlayedCard bidCardView2 = new PlayedCard(newPlaying, newPlaying.bidFrame, bidCardView.cardCode);
                            bidCardView2.faceUp = bidCardView.faceUp;
                            newPlaying.playedCards.add(bidCardView2);
                            newPlaying.groupSortedCards(newPlaying.getPlayedCards());
                            newPlaying.bottomHandView.setCardResource(newPlaying.getCardResourceId(bidCardView.cardCode));
                            PlayedCard bidCardView3 = newPlaying.bottomHandView;
                            // Shown face up only if the source card was face up and cardsLoaded is
                            // set.
                            bidCardView3.faceUp = bidCardView2.faceUp && newPlaying.cardsLoaded;
                            bidCardView3.refresh();
                            newPlaying.bottomHandView.getView().bringToFront();
                            newPlaying.refreshLayout();
                            // The argument 4 equals View.INVISIBLE, so the copy is hidden while
                            // bottomHandView shows the card; the copy is handed to the delayed
                            // task below.
                            bidCardView2.setVisibility(4);
                            Iterator it = newPlaying.cardsOwned.iterator();
                            while (it.hasNext()) {
                                PlayedCard bidCardView4 = (PlayedCard)it.next();
                                // Matched by identity, and the loop breaks right after remove
                                // because continuing with this iterator after list.remove would
                                // throw ConcurrentModificationException.
                                if (bidCardView4 == bidCardView) {
                                    newPlaying.cardsOwned.remove(bidCardView4);
                                    break;
                                }
                            }
                            // Marks the slot so the tag check at the top ignores it from now on.
                            newPlaying.cardSlotImages[i].setTag("empty");
                            // With fewer than six cards left, the discard button is greyed out and
                            // disabled.
                            if (newPlaying.cardsOwned.size() < 6) {
                                newPlaying.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
                                newPlaying.btnDiscard.setEnabled(false);
                            }
                            newPlaying.isRoundEnded = false;
                            // Runs DelayedRoundTask after 100 ms with this handler, the slot
                            // index, the new card and the value 6.
                            UiHandler.runDelayed(new DelayedRoundTask(this, i, bidCardView2, 6), 100L);
                            return;
                        }
                        i++;
                    } else {
                        return;
                    }
                }
            default:
                ((Toolbar) this.target).collapseActionView();
        }
    }
}
