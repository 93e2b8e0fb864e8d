package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.animation.Animation;

import com.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Animation listener for the video tutorial. The step value picks which
 * card animation finished and what the tutorial does next.
 */
public final class AnimationStepListener implements android.view.animation.Animation.AnimationListener {

    private static final int STEP_BASE      = 0;
    private static final int STEP_POST_PLAY = 1;
    private static final int STEP_POST_BID  = 2;
    private static final int STEP_POST_DEAL = 3;
    private static final int STEP_HAND      = 4;
    private static final int STEP_IDLE      = 5;

    public final int step;
    public final VideoTutorial vm;

    /**
     * vm must be non-null, because every branch reads its fields without a check.
     */
    public AnimationStepListener(VideoTutorial vm, int step) {
        this.step = step;
        this.vm = vm;
    }

    @Override public void onAnimationStart(Animation animation) {
    }

    /**
     * Runs once per finished animation. The four deal steps form a cycle of first, second, third,
     * fourth, then first again, until twelve cards are dealt or dealFinished is set.
     */
    @Override public void onAnimationEnd(Animation animation) {
        VideoTutorial v = vm;
        switch (step) {
            case STEP_BASE: {
                // First dealt card landed; deal the second one next.
                if (v.firstDealCard.getAnimation() != null) {
                    v.firstDealCard.clearAnimation();
                }
                // Either stop condition hides this card and returns control through
                // continueTutorial, ending the deal cycle.
                if (!v.dealFinished) {
                    if (v.dealtCards.size() < 12) {
                        // When loaded is false, no further card animates and the cycle is left at
                        // once.
                        if (PreferenceManager.loaded) {
                            v.dealSound.play();
                            v.secondDealCard.startAnimation(v.secondDealAnimation);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.firstDealCard.getAnimation() != null) {
                            v.firstDealCard.clearAnimation();
                        }
                        v.stopDealing();
                        // 8 is View.GONE, so the card also stops taking layout space.
                        v.firstDealCard.setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.firstDealCard.getAnimation() != null) {
                        v.firstDealCard.clearAnimation();
                    }
                    v.stopDealing();
                    v.firstDealCard.setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_PLAY: {
                // Fourth dealt card landed; start over with the first one.
                if (v.fourthDealCard.getAnimation() != null) {
                    v.fourthDealCard.clearAnimation();
                }
                if (!v.dealFinished) {
                    if (v.dealtCards.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.dealSound.play();
                            v.firstDealCard.startAnimation(v.firstDealAnimation);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.fourthDealCard.getAnimation() != null) {
                            v.fourthDealCard.clearAnimation();
                        }
                        v.stopDealing();
                        v.fourthDealCard.setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    v.stopDealing();
                    if (v.fourthDealCard.getAnimation() != null) {
                        v.fourthDealCard.clearAnimation();
                    }
                    v.stopDealing();
                    v.fourthDealCard.setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_BID: {
                // Second dealt card landed; deal the third one next.
                if (v.secondDealCard.getAnimation() != null) {
                    v.secondDealCard.clearAnimation();
                }
                if (!v.dealFinished) {
                    if (v.dealtCards.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.dealSound.play();
                            v.thirdDealCard.startAnimation(v.thirdDealAnimation);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.secondDealCard.getAnimation() != null) {
                            v.secondDealCard.clearAnimation();
                        }
                        v.stopDealing();
                        v.secondDealCard.setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.secondDealCard.getAnimation() != null) {
                        v.secondDealCard.clearAnimation();
                    }
                    v.stopDealing();
                    v.secondDealCard.setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_DEAL: {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. The moving card is swapped for its
                // placed copy, which is drawn above its siblings.
                v.secondMovingCard.setVisibility(4);
                v.secondPlacedCard.setVisibility(0);
                v.secondPlacedCard.bringToFront();
                v.tableLayout.invalidate();
                v.ChangeCardSequence(2);
                Handler h = VideoTutorial.handler;
                // Without a handler nothing is posted and the sequence stops at this card.
                if (h != null) h.postDelayed(new DelayedTask(this, 18), 500L);
            } return;
            case STEP_HAND: {
                v.thirdMovingCard.setVisibility(4);
                v.thirdPlacedCard.setVisibility(0);
                v.thirdPlacedCard.bringToFront();
                v.tableLayout.invalidate();
                v.ChangeCardSequence(3);
                Handler h = VideoTutorial.handler;
                if (h != null) h.postDelayed(new DelayedTask(this, 19), 500L);
            } return;
            case STEP_IDLE: {
                v.fourthMovingCard.setVisibility(4);
                v.fourthPlacedCard.setVisibility(0);
                v.fourthPlacedCard.bringToFront();
                v.tableLayout.invalidate();
                v.ChangeCardSequence(4);
                Handler h = VideoTutorial.handler;
                // Step 1, posted second, runs after 500 ms, which is before step 0 at 1500 ms.
                if (h != null) h.postDelayed(new DelayedStepTask(this, 0), 1500L);
                h = VideoTutorial.handler;
                if (h != null) h.postDelayed(new DelayedStepTask(this, 1), 500L);
            } return;
            // Any step value outside 0 to 5 lands here.
            default: {
                // Third dealt card landed; move the next card into the dealt list
                // and deal the fourth one.
                if (v.thirdDealCard.getAnimation() != null) {
                    v.thirdDealCard.clearAnimation();
                }
                if (!v.dealFinished) {
                    if (v.dealtCards.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.dealSound.play();
                            // This is the only branch that adds to dealtCards, so each full cycle
                            // of four deal animations adds at most one card.
                            ArrayList<String> queue = v.remainingCards;
                            if (queue.size() > 0) {
                                v.dealtCards.add(queue.get(0));
                                queue.remove(0);
                            } else {
                                // An empty queue ends dealing, but the fourth card's animation
                                // below still starts. Its end handler (step 1) then sees
                                // dealFinished and hides that card.
                                v.dealFinished = true;
                                if (v.firstDealCard.getAnimation() != null) { v.firstDealCard.getAnimation().cancel(); v.firstDealCard.getAnimation().reset(); v.firstDealCard.clearAnimation(); }
                                if (v.secondDealCard.getAnimation() != null) { v.secondDealCard.getAnimation().cancel(); v.secondDealCard.getAnimation().reset(); v.secondDealCard.clearAnimation(); }
                                if (v.thirdDealCard.getAnimation() != null) { v.thirdDealCard.getAnimation().cancel(); v.thirdDealCard.getAnimation().reset(); v.thirdDealCard.clearAnimation(); }
                                if (v.fourthDealCard.getAnimation() != null) { v.fourthDealCard.getAnimation().cancel(); v.fourthDealCard.getAnimation().reset(); v.fourthDealCard.clearAnimation(); }
                                v.stopDealing();
                            }
                            v.refreshDealtCards(10);
                            v.fourthDealCard.startAnimation(v.fourthDealAnimation);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.thirdDealCard.getAnimation() != null) {
                            v.thirdDealCard.clearAnimation();
                        }
                        v.stopDealing();
                        v.thirdDealCard.setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.thirdDealCard.getAnimation() != null) {
                        v.thirdDealCard.clearAnimation();
                    }
                    v.stopDealing();
                    v.thirdDealCard.setVisibility(8);
                    v.continueTutorial();
                }
            } return;
        }
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }
}
