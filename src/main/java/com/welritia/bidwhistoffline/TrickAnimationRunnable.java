/*
 * Reads the screen positions of four activity views and of each played card, then builds 60 ms
 * move animations from cardDealImage toward each of them. It starts one of them, chosen by
 * activeFlags. The three AnimationSets and the per-card translations are given
 * SequenceAnimListener instances that link them to one another. The caller's int arrays serve as
 * output buffers for the position reads, and the single ScaleAnimation is shared by all three
 * sets. Animations start only when at least one card has been played.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class TrickAnimationRunnable implements Runnable{
    public final NewPlaying activity;
    public final ScaleAnimation scaleAnimation;
    /**
     * These caller-supplied arrays are overwritten on each run, with x at index 0 and y at index
     * 1.
     */
    public final int[] startLocations;
    public final int[] firstLocations;
    public final int[] secondLocations;
    public final int[] thirdLocations;
    /**
     * Passed unchanged to every SequenceAnimListener.
     */
    public final int index;

    public TrickAnimationRunnable(NewPlaying ctx, int[] startLocations, int[] firstLocations,
                           int[] secondLocations, int[] thirdLocations, ScaleAnimation scaleAnimation,
                           int i)
    {
        this.activity=ctx;
        this.startLocations = startLocations;
        this.firstLocations = firstLocations;
        this.secondLocations = secondLocations;
        this.thirdLocations = thirdLocations;
        this.scaleAnimation = scaleAnimation;
        this.index = i;
    }

    @Override
    public final void run() {

        activity.imageOne.getLocationOnScreen(startLocations);
        final int startX = startLocations[0];
        final int startY = startLocations[1];

        activity.avatarView.getLocationOnScreen(firstLocations);
        final int firstX = firstLocations[0];
        final int firstY = firstLocations[1];

        activity.flashImage.getLocationOnScreen(secondLocations);
        final int secondX = secondLocations[0];
        final int secondY = secondLocations[1];

        // cardDealImage is the view that moves, and its position is the origin that every
        // translation delta is measured from.
        activity.cardDealImage.getLocationOnScreen(thirdLocations);
        int thirdX = thirdLocations[0];
        int thirdY = thirdLocations[1];

        // TranslateAnimation deltas are relative to the view's own position. For example, with
        // flashImage at (400,200) and cardDealImage at (300,500), the view shifts by (100,-300).
        TranslateAnimation animation2 = new TranslateAnimation(0,secondX-thirdX,
                0,secondY-thirdY);
        animation2.setDuration(60);
        // With fill-after off, the view returns to its layout position when the move ends.
        animation2.setFillAfter(false);

        TranslateAnimation animation = new TranslateAnimation(0,startX-thirdX,
                0,startY-thirdY);
        animation.setDuration(60);
        animation.setFillAfter(false);

        TranslateAnimation animation3 = new TranslateAnimation(0,firstX-thirdX,
                0,firstY-thirdY);
        animation3.setDuration(60);
        animation3.setFillAfter(false);

        int alphaDuration = 60;
        // Going from 1.0 to 1.0 keeps the view fully opaque, so no fade is visible.
        AlphaAnimation alpha = new AlphaAnimation(1.0f,1.0f);
        alpha.setDuration(alphaDuration);

        // Passing true makes all children share the set's interpolator.
        AnimationSet animationSet1 = new AnimationSet(true);
        // The same ScaleAnimation instance goes into all three sets.
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(alpha);
        animationSet1.addAnimation(animation2);

        AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.addAnimation(scaleAnimation);
        animationSet2.addAnimation(alpha);
        animationSet2.addAnimation(animation);

        AnimationSet animationSet3 = new AnimationSet(true);
        animationSet3.addAnimation(scaleAnimation);
        animationSet3.addAnimation(alpha);
        animationSet3.addAnimation(animation3);

        // Without this guard, starting translateAnimations[0] would fail on an empty array.
        if (activity.playedCards.size() > 0) {
            TranslateAnimation[] translateAnimations = new TranslateAnimation[activity.playedCards.size()];

            for (int i = 0; i < translateAnimations.length; i++) {
                int x = NewPlaying.getAbsoluteLeft(activity.playedCards.get(i).getView());
                int y = NewPlaying.getAbsoluteTop(activity.playedCards.get(i).getView());

                translateAnimations[i] = new TranslateAnimation(0, x - thirdX,
                        0, y - thirdY);

                translateAnimations[i].setDuration(60);
                translateAnimations[i].setFillAfter(false);
            }
            activity.animationCount = 0;
            // Flags are tested in the order 0, 1, 3, 2, and only the first true one starts
            // anything. Flag 0 moves toward the first played card, 1 toward imageOne, 3 toward
            // avatarView and 2 toward flashImage. If no flag is set, nothing starts, but the
            // listeners below are still attached.
            if (activity.activeFlags[0]) {
                activity.cardDealImage.startAnimation(translateAnimations[0]);
            } else if (activity.activeFlags[1])
            {
                activity.cardDealImage.startAnimation(animationSet2);
            }
            else if (activity.activeFlags[3])
            {
                activity.cardDealImage.startAnimation(animationSet3);
            }
            else if (activity.activeFlags[2])
            {
                activity.cardDealImage.startAnimation(animationSet1);
            }
            // Chain the animations so that each one starts the next when it ends
            for (int j = 0; j < translateAnimations.length; j++) {
                // Each per-card translation gets its own listener with the same three sets and
                // code 3.
                translateAnimations[j].setAnimationListener(new SequenceAnimListener(activity, index, animationSet2, animationSet1, animationSet3, 3));
            }

            // Index 2 is the translation, added after the scale and alpha, so this listener fires
            // when that set's move ends. Changing the order in which animations are added would
            // attach it to a different child.
            animationSet2.getAnimations().get(2).setAnimationListener(new SequenceAnimListener(activity, index, animationSet1, animationSet3, translateAnimations, 0));
            animationSet3.getAnimations().get(2).setAnimationListener(new SequenceAnimListener(activity, index, translateAnimations, animationSet2, animationSet1));
            animationSet1.getAnimations().get(2).setAnimationListener(new SequenceAnimListener(activity, index, animationSet3, translateAnimations, animationSet2));
        }
    }
}
