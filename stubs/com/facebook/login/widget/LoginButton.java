// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

import com.facebook.OooOOOo;
import com.facebook.internal.OooOo0o;

/** The login button. Facebook sign-in can not be had here, so no login result or tool tip follows. */
public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    /** A login result arrived: nothing to show without an access token. */
    public static void OooO0oO(OooOOOo result) {
    }

    /** App settings arrived: the tool tip is shown only from server settings, which never come. */
    public static void OooO0o(LoginButton button, OooOo0o settings) {
    }

    /** The app id was looked up for the button (ActionRunnable kind 14): no settings come without the server. */
    public static void OooO0oo(String applicationId, LoginButton button) {
    }
}
