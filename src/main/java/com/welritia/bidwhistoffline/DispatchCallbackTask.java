/*
 * Packs up to three untyped arguments with a mode and, when run, casts them to the types the
 * chosen static method expects and makes that single call. The modes map to calls into the
 * ironSource, AppLovin and Facebook login packages. The caller must store objects whose runtime
 * types match the chosen mode, because a mismatch throws ClassCastException only when the task
 * runs, not when it is built.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Bundle;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

import java.util.List;

/**
 * A generic Runnable implementation that can run tasks with dynamic parameters.
 * It runs one of the specified actions, chosen by its mode.
 */
public final class DispatchCallbackTask implements Runnable {

    /**
     * Values 0 to 10 each have their own call in run, and every other value uses the last branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the InitRequest. In every other branch it is the instance that the static
     * method receives first, of the same type as the class being called.
     */
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    // Constructor for all modes, where parameters are passed and stored
    public DispatchCallbackTask(Object obj1, int mode, Object obj2, Object obj3) {
        this.mode = mode;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    // The run method that executes a different action based on the mode
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // A null argument passes the cast and is handed on as null, so null checks are
                // left to the called method.
                com.ironsource.pi.OooO0O0((InitRequest) obj1, (Context) obj2, (InitListener) obj3);
                return;
            case 1:
                com.applovin.impl.sdk.q.OooO0Oo((com.applovin.impl.sdk.q) obj1, (List) obj2, (InputEvent) obj3);
                return;
            case 2:
                com.applovin.impl.q1.a.OooO0oO((com.applovin.impl.q1.a) obj1, (com.applovin.impl.e9) obj2, (com.applovin.impl.p5) obj3);
                return;
            case 3:
                com.ironsource.q5.OooO0o0((com.ironsource.q5) obj1, (View) obj2, (FrameLayout.LayoutParams) obj3);
                return;
            case 4:
                qr.OooO0OO((qr) obj1, (com.applovin.impl.sdk.network.e) obj2, (AppLovinPostbackListener) obj3);
                return;
            case 5:
                com.ironsource.w4.OooO00o((com.ironsource.w4) obj1, (ImpressionDataListener) obj2, (ImpressionData) obj3);
                return;
            case 6:
                com.ironsource.w6.OooO00o((com.ironsource.w6) obj1, (com.ironsource.mi) obj2, (com.ironsource.jf) obj3);
                return;
            case 7:
                com.ironsource.wl.OooO0O0((com.ironsource.wl) obj1, (AdapterNativeAdData) obj2, (AdapterNativeAdViewBinder) obj3);
                return;
            case 8:
                wq.a.OooO0o((wq.a) obj1, (com.applovin.impl.e9) obj2, (com.applovin.impl.p5) obj3);
                return;
            case 9:
                com.applovin.impl.z6.a.OooO0o((com.applovin.impl.z6.a) obj1, (com.applovin.impl.z6) obj2, (Exception) obj3);
                return;
            // Mode 10 and the default branch both take a login request and a Bundle. They differ
            // only in the handler type that obj1 must be.
            case 10:
                CustomTabLoginMethodHandler.OooO0O0((CustomTabLoginMethodHandler) obj1, (LoginClient.Request) obj2, (Bundle) obj3);
                return;
            // Any mode above 10 or below 0 reaches this branch.
            default:
                NativeAppLoginMethodHandler.OooO0O0((NativeAppLoginMethodHandler) obj1, (LoginClient.Request) obj2, (Bundle) obj3);
                return;
        }
    }

}
