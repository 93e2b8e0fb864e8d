package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

/**
 * Lets a view's animation run for a while: the view blinks the given number of times over the
 * duration, then its animation stops and it stays shown.
 */
public final class BlinkTimer extends CountDownTimer {
    public final Activity activity;
    public final View view;

    public BlinkTimer(Activity activity, long duration, View view, int blinks) {
        super(duration, duration / (blinks * 2L));
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            view.setAlpha(view.getAlpha() < 1f ? 1f : 0.4f);
        }
    }

    @Override
    public void onFinish() {
        view.setAlpha(1f);
        view.clearAnimation();
    }
}
