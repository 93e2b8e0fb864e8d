/*
 * Listens to both an Animator and a Transition for a single view. It applies the stored visibility
 * when a forward run ends without a cancel, shows the view while a reversed run plays, and passes
 * an on or off flag for the parent to Pending.suppressLayout. The constructor turns that flag on;
 * a forward end or a pause turns it off, and a resume turns it on again. onTransitionEnd
 * unregisters the listener.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements TransitionListener {
    public final ViewGroup parent;
    public final int visibility;
    public final View view;
    /**
     * Last flag sent to Pending.suppressLayout, so that setParentVisibility forwards only changes.
     */
    public boolean visibilityApplied;
    public final boolean applicable;
    /**
     * Set only by onAnimationCancel and never cleared; afterwards ends, pauses and resumes leave
     * the view's visibility alone.
     */
    public boolean cancelled = false;

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            ViewCompatHolder.setTransitionVisibility(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setParentVisibility(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    public ViewVisibilityListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        // A parent that is not a ViewGroup throws ClassCastException; a detached view gives null,
        // and every parent step is then skipped.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        this.parent = viewGroup;
        this.applicable = true;
        setParentVisibility(true);
    }

    public final void setParentVisibility(boolean visible) {
        // With a null parent visibilityApplied never changes, so every call does nothing.
        if (this.applicable && this.visibilityApplied != visible) {
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                this.visibilityApplied = visible;
                Pending.suppressLayout(viewGroup, visible);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // When a reversed run ends nothing happens here, so the view keeps the visibility set at
        // reverse start and the parent flag stays on.
        if (!isReverse) {
            if (!this.cancelled) {
                ViewCompatHolder.setTransitionVisibility(this.view, this.visibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            setParentVisibility(false);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            // 0 is View.VISIBLE, so the view shows while the run plays backwards.
            ViewCompatHolder.setTransitionVisibility(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        // Turns the parent flag off first and then applies the target visibility unless cancelled;
        // resume makes the view visible again and turns the flag back on.
        setParentVisibility(false);
        if (!this.cancelled) {
            ViewCompatHolder.setTransitionVisibility(this.view, this.visibility);
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        setParentVisibility(true);
        if (!this.cancelled) {
            ViewCompatHolder.setTransitionVisibility(this.view, 0);
        }
    }
}
