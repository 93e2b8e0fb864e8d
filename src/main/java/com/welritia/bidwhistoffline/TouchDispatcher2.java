/*
 * Routes touches for four kinds of target: mode picks the cast applied to target and the handler
 * that receives the event. The returned boolean tells the view whether the touch was consumed.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchDispatcher2 implements View.OnTouchListener {
    final public int mode;
    final public Object target;

    public TouchDispatcher2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            // Modes 0 and 2, and the default branch, pass the target, view and event to a static
            // handler and return its answer. Mode 1 dismisses the dialog and returns false. Any
            // mode other than 0 to 2 treats target as a SearchView, so another type throws
            // ClassCastException.
            case 0:
                return AndroidWebViewContainer.OooO00o(
                        (AndroidWebViewContainer) this.target, view, motionEvent
                );
            case 1:
                ((MagicTimerDialog) this.target).dismiss();
                return false;
            case 2:
                return TouchInterceptor.handleTouch(
                        (TouchInterceptor) this.target, view, motionEvent
                );
            default:
                return SearchView.OooO0OO(
                        (SearchView) this.target, view, motionEvent
                );
        }
    }
}
