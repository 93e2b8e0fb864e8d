// Stand-in for the Facebook Android SDK's token login step; here because the SDK is not served
// (no Facebook sign-in can be had): only the members the callers use.
package com.facebook.login;

import android.os.Bundle;

/**
 * Gets a login token from the Facebook app. With no Facebook app or server here, the values a
 * completed request hands back are kept, and no access token is made.
 */
public class GetTokenLoginMethodHandler {
    public Bundle lastResult;

    /** The token request for the login request completed with these values. */
    public static void OooO0O0(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
        handler.lastResult = result;
    }
}
