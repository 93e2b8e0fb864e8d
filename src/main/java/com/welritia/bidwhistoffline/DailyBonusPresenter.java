/*
 * Bundles one of three deferred actions into a Runnable, chosen by the constructor used and
 * recorded in kind. run() either copies transition names onto paired view lists or attaches
 * listeners to a ValueAnimator, passing them this object and the control points, then starts it.
 * Fields hold different things in each mode.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;

import java.io.Serializable;
import java.util.ArrayList;

public final class DailyBonusPresenter implements Runnable {

    /**
     * Set only by the constructors: 0 for the DailyBonus3 animation, 1 for transition naming, 2
     * for the NewPlayingSpades animation.
     */
    public final int kind;

    /**
     * Cloneable and Serializable fit every argument stored here, since ArrayList, ValueAnimator,
     * Boolean and arrays each implement them.
     */
    public final Cloneable first;
    public final Serializable second;
    public final Object third;
    public final Object owner;

    public final int count;

    /**
     * run() reads the first count entries of each list, so each needs at least that many or
     * ArrayList.get throws.
     */
    public DailyBonusPresenter(int i, ArrayList sourceNames, ArrayList sharedElements, ArrayList cards, ArrayList sourceViews) {
        kind = 1;
        this.count = i;

        this.first = sourceNames;
        this.second = sharedElements;
        this.third = cards;
        this.owner = sourceViews;
    }

    public DailyBonusPresenter(DailyBonus3 owner, ValueAnimator decelerate, int duration, Boolean userName, PointF[] controlPoints) {
        kind = 0;

        this.owner = owner;
        this.first = decelerate;
        this.count = duration;
        this.second = userName;
        this.third = controlPoints;
    }

    public DailyBonusPresenter(NewPlayingSpades owner, ValueAnimator decelerate, ImageView[] extra, int duration, PointF[] controlPoints  ) {
        kind = 2;

        this.owner = owner;
        this.first = decelerate;
        this.count = duration;
        this.second = extra;
        this.third = controlPoints;
    }

    @Override
    public final void run() {
        Serializable extra = this.second;
        final int duration = this.count;
        Object controlPoints = this.third;

        switch (kind) {
            case 1: {
                // With count 2, views first[0] and first[1] get names second[0] and second[1], and
                // third's views get owner's names.
                for (int k = 0, n = duration; k < n; k++) {
                    androidx.core.view.ViewCompat.setTransitionName(
                            (View) ((ArrayList) this.first).get(k),
                            (String) ((ArrayList) this.second).get(k)
                    );

                    androidx.core.view.ViewCompat.setTransitionName(
                            (View) ((ArrayList) this.third).get(k),
                            (String) ((ArrayList) this.owner).get(k)
                    );
                }
            }
            break;
            case 0: {
                ValueAnimator decelerate = (ValueAnimator) this.first;
                // The listener gets this presenter and code 3, where kind 2 passes 7.
                decelerate.addListener(new CardAnimationListener2(this, 3 ));
                decelerate.addUpdateListener(new BezierUpdateListener(this, (PointF[]) controlPoints, duration, 1));
                decelerate.start();
            }
            break;
            // Only kind 2 reaches here, as no constructor sets another value.
            default: {
                ValueAnimator decelerate = (ValueAnimator) this.first;
                decelerate.addListener( new CardAnimationListener2(this, 7));
                decelerate.addUpdateListener( new PathAnimatorListener(this, (PointF[])controlPoints, (ImageView[])extra, duration));
                decelerate.start();
            }
        }
    }
}
