/*
 * Drives the card-deal animation on the NewPlaying screen by chaining runs on one image: each end
 * event bumps the screen's animationCount and either restarts cardDealImage with another animation
 * or, once count runs have ended, hides the deal views and sets dealCompleted. The next animation
 * is chosen by the first true entry of the screen's activeFlags, checked in an order that differs
 * by kind, and comes from firstSet, secondSet or the shared animations object. Counter and
 * completion flag live on the NewPlaying instance, so every listener on that screen shares them.
 * Kind 1 also starts the round once dealing ends, and kind 2 and above report each dealt card at
 * animation start.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.utils.PreferenceManager;

public final class SequenceAnimListener implements Animation.AnimationListener {

    public final NewPlaying playing;
    /**
     * Number of finished runs that ends the deal; the screen's animationCount is compared with it
     * after being incremented.
     */
    public final int count;
    /**
     * A TranslateAnimation[] indexed by the screen's cardIndex for kinds 0 to 2, or an
     * AnimationSet for any other kind; the end handler casts it, so its type must match the kind.
     */
    public final Cloneable animations;
    public final AnimationSet firstSet;
    public final AnimationSet secondSet;
    public final int kind;

    // -----------------------------------------------------------------------
    // Per-direction translations
    // -----------------------------------------------------------------------
    public SequenceAnimListener(NewPlaying playing, int count, TranslateAnimation[] animations,
                                AnimationSet firstSet, AnimationSet secondSet) {
        // This form always builds kind 1, with the translations as the indexed array.
        this.kind = 1;
        this.playing = playing;
        this.count = count;
        this.animations = animations;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }

    // -----------------------------------------------------------------------
    // Two sets plus either translations or a third set, kind given by caller
    // -----------------------------------------------------------------------
    public SequenceAnimListener(NewPlaying playing, int count, AnimationSet firstSet,
                                AnimationSet secondSet, Cloneable animations, int kind) {
        // The caller picks the kind, so it must pass an array for kinds 0 to 2 and an AnimationSet
        // for any other kind.
        this.kind = kind;
        this.playing = playing;
        this.count = count;
        this.animations = animations;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }

    // -----------------------------------------------------------------------
    // Per-direction translations
    // -----------------------------------------------------------------------
    public SequenceAnimListener(NewPlaying playing, int count, AnimationSet animations,
                                TranslateAnimation[] firstSet, AnimationSet secondSet) {
        // The parameters cross over: the AnimationSet named animations becomes firstSet and the
        // array named firstSet becomes animations, which is how kind 2 reads them.
        this.kind = 2;
        this.playing = playing;
        this.count = count;
        this.animations = firstSet;
        this.firstSet = animations;
        this.secondSet = secondSet;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {

            // -----------------------------------------------------------------------
            // Repeats until count is reached, then hides the deal views
            // -----------------------------------------------------------------------
            case 0:
                NewPlaying host0 = playing;
                if (host0.cardDealImage.getAnimation() != null) {
                    host0.cardDealImage.clearAnimation();
                }

                // The counter is bumped before the checks, so with count 3 the first two end
                // events restart the animation and the third, reaching 3 >= 3, finishes the deal.
                host0.animationCount++;
                // When dealCompleted is already set, this kind only resets the counter and stops;
                // the deal views are left as they are.
                if (host0.dealCompleted) {
                    host0.animationCount = 0;
                    if (host0.cardDealImage.getAnimation() != null) {
                        host0.cardDealImage.clearAnimation();
                    }
                    return;
                }

                if (host0.animationCount >= count) {
                    if (host0.cardDealImage.getAnimation() != null) {
                        host0.cardDealImage.clearAnimation();
                    }
                    // Hides the moving card, the deck and the eighth game image together, then
                    // records completion and resets the counter so the next deal counts from zero.
                    host0.cardDealImage.setVisibility(View.GONE);
                    host0.cardDeckImage.setVisibility(View.GONE);
                    host0.gameViews.imageEighth.setVisibility(View.GONE);
                    host0.dealCompleted = true;
                    host0.animationCount = 0;
                    return;
                }

                if (host0.cardDealImage.getAnimation() != null) {
                    host0.cardDealImage.clearAnimation();
                }
                // Only the first true flag in the order 2, 3, 0 starts a new run; if none is set
                // the chain stops here without setting dealCompleted.
                if (host0.activeFlags[2]) {
                    host0.cardDealImage.startAnimation(firstSet);
                } else if (host0.activeFlags[3]) {
                    host0.cardDealImage.startAnimation(secondSet);
                } else if (host0.activeFlags[0]) {
                    // cardIndex is not advanced in this kind, so the same translation repeats; an
                    // index past the array's end throws ArrayIndexOutOfBoundsException.
                    host0.cardDealImage.startAnimation(
                            ((TranslateAnimation[]) animations)[host0.cardIndex]);
                }
                return;

            // -----------------------------------------------------------------------
            // Repeats until count is reached, then continues the round
            // -----------------------------------------------------------------------
            case 1:
                NewPlaying host1 = playing;
                if (host1.cardDealImage.getAnimation() != null) {
                    host1.cardDealImage.clearAnimation();
                }

                host1.animationCount++;
                if (host1.dealCompleted) {
                    host1.animationCount = 0;
                    if (host1.cardDealImage.getAnimation() != null) {
                        host1.cardDealImage.clearAnimation();
                    }
                    return;
                }

                if (host1.animationCount >= count) {
                    if (host1.cardDealImage.getAnimation() != null) {
                        host1.cardDealImage.clearAnimation();
                    }
                    host1.cardDealImage.setVisibility(View.GONE);
                    host1.cardDeckImage.setVisibility(View.GONE);
                    host1.gameViews.imageEighth.setVisibility(View.GONE);
                    host1.dealCompleted = true;
                    host1.animationCount = 0;

                    try {
                        // Outside whist_mode the round continues after 500 ms with
                        // NewPlayingStartTask variant 1; a null gameMode throws here and lands in
                        // the catch below.
                        if (!host1.gameState.gameMode.equals("whist_mode")) {
                            TaskScheduler.schedule(new NewPlayingStartTask(this, 1), 500);
                            return;
                        }

                        // In whist_mode the dialog path is open only before any round has been
                        // played and when the game state has a bonus; every other case sends
                        // status and schedules variant 0 after 3500 ms.
                        if (host1.roundsPlayed < 1 && host1.gameState.hasBonus) {
                            if (PreferenceManager.getRedistributeCards()) {
                                // Sums the three stored play counters: for example 2 + 1 + 0 = 3
                                // meets a targetScore of 3 and opens the watch-video dialog, while
                                // a target of 4 falls through to sendStatus and the delayed start.
                                int whistScore = PreferenceManager.getBidwhistPlayed()
                                        + PreferenceManager.getWhistPlayed()
                                        + PreferenceManager.getSpadesPlayed();
                                if (whistScore >= host1.gameState.targetScore) {
                                    // This path schedules no start task, so the round is not
                                    // started from here.
                                    NewPlaying.showWatchVideoDialog(host1);
                                } else {
                                    host1.sendStatus();
                                    TaskScheduler.schedule(new NewPlayingStartTask(this, 0), 3500);
                                }
                            } else {
                                host1.sendStatus();
                                TaskScheduler.schedule(new NewPlayingStartTask(this, 0), 3500);
                            }
                        } else {
                            host1.sendStatus();
                            TaskScheduler.schedule(new NewPlayingStartTask(this, 0), 3500);
                        }
                    } catch (Exception e) {
                        // Exceptions are only printed; dealCompleted is already true by then, so a
                        // failure before scheduling leaves the deal finished with no start task
                        // queued.
                        e.printStackTrace();
                    }
                    return;
                }

                if (host1.cardDealImage.getAnimation() != null) {
                    host1.cardDealImage.clearAnimation();
                }
                // Flag order for this kind is 0, 1, 2, with flag 0 taking the indexed translation.
                if (host1.activeFlags[0]) {
                    host1.cardDealImage.startAnimation(
                            ((TranslateAnimation[]) animations)[host1.cardIndex]);
                } else if (host1.activeFlags[1]) {
                    host1.cardDealImage.startAnimation(firstSet);
                } else if (host1.activeFlags[2]) {
                    host1.cardDealImage.startAnimation(secondSet);
                }
                return;

            // -----------------------------------------------------------------------
            // Repeats until count is reached, hides the deal views when done
            // -----------------------------------------------------------------------
            case 2:
                NewPlaying host2 = playing;
                if (host2.cardDealImage.getAnimation() != null) {
                    host2.cardDealImage.clearAnimation();
                }

                host2.animationCount++;
                // Unlike kinds 0 and 1, an already completed deal also hides the three deal views
                // here.
                if (host2.dealCompleted) {
                    host2.animationCount = 0;
                    if (host2.cardDealImage.getAnimation() != null) {
                        host2.cardDealImage.clearAnimation();
                    }
                    host2.cardDealImage.setVisibility(View.GONE);
                    host2.cardDeckImage.setVisibility(View.GONE);
                    host2.gameViews.imageEighth.setVisibility(View.GONE);
                    return;
                }

                if (host2.animationCount >= count) {
                    if (host2.cardDealImage.getAnimation() != null) {
                        host2.cardDealImage.clearAnimation();
                    }
                    host2.cardDealImage.setVisibility(View.GONE);
                    host2.cardDeckImage.setVisibility(View.GONE);
                    host2.gameViews.imageEighth.setVisibility(View.GONE);
                    host2.dealCompleted = true;
                    host2.animationCount = 0;
                    return;
                }

                if (host2.cardDealImage.getAnimation() != null) {
                    host2.cardDealImage.clearAnimation();
                }
                // Flag order for this kind is 3, 0, 1.
                if (host2.activeFlags[3]) {
                    host2.cardDealImage.startAnimation(firstSet);
                } else if (host2.activeFlags[0]) {
                    host2.cardDealImage.startAnimation(
                            ((TranslateAnimation[]) animations)[host2.cardIndex]);
                } else if (host2.activeFlags[1]) {
                    host2.cardDealImage.startAnimation(secondSet);
                }
                return;

            // -----------------------------------------------------------------------
            // Resets each played card as it goes, then hides the deal views
            // -----------------------------------------------------------------------
            default:
                NewPlaying host3 = playing;
                if (host3.cardDealImage.getAnimation() != null) {
                    host3.cardDealImage.clearAnimation();
                }

                host3.animationCount++;
                // Shows the played card at cardIndex and skips indexes out of range. cardIndex
                // advances on every end event either way.
                if (host3.cardIndex < host3.playedCards.size()) {
                    ((PlayedCard) host3.playedCards.get(host3.cardIndex)).setVisibility(0);
                }
                host3.cardIndex++;

                // cardIndex was advanced above before this check, so even a completed deal
                // consumes one index per end event.
                if (host3.dealCompleted) {
                    host3.animationCount = 0;
                    if (host3.cardDealImage.getAnimation() != null) {
                        host3.cardDealImage.clearAnimation();
                    }
                    host3.cardDealImage.setVisibility(View.GONE);
                    host3.cardDeckImage.setVisibility(View.GONE);
                    host3.gameViews.imageEighth.setVisibility(View.GONE);
                    return;
                }

                if (host3.animationCount >= count) {
                    // Ends the deal as in the other kinds; by now cardIndex has already moved one
                    // past the last card shown.
                    host3.dealCompleted = true;
                    if (host3.cardDealImage.getAnimation() != null) {
                        host3.cardDealImage.clearAnimation();
                    }
                    host3.cardDealImage.setVisibility(View.GONE);
                    host3.cardDeckImage.setVisibility(View.GONE);
                    host3.gameViews.imageEighth.setVisibility(View.GONE);
                    host3.animationCount = 0;
                    return;
                }

                if (host3.cardDealImage.getAnimation() != null) {
                    host3.cardDealImage.clearAnimation();
                }
                // Flag order is 1, 2, 3, and flag 3 casts animations to AnimationSet, so this kind
                // must be built with one.
                if (host3.activeFlags[1]) {
                    host3.cardDealImage.startAnimation(firstSet);
                } else if (host3.activeFlags[2]) {
                    host3.cardDealImage.startAnimation(secondSet);
                } else if (host3.activeFlags[3]) {
                    host3.cardDealImage.startAnimation((AnimationSet) animations);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Kinds 0 and 1 do nothing at start; kind 2 and every other kind call playDealtCard when
        // each run begins, including runs restarted by onAnimationEnd, so the call repeats once
        // per run.
        switch (kind) {
            case 0:
            case 1:
                return;

            case 2:
                playing.bidCallback.playDealtCard();
                return;

            default:
                playing.bidCallback.playDealtCard();
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }

}
