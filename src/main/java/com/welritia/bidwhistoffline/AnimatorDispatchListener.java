/*
 * Routes Animator callbacks according to kind. Kind 0 keeps a Transition's mCurrentAnimators list
 * and a record map in step with running animators. Kind 1 forwards start, cancel and end to an
 * AnimationListener3 payload. Any other kind ignores start and cancel, and on end forces the
 * AnimatorCompat payload's progress to 1 and passes it, with the owning view, to
 * WindowInsetsAnimationHelper.dispatchEnd.
 */
package com.welritia.bidwhistoffline;

import androidx.collection.ArrayMap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {

    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * This constructor always selects kind 0, the transition-tracking path.
     */
    public AnimatorDispatchListener(Transition transition, ArrayMap record) {
        this.kind = 0;
        this.owner = transition;
        this.payload = record;
    }

    /**
     * The direction value becomes the kind, so 1 selects listener forwarding and any other value
     * selects the end-dispatch path.
     */
    public AnimatorDispatchListener(View view, int direction, Object callback) {
        this.kind = direction;
        this.payload = callback;
        this.owner = view;
    }

    @Override
    public void onAnimationStart(Animator a) {
        switch (kind) {
            case 1:
                ((AnimationListener3) payload).onAnimationStart();
                break;
            case 0:
                ((Transition) owner).mCurrentAnimators.add(a);
                break;
            default:
                super.onAnimationStart(a);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                ((AnimationListener3) payload).onAnimationCancel();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator a) {
        switch (kind) {
            case 1:
                ((AnimationListener3) payload).onAnimationEnd();
                break;
            // Removes the animator from both the record map and the transition's running list,
            // undoing the add made at start.
            case 0:
                ((ArrayMap) payload).remove(a);
                ((Transition) owner).mCurrentAnimators.remove(a);
                break;
            default:
                AnimatorCompat params = (AnimatorCompat) payload;
                // Progress is set to its final value before dispatch, so the end handler sees a
                // finished animation.
                params.impl.setProgressRaw(1.f);
                WindowInsetsAnimationHelper.dispatchEnd((View) owner, params);
                break;
        }
    }
}
