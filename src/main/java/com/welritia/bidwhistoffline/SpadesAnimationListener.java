/*
 * Drives the Spades deal and card-placement animations, with one listener class serving several
 * stages. Stages 0 to 3 chain seat animations: each end handler clears its own slot and, while
 * dealing continues, starts the next one. Stage 0 starts animSlot1, stage 2 starts animSlot3,
 * stage 1 starts animSlot2 and stage 3 starts animSlot4. The chain stops through
 * hideCardAnimations and resetRound once isRoundActive is set, thirteen cards are reached, or
 * PreferenceManager.loaded is false. Stages 4 to 6 swap an animated card for its resting view, and
 * all state lives on the shared OnlinePlayingSpades object.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class SpadesAnimationListener implements Animation.AnimationListener {

    /**
     * Values 0 to 3 select dealing steps and 4 to 6 select card placements; any other value has no
     * effect in onAnimationEnd.
     */
    public final int stage;

    public final OnlinePlayingSpades game;

    public SpadesAnimationListener(OnlinePlayingSpades spades, int i) {

        this.stage = i;

        this.game = spades;

    }

    @Override
    public final void onAnimationStart(Animation animation) {

        // Start callbacks do no work for any stage.
        switch (this.stage) {

            case 0:

                return;

            case 1:

                return;

            case 2:

                return;

            case 3:

                return;

            case 4:

                return;

            case 5:

                return;

            case 6:

                return;

            default:

                OnlinePlayingSpades spades = this.game;

                if (spades.bidIcon.getVisibility() != 0 && spades.bidIcon.getVisibility() != 4) {

                    spades.bidIcon.getVisibility();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // Android calls this on the UI thread, so the game's views and counters are changed here
        // without locking.
        switch (this.stage) {

            case 0:

                OnlinePlayingSpades spades = this.game;

                // Detaches the finished top-slot animation before the next seat's animation is
                // started.
                if (spades.animSlot4.getAnimation() != null) {

                    spades.animSlot4.clearAnimation();
                }

                // animationCounter2 indexes cardList2, and 0 is View.VISIBLE; the bounds check
                // skips the reveal once the counter passes the list's end, which can happen
                // because the counter grows on every pass.
                if (spades.animationCounter2 < spades.cardList2.size()) {

                    ((PlayedCard) spades.cardList2.get(spades.animationCounter2)).setVisibility(0);
                }

                // Dealing continues only while no round is active; an active round ends the chain
                // at once.
                if (!spades.isRoundActive) {

                    // after the thirteenth card the deal is over
                    if (spades.animationCounter2 >= 13) {

                        // Example: a counter of 12 still deals and then becomes 13, so the next
                        // stage-0 end takes this branch and stops.
                        spades.hideCardAnimations();

                        spades.resetRound();

                    } else if (PreferenceManager.loaded) {

                        // Called once for each card dealt on this path.
                        spades.dialogHelper.playDealtCard();

                        ArrayList arrayList = spades.cardList;
                        // Moves the head of cardList into handCards, so cardList shrinks by one
                        // per pass; for example, three cards left becomes two, with one more card
                        // in the hand.
                        if (arrayList.size() > 0) {

                            spades.handCards.add((String) arrayList.get(0));
                            arrayList.remove(0);

                        } else {

                            // With the deck empty, the round is marked active, so the next end
                            // handler of any stage stops the chain instead of dealing.
                            spades.isRoundActive = true;

                            // Each slot's animation is cancelled, reset and detached so that none
                            // of the four seats is left mid-flight.
                            if (spades.animSlot3.getAnimation() != null) {
                                spades.animSlot3.getAnimation().cancel();
                                spades.animSlot3.getAnimation().reset();
                                spades.animSlot3.clearAnimation();
                            }

                            if (spades.animSlot2.getAnimation() != null) {
                                spades.animSlot2.getAnimation().cancel();
                                spades.animSlot2.getAnimation().reset();
                                spades.animSlot2.clearAnimation();
                            }

                            if (spades.animSlot4.getAnimation() != null) {
                                spades.animSlot4.getAnimation().cancel();
                                spades.animSlot4.getAnimation().reset();
                                spades.animSlot4.clearAnimation();
                            }

                            if (spades.animSlot1.getAnimation() != null) {
                                spades.animSlot1.getAnimation().cancel();
                                spades.animSlot1.getAnimation().reset();
                                spades.animSlot1.clearAnimation();
                            }

                            spades.hideCardAnimations();
                        }

                        // Runs in both branches above, including right after the deck ran out.
                        spades.animSlot1.startAnimation(spades.bottomSeatAnimation);

                    } else {

                        spades.resetRound();
                    }

                } else {

                    spades.hideCardAnimations();

                    spades.resetRound();
                }

                // Incremented on every path, including the stopping ones, so the counter counts
                // end events rather than cards moved.
                spades.animationCounter2++;
                return;

            case 1:

                OnlinePlayingSpades spades2 = this.game;

                // Stages 1, 2 and 3 share one shape: stop on an active round or a 13-card hand,
                // deal onward when preferences are loaded, and otherwise reset.
                if (spades2.animSlot3.getAnimation() != null) {

                    spades2.animSlot3.clearAnimation();
                }

                if (spades2.isRoundActive) {

                    if (spades2.animSlot3.getAnimation() != null) {
                        spades2.animSlot3.clearAnimation();
                    }

                    spades2.hideCardAnimations();
                    // 4 is View.INVISIBLE; the slot stays hidden until something shows it again.
                    spades2.animSlot3.setVisibility(4);
                    spades2.resetRound();

                } else if (spades2.handCards.size() >= 13) {

                    if (spades2.animSlot3.getAnimation() != null) {
                        spades2.animSlot3.clearAnimation();
                    }

                    spades2.hideCardAnimations();
                    spades2.animSlot3.setVisibility(4);
                    spades2.resetRound();

                } else if (PreferenceManager.loaded) {

                    spades2.dialogHelper.playDealtCard();

                    // Next in the chain: animSlot2 with the right-seat animation.
                    spades2.animSlot2.startAnimation(spades2.rightSeatAnimation);

                } else {

                    // Without loaded preferences the deal stops by resetting the round, and no
                    // further animation starts.
                    spades2.resetRound();
                    return;
                }
                return;

            case 2:

                OnlinePlayingSpades spades3 = this.game;

                if (spades3.animSlot1.getAnimation() != null) {
                    spades3.animSlot1.clearAnimation();
                }

                if (spades3.isRoundActive) {

                    spades3.hideCardAnimations();

                    if (spades3.animSlot1.getAnimation() != null) {
                        spades3.animSlot1.clearAnimation();
                    }

                    spades3.hideCardAnimations();
                    spades3.animSlot1.setVisibility(4);
                    spades3.resetRound();

                } else if (spades3.handCards.size() >= 13) {

                    if (spades3.animSlot1.getAnimation() != null) {
                        spades3.animSlot1.clearAnimation();
                    }

                    spades3.hideCardAnimations();
                    spades3.animSlot1.setVisibility(4);
                    spades3.resetRound();

                } else if (PreferenceManager.loaded) {

                    spades3.dialogHelper.playDealtCard();

                    // Next in the chain: animSlot3 with the left-seat animation.
                    spades3.animSlot3.startAnimation(spades3.leftSeatAnimation);

                } else {

                    spades3.resetRound();
                    return;
                }
                return;

            case 3:

                OnlinePlayingSpades spades4 = this.game;

                if (spades4.animSlot2.getAnimation() != null) {
                    spades4.animSlot2.clearAnimation();
                }

                if (spades4.isRoundActive) {

                    if (spades4.animSlot2.getAnimation() != null) {
                        spades4.animSlot2.clearAnimation();
                    }

                    spades4.hideCardAnimations();
                    spades4.animSlot2.setVisibility(4);
                    spades4.resetRound();

                } else if (spades4.handCards.size() >= 13) {

                    if (spades4.animSlot2.getAnimation() != null) {
                        spades4.animSlot2.clearAnimation();
                    }

                    spades4.hideCardAnimations();
                    spades4.animSlot2.setVisibility(4);
                    spades4.resetRound();

                } else if (PreferenceManager.loaded) {

                    spades4.dialogHelper.playDealtCard();

                    // Next in the chain: animSlot4 with the top-seat animation; animSlot4 is the
                    // slot the stage-0 handler clears.
                    spades4.animSlot4.startAnimation(spades4.topSeatAnimation);

                } else {

                    spades4.resetRound();
                    return;
                }
                return;

            case 4:

                OnlinePlayingSpades spades5 = this.game;
                // Stages 4 to 6 each hide a flying card, show and raise the view it landed on,
                // then invalidate tableLayout and call reorderViews.
                spades5.animatedCardOne.setVisibility(4);
                spades5.card2View.setVisibility(0);
                spades5.card2View.bringToFront();
                spades5.tableLayout.invalidate();
                spades5.reorderViews();
                return;

            case 5:

                OnlinePlayingSpades spades6 = this.game;
                spades6.animatedCardTwo.setVisibility(4);
                spades6.bottomCardAnimView.setVisibility(0);
                spades6.bottomCardAnimView.bringToFront();
                spades6.tableLayout.invalidate();
                spades6.reorderViews();
                return;

            case 6:

                OnlinePlayingSpades spades7 = this.game;
                spades7.animatedCardThree.setVisibility(4);
                spades7.bottomCardSlot.setVisibility(0);
                spades7.bottomCardSlot.bringToFront();
                spades7.tableLayout.invalidate();
                spades7.reorderViews();
                return;

            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        switch (this.stage) {

            case 0:

                return;

            case 1:

                return;

            case 2:

                return;

            case 3:

                return;

            case 4:

                return;

            case 5:

                return;

            case 6:

                return;

            default:
        }
    }


    private final void noopStep1(Animation animation) {
    }

    private final void noopStep2(Animation animation) {
    }

    private final void noopStep3(Animation animation) {
    }

    private final void noopStep4(Animation animation) {
    }

    private final void noopStep5(Animation animation) {
    }

    private final void noopStep6(Animation animation) {
    }

    private final void noopStep7(Animation animation) {
    }

    private final void noopStep8(Animation animation) {
    }

    private final void noopStep9(Animation animation) {
    }

    private final void noopStep10(Animation animation) {
    }

    private final void noopStep11(Animation animation) {
    }

    private final void noopStep12(Animation animation) {
    }

    private final void noopStep13(Animation animation) {
    }

    private final void noopStep14(Animation animation) {
    }

    private final void noopStep15(Animation animation) {
    }

    private final void noopStep16(Animation animation) {
    }
}
