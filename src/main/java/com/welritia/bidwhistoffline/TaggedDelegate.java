/*
 * Routes callbacks from many interfaces to one target object, with kind picking the handler where
 * one interface serves several targets. Each method casts target to the type it expects, so an
 * instance must be built with a target matching both kind and the interface it is passed as; a
 * mismatch throws ClassCastException only when the callback fires. Most methods forward to a
 * static helper on the target's class. A few do the work inline, such as building a database
 * helper, stopping a tournament timer or handing the first billing item onward.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.aq;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ironsource.ar;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedDelegate
        implements ResponseListener,
        Deferred.DeferredHandler,
        ButtonAction,
        android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener,
        AnimatableView.Listener,
        Continuation,
        ArrayVisitor,
        OnCompleteCallback,
        OnDialogClick,
        SynchronizationGuard.CriticalSection,
        Refreshable,
        com.applovin.impl.ub.a,
        MappingFunction,
        com.ironsource.mediationsdk.p.c,
        com.applovin.impl.zh.a,
        com.applovin.impl.sdk.c.b,
        MaxAdapter.OnCompletionListener,
        com.ironsource.a0,
        com.applovin.impl.yg.a,
        com.applovin.impl.fi.b,
        com.applovin.impl.h4.b,
        com.ironsource.sc {
    /**
     * Selects the branch in the methods that switch on it: 24 in a(yg source), 2 in showText, 17
     * and 19 in apply, 10 to 12 in execute, 6 in then; any other value takes each switch's default
     * branch.
     */
    public final int kind;
    public final Object target;

    /**
     * kind is fixed for the object's life and matters only to the switching methods; every other
     * method ignores it.
     */
    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object a_5() {
        return com.applovin.impl.adview.a.OooOOO((com.applovin.impl.adview.a) this.target);
    }

    public final com.applovin.impl.zh a() {
        return com.applovin.impl.bi.b.OooO00o((com.applovin.impl.n8) this.target);
    }

    @Override
    public final com.ironsource.rc a(boolean flag) {
        return com.ironsource.jh.OooO00o((com.ironsource.jh) this.target, flag);
    }

    @Override
    public final com.ironsource.x a(com.ironsource.y source) {
        return com.ironsource.e6.OooO00o((com.ironsource.e6) this.target, source);
    }

    @Override // com.applovin.impl.h4.b
    public final void a(com.applovin.impl.h4.a event) {
        com.applovin.impl.h4.OooO00o((com.applovin.impl.h4) this.target, event);
    }

    @Override // com.applovin.impl.fi.b
    public final void a(boolean flag, Object first, Object second) {
        com.applovin.impl.fi.OooO00o((com.applovin.impl.fi.a) this.target, flag, first, second);
    }

    @Override // com.applovin.impl.sdk.c.b
    public final void a(com.applovin.impl.sdk.c.a event) {
        com.applovin.impl.sdk.d.OooO0Oo((com.applovin.impl.sdk.d) this.target, event);
    }

    /**
     * Kind 24 forwards to one helper class and every other kind to another; both branches cast
     * source to the same subtype, so any other source type throws ClassCastException.
     */
    @Override // com.applovin.impl.yg.a
    public final void a(com.applovin.impl.yg source) {
        switch (this.kind) {
            case 24:
                com.applovin.impl.ek.OooO00o((com.applovin.impl.ek) this.target, (com.applovin.impl.sl) source);
                break;
            default:
                com.applovin.impl.h8.OooO00o((com.applovin.impl.h8) this.target, (com.applovin.impl.sl) source);
                break;
        }
    }

    @Override
    public final void a(String value) {
        ar.OooO00o((ObjectHolder) this.target, value);
    }

    /**
     * When the view's animation finishes, the target Animator is started, chaining the two.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * Target must be the SearchBar itself; the new touch exploration flag is forwarded unchanged
     * to its static helper.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.OooOOOo((SearchBar) this.target, enabled);
    }

    /**
     * Target must be a Context. A null or empty name throws IllegalArgumentException before
     * DatabaseHelper2 is built; the two true arguments are passed as given.
     */
    @Override
    public final SupportDatabase create(DatabaseConfig2 configuration) {
        Context context = (Context) this.target;
        SchemaOpenHelper callback = configuration.callback;
        String name = configuration.name;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new DatabaseHelper2(context, name, callback, true, true);
    }

    /**
     * Both flags are set before updateTableState runs, so it reads isStopped and
     * launchedFromUsTour already updated.
     */
    @Override // com.melsatro.OnDialogClick
    public final void onClick() {
        TournamentActivity tournamentActivity = (TournamentActivity) this.target;
        tournamentActivity.isStopped = true;
        // A countdown already running (the seating ended under the dialog) is stopped too.
        if (tournamentActivity.timerSubscription != null) {
            tournamentActivity.timerSubscription.dispose();
            // Setting the field to null leaves no disposed subscription behind for the next null
            // check to find.
            tournamentActivity.timerSubscription = null;
        }
        tournamentActivity.launchedFromUsTour = true;
        tournamentActivity.updateTableState();
    }

    @Override
    public final void onComplete2() {
        androidx.fragment.app.OooOoO0 this$0 = (androidx.fragment.app.OooOoO0) this.target;
        this$0.OooO00o();
    }

    /**
     * Passes the server response unchanged to the ReferAndEarn screen's own onResponse.
     */
    @Override
    public final void onResponse(String response) {
        int i = ReferAndEarn.requestCode;
        ReferAndEarn referAndEarn = (ReferAndEarn) this.target;
        referAndEarn.onResponse(response);
    }

    /**
     * Kind 2 targets ScoreBoardOnline and any other kind ScoreBoardSoloOnline; each posts a
     * GameEventTask to the UI thread with tag 26 or 27 respectively. An exception from posting is
     * printed and swallowed, so this listener never throws to its caller.
     */
    @Override
    public final void showText(String eventName, String payload) {
        Object holder;
        Object owner = this.target;
        switch (this.kind) {
            case 2:
                holder = ScoreBoardOnline.holder;
                ScoreBoardOnline scoreBoardOnline = (ScoreBoardOnline) owner;
                try {
                    // GameEventTask takes payload before eventName, the reverse of this method's
                    // parameter order.
                    scoreBoardOnline.runOnUiThread(
                            new GameEventTask(scoreBoardOnline, 26, payload, eventName));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                holder = ScoreBoardSoloOnline.holder;
                ScoreBoardSoloOnline scoreBoardSoloOnline = (ScoreBoardSoloOnline) owner;
                try {
                    scoreBoardSoloOnline.runOnUiThread(
                            new GameEventTask(scoreBoardSoloOnline, 27, payload, eventName));
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
        }
    }

    @Override
    public final void visit(
            BillingResult result, ArrayList list) {
        // Target must be a ProgressTickListener whose activity is a SpadesSubActivity, or the
        // casts throw ClassCastException.
        ProgressTickListener progressTickListener = (ProgressTickListener) this.target;
        Objects.toString(result);
        Objects.toString(list);
        // A non-zero response code, or a null or empty list, returns without touching the
        // billing helper. Otherwise only the first entry is used.
        if (result.responseCode != 0 || list == null || list.isEmpty()) {
            return;
        }
        SkuDetails skuDetails = (SkuDetails) list.get(0);
        ((SpadesSubActivity) progressTickListener.activity).adHelper.onSkuDetailsLoaded(skuDetails);
    }

    /**
     * Kinds 17 and 19 each pick their own helper and any other kind a third; all three cast input
     * to the same type, so another input type throws ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 17:
                return aq.OooOoo0((aq) this.target, (com.applovin.impl.tl) input);
            case 19:
                return com.applovin.impl.sdk.ad.b.OooOoO0(
                        (com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.tl) input);
            default:
                return com.applovin.impl.fe.OooO0o0(
                        (com.applovin.impl.fe) this.target, (com.applovin.impl.tl) input);
        }
    }

    /**
     * The guard that receives this section calls execute and returns its result. Kind 10 cleans up
     * the event store and 11 loads client health metrics directly, while 12 and the default
     * forward to static helpers on Uploader and WorkInitializer.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 10:
                return ((EventStore) this.target).cleanUp();
            case 11:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 12:
                return Uploader.OooO0OO((Uploader) this.target);
            default:
                return WorkInitializer.OooO00o((WorkInitializer) this.target);
        }
    }

    /**
     * Kind 6 passes the task to SessionReportingCoordinator; any other kind treats target as a
     * CountDownLatch and hands latch and task to Utils.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                return SessionReportingCoordinator.OooO0O0(
                        (SessionReportingCoordinator) obj, task);
            default:
                return Utils.OooO00o((CountDownLatch) obj, task);
        }
    }

    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public final void onCompletion(
            MaxAdapter.InitializationStatus initializationStatus, String errorMessage) {
        com.applovin.impl.mediation.e.OooO00o(
                (com.applovin.impl.fi) this.target, initializationStatus, errorMessage);
    }

    /**
     * Crashlytics calls this once the deferred Provider is available; it is forwarded together
     * with the remote config listener target to RemoteConfigDeferredProxy.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        RemoteConfigDeferredProxy.OooO00o(
                (CrashlyticsRemoteConfigListener) this.target, provider);
    }
}
