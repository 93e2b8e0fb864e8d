/*
 * Packs a case id and two arguments into one Runnable, so each of thirty call patterns can be
 * posted for later execution without a class of its own. Cases 0 and 1 check whether a task's own
 * future has been cancelled and then either forward to a second future or cancel it. Every other
 * case casts both arguments to the types that case expects and passes them to a static method
 * chosen by the case.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.impl.br;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.bp;
import com.ironsource.ct;
import com.ironsource.dp;
import com.ironsource.ft;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.lang.ref.WeakReference;

public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final void run() {
        // Arguments are cast per case, so the pair given to the constructor must match the id; a
        // mismatch only surfaces as ClassCastException when run executes.
        switch (this.caseId) {
            case 0:
                ForegroundInfoTask foregroundTask = (ForegroundInfoTask) this.firstArg;
                SettableResultFuture foregroundFuture = (SettableResultFuture) this.secondArg;
                // a cancelled future holds a cancellation marker as its value
                if (!(foregroundTask.future.value instanceof FutureCancellation)) {
                    // If the task's future was not cancelled, the foreground future is set from
                    // the worker's asynchronous foreground-info result.
                    foregroundFuture.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                } else {
                    // Otherwise the cancellation of the task's future is carried over to the
                    // foreground future.
                    foregroundFuture.cancel(true);
                }
                return;
            case 1:
                WorkerRunner workerRunner = (WorkerRunner) this.firstArg;
                ResultFutureBase runFuture = (SettableResultFuture) this.secondArg;
                // Only cancellation is carried over here; a future that has not been cancelled is
                // left as it is.
                if (workerRunner.resultFuture.value instanceof FutureCancellation) {
                    runFuture.cancel(true);
                }
                return;
            case 2:
                // Cases 2 to 4 pass different payloads (an ad, a touch event, a WebView) with the
                // same first-argument type.
                com.applovin.impl.adview.a.OooO0oO((com.applovin.impl.adview.a) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 3:
                com.applovin.impl.adview.a.OooO00o((com.applovin.impl.adview.a) this.firstArg, (MotionEvent) this.secondArg);
                return;
            case 4:
                com.applovin.impl.adview.a.OooOO0o((com.applovin.impl.adview.a) this.firstArg, (WebView) this.secondArg);
                return;
            case 5:
                com.applovin.impl.oe payload = (com.applovin.impl.oe) this.secondArg;
                com.applovin.impl.am.OooO0O0((com.applovin.impl.am) this.firstArg, payload);
                return;
            case 6:
                com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) this.firstArg,
                        (AppLovinNativeAdImpl) this.secondArg);
                return;
            case 7:
                com.applovin.impl.mediation.b.OooO00o((com.applovin.impl.mediation.b) this.firstArg,
                        (com.applovin.impl.he) this.secondArg);
                return;
            case 8:
                bp.OooO0O0((bp) this.firstArg, (IronSourceError) this.secondArg);
                return;
            case 9:
                bp.OooO00o((bp) this.firstArg, (com.ironsource.mi) this.secondArg);
                return;
            case 10:
                WeakReference reference = (WeakReference) this.secondArg;
                br.OooO00o((br) this.firstArg, reference);
                return;
            case 11:
                com.applovin.impl.mediation.c.OooO00o((com.applovin.impl.mediation.c) this.firstArg,
                        (com.applovin.impl.he) this.secondArg);
                return;
            case 12:
                com.ironsource.ck.OooOO0((com.ironsource.ck) this.firstArg, (LevelPlayInterstitialAdListener) this.secondArg);
                return;
            case 13:
                TestSuiteActivity activity = (TestSuiteActivity) this.secondArg;
                ct.OooO0O0((ct) this.firstArg, activity);
                return;
            case 14:
                dp.OooO00o((dp) this.firstArg, (RewardedAd) this.secondArg);
                return;
            case 15:
                dp.OooO0O0((dp) this.firstArg, (IronSourceError) this.secondArg);
                return;
            case 16:
                com.applovin.impl.eg.OooO00o((com.applovin.impl.eg) this.firstArg, (com.applovin.impl.eg.c) this.secondArg);
                return;
            case 17:
                // Cases 17 to 22 pass a listener as the first argument, with its event argument (a
                // string, an error or an ad) as the second, to static notifier methods.
                com.applovin.impl.fc.OooOoo((AppLovinAdDisplayListener) this.firstArg, (String) this.secondArg);
                return;
            case 18:
                com.applovin.impl.fc.OooOOo0((AppLovinNativeAdLoadListener) this.firstArg, (AppLovinError) this.secondArg);
                return;
            case 19:
                com.applovin.impl.fc.OooO0oO((AppLovinPostbackListener) this.firstArg, (String) this.secondArg);
                return;
            case 20:
                com.applovin.impl.fc.OooO0O0((AppLovinNativeAdEventListener) this.firstArg, (AppLovinNativeAd) this.secondArg);
                return;
            case 21:
                com.applovin.impl.fc.Oooo0((AppLovinAdClickListener) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 22:
                com.applovin.impl.fc.OooOo((AppLovinAdVideoPlaybackListener) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 23:
                com.applovin.impl.fi.OooO0O0((com.applovin.impl.fi) this.firstArg, (com.applovin.impl.fi.b) this.secondArg);
                return;
            case 24:
                ft.OooO00o((ft) this.firstArg, (String) this.secondArg);
                return;
            case 25:
                com.applovin.impl.mediation.g.OooOOO0((com.applovin.impl.mediation.g) this.firstArg, (Runnable) this.secondArg);
                return;
            case 26:
                com.applovin.impl.h4.OooO0o0((com.applovin.impl.h4) this.firstArg, (Activity) this.secondArg);
                return;
            case 27:
                LevelPlayAdError error = (LevelPlayAdError) this.secondArg;
                // Cases 27, 28 and the default share one first-argument type and pass, in turn, an
                // error, a string and another object.
                com.ironsource.hk.OooO0Oo((com.ironsource.hk) this.firstArg, error);
                return;
            case 28:
                com.ironsource.hk.OooO0O0((com.ironsource.hk) this.firstArg, (String) this.secondArg);
                return;
            // Any id outside 0 to 28 lands here, so an unexpected id fails with ClassCastException
            // unless its arguments happen to fit these types.
            default:
                com.ironsource.hk.OooO0oO((com.ironsource.hk) this.firstArg, (com.ironsource.jk) this.secondArg);
                return;
        }
    }
}
