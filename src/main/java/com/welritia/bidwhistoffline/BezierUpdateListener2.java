/*
 * Moves up to two card views on each animator frame. Each update reads the animated Float and
 * passes the four x values, then the four y values, of points to NewPlaying.BazierCurve. The two
 * results become the translation of views[index]. While the owner's NewPlaying has
 * animationDisabled false, the same is done with secondPoints for secondViews[index]. Both views
 * use one index and one animated value, so they move in step.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class BezierUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final BezierAnimationStarter owner;
    public final PointF[] points;
    public final ImageView[] views;
    public final int index;
    public final PointF[] secondPoints;
    public final ImageView[] secondViews;

    public BezierUpdateListener2(BezierAnimationStarter owner, PointF[] points, ImageView[] views, int index, PointF[] secondPoints, ImageView[] secondViews) {
        this.owner = owner;
        this.points = points;
        this.views = views;
        this.index = index;
        this.secondPoints = secondPoints;
        this.secondViews = secondViews;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        BezierAnimationStarter s = this.owner;
        // The cast needs an animator that produces Float values; an int-valued animator would
        // throw ClassCastException here.
        float valueOf = (Float) animation.getAnimatedValue();
        PointF[] pointFs = this.points;
        // Only entries 0 to 3 are read, so points needs at least four entries or this throws.
        float BazierCurve = s.playing.BazierCurve(pointFs[0].x, pointFs[1].x, pointFs[2].x, pointFs[3].x, valueOf);
        PointF[] pointFs2 = this.points;
        float BazierCurve2 = s.playing.BazierCurve(pointFs2[0].y, pointFs2[1].y, pointFs2[2].y, pointFs2[3].y, valueOf);
        ImageView[] viewsArr = this.views;
        int i = this.index;
        viewsArr[i].setTranslationX(BazierCurve);
        viewsArr[i].setTranslationY(BazierCurve2);
        NewPlaying g = s.playing;
        if (!g.animationDisabled) {
            // secondPoints and secondViews are only dereferenced in this branch, so they are never
            // touched while animationDisabled is true.
            PointF[] pointFs3 = this.secondPoints;
            float BazierCurve3 = g.BazierCurve(pointFs3[0].x, pointFs3[1].x, pointFs3[2].x, pointFs3[3].x, valueOf);
            PointF[] pointFs4 = this.secondPoints;
            float BazierCurve4 = s.playing.BazierCurve(pointFs4[0].y, pointFs4[1].y, pointFs4[2].y, pointFs4[3].y, valueOf);
            this.secondViews[i].setTranslationX(BazierCurve3);
            this.secondViews[i].setTranslationY(BazierCurve4);
        }
    }
}
