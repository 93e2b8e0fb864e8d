package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * The step after ViewVisibilityListener2 kind 1 (a view shown, then left 2000 ms on screen): kind 28 fades
 * the view out, and ViewVisibilityListener2 kind 0 then takes it out of the layout (GONE).
 */
public final class DelayedTouchTaskB implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DelayedTouchTaskB(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        View view = (View) payload;
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400);
        fadeOut.setAnimationListener(new ViewVisibilityListener2(view, 0));
        view.startAnimation(fadeOut);
    }
}
