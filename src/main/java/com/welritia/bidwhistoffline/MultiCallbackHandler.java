/*
 * One object that serves several callback interfaces. The constructor stores four untyped values.
 * Whichever callback fires casts those values to the types it needs, then forwards them to a
 * static helper or to the objects themselves, together with the callback's own arguments. The
 * types supplied at construction decide which callback can run; any other callback fails at its
 * casts with ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.melsatro.OnDialogClick;

import org.json.JSONObject;

public final class MultiCallbackHandler implements com.applovin.impl.sdk.d.a, OnCompleteCallback, OnDialogClick,
        com.applovin.impl.sdk.c.c_2, com.applovin.impl.dc.a, com.applovin.impl.r.b {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public void a(Activity activity) {
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.z zArg = (com.applovin.impl.z) this.secondArg;
        com.applovin.impl.a0 a0Arg = (com.applovin.impl.a0) this.thirdArg;
        com.applovin.impl.x.OooO0OO((com.applovin.impl.cc) this.firstArg, zArg, a0Arg, (com.applovin.impl.sdk.j) this.fourthArg, detailActivity);
    }

    @Override
    public void a(com.applovin.impl.kb item, com.applovin.impl.cc entry) {
        com.applovin.impl.x.OooO0O0((com.applovin.impl.x) this.firstArg, (com.applovin.impl.sdk.j) this.secondArg,
                (com.applovin.impl.z) this.thirdArg, (com.applovin.impl.a0) this.fourthArg, item, entry);
    }


    public MultiCallbackHandler(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public void onComplete2() {
        androidx.fragment.app.OooO0o outer = (androidx.fragment.app.OooO0o) secondArg;
        NullChecks.checkNotNullParameter(outer, "this$0");
        androidx.fragment.app.OooO0o0 animationInfo = (androidx.fragment.app.OooO0Oo) thirdArg;
        NullChecks.checkNotNullParameter(animationInfo, "$animationInfo");
        androidx.fragment.app.OooOoO0 operation = (androidx.fragment.app.OooOoO0) fourthArg;
        NullChecks.checkNotNullParameter(operation, "$operation");
        View view = (View) firstArg;
        view.clearAnimation();
        outer.OooO00o.endViewTransition(view);
        animationInfo.OooO00o();
        if (Log.isLoggable("FragmentManager", 2)) operation.toString();
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.d.OooO0O0((com.applovin.impl.sdk.d) firstArg, (com.applovin.impl.sdk.d.a) secondArg,
                (com.applovin.impl.sdk.c.a) thirdArg, (com.applovin.impl.h0) fourthArg, ad, str);
    }


    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        AppLovinAdServiceImpl.OooO0Oo((AppLovinAdServiceImpl) firstArg, (AppLovinAdLoadListener) secondArg, (JSONObject) thirdArg, (com.applovin.impl.h0) fourthArg, ad);
    }

    @Override
    public void onClick() {
        SessionState sessionState = (SessionState) firstArg;
        DialogHost.dismissDialogs();
        sessionState.handleDialogAction((String) secondArg, (String) thirdArg, (String) fourthArg);
    }
}
