// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import android.content.Context;

/** The SDK core: application context, application id and the SDK executor. */
public final class Oooo000 {
    public static final Oooo000 OooO00o = new Oooo000();
    public static volatile Context OooO;
    public static volatile String OooO0Oo_2;
    private static Executor executor;

    public static Context OooO00o() {
        return OooO;
    }

    public static String OooO0O0() {
        return OooO0Oo_2;
    }

    public static synchronized Executor OooO0Oo() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
