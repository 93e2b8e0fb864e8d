/*
 * Finishes an extra card animation in the tutorial. When it ends, the card view at index is
 * stopped, hidden and passed to the tutorial's card-selection handler along with hideOnEnd. Repeat
 * and start callbacks do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class TutorialAnimationListener2 implements Animation.AnimationListener {
    public final VideoTutorial tutorial;
    public final boolean hideOnEnd;
    public final int index;

    public TutorialAnimationListener2(int index, VideoTutorial tutorial, boolean hideOnEnd) {
        this.tutorial = tutorial;
        this.index = index;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int index = this.index;
        VideoTutorial tutorial = this.tutorial;
        ImageView[] images = tutorial.extraMyCardViews;

        // clearAnimation is called only when an animation is still attached to the view.
        if (images[index].getAnimation() != null) {
            tutorial.extraMyCardViews[index].clearAnimation();
        }

        tutorial.extraMyCardViews[index].setVisibility(View.GONE);
        // Selection handling runs after the view is set GONE, so it sees the card already hidden.
        VideoTutorial.handleCardSelection(index, tutorial, this.hideOnEnd);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // no-op
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // no-op
    }
}
