/*
 * Static pass-throughs that call a Window.Callback method on the given object and return its
 * result unchanged.
 */
package com.welritia.bidwhistoffline;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {


    public static boolean dispatchSearchRequested(Window.Callback object, SearchEvent searchEvent) {
        return object.onSearchRequested(searchEvent);
    }

    public static ActionMode dispatchStartActionMode(Window.Callback callback, ActionMode.Callback callback2, int n) {
        // n is the action mode type, such as ActionMode.TYPE_PRIMARY or TYPE_FLOATING, passed as
        // given.
        return callback.onWindowStartingActionMode(callback2, n);
    }
}
