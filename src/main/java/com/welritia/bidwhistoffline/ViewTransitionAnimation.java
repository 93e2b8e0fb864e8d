/*
 * Plays a wrapped animation on a view its parent keeps for a view transition, and calls
 * endViewTransition once the animation has finished or stops being drawn. Every getTransformation
 * call sets redrawRequested; run, first posted from the constructor, reposts itself while the
 * animation runs and was drawn since the last check, and otherwise ends the transition. When the
 * wrapped animation finishes, a one-shot pre-draw listener calls run on the next draw pass.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final ViewGroup group;
    public final View view;
    public boolean animationDone;
    public boolean redrawRequested = true;
    public boolean transitionEnded;
    
    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.redrawRequested = true;
        if (this.animationDone) {
            // After the end, returning true keeps the view drawn until run has ended the
            // transition; then false stops it.
            return !this.transitionEnded;
        } else if (!super.getTransformation(currentTime, outTransformation)) {
            this.animationDone = true;
            OneShotPreDrawListener.add(this.group, this);
        }
        
        return true;
    }
    
    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.redrawRequested = true;
        if (this.animationDone) {
            return !this.transitionEnded;
        } else if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.animationDone = true;
            OneShotPreDrawListener.add(this.group, this);
        }
        
        return true;
    }
    
    public ViewTransitionAnimation(Animation animation, ViewGroup group, View view) {
        // The wrapped animation keeps its own interpolator.
        super(false);
        this.group = group;
        this.view = view;
        this.addAnimation(animation);
        this.group.post(this);
    }
    
    @Override
    public final void run() {
        // If no frame was drawn since the last post, the view is no longer being animated, so the
        // transition ends.
        if (!this.animationDone && this.redrawRequested) {
            this.redrawRequested = false;
            this.group.post(this);
        } else {
            this.group.endViewTransition(this.view);
            this.transitionEnded = true;
        }
    }
}
