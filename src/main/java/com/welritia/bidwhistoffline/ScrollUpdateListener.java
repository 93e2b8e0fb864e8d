/*
 * Applies each frame of an integer ValueAnimator as the horizontal scroll position of a
 * HorizontalScrollView, which is how ScrollToChildAnimator turns its target offset into a smooth
 * scroll. The caseId only chooses between branches that do the same thing.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.widget.HorizontalScrollView;

public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int caseId;
    public final HorizontalScrollView scrollView;

    public ScrollUpdateListener(HorizontalScrollView horizontalScrollView, int i) {
        this.caseId = i;
        this.scrollView = horizontalScrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.caseId) {
            case 0:
                Handler handler = BidwhistSubAct.mainHandler;
                // The animated value is cast to Integer, so the animator must come from
                // ValueAnimator.ofInt; the vertical offset is held at 0.
                this.scrollView.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 1:
                Handler handler2 = DashBoard.handler;
                this.scrollView.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                boolean z = SpadesSubActivity.bindingReady;
                // Any caseId other than 0 or 1 runs here, with the same effect.
                this.scrollView.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
        }
    }
}
