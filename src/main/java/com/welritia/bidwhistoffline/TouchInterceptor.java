package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

/**
 * A library view's touch hook as TouchDispatcher2 kind 2 calls it: the handler that decides whether a touch
 * on the view is consumed.
 */
public final class TouchInterceptor {
    public final View.OnTouchListener handler;

    public TouchInterceptor(View.OnTouchListener handler) {
        this.handler = handler;
    }

    public static boolean handleTouch(TouchInterceptor interceptor, View view, MotionEvent event) {
        return interceptor.handler.onTouch(view, event);
    }
}
