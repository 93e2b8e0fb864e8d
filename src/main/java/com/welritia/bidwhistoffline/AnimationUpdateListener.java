package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The banner pager's hint bounce (RoundCountdownTimer): every frame fake-drags the pager by
 * step[0] pixels, whose sign DialogAnimatorListener flips on each repeat, so the page peeks and
 * returns. kind picks the screen: 1 BidwhistSubAct, 2 DashBoard, other SpadesSubActivity.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BaseActivity_New activity;
    public final float[] step;

    public AnimationUpdateListener(int kind, BaseActivity_New activity, float[] step) {
        this.kind = kind;
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewPager2 pager;
        switch (this.kind) {
            case 1:
                pager = ((BidwhistSubAct) this.activity).bannerPager;
                break;
            case 2:
                pager = ((DashBoard) this.activity).viewPager;
                break;
            default:
                pager = ((SpadesSubActivity) this.activity).bannerPager;
                break;
        }
        if (pager != null) {
            pager.fakeDragBy(this.step[0]);
        }
    }
}
