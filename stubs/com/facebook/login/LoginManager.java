// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The login manager. Facebook sign-in can not be had here: a completed web login is only logged,
 * and no access token is made.
 */
public class LoginManager {
    public static void OooO0OO(String loggerRef, LoginLogger logger, String applicationId, Bundle values) {
        logger.log("fb_mobile_login_complete", applicationId + " " + loggerRef);
    }

    /** The login activity's result; with no Facebook login started here, none is handled. */
    public static boolean OooO00o(LoginManager manager, int resultCode, Intent data) {
        return false;
    }

    /** The login activity's result (the other request code); none is handled here. */
    public static boolean OooO0O0(LoginManager manager, int resultCode, Intent data) {
        return false;
    }

    /** Starts the login activity through an ActivityResultRegistry. */
    public static class AndroidxActivityResultRegistryOwnerStartActivityDelegate {
        /** Holds the launcher registered for one login, until its result comes. */
        public static class LauncherHolder {
            public ActivityResultLauncher launcher;
        }

        /** The result came: the one-shot launcher is unregistered and dropped. */
        public static void OooO00o(AndroidxActivityResultRegistryOwnerStartActivityDelegate delegate, LauncherHolder holder, Pair result) {
            if (holder.launcher != null) {
                holder.launcher.unregister();
                holder.launcher = null;
            }
        }
    }
}
