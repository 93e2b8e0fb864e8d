/*
 * Handles a view around fade animations and transitions. A transition pause stores the current
 * transition alpha in a view tag, and a resume clears it. An animation start may add a hardware
 * layer; the end removes it and resets the alpha to 1 unless the run was reversed.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewFadeListener extends AnimatorListenerAdapter implements TransitionListener {

    public final View view;

    /**
     * True only when this listener added the hardware layer, so the end removes a layer it created
     * and no other.
     */
    public boolean layerSet = false;

    public ViewFadeListener(View view) {
        this.view = view;
    }

    @Override
    public void onTransitionStart(Transition transition, boolean isReverse) {
       
    }

    @Override
    public void onTransitionStart(Transition transition) {
        
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        
    }

    @Override
    public void onTransitionCancel(Transition transition) {
       
    }

    @Override
    public void onTransitionPause(Transition transition) {
        final boolean visible = view.getVisibility() == View.VISIBLE;
        final float alpha  = visible ? view.getTransitionAlpha() : 0f;
        view.setTag(R.id.transition_pause_alpha, alpha);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setTransitionAlpha(1);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The single-argument end counts as a forward run, so the alpha is reset.
        onAnimationEnd(animation, false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        if (layerSet) {
            // Remove the temporary hardware layer.
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (!isReverse) {
            // Restore the alpha to 1 unless the animation ran in reverse.
            view.setTransitionAlpha(1);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Skipped for views without overlapping rendering or with a layer already set, which
        // leaves layerSet false.
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            // Use a temporary hardware layer while the alpha is animated.
            layerSet = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
