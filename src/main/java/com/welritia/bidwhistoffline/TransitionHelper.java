package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.View;

/**
 * Fragment transition help: the epicentre of a transition is the on-screen bounds of its view
 * (ActionRunnable kind 2 sets them once the view is laid out).
 */
public class TransitionHelper {
    public static void setEpicenter(Rect epicenter, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
