/*
 * Adapts one object pair to two different callbacks by holding an untyped target and request and
 * casting them only when a callback fires. A Bundle arriving through OooO00o goes to a static
 * GetTokenLoginMethodHandler step together with the stored request. A result arriving through
 * onResult is treated as a Pair and handed to a static delegate step with a LauncherHolder. Which
 * callback is valid depends on what the constructor received, so arguments of the wrong type fail
 * at callback time, not at construction.
 */
package com.facebook.login;

import android.os.Bundle;
import android.util.Pair;

import com.welritia.bidwhistoffline.ViewEventHandler;
import com.facebook.internal.OoooOO0;

public final class OooO0o implements ViewEventHandler, OoooOO0 {
    /**
     * Receiver of the callback: a GetTokenLoginMethodHandler for bundle callbacks or a launcher
     * delegate for result callbacks.
     */
    public final Object OooOO0;
    public final Object OooOO0O;

    public OooO0o(Object target, Object request) {
        this.OooOO0 = target;
        this.OooOO0O = request;
    }

    @Override
    public void OooO00o(Bundle bundle) {
        // A ClassCastException is thrown here if this instance was built with a launcher delegate
        // and LauncherHolder instead.
        GetTokenLoginMethodHandler.OooO0O0((GetTokenLoginMethodHandler) this.OooOO0, (LoginClient.Request) this.OooOO0O, bundle);
    }

    @Override
    public void onResult(Object result) {
        LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate.LauncherHolder holder = (LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate.LauncherHolder) this.OooOO0O;
        // The result must be a Pair, or this cast throws before the delegate is reached.
        Pair pair = (Pair) result;
        LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate.OooO00o((LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate) this.OooOO0, holder, pair);
    }
}
