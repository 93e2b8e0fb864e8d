/*
 * Packs a deferred call into a Runnable: type picks one of 30 static calls into AppLovin and
 * ironSource classes, and target and argument are cast to that call's parameter types only when
 * run executes. Nothing is checked at construction, so a type paired with objects of the wrong
 * classes fails with ClassCastException at run time. Every case returns right after its single
 * call, so exactly one method runs per run.
 */
package com.welritia.bidwhistoffline;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.qr;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.bq;
import com.ironsource.dq;
import com.ironsource.du;
import com.ironsource.hq;
import com.ironsource.kt;
import com.ironsource.lt;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.oq$b;
import com.ironsource.p6$a;
import com.ironsource.pq;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.List;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Values 0 to 28 select a named case; every other value, negative ones included, falls to the
     * default call.
     */
    public final int type;
    /**
     * First parameter of the call; in cases 7, 10, 11, 13, 14, 16 and 17 it is an error, listener,
     * Context, View or hq rather than an instance of the class whose method is called.
     */
    public final Object target;
    /**
     * Second parameter, held as Object and cast per case; null passes every cast, so whether null
     * is accepted depends on the called method.
     */
    public final Object argument;

    public DispatchRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Cases 0 to 2 call into com.applovin.impl classes, passing an initialization
                // configuration, a View and a bid token listener in turn.
                com.applovin.impl.sdk.j.OooO0o(
                        (com.applovin.impl.sdk.j) this.target,
                        (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            }
            case 1: {
                com.applovin.impl.j2.OooO0O0(
                        (com.applovin.impl.j2) this.target,
                        (View) this.argument);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.k.OooO00o(
                        (com.applovin.impl.sdk.k) this.target,
                        (AppLovinBidTokenCollectionListener) this.argument);
                return;
            }
            case 3: {
                // Cases 3 and 8 both pass an array of com.ironsource.xn, to kt and to lt
                // respectively.
                kt.OooO0O0(
                        (kt) this.target,
                        (com.ironsource.xn[]) this.argument);
                return;
            }
            case 4: {
                // Cases 4 and 5 call two different methods of the same class, one with a String
                // and one with a WebView.
                com.applovin.impl.lg.OooO00o(
                        (com.applovin.impl.lg) this.target,
                        (String) this.argument);
                return;
            }
            case 5: {
                com.applovin.impl.lg.OooO0O0(
                        (com.applovin.impl.lg) this.target,
                        (WebView) this.argument);
                return;
            }
            case 6: {
                com.ironsource.lk.OooOO0o(
                        (com.ironsource.lk) this.target,
                        (com.ironsource.mk) this.argument);
                return;
            }
            case 7: {
                // Unlike case 6, this call takes the error first and the com.ironsource.lk
                // instance second, so target must hold the IronSourceError and argument the lk.
                com.ironsource.lk.OooO(
                        (IronSourceError) this.target,
                        (com.ironsource.lk) this.argument);
                return;
            }
            case 8: {
                lt.OooO0O0(
                        (lt) this.target,
                        (com.ironsource.xn[]) this.argument);
                return;
            }
            case 9: {
                // This cast accepts only a boxed Long; an Integer or other Number in argument
                // throws ClassCastException.
                Long l = (Long) this.argument;
                com.applovin.impl.sdk.m.OooO00o(
                        (com.applovin.impl.sdk.m) this.target, l);
                return;
            }
            case 10: {
                com.ironsource.ak payload =
                        (com.ironsource.ak) this.argument;
                // Cases 10 and 11 hand a LevelPlayInitListener to two different methods of
                // com.ironsource.nk, one with a com.ironsource.ak payload and one with a dq.
                com.ironsource.nk.OooO0O0(
                        (LevelPlayInitListener) this.target,
                        payload);
                return;
            }
            case 11: {
                com.ironsource.nk.OooO00o(
                        (LevelPlayInitListener) this.target,
                        (dq) this.argument);
                return;
            }
            case 12: {
                com.applovin.impl.o9.OooO0OO(
                        (com.applovin.impl.o9) this.target,
                        (String) this.argument);
                return;
            }
            case 13: {
                // Cases 13 and 14 call methods of nested classes, with the Context or the View as
                // the first parameter.
                oq$b.OooO00o(
                        (Context) this.target,
                        (bq) this.argument);
                return;
            }
            case 14: {
                p6$a.OooO00o(
                        (View) this.target,
                        (com.ironsource.p6) this.argument);
                return;
            }
            case 15: {
                com.ironsource.ph.OooO0Oo(
                        (com.ironsource.ph) this.target,
                        (IronSourceError) this.argument);
                return;
            }
            case 16: {
                // Same parameter shape as case 11, a listener plus a dq, but with an InitListener
                // and a method of com.ironsource.pi.
                com.ironsource.pi.OooO00o(
                        (InitListener) this.target,
                        (dq) this.argument);
                return;
            }
            case 17: {
                pq.OooO00o(
                        (hq) this.target,
                        (IronSourceError) this.argument);
                return;
            }
            case 18: {
                // Cases 18 to 20 call three methods of com.applovin.impl.sdk.q, chosen by the
                // argument's type: a List, a String or a platform GetTopicsRequest.
                com.applovin.impl.sdk.q.OooO0o0(
                        (com.applovin.impl.sdk.q) this.target,
                        (List) this.argument);
                return;
            }
            case 19: {
                com.applovin.impl.sdk.q.OooO0OO(
                        (com.applovin.impl.sdk.q) this.target,
                        (String) this.argument);
                return;
            }
            case 20: {
                com.applovin.impl.sdk.q.OooO00o(
                        (com.applovin.impl.sdk.q) this.target,
                        (GetTopicsRequest) this.argument);
                return;
            }
            case 21: {
                com.applovin.impl.q1.a.OooO0oo(
                        (com.applovin.impl.q1.a) this.target,
                        (String) this.argument);
                return;
            }
            case 22: {
                com.ironsource.q5.OooO0o(
                        (com.ironsource.q5) this.target,
                        (du) this.argument);
                return;
            }
            case 23: {
                com.applovin.impl.qe.OooO00o(
                        (com.applovin.impl.qe) this.target,
                        (Context) this.argument);
                return;
            }
            case 24: {
                // Cases 24 and 25 have the same shape as 4 and 5: a String call, then a WebView
                // call, on one target class.
                qr.OooO0Oo((qr) this.target,
                        (String) this.argument);
                return;
            }
            case 25: {
                qr.OooO0O0(
                        (qr) this.target,
                        (WebView) this.argument);
                return;
            }
            case 26: {
                // Cases 26 and 27 call two methods of com.ironsource.rh, one with an
                // IronSourceError and one with a com.ironsource.mi.
                com.ironsource.rh.OooO00o(
                        (com.ironsource.rh) this.target,
                        (IronSourceError) this.argument);
                return;
            }
            case 27: {
                com.ironsource.rh.OooO0O0(
                        (com.ironsource.rh) this.target,
                        (com.ironsource.mi) this.argument);
                return;
            }
            case 28: {
                com.ironsource.rk.OooO00o(
                        (com.ironsource.rk) this.target,
                        (String) this.argument);
                return;
            }
            // Any type outside 0 to 28 lands here, so the cast fails unless target is a
            // com.applovin.impl.rk and argument is a SurfaceTexture or null.
            default: {
                com.applovin.impl.rk.OooO0O0(
                        (com.applovin.impl.rk) this.target,
                        (SurfaceTexture) this.argument);
                return;
            }
        }
    }
}
