/*
 * Routes a touch event to MainActivity.onViewTouch0 for id 0 or to onViewTouch1 for any other id,
 * and returns that handler's result, so the handler decides whether the event is consumed.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.team.MainActivity;

public final class ActivityTouchListener  implements View.OnTouchListener {

    public final   int id;
    public final MainActivity activity;

    @Override
    public final   boolean onTouch(View v, MotionEvent event) {
        switch(this.id) {
            case 0:
                return MainActivity.onViewTouch0(this.activity, v, event);
            default:
                return MainActivity.onViewTouch1(this.activity, v, event);
        }
    }

    public ActivityTouchListener(MainActivity activity,   int id) {
        this.id = id;

        this.activity = activity;
    }
}
