/*
 * Touch listener on the bottom player's hand cards that plays a card in two steps. A tap on a card
 * selects it, storing its index in unchu and redrawing the hand. A second tap on the same card, or
 * a release after an upward drag of at least 50 px, throws it. A throw adds the card to uttarcard
 * and "bottom" to turn, sets currentColor when it is "N", animates userThrowCard from the card's
 * spot, and posts the next step on handlerDelay after a random delay. Which step is posted depends
 * on whether uttarcard now holds four cards.
 */
package com.welritia.spades.team;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.Objects;

class MainActivity$5
implements View.OnTouchListener {
    final MainActivity mainActivity;

    public MainActivity$5(MainActivity activity) {
        this.mainActivity = activity;
    }

    // Entry points used by Activity5Runnable.
    public static void runBottomTurnOnUi(MainActivity$5 listener) {
        listener.runBottomTurnOnUiBody();
    }

    public static void finishBottomThrow(MainActivity$5 listener) {
        listener.finishBottomThrowBody();
    }

    public static void runBottomDelayOnUi(MainActivity$5 listener) {
        listener.runBottomDelayOnUiBody();
    }

    public static void leftRobotTurnAfterDrop(MainActivity$5 listener) {
        listener.leftRobotTurnAfterDropBody();
    }

    public static void dispatchTopTurnOnUi(MainActivity$5 listener) {
        listener.dispatchTopTurnOnUiBody();
    }

    public static void dispatchStepOnUi(MainActivity$5 listener) {
        listener.dispatchStepOnUiBody();
    }

    public static void bitAndHideRing(MainActivity$5 listener) {
        listener.bitAndHideRingBody();
    }

    public static void leftRobotTurnAndHideRing(MainActivity$5 listener) {
        listener.leftRobotTurnAndHideRingBody();
    }

    private void bitAndHideRingBody() {
        this.mainActivity.bit(this.mainActivity.uttarcard);
        this.mainActivity.bottomUserRing.clearAnimation();
        this.mainActivity.bottomUserRing.setVisibility(8);
    }

    /**
     * The code given to Activity5Runnable selects the entry point it calls. Codes 0, 3, 4 and 5
     * are posted through runOnUiThread by these helpers; codes 1, 2, 6 and 7 are posted from the
     * touch path.
     */
    private void dispatchStepOnUiBody() {
        this.mainActivity.runOnUiThread(new Activity5Runnable(this, 4));
    }

    private void dispatchTopTurnOnUiBody() {
        this.mainActivity.runOnUiThread(new Activity5Runnable(this, 3));
    }

    private void finishBottomThrowBody() {
        this.mainActivity.bit(this.mainActivity.uttarcard);
        this.mainActivity.bottomUserRing.clearAnimation();
        this.mainActivity.bottomUserRing.setVisibility(8);
    }

    private void leftRobotTurnAfterDropBody() {
        this.mainActivity.leftRobotTurn();
        this.mainActivity.bottomUserRing.clearAnimation();
        this.mainActivity.bottomUserRing.setVisibility(8);
    }

    private void leftRobotTurnAndHideRingBody() {
        this.mainActivity.leftRobotTurn();
        this.mainActivity.bottomUserRing.clearAnimation();
        this.mainActivity.bottomUserRing.setVisibility(8);
    }

    private void runBottomDelayOnUiBody() {
        this.mainActivity.runOnUiThread(new Activity5Runnable(this, 5));
    }

    private void runBottomTurnOnUiBody() {
        this.mainActivity.runOnUiThread(new Activity5Runnable(this, 0));
    }

    // Continues the turn once the "spades broken" animation has been shown.
    private void continueAfterSpadesBroken(int delay) {
        // Same size test as in onTouch: exactly four cards in uttarcard posts code 7, and any
        // other count posts code 6, both after the given delay.
        if (this.mainActivity.uttarcard.size() != 4) {
            if (this.mainActivity.handlerDelay != null) {
                this.mainActivity.handlerDelay.postDelayed(new Activity5Runnable(this, 6), (long)delay);
            }
        } else {
            try {
                if (this.mainActivity.handlerDelay != null) {
                    this.mainActivity.handlerDelay.postDelayed(new Activity5Runnable(this, 7), (long)delay);
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            motionEvent.getRawX();
            int rawY = (int)motionEvent.getRawY();
            if (motionEvent.getAction() == 0) {
                this.mainActivity.dragStarted = false;
                this.mainActivity.dY = rawY;
                Objects.toString(this.mainActivity.getCardByTouch(view));
                Objects.toString(view);
            } else if (motionEvent.getAction() == 1) {
                ImageView imageView = null;
                int touchedIndex = -1;
                // Finds the slot of the touched view. If several slots held it, the last match
                // wins. If none matches, imageView stays null and no card is played.
                for (int i = 0; i < this.mainActivity.userCards.length; ++i) {
                    if (this.mainActivity.userCards[i] != view) continue;
                    imageView = this.mainActivity.userCards[i];
                    touchedIndex = i;
                }
                // An upward drag of 50 px or more makes this release a throw by pre-selecting the
                // touched index, so the check below treats it like a second tap.
                if (this.mainActivity.dragStarted) {
                    this.mainActivity.unchu = touchedIndex;
                }
                // Bounded by both sizes, because bottomArraycard shrinks as cards are thrown while
                // userCards keeps its length.
                for (int i = 0; i < this.mainActivity.bottomArraycard.size() && i < this.mainActivity.userCards.length; ++i) {
                    if (imageView != this.mainActivity.userCards[i]) continue;
                    // Tapping the selected card throws it. Tapping any other card only moves the
                    // selection: with unchu at 2, a tap on slot 5 sets unchu to 5 and redraws the
                    // hand.
                    if (this.mainActivity.unchu == i) {
                        // All hand cards are disabled first, so no second card can be thrown while
                        // this throw is in progress.
                        this.mainActivity.enablefalse(this.mainActivity.userCards);
                        this.mainActivity.uttarcard.add(this.mainActivity.bottomArraycard.get(i));
                        this.mainActivity.turn.add("bottom");
                        Objects.toString(this.mainActivity.uttarcard);
                        String lastCard = this.mainActivity.uttarcard.get(this.mainActivity.uttarcard.size() - 1);
                        if (MainActivity.currentColor.equals("N")) {
                            MainActivity.currentColor = this.mainActivity.getCardColor(this.mainActivity.bottomArraycard.get(i));
                        }
                        AnimationSet animationSet = new AnimationSet(true);
                        // Rotation runs from -180 minus the card's current tilt to 0, around the
                        // centre of userThrowCard. A card tilted 10° starts at -190°.
                        Animation animation = new RotateAnimation(-180.0f - this.mainActivity.userCards[i].getRotation(), 0.0f, 1, 0.5f, 1, 0.5f);
                        animation.setDuration(this.mainActivity.cardAnimDuration);
                        animation.setFillAfter(false);
                        animationSet.addAnimation(animation);
                        // The translation starts at the hand card's offset from userThrowCard and
                        // ends at 0, so userThrowCard appears to fly from the hand into its own
                        // place.
                        animation = new TranslateAnimation(this.mainActivity.getRelativeLeft(this.mainActivity.userCards[i]) - this.mainActivity.getRelativeLeft(this.mainActivity.userThrowCard), 0.0f, this.mainActivity.getRelativeTop(this.mainActivity.userCards[i]) - this.mainActivity.getRelativeTop(this.mainActivity.userThrowCard), 0.0f);
                        animation.setDuration(this.mainActivity.cardAnimDuration);
                        animation.setFillAfter(false);
                        animationSet.addAnimation(animation);
                        animationSet.setFillAfter(false);
                        // The card leaves bottomArraycard here, before the animation ends, so the
                        // redraw in MainActivity$5$1 already sees the smaller hand.
                        int cardResource = this.mainActivity.getDefaultCard(this.mainActivity.bottomArraycard.remove(i));
                        this.mainActivity.unchu = -1;
                        animationSet.getAnimations().get(1).setAnimationListener(new MainActivity$5$1(this));
                        this.mainActivity.userCards[i].setVisibility(8);
                        this.mainActivity.userThrowCard.bringToFront();
                        this.mainActivity.userThrowCard.setBackgroundResource(cardResource);
                        this.mainActivity.userThrowCard.setVisibility(0);
                        this.mainActivity.userThrowCard.startAnimation(animationSet);
                        int randomTurnTime = this.mainActivity.getRandomTurnTime();
                        this.mainActivity.musicManager.playThrowCard();
                        // This branch runs only while Sosyo.spadecounter is 0. It raises the
                        // counter, so the next card containing "k" skips it.
                        if (this.mainActivity.uttarcard.get(this.mainActivity.uttarcard.size() - 1).contains("k") && Sosyo.spadecounter == 0) {
                            ++Sosyo.spadecounter;
                            this.mainActivity.spadesBrokenAnim();
                            // The turn delay is added to a fixed 1000 ms wait. A random delay of
                            // 700 ms starts the next step about 1700 ms after the throw.
                            this.mainActivity.handlerDelay.postDelayed(() -> this.continueAfterSpadesBroken(randomTurnTime), 1000L);
                            return true;
                        }
                        if (this.mainActivity.uttarcard.size() != 4) {
                            if (this.mainActivity.handlerDelay != null) {
                                this.mainActivity.handlerDelay.postDelayed(new Activity5Runnable(this, 1), (long)randomTurnTime);
                            }
                        } else {
                            try {
                                if (this.mainActivity.handlerDelay != null) {
                                    this.mainActivity.handlerDelay.postDelayed(new Activity5Runnable(this, 2), (long)randomTurnTime);
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        return true;
                    }
                    this.mainActivity.unchu = i;
                    this.mainActivity.reDraw("bottom", this.mainActivity.bottomArraycard);
                    return true;
                }
                return true;
            }
            if (motionEvent.getAction() == 2) {
                // Positive when the finger moves up, since raw Y grows downward. A press at 900
                // and a move to 840 give 60, which starts a drag.
                int distance = this.mainActivity.dY - rawY;
                if (!this.mainActivity.dragStarted && distance >= 50) {
                    this.mainActivity.dragStarted = true;
                }
            }
        }
        catch (Exception exception) {
        }
        // Any exception during handling is swallowed, and the event is still consumed, since every
        // path returns true.
        return true;
    }
}
