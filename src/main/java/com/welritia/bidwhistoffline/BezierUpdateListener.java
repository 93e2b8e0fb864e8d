/*
 * Moves one coin image along a curve on each animation frame. The animator's Float value goes,
 * with the x coordinates and then the y coordinates of four control points, to the owning screen's
 * BazierCurve. The two results become the translationX and translationY of the coin at the given
 * index in that screen's coin array. The kind number decides which wrapper type the runnable is
 * cast to and which screen it leads to, so kind, target and index must agree.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class BezierUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects ActivityQuestAchivement through AnimatorStarter, 1 DailyBonus3 through
     * DailyBonusPresenter, 2 MagicBonus through AnimatorStarter, and any other value MagicSpinner
     * through DiffState.
     */
    public final int kind;
    public final Runnable target;
    /**
     * Must hold at least four points. Entries 0 to 3 are read again on every frame, so changes to
     * them after construction show up in later frames.
     */
    public final PointF[] points;
    /**
     * Position in the owner's coin view array, and it must be in range for that array.
     */
    public final int index;

    /**
     * The argument order differs from the field order: i is the coin index and i1 is the kind.
     */
    public BezierUpdateListener(Runnable runnable, PointF[] fs, int i, int i1) {
        this.kind = i1;
        this.target = runnable;
        this.points = fs;
        this.index = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AnimatorStarter animatorStarter = (AnimatorStarter) this.target;
                // The animator must produce Float values, for example one built with ofFloat, or
                // this cast fails on the first frame.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fArr = {((PointF[]) this.points)[0].x, ((PointF[]) this.points)[1].x, ((PointF[]) this.points)[2].x, ((PointF[]) this.points)[3].x};
                PointF[] pointFArr = (PointF[]) this.points;
                float[] fArr2 = {pointFArr[0].y, pointFArr[1].y, pointFArr[2].y, pointFArr[3].y};
                // Both calls get the same fraction, so x and y advance together along one path.
                float BazierCurve = ((ActivityQuestAchivement) animatorStarter.target).BazierCurve(fArr[0], fArr[1], fArr[2], fArr[3], floatValue);
                float BazierCurve2 = ((ActivityQuestAchivement) animatorStarter.target).BazierCurve(fArr2[0], fArr2[1], fArr2[2], fArr2[3], floatValue);
                ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement) animatorStarter.target;
                ImageView[] questCoinViews = activityQuestAchivement.coinViews;
                questCoinViews[this.index].setTranslationX(BazierCurve);
                activityQuestAchivement.coinViews[this.index].setTranslationY(BazierCurve2);
                return;
            // Same steps as case 0, except that the runnable is a DailyBonusPresenter whose owner
            // field holds the DailyBonus3 screen.
            case 1:
                DailyBonusPresenter dailyBonusPresenter = (DailyBonusPresenter) this.target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fArr3 = {((PointF[]) this.points)[0].x, ((PointF[]) this.points)[1].x, ((PointF[]) this.points)[2].x, ((PointF[]) this.points)[3].x};
                PointF[] pointFArr2 = (PointF[]) this.points;
                float[] fArr4 = {pointFArr2[0].y, pointFArr2[1].y, pointFArr2[2].y, pointFArr2[3].y};
                float BazierCurve3 = ((DailyBonus3) dailyBonusPresenter.owner).BazierCurve(fArr3[0], fArr3[1], fArr3[2], fArr3[3], floatValue2);
                float BazierCurve4 = ((DailyBonus3) dailyBonusPresenter.owner).BazierCurve(fArr4[0], fArr4[1], fArr4[2], fArr4[3], floatValue2);
                DailyBonus3 dailyBonus3 = (DailyBonus3) dailyBonusPresenter.owner;
                dailyBonus3.coinviews[this.index].setTranslationX(BazierCurve3);
                dailyBonus3.coinviews[this.index].setTranslationY(BazierCurve4);
                return;
            // Same wrapper type as case 0, but its target is a MagicBonus.
            case 2:
                AnimatorStarter animatorStarter2 = (AnimatorStarter) this.target;
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fArr5 = {((PointF[]) this.points)[0].x, ((PointF[]) this.points)[1].x, ((PointF[]) this.points)[2].x, ((PointF[]) this.points)[3].x};
                PointF[] pointFArr3 = (PointF[]) this.points;
                float[] fArr6 = {pointFArr3[0].y, pointFArr3[1].y, pointFArr3[2].y, pointFArr3[3].y};
                float BazierCurve5 = ((MagicBonus) animatorStarter2.target).BazierCurve(fArr5[0], fArr5[1], fArr5[2], fArr5[3], floatValue3);
                float BazierCurve6 = ((MagicBonus) animatorStarter2.target).BazierCurve(fArr6[0], fArr6[1], fArr6[2], fArr6[3], floatValue3);
                MagicBonus magicBonus = (MagicBonus) animatorStarter2.target;
                magicBonus.coinViews[this.index].setTranslationX(BazierCurve5);
                magicBonus.coinViews[this.index].setTranslationY(BazierCurve6);
                return;
            // Reached by every kind other than 0, 1 and 2, and the runnable must then be a
            // DiffState whose target is a MagicSpinner.
            default:
                DiffState diffState = (DiffState) this.target;
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float[] fArr7 = {((PointF[]) this.points)[0].x, ((PointF[]) this.points)[1].x, ((PointF[]) this.points)[2].x, ((PointF[]) this.points)[3].x};
                PointF[] pointFArr4 = (PointF[]) this.points;
                float[] fArr8 = {pointFArr4[0].y, pointFArr4[1].y, pointFArr4[2].y, pointFArr4[3].y};
                float BazierCurve7 = ((MagicSpinner) diffState.target).BazierCurve(fArr7[0], fArr7[1], fArr7[2], fArr7[3], floatValue4);
                float BazierCurve8 = ((MagicSpinner) diffState.target).BazierCurve(fArr8[0], fArr8[1], fArr8[2], fArr8[3], floatValue4);
                MagicSpinner magicSpinner = (MagicSpinner) diffState.target;
                magicSpinner.coinViews[this.index].setTranslationX(BazierCurve7);
                magicSpinner.coinViews[this.index].setTranslationY(BazierCurve8);
                return;
        }
    }
}
