/*
 * Routes callbacks from Google Play services Tasks, Firebase Remote Config, Crashlytics,
 * datatransport, AppLovin, Facebook login and the app's own ResponseListener to static helper
 * methods. The constructor stores an owner, a secondary and an extra object plus an integer kind.
 * Each callback method casts these three to the types its helper needs and passes them on with the
 * callback's own argument. Only a(Object), the two-argument a and then(Task) look at kind. The
 * other callbacks always use one fixed helper. The captured objects must have runtime types that
 * match the casts of the interface the router is called through, or a ClassCastException is
 * thrown.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.Bundle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackRouter implements Continuation, SynchronizationGuard.CriticalSection, com.applovin.impl.fi.a,
        OnSuccessListener, ResponseListener, com.applovin.impl.dc.a, com.applovin.impl.gc.a, com.facebook.internal.OoooOO0 {

    /**
     * Selects the branch in a(Object), the two-argument a and then(Task); every other callback
     * ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object secondary;
    public final Object extra;

    public CallbackRouter(Object owner, int kind, Object secondary, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.secondary = secondary;
        this.extra = extra;
    }


    /**
     * Kinds 4 and 5 go to the two MediationServiceImpl helpers with o1 as a String; any other kind
     * goes to com.applovin.impl.r0.Oooo000 with o1 cast to com.applovin.impl.s0.
     */
    @Override
    public void a(Object o1) {

        switch (kind) {

            case 4 ->
                MediationServiceImpl.OooO0O0(
                        (MediationServiceImpl) owner,
                        (com.applovin.impl.mediation.g) secondary,
                        (com.applovin.impl.fi) extra,
                        (String) o1
                );

            case 5 ->{
                MediationServiceImpl.OooO0o(
                        (MediationServiceImpl) owner,
                        (com.applovin.impl.fe) secondary,
                        (com.applovin.impl.mediation.ads.a.a_2) extra,
                        (String) o1
                );
            }

            default ->
                com.applovin.impl.r0.Oooo000(
                        (com.applovin.impl.s0.a) owner,
                        (com.applovin.impl.po) secondary,
                        (com.applovin.impl.to) extra,
                        (com.applovin.impl.s0) o1
                );
        }
    }

    /**
     * Kind 8 calls com.applovin.impl.b0.OooO0OO; every other kind calls
     * com.applovin.impl.c0.OooO0OO, where secondary must be a List and extra the sdk.j object, the
     * reverse of their positions for kind 8.
     */
    @Override
    public void a(com.applovin.impl.kb maxAdFormat,
                  com.applovin.impl.cc error) {

        switch (kind) {

            case 8 ->
                com.applovin.impl.b0.OooO0OO(
                        (com.applovin.impl.b0) owner,
                        (com.applovin.impl.sdk.j) secondary,
                        (com.applovin.impl.z) extra,
                        maxAdFormat,
                        error
                );

            default ->
                com.applovin.impl.c0.OooO0OO(
                        (com.applovin.impl.c0) owner,
                        (List) secondary,
                        (com.applovin.impl.sdk.j) extra,
                        maxAdFormat,
                        error
                );
        }
    }

    /**
     * Ignores kind; the success result must be a ConfigContainer and goes to
     * RolloutsStateSubscriptionsHandler.OooO00o with the captured Task and subscriber.
     */
    @Override
    public void onSuccess(Object result) {

        RolloutsStateSubscriptionsHandler.OooO00o(
                (RolloutsStateSubscriptionsHandler) owner,
                (Task) secondary,
                (RolloutsStateSubscriber) extra,
                (ConfigContainer) result
        );
    }

    /**
     * Kind 0 goes to ConfigRealtimeHttpClient, kind 1 to CrashlyticsTasks with a
     * TaskCompletionSource, AtomicBoolean and CancellationTokenSource, and any other kind to
     * FirebaseRemoteConfig; the helper's return value becomes the continuation's result.
     */
    @Override
    public Object then(Task task) {

        switch (kind) {

            case 0:
                return ConfigRealtimeHttpClient.OooO0O0(
                        (ConfigRealtimeHttpClient) owner,
                        (Task) secondary,
                        (Task) extra,
                        task
                );

            case 1:
                return CrashlyticsTasks.OooO00o(
                        (TaskCompletionSource) owner,
                        (AtomicBoolean) secondary,
                        (CancellationTokenSource) extra,
                        task
                );

            default:
                return FirebaseRemoteConfig.OooO0oo(
                        (FirebaseRemoteConfig) owner,
                        (Task) secondary,
                        (Task) extra,
                        task
                );
        }
    }

    /**
     * Handles a purchase response for a VipStoreActivity: it first dismisses the activity's
     * dialog, then reports the event name and the extra String to the BadgeListener with false,
     * then resets the pending item.
     */
    @Override
    public void onResponse(String eventName) {

        VipStoreActivity vipStoreAdActivity = (VipStoreActivity) owner;

        GameState2.getInstance();
        Dialog dialog = vipStoreAdActivity.dialog;

        GameState2.dismissDialog(vipStoreAdActivity, dialog);

        BadgeListener callback = (BadgeListener) secondary;
        // A null listener is allowed; the dialog is still dismissed and the pending item still
        // reset.
        if (callback != null) {
            callback.onPurchased(
                    eventName,
                    (String) extra,
                    false
            );
        }

        // The pending selection goes back to index 0 and the name "0" after every response,
        // whether or not a listener was notified.
        vipStoreAdActivity.pendingItemIndex = 0;
        vipStoreAdActivity.pendingItemName = "0";
    }

    /**
     * Here owner and extra must both be Strings and secondary a LoginLogger; the Bundle passes
     * straight through to LoginManager.OooO0OO.
     */
    @Override
    public void OooO00o(Bundle bundle) {

        LoginManager.OooO0OO(
                (String) owner,
                (LoginLogger) secondary,
                (String) extra,
                bundle
        );
    }

    /**
     * Body of a SynchronizationGuard critical section; returns whatever DefaultScheduler.OooO00o
     * returns for the captured context and event.
     */
    @Override
    public Object execute() {

        return DefaultScheduler.OooO00o(
                (DefaultScheduler) owner,
                (TransportContext) secondary,
                (EventInternal) extra
        );
    }
}
