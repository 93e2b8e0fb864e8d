/*
 * Moves cards step by step on one of two screens, and the constructor used fixes which. Mode 0
 * works on a NewPlaying screen. It hides one face-down card of the dealt bunch, and once the last
 * card of that bunch is hidden it ends the deal. It then passes control to the bidding seat, to a
 * table refresh, or to a PlayingRunnable posted for later. Mode 1 works on the VideoTutorial
 * reached through a BlinkAnimationListener: it finds the first empty slot, slides a card toward it
 * with a 350 ms TranslateAnimation, and leaves the rest to a tutorial animation listener.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class CardAnimationRunnable
    implements Runnable
{
    /**
     * Picks the branch in run: 0 comes from the NewPlaying constructor and 1 from the
     * BlinkAnimationListener one; any value other than 0 takes the tutorial branch.
     */
    public final int mode;
    /**
     * Holds a NewPlaying or a BlinkAnimationListener to match mode; run casts it without checking,
     * so mode and target must always be set together, as both constructors do.
     */
    public final Object target;
    /**
     * In mode 0 this is the position in backCardViews to hide. In mode 1 it is the card to move:
     * an index into myCardViews and cardOffsetsA when forward is true, or into extraMyCardViews
     * and extraPositions when it is false.
     */
    public final int index;
    /**
     * In mode 0, true sends the last card to onBidSelected instead of the kitty handling; in mode
     * 1, true moves a hand card and false moves an extra card.
     */
    public final boolean forward;

    public CardAnimationRunnable(NewPlaying newplaying, int i, boolean flag)
    {
        mode = 0;
        target = newplaying;
        index = i;
        forward = flag;
    }

    /**
     * The flag comes before the index here, the reverse of the NewPlaying constructor.
     */
    public CardAnimationRunnable(BlinkAnimationListener blinkanimationlistener, boolean flag, int i)
    {
        mode = 1;
        target = blinkanimationlistener;
        forward = flag;
        index = i;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                NewPlaying newPlayingInstance = (NewPlaying) target;
                // turnIndex is the seat, 1 to 4, that every seat test below keys on.
                GameState newPlayingState = newPlayingInstance.gameState2;

                // Seat 1's cards are loaded and grouped only once, on the first card's run, when the
                // kitty comes to the hand (not when the six discards leave it).
                if (index == 0 && newPlayingState.turnIndex == 1 && !forward) {
                    newPlayingInstance.loadCards(newPlayingInstance.bidHistory);
                    newPlayingInstance.groupSortedCards(newPlayingInstance.getPlayedCards());
                    newPlayingInstance.setupUserCard(true);
                }

                ImageView[] backCards = newPlayingInstance.backCardViews;
                // INVISIBLE keeps the card's space in the layout, so the cards still showing do
                // not shift as each one is hidden.
                backCards[index].setVisibility(View.INVISIBLE);
                // The last back card ends the deal. Forward, the seat that discarded leads.
                // Otherwise seat 1 refreshes the table, while other seats show "choosing kitty
                // cards" and refresh the table through PlayingRunnable case 11 after 7 s.
                if (index == backCards.length - 1) {
                    newPlayingInstance.cardsBunchFrame.setVisibility(View.INVISIBLE);
                    if (forward) {
                        int phase = newPlayingState.turnIndex;
                        newPlayingInstance.onBidSelected(phase);
                    } else {
                        int phase = newPlayingState.turnIndex;
                        // Seat 1 refreshes at once. Seats 2, 3 and 4 each show their own label.
                        // Any other value shows no label, but it still plays the sound and posts
                        // the delayed step.
                        if (phase == 1) {
                            newPlayingInstance.refreshTableState();
                        } else {
                            SoundPoolManager bidCallback = newPlayingInstance.bidCallback;
                            if (bidCallback != null) {
                                bidCallback.playSelection();
                            }

                            if (phase == 2) {
                                newPlayingInstance.centerLayout.setVisibility(View.VISIBLE);
                                newPlayingInstance.leftInfoImage.setVisibility(View.GONE);
                                newPlayingInstance.leftInfoText.setText("choosing\nkitty cards");
                                NewPlaying.playZoomInAnimation(newPlayingInstance.leftInfoText);
                            } else if (phase == 4) {
                                newPlayingInstance.cardLayer.setVisibility(View.VISIBLE);
                                newPlayingInstance.player4TrumpIcon.setVisibility(View.GONE);
                                newPlayingInstance.player4TrumpLabel.setText("choosing\nkitty cards ");
                                NewPlaying.playZoomInAnimation(newPlayingInstance.player4TrumpLabel);
                            } else if (phase == 3) {
                                newPlayingInstance.bidPanelTop.setVisibility(View.VISIBLE);
                                newPlayingInstance.player3TrumpIcon.setVisibility(View.GONE);
                                newPlayingInstance.bidLabelAlt.setText("choosing\nkitty cards");
                                NewPlaying.playZoomInAnimation(newPlayingInstance.bidLabelAlt);
                            }
                            // For example, with seat 3 choosing, its label zooms in now, and 7000
                            // ms later case 11 reposts case 20, which refreshes table state and
                            // layout.
                            UiHandler.postDelayed(new PlayingRunnable(newPlayingInstance, 11), 7000);
                        }
                    }
                }
                // This return keeps mode 0 from falling into the tutorial code below.
                return;
            default:
                int i;
                // Find the first empty slot and use its position as the target
                for (i = 0;; i++) {
                    VideoTutorial tutorialoverlay = ((BlinkAnimationListener) target).videoTutorial;
                    if (i >= tutorialoverlay.playerCardSlots.length) {
                        break;
                    }
                    if (tutorialoverlay.playerCardSlots[i].getTag().toString().equals("empty")) {
                        tutorialoverlay.targetX = tutorialoverlay.slotPositions[i][0];
                        tutorialoverlay.targetY = tutorialoverlay.slotPositions[i][1];
                        break;
                    }
                }

                Animation animation;
                ImageView imageview;
                Object obj = null;
                int j;
                int k;
                int l;
                if (forward) {
                    // The move is measured from the card's own start, dx = targetX -
                    // cardOffsetsA[index] and dy = targetY - handCardTop. A slot at (600, 300) and
                    // a card at x 200 with hand top 900 give a move of (400, -600). Since fill
                    // after is false, the view is drawn back at its layout position when the move
                    // ends. bringToFront keeps it above the others while it travels, and
                    // setEnabled(false) stops further taps on it.
                    obj = new TranslateAnimation(0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.targetX - ((BlinkAnimationListener) target).videoTutorial.cardOffsetsA[index]), 0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.targetY - ((BlinkAnimationListener) target).videoTutorial.handCardTop));
                    ((Animation) (obj)).setDuration(350);
                    ((Animation) (obj)).setFillAfter(false);
                    ((BlinkAnimationListener) target).videoTutorial.myCardViews[index].setRotation(0.0F);
                    ((BlinkAnimationListener) target).videoTutorial.myCardViews[index].startAnimation(((Animation) (obj)));
                    ((BlinkAnimationListener) target).videoTutorial.myCardViews[index].setEnabled(false);
                    ((BlinkAnimationListener) target).videoTutorial.myCardViews[index].bringToFront();
                    // The first extra card whose handCards entry is non-null slides the other way,
                    // from its extraPositions spot to the moved card's hand position. The method
                    // returns right after, so at most one extra card moves, and only that
                    // animation gets a listener. If every entry is null, no listener is attached
                    // in this branch.
                    for (j = 0; j < ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews.length; j++) {
                        if (((BlinkAnimationListener) target).videoTutorial.handCards[j] != null) {
                            k = ((BlinkAnimationListener) target).videoTutorial.extraPositions[j][0];
                            l = ((BlinkAnimationListener) target).videoTutorial.extraPositions[j][1];
                            imageview = ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews[j];
                            animation = new TranslateAnimation(0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.cardOffsetsA[index] - k), 0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.handCardTop - l));
                            animation.setDuration(350);
                            animation.setFillAfter(false);
                            imageview.startAnimation(animation);
                            animation.setAnimationListener(new TutorialAnimListener(((BlinkAnimationListener) target).videoTutorial, j, forward, index));
                            return;
                        }
                    }
                } else {
                    // Here the extra card at index travels from extraPositions[index] to the empty
                    // slot found above, and TutorialAnimationListener2 receives index and forward
                    // when the move ends.
                    obj = new TranslateAnimation(0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.targetX - ((BlinkAnimationListener) target).videoTutorial.extraPositions[index][0]), 0.0F, (float)(((BlinkAnimationListener) target).videoTutorial.targetY - ((BlinkAnimationListener) target).videoTutorial.extraPositions[index][1]));
                    ((Animation) (obj)).setDuration(350);
                    ((Animation) (obj)).setFillAfter(false);
                    ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews[index].setRotation(0.0F);
                    ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews[index].startAnimation(((Animation) (obj)));
                    ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews[index].setEnabled(false);
                    ((BlinkAnimationListener) target).videoTutorial.extraMyCardViews[index].bringToFront();
                    ((Animation) (obj)).setAnimationListener(new TutorialAnimationListener2(index, ((BlinkAnimationListener) target).videoTutorial, forward));
                }

            break;
        }
    }
}
