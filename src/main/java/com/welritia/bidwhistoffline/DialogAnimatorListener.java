/*
 * Keeps a banner pager's fake drag in step with an animation, for one of three screens picked by
 * kind. onAnimationStart begins the fake drag. onAnimationEnd ends it and restarts the host's
 * countdown when the stored pager scroll state is not zero. onAnimationRepeat negates values[0],
 * so each repeat runs the opposite way. For kind 1 and any other value, each step runs only while
 * the host's tryMoreGamesDialog exists and is showing; kind 0 checks no dialog, and the
 * scroll-state fields read here are the ones PagerPageListener writes.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.app.Dialog;

public final class DialogAnimatorListener implements Animator.AnimatorListener {
    // Selects the screen served: 0 = BidwhistSubAct, 1 = DashBoard, otherwise SpadesSubActivity.
    public final int kind;
    /**
     * Cast in each callback to the concrete screen chosen by kind; if kind and target do not
     * match, the first callback throws ClassCastException.
     */
    public final BaseActivity_New target;
    /**
     * The caller keeps this same array, so the negation in onAnimationRepeat changes what the
     * caller sees; it must hold at least one element.
     */
    public final float[] values;

    public DialogAnimatorListener(BaseActivity_New baseActivity_New, float[] fArr, int i) {
        this.kind = i;
        this.target = baseActivity_New;
        this.values = fArr;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
                // Pairs with the beginFakeDrag call in onAnimationStart for the same kind.
                bidwhistSubAct.bannerPager.endFakeDrag();
                // countdownSeconds holds the last pager scroll state; a zero value already started
                // the countdown in PagerPageListener when the pager went idle, so only a non-zero
                // value restarts it here.
                if (bidwhistSubAct.countdownSeconds != 0) {
                    bidwhistSubAct.startCountdown();
                    return;
                }
                return;
            case 1:
                DashBoard dashBoard = (DashBoard) this.target;
                Dialog dialog = dashBoard.tryMoreGamesDialog;
                // With no dialog, or one that is hidden, the pager and countdown are left
                // untouched.
                if (dialog != null && dialog.isShowing()) {
                    dashBoard.viewPager.endFakeDrag();
                    // Same rule as kind 0, read from bannerScrollState.
                    if (dashBoard.bannerScrollState != 0) {
                        dashBoard.startCountdown();
                        return;
                    }
                    return;
                }
                return;
            default:
                SpadesSubActivity activity = (SpadesSubActivity) this.target;
                Dialog dialog2 = activity.tryMoreGamesDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    activity.bannerPager.endFakeDrag();
                    // Same rule again, read from tryMoreGamesIndex.
                    if (activity.tryMoreGamesIndex != 0) {
                        activity.startCountdown();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    private final void finishFlash(Animator a) {
    }

    private final void beginFlash(Animator a) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((BidwhistSubAct) this.target).bannerPager.beginFakeDrag();
                return;
            case 1:
                DashBoard dashBoard = (DashBoard) this.target;
                Dialog dialog = dashBoard.tryMoreGamesDialog;
                if (dialog != null && dialog.isShowing()) {
                    dashBoard.viewPager.beginFakeDrag();
                    return;
                }
                return;
            default:
                SpadesSubActivity activity = (SpadesSubActivity) this.target;
                Dialog dialog2 = activity.tryMoreGamesDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    activity.bannerPager.beginFakeDrag();
                    return;
                }
                return;
        }
    }

    private final void cancelFlash(Animator a) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                float[] fArr = this.values;
                // Flips the sign in place: 12.0 becomes -12.0 on the first repeat and 12.0 again
                // on the second.
                fArr[0] = -fArr[0];
                return;
            case 1:
                DashBoard dashBoard = (DashBoard) this.target;
                Dialog dialog = dashBoard.tryMoreGamesDialog;
                if (dialog != null && dialog.isShowing()) {
                    float[] fArr2 = this.values;
                    fArr2[0] = -fArr2[0];
                    return;
                }
                return;
            default:
                SpadesSubActivity activity = (SpadesSubActivity) this.target;
                Dialog dialog2 = activity.tryMoreGamesDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    float[] fArr3 = this.values;
                    fArr3[0] = -fArr3[0];
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel does nothing for any kind; Animator still sends onAnimationEnd after a cancel,
        // and that call closes the fake drag.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }
}
