/*
 * Runnable that either starts an AnimationDrawable directly (mode 0) or passes it to
 * MainActivity.runAnimation (any other mode), chosen once at construction.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.AnimationDrawable;

import com.welritia.spades.team.MainActivity;

public final class AnimationRunnable2 implements Runnable {
	public final int mode;
	public final AnimationDrawable animation;

	public AnimationRunnable2(AnimationDrawable animation, int mode) {
		this.mode = mode;
		this.animation = animation;
	}

	@Override
	public final void run() {
		switch (mode) {
		case 0:
			this.animation.start();
			break;
		default:
			MainActivity.runAnimation(this.animation);
			break;
		}

	}
}
