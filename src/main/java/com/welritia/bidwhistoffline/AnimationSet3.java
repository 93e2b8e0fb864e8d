/*
 * Groups view animations so they start and stop together. start applies the shared delay,
 * interpolator and update listener to each item's view, then starts it. The started flag makes
 * repeated start calls do nothing, and makes cancel do nothing before start.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class AnimationSet3 {
    public BaseInterpolator interpolator;
    public AnimationListener2 listener;
    public boolean started;
    /**
     * -1 means no delay was set; start applies only values of zero or more.
     */
    public long delay = -1;
    public final AnimationListener updateListener = new AnimationListener(this);
    public final ArrayList items = new ArrayList();

    public final void cancel() {
        if (this.started) {
            for (AnimationItem animationItem : (ArrayList<AnimationItem>) this.items) {
                animationItem.cancel();
            }
            this.started = false;
        }
    }

    public final void start() {
        if (this.started) {
            return;
        }
        for (AnimationItem animationItem : (ArrayList<AnimationItem>) this.items) {
            long j = this.delay;
            if (j >= 0) {
                animationItem.setDelay(j);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                // Items hold their views through a reference that can come back empty, and such
                // views are skipped.
                View view = (View) animationItem.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            if (this.listener != null) {
                // Each item gets updateListener, which was built around this set, not the listener
                // field itself.
                animationItem.setListener(this.updateListener);
            }
            View view2 = (View) animationItem.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // The flag is set after the loop, so an empty item list still counts as started.
        this.started = true;
    }

}
