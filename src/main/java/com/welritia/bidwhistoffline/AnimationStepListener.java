/*
 * Drives the tutorial's card dealing and card reveals from animation-end callbacks: each instance
 * pairs a VideoTutorial with a step code, and onAnimationEnd switches on that code. Steps 0 and 2,
 * the default case and step 1 each clear dealt-card view 1, 2, 3 or 4, then start the animation of
 * the next view in the order 1, 2, 3, 4, 1 while dealing continues. Steps 3 to 5 reveal the left,
 * top or right card and post delayed VideoTutorialTask jobs on the shared static handler. Every
 * branch reads and writes the VideoTutorial's public state, such as dealFinished, playerCardList,
 * pendingCardList and playingCardViews.
 */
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

    /**
     * Step codes matched by the switch; any value outside 0 to 5 falls to the default case, which
     * handles the third dealt-card view.
     */
    private static final int STEP_BASE      = 0;
    private static final int STEP_POST_PLAY = 1;
    private static final int STEP_POST_BID  = 2;
    private static final int STEP_POST_DEAL = 3;
    private static final int STEP_HAND      = 4;
    private static final int STEP_IDLE      = 5;

    /**
     * Fixed at construction, so one listener instance always runs the same branch each time its
     * animation ends.
     */
    public final int step;
    public final VideoTutorial vm;

    public AnimationStepListener(VideoTutorial vm, int step) {
        this.step = step;
        this.vm = vm;
    }

    @Override public void onAnimationStart(Animation animation) {
    }

    /**
     * Each case returns after its own work. In the dealing cases the order is: clear the finished
     * view's animation, then either deal the next card (sound plus the next view's animation),
     * call continueTutorial when PreferenceManager.loaded is clear, or stop dealing, hide the
     * finished view and call continueTutorial.
     */
    @Override public void onAnimationEnd(Animation animation) {
        VideoTutorial v = vm;
        switch (step) {
            case STEP_BASE: {
                // First dealt card landed; deal the second one next.
                if (v.playingCardViews[1].getAnimation() != null) {
                    v.playingCardViews[1].clearAnimation();
                }
                // Dealing goes on only while dealFinished is clear and playerCardList holds fewer
                // than 12 cards; reaching 12 and a set flag both end in stopDealing and hiding
                // this view.
                if (!v.dealFinished) {
                    if (v.playerCardList.size() < 12) {
                        // With the flag clear no further card animation is started from here, so
                        // the dealing chain ends and the tutorial moves on.
                        if (PreferenceManager.loaded) {
                            v.soundManager.playDealtCard();
                            v.playingCardViews[2].startAnimation(v.pendingSet);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.playingCardViews[1].getAnimation() != null) {
                            v.playingCardViews[1].clearAnimation();
                        }
                        v.stopDealing();
                        // 8 is View.GONE, so the finished card also gives up its layout space
                        // instead of just being hidden.
                        v.playingCardViews[1].setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.playingCardViews[1].getAnimation() != null) {
                        v.playingCardViews[1].clearAnimation();
                    }
                    v.stopDealing();
                    v.playingCardViews[1].setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_PLAY: {
                // Fourth dealt card landed; start over with the first one.
                if (v.playingCardViews[4].getAnimation() != null) {
                    v.playingCardViews[4].clearAnimation();
                }
                if (!v.dealFinished) {
                    if (v.playerCardList.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.soundManager.playDealtCard();
                            // View 4 closes a lap of four animations; dealing restarts at view 1
                            // with trumpAnimSet.
                            v.playingCardViews[1].startAnimation(v.trumpAnimSet);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.playingCardViews[4].getAnimation() != null) {
                            v.playingCardViews[4].clearAnimation();
                        }
                        v.stopDealing();
                        v.playingCardViews[4].setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    v.stopDealing();
                    if (v.playingCardViews[4].getAnimation() != null) {
                        v.playingCardViews[4].clearAnimation();
                    }
                    v.stopDealing();
                    v.playingCardViews[4].setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_BID: {
                // Second dealt card landed; deal the third one next.
                if (v.playingCardViews[2].getAnimation() != null) {
                    v.playingCardViews[2].clearAnimation();
                }
                if (!v.dealFinished) {
                    if (v.playerCardList.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.soundManager.playDealtCard();
                            // Hands off to view 3 with cardAnimSet, continuing the lap.
                            v.playingCardViews[3].startAnimation(v.cardAnimSet);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.playingCardViews[2].getAnimation() != null) {
                            v.playingCardViews[2].clearAnimation();
                        }
                        v.stopDealing();
                        v.playingCardViews[2].setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.playingCardViews[2].getAnimation() != null) {
                        v.playingCardViews[2].clearAnimation();
                    }
                    v.stopDealing();
                    v.playingCardViews[2].setVisibility(8);
                    v.continueTutorial();
                }
            } return;
            case STEP_POST_DEAL: {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE: the placeholder keeps its space while
                // the real left card shows, and bringToFront plus invalidate redraw it above the
                // other views in playingFrame.
                v.leftCardLeft.setVisibility(4);
                v.leftCard.setVisibility(0);
                v.leftCard.bringToFront();
                v.playingFrame.invalidate();
                // The sequence value moves to 2 here, to 3 on the top-card reveal and to 4 on the
                // right-card reveal.
                v.ChangeCardSequence(2);
                Handler h = VideoTutorial.handler;
                // The handler is static and may be null; in that case task 7 is not posted and
                // nothing is scheduled from this step.
                if (h != null) h.postDelayed(new VideoTutorialTask(v, 7), 500L);
            } return;
            case STEP_HAND: {
                v.topCardTop.setVisibility(4);
                v.topCard.setVisibility(0);
                v.topCard.bringToFront();
                v.playingFrame.invalidate();
                v.ChangeCardSequence(3);
                Handler h = VideoTutorial.handler;
                // Same pattern as the left-card reveal, with task 1 scheduled 500 ms later.
                if (h != null) h.postDelayed(new VideoTutorialTask(v, 1), 500L);
            } return;
            case STEP_IDLE: {
                v.rightCardRight.setVisibility(4);
                v.rightCard.setVisibility(0);
                v.rightCard.bringToFront();
                v.playingFrame.invalidate();
                v.ChangeCardSequence(4);
                Handler h = VideoTutorial.handler;
                // Task 9 is posted second but runs first, about 500 ms after the reveal, and task
                // 8 runs about 1000 ms after it; the handler is read again before the second post.
                if (h != null) h.postDelayed(new VideoTutorialTask(v, 8), 1500L);
                h = VideoTutorial.handler;
                if (h != null) h.postDelayed(new VideoTutorialTask(v, 9), 500L);
            } return;
            default: {
                // Third dealt card landed; move the next card into the dealt list
                // and deal the fourth one.
                if (v.playingCardViews[3].getAnimation() != null) {
                    v.playingCardViews[3].clearAnimation();
                }
                if (!v.dealFinished) {
                    // Worked example: with 11 cards dealt and one left in pendingCardList, that
                    // card is moved over and the list reaches 12, so the next dealing case to end
                    // sees 12 and stops.
                    if (v.playerCardList.size() < 12) {
                        if (PreferenceManager.loaded) {
                            v.soundManager.playDealtCard();
                            // This is the only branch that adds to playerCardList, so each full cycle
                            // of four deal animations adds at most one card.
                            ArrayList<String> queue = v.pendingCardList;
                            if (queue.size() > 0) {
                                v.playerCardList.add(queue.get(0));
                                queue.remove(0);
                            } else {
                                // An empty queue marks the deal finished and cancels, resets and
                                // clears the animations of all four views; the code below still
                                // arranges the hand and starts view 4, and a dealing case that
                                // ends later takes its dealFinished branch.
                                v.dealFinished = true;
                                if (v.playingCardViews[1].getAnimation() != null) { v.playingCardViews[1].getAnimation().cancel(); v.playingCardViews[1].getAnimation().reset(); v.playingCardViews[1].clearAnimation(); }
                                if (v.playingCardViews[2].getAnimation() != null) { v.playingCardViews[2].getAnimation().cancel(); v.playingCardViews[2].getAnimation().reset(); v.playingCardViews[2].clearAnimation(); }
                                if (v.playingCardViews[3].getAnimation() != null) { v.playingCardViews[3].getAnimation().cancel(); v.playingCardViews[3].getAnimation().reset(); v.playingCardViews[3].clearAnimation(); }
                                if (v.playingCardViews[4].getAnimation() != null) { v.playingCardViews[4].getAnimation().cancel(); v.playingCardViews[4].getAnimation().reset(); v.playingCardViews[4].clearAnimation(); }
                                v.stopDealing();
                            }
                            // arrangeHand(10) runs on every pass through this branch, whether or
                            // not a card was added.
                            v.arrangeHand(10);
                            // Starts the fourth view with tableAnimSet; step 1 handles the end of
                            // view 4 in the lap.
                            v.playingCardViews[4].startAnimation(v.tableAnimSet);
                        } else {
                            v.continueTutorial();
                        }
                    } else {
                        if (v.playingCardViews[3].getAnimation() != null) {
                            v.playingCardViews[3].clearAnimation();
                        }
                        v.stopDealing();
                        v.playingCardViews[3].setVisibility(8);
                        v.continueTutorial();
                    }
                } else {
                    if (v.playingCardViews[3].getAnimation() != null) {
                        v.playingCardViews[3].clearAnimation();
                    }
                    v.stopDealing();
                    v.playingCardViews[3].setVisibility(8);
                    v.continueTutorial();
                }
            } return;
        }
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }
}
