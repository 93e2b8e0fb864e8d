/*
 * One update listener serves several animations, picked by kind, and casts target to the type that
 * kind expects. Kind 0 fades a ScrollTracker's two views. Kinds 1 and 2 move views of an
 * AnimationStarter along curves, one for each of the two game activities. Any other kind redraws
 * the parent of a target View. The animator must produce Float values, or the cast throws on every
 * frame.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import com.welritia.spades.OnlinePlayingSpades;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    /** Selects which animation this listener updates. */
    public final int kind;

    /** The object whose animation is updated. */
    public final Object target;

    public AnimationUpdateHandler(Object receiver, int id) {
        this.kind = id;
        this.target = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        switch (this.kind) {
            case 0:
                // Maps the animated fraction to a 0–255 alpha, truncating: 0.5 gives 127.5, cast
                // to 127, and 1.0 gives 255.
                int alpha = (int) (((Float) va.getAnimatedValue()).floatValue() * 255.0f);
                ((ScrollTracker) this.target).firstView.setAlpha(alpha);
                ((ScrollTracker) this.target).secondView.setAlpha(alpha);
                ((ScrollTracker) this.target).recyclerView.invalidate();
                return;
            // Kinds 1 and 2 both rely on index pointing inside views and, when the second view
            // moves, inside secondaryViews.
            case 1:
                float ratio = ((Float) va.getAnimatedValue()).floatValue();

                PointF[] pointfArr = ((AnimationStarter) this.target).fromPoints;
                // x and y are computed separately by handing the activity's BazierCurve the four x
                // values, then the four y values, of fromPoints together with the fraction, so
                // fromPoints needs at least four entries.
                float bezierX = ((OnlinePlaying) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr[0].x, pointfArr[1].x, pointfArr[2].x, pointfArr[3].x, ratio);
                PointF[] pointfArr2 = ((AnimationStarter) this.target).fromPoints;
                float bezierY = ((OnlinePlaying) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr2[0].y, pointfArr2[1].y, pointfArr2[2].y, pointfArr2[3].y, ratio);
                ((AnimationStarter) this.target).views[((AnimationStarter) this.target).index].setTranslationX(bezierX);
                ((AnimationStarter) this.target).views[((AnimationStarter) this.target).index].setTranslationY(bezierY);

                // When soloFlag is 0, the view at the same index in secondaryViews also moves,
                // along toPoints; otherwise only the first view moves.
                if (((OnlinePlaying) ((AnimationStarter) this.target).activity).soloFlag == 0) {
                    PointF[] pointfArr3 = ((AnimationStarter) this.target).toPoints;
                    float bezierX2 = ((OnlinePlaying) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr3[0].x, pointfArr3[1].x, pointfArr3[2].x, pointfArr3[3].x, ratio);
                    PointF[] pointfArr4 = ((AnimationStarter) this.target).toPoints;
                    float bezierY2 = ((OnlinePlaying) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr4[0].y, pointfArr4[1].y, pointfArr4[2].y, pointfArr4[3].y, ratio);

                    ((AnimationStarter) this.target).secondaryViews[((AnimationStarter) this.target).index].setTranslationX(bezierX2);
                    ((AnimationStarter) this.target).secondaryViews[((AnimationStarter) this.target).index].setTranslationY(bezierY2);
                    return;
                }
                return;
            case 2:
                float animatedValue = ((Float) va.getAnimatedValue()).floatValue();

                // Same path as kind 1, but the activity is an OnlinePlayingSpades.
                PointF[] pointfArr5 = ((AnimationStarter) this.target).fromPoints;
                float bezierX3 = ((OnlinePlayingSpades) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr5[0].x, pointfArr5[1].x, pointfArr5[2].x, pointfArr5[3].x, animatedValue);
                PointF[] pointfArr6 = ((AnimationStarter) this.target).fromPoints;
                float bezierY3 = ((OnlinePlayingSpades) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr6[0].y, pointfArr6[1].y, pointfArr6[2].y, pointfArr6[3].y, animatedValue);
                ((AnimationStarter) this.target).views[((AnimationStarter) this.target).index].setTranslationX(bezierX3);
                ((AnimationStarter) this.target).views[((AnimationStarter) this.target).index].setTranslationY(bezierY3);
                // Here the second view moves unless gameMode equals "solo", ignoring case; a null
                // gameMode would throw NullPointerException.
                if (!((OnlinePlayingSpades) ((AnimationStarter) this.target).activity).gameMode.equalsIgnoreCase("solo")) {
                    PointF[] pointfArr7 = ((AnimationStarter) this.target).toPoints;
                    float bezierX4 = ((OnlinePlayingSpades) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr7[0].x, pointfArr7[1].x, pointfArr7[2].x, pointfArr7[3].x, animatedValue);
                    PointF[] pointfArr8 = ((AnimationStarter) this.target).toPoints;
                    float bezierY4 = ((OnlinePlayingSpades) ((AnimationStarter) this.target).activity).BazierCurve(pointfArr8[0].y, pointfArr8[1].y, pointfArr8[2].y, pointfArr8[3].y, animatedValue);
                   
                    ((AnimationStarter) this.target).secondaryViews[((AnimationStarter) this.target).index].setTranslationX(bezierX4);
                    ((AnimationStarter) this.target).secondaryViews[((AnimationStarter) this.target).index].setTranslationY(bezierY4);
                    return;
                }
                return;
            default:
                // The default branch treats target as a View and only asks its parent to redraw; a
                // view with no parent is left alone.
                View parentView = (View) ((View) this.target).getParent();
                if (parentView != null) {
                    parentView.invalidate();
                    return;
                }
                return;
        }
    }
}
