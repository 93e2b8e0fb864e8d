/*
 * Starts a prepared ValueAnimator when run, after attaching a CardAnimationListener2 and an
 * AnimationUpdateHandler. Each of the two listeners is given this instance, so it has access to
 * the views, points, payload and index stored here. The stored mode only decides which code each
 * listener gets.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class AnimationStarter implements Runnable {
	public final ValueAnimator animator;
	public final BaseActivity_New activity;
	public final PointF[] fromPoints;
	public final PointF[] toPoints;
	public final Object payload;
	public final ImageView[] views;
	public final ImageView[] secondaryViews;
	public final int mode;
	public final int index;

	public AnimationStarter(BaseActivity_New activity, ValueAnimator animator, ImageView[] views, int index, ImageView[] secondaryViews, Object payload, PointF[] fromPoints, PointF[] toPoints, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.animator = animator;
		this.views = views;
		this.index = index;
		this.secondaryViews = secondaryViews;
		this.payload = payload;
		this.fromPoints = fromPoints;
		this.toPoints = toPoints;
	}

	@Override
	public final void run() {
		// Mode 0 gives the codes 8 and 1, and any other value gives 9 and 2. The listeners are
		// added before start() so they are in place for the animation's first callbacks.
		switch (this.mode) {
			default: {
				this.animator.addListener(new CardAnimationListener2(this, 9));
				this.animator.addUpdateListener(new AnimationUpdateHandler(this, 2));
				this.animator.start();
				return;
			}
			case 0: {
				this.animator.addListener(new CardAnimationListener2(this, 8));
				this.animator.addUpdateListener(new AnimationUpdateHandler(this, 1));
				this.animator.start();
			}
		}
	}
}
