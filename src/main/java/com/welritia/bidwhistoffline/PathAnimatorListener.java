/*
 * Drives one of two animations from a ValueAnimator, chosen by the constructor used. Mode 0 moves
 * an image along a four-point curve for DailyBonusPresenter. Mode 1 hands each frame to
 * SideSheetBehavior together with the sheet's margin params. The Object fields hold different
 * types in each mode and are cast back in onAnimationUpdate.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class PathAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final Object params;
    public final Object views;
    /**
     * Set to 0 or 1 by the constructor, and onAnimationUpdate treats any value other than 0 as the
     * side-sheet case.
     */
    public final int mode;
    /**
     * Image array slot in mode 0 and initial start margin in mode 1.
     */
    public final int index;

    public PathAnimatorListener(DailyBonusPresenter target, PointF[] pathPoints, ImageView[] dailyBonusImage, int image_List_Size) {
        this.mode = 0;
        this.target = target;
        this.params = pathPoints;
        this.views = dailyBonusImage;
        this.index = image_List_Size;
    }
    public PathAnimatorListener(SideSheetBehavior target, ViewGroup.MarginLayoutParams params, int initStartMargin, View innerSheet) {
        this.mode = 1;
        this.target = target;
        this.params = params;
        this.index = initStartMargin;
        this.views = innerSheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Moves the image at the given index along a cubic Bezier path of four points
                DailyBonusPresenter dailyBonusPresenter = (DailyBonusPresenter) this.target;
                // Throws NullPointerException at once if the presenter is null.
                dailyBonusPresenter.getClass();
                // The animator must produce Float values, for example from ValueAnimator.ofFloat,
                // or this cast fails.
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Needs at least four points, since indexes 0 to 3 are read.
                PointF[] pathPoints = (PointF[]) this.params;
                float curveX = ((NewPlayingSpades) dailyBonusPresenter.owner).bezierInterpolate(pathPoints[0].x, pathPoints[1].x, pathPoints[2].x, pathPoints[3].x, fraction);
                float curveY = ((NewPlayingSpades) dailyBonusPresenter.owner).bezierInterpolate(pathPoints[0].y, pathPoints[1].y, pathPoints[2].y, pathPoints[3].y, fraction);
                ImageView[] imageViews = (ImageView[]) this.views;
                int i = this.index;
                // Translation offsets the view from its laid-out position, so the path points act
                // as offsets rather than screen coordinates.
                imageViews[i].setTranslationX(curveX);
                imageViews[i].setTranslationY(curveY);
                return;
            default:
                // Side sheet update with the sheet's layout params and start margin
                View view = (View) this.views;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.params;
                SideSheetBehavior.OooO0OO((SideSheetBehavior) this.target, lp, this.index, view, valueAnimator);
                return;
        }
    }
}
