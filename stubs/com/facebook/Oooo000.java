// Stand-in for the Facebook SDK's settings holder (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Oooo000 {
    public static Context applicationContext;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Context OooO00o() {
        return applicationContext;
    }

    public static Executor OooO0Oo() {
        return EXECUTOR;
    }
}
