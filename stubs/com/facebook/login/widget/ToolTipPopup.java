// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.login.widget;

import android.view.View;
import android.widget.PopupWindow;

/** The login button's tool tip popup. */
public class ToolTipPopup {
    public PopupWindow popupWindow;

    /** Shows the tool tip under the anchor. */
    public static void OooO00o(ToolTipPopup popup, View anchor) {
        if (popup.popupWindow != null) {
            popup.popupWindow.showAsDropDown(anchor);
        }
    }

    /** Dismisses the tool tip. */
    public static void OooO0O0(ToolTipPopup popup) {
        if (popup.popupWindow != null) {
            popup.popupWindow.dismiss();
        }
    }
}
