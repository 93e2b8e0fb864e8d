package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

/**
 * A tournament level icon (star, coin, badge) stays hidden until its delayed scale-in starts, so
 * the icons appear one after another.
 */
public final class ViewScaleListener extends AnimatorListenerAdapter {
    public final TournamentActivity activity;
    public final ImageView[] views;
    public final int index;

    public ViewScaleListener(TournamentActivity activity, ImageView[] views, int index) {
        this.activity = activity;
        this.views = views;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.views[this.index].setVisibility(View.VISIBLE);
    }
}
