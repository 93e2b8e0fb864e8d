package com.data;

import android.app.Activity;
import android.os.CountDownTimer;

import com.welritia.bidwhistoffline.GameState2;
import com.utils.SwagPoints;

/**
 * Alert countdown: each tick fills progressBar, and on finish it closes the popup if still
 * showing, then clears the timer flag.
 */
class AppLovinAds$5 extends CountDownTimer {
    AppLovinAds owner;
    Activity activity;
    SwagPoints progressBar;

    protected AppLovinAds$5() {
        super(10000L, 1000L);
    }

    @Override
    public void onFinish() {
        if (AppLovinAds.getAlertPopup(owner) != null && AppLovinAds.getAlertPopup(owner).isShowing()) {
            GameState2.getInstance().dismissDialog(activity, AppLovinAds.getAlertPopup(owner));
        }
        AppLovinAds.resetTimerOn(owner);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Points are 100 minus tenths of a second left: 3000 ms left gives 70.
        progressBar.setPoints(100 - (int) (millisUntilFinished / 100));
    }
}
