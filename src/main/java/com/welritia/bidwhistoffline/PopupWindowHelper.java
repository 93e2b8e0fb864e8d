/*
 * Each method makes a single call on the given popup and returns its result unchanged. The class
 * keeps no state, so behaviour and API-level requirements are those of PopupWindow itself.
 */
package com.welritia.bidwhistoffline;

import android.widget.PopupWindow;

/**
 * Static wrappers for the PopupWindow overlap-anchor and window-layout-type accessors.
 */
public abstract class PopupWindowHelper {

    public static boolean isOverlapAnchor(@androidx.annotation.NonNull PopupWindow popup) {
        return popup.getOverlapAnchor();
    }

    public static void setOverlapAnchor(@androidx.annotation.NonNull PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }

    /**
     * Returns the window type constant that was last set through setWindowLayoutType, or the
     * popup's default.
     */
    public static int getWindowLayoutType(@androidx.annotation.NonNull PopupWindow popup) {
        return popup.getWindowLayoutType();
    }

    public static void setWindowLayoutType(@androidx.annotation.NonNull PopupWindow popup, int layoutType) {
        popup.setWindowLayoutType(layoutType);
    }
}
