/*
 * Animation listener that shows views[index] when its animation starts. Every kind runs the same
 * step, so kind does not change the result. Cancel, end and repeat do nothing, so the view keeps
 * the visibility it had at start after the animation finishes.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes the indexed view visible when an animation starts.
 */
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    /**
     * Selects a case in onAnimationStart, but all three branches set the same view to VISIBLE.
     */
    public final int animationKind;
    public final ImageView[] views;
    /**
     * Not checked at construction; an index outside views throws ArrayIndexOutOfBoundsException
     * only when the animation starts.
     */
    public final int index;

    public VisibilityAnimatorListener(ImageView[] views, int index, int kind) {
        this.animationKind = kind;
        this.views = views;
        this.index = index;
    }

    private final void onAnimationPaused(Animator animation) {
    }

    private final void onAnimationResumed(Animator animation) {
    }

    private final void onAnimationFrame(Animator animation) {
    }

    private final void onAnimationUpdate(Animator animation) {
    }

    private final void onAnimationSetup(Animator animation) {
    }

    private final void onAnimationReset(Animator animation) {
    }

    private final void onAnimationLoop(Animator animation) {
    }

    private final void onAnimationHide(Animator animation) {
    }

    private final void onAnimationShow(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    /**
     * Visibility is not reset here, so a view shown at start stays visible after the end.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ImageView imageView;
        switch (animationKind) {
            case 0:
                imageView = this.views[this.index];
                imageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageView = this.views[this.index];
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                imageView = this.views[this.index];
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
