// Stand-in for an AppLovin SDK internal view control (the SDK is not served and its network is not reachable here):
// the app's lambda groups hand it clicks on its view.
package com.applovin.impl;

import android.view.ViewTreeObserver;

import android.widget.FrameLayout;
import android.view.MotionEvent;
import android.view.View;

public class x4 {
    public int clicks;

    /** A click on the control's view: counted. */
    public static void OooO00o(x4 control, View view) {
        control.clicks++;
    }

    /** A touch on the control's frame (RepeatTouchListener's other kinds): a release counts as a click; not consumed. */
    public static boolean OooO0o0(x4 control, FrameLayout frame, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            control.clicks++;
        }
        return false;
    }

    /** The control's frame was laid out: its layout listener is taken off the observer. */
    public static void OooO0oO(x4 control, View view, FrameLayout frame, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    // The control's steps; no ad is
    // shown, so nothing happens
    public static void OooO0O0(x4 control) {
    }

    public static void OooO0OO(x4 control) {
    }

    public static void OooO0Oo(x4 control) {
    }

    public static void OooO0o(x4 control, View anchor, FrameLayout frame) {
    }
}
