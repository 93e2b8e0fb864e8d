// Stand-in for the ironSource SDK's internal web controller (the SDK is not served and its network is not reachable here):
// the app's CityLoaderFunction (its default kind, a lambda) hands it a message through OooO0Oo.
package com.ironsource.sdk.controller;

import com.ironsource.zf;

public class v {
    public zf lastMessage;

    /** The controller takes the message; like the Kotlin lambda it stands behind, it gives Unit. */
    public static Object OooO0Oo(v controller, zf message) {
        controller.lastMessage = message;
        return kotlin.Unit.INSTANCE;
    }
}
