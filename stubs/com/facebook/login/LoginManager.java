// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use, written from those callers.
package com.facebook.login;

import android.os.Bundle;

/**
 * The login manager. Facebook sign-in can not be had here: a completed web login is only logged,
 * and no access token is made.
 */
public class LoginManager {
    public static void OooO0OO(String loggerRef, LoginLogger logger, String applicationId, Bundle values) {
        logger.log("fb_mobile_login_complete", applicationId + " " + loggerRef);
    }
}
