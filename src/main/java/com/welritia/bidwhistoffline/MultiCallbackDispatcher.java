/*
 * Gathers many single-method callbacks into one class, including Tasks continuations and
 * listeners, Firebase registrar and config helpers, AppLovin listeners, click and progress
 * callbacks. Behaviour is picked by the int kind given at construction. Methods that switch on
 * kind forward their argument to a static helper chosen by that value, and any value not named in
 * a switch takes the default branch. onComplete, onFailure, processRegistrar and
 * provideObjectInputStream do not switch and behave the same for every kind. An instance holds no
 * state but kind.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Handler;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.melsatro.OnDialogButtonCallBack;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Objects;

public final class MultiCallbackDispatcher implements com.facebook.internal.OooOOOo, ProgressCallback, AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener, ProgressListener, OnDialogClick, OnDialogButtonCallBack, ComponentRegistrarProcessor, OnCompleteListener, Transformer, Continuation, ObjectStreamProvider, LibraryVersionComponent.VersionExtractor, OnFailureListener, SuccessContinuation {
    // Selects which callback body runs for this instance.
    public final int kind;

    /**
     * kind is final, so an instance cannot change role. The values the switches name are 1, 4 to
     * 8, 11, 19, 22 to 24, 27 and 28.
     */
    public MultiCallbackDispatcher(int i) {
        this.kind = i;
    }

    private void onProgressTick(long j, long j2) {
    }

    @Override
    public final void onProgress(long j, long j2) {
        switch (this.kind) {
            case 1:
                break;
            case 6: {
                Handler handler = BidwhistSubAct.threadHandler;
                break;
            }
            default: {
                int state = EmailLoginScreen.state;
                return;
            }
        }
    }

    // No kind of this class listens to float progress: nothing hands it out as a ProgressCallback.
    @Override
    public final void onProgress(float[] info) {
    }

    private void onTimerFinished() {
    }

    @Override
    public final Object then(Task task) {
        // Kind 19 passes the task to FcmBroadcastProcessor.OooO0Oo and every other kind passes it
        // to OooO0OO. The chosen helper's return value becomes the result.
        switch (this.kind) {
            case 19:
                return FcmBroadcastProcessor.OooO0Oo(task);
            default:
                return FcmBroadcastProcessor.OooO0OO(task);
        }
    }

    /**
     * Writes the boolean straight into FeatureFlags.enabled; true sets true and false sets false.
     * The write is skipped whenever CrashGuard.isCrashing reports FeatureFlags.
     */
    @Override
    public final void OooO0OO(boolean enabled) {
        if (enabled) {
            // Reading the static INSTANCE field makes the JVM initialize FeatureFlags, if it has
            // not been already, before the guard check.
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            if (!CrashGuard.isCrashing(FeatureFlags.class)) {
                try {
                    FeatureFlags.enabled.set(true);
                } catch (Throwable th) {
                    // Any Throwable from the write, even an Error, goes to
                    // CrashGuard.handleThrowable instead of reaching the caller.
                    CrashGuard.handleThrowable(FeatureFlags.class, th);
                }
            }
        } else {
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            if (!CrashGuard.isCrashing(FeatureFlags.class)) {
                try {
                    FeatureFlags.enabled.set(false);
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(FeatureFlags.class, th);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 4 expects a com.applovin.impl.tl and any other kind expects a CrashlyticsReport. An
        // argument of the other type throws ClassCastException before either helper runs.
        switch (this.kind) {
            case 4:
                return AppLovinNativeAdImpl.OooO0Oo((com.applovin.impl.tl) obj);
            default:
                return DataTransportCrashlyticsReportSender.OooO00o((CrashlyticsReport) obj);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Kind 27 expects a ConfigContainer, while kind 28 and the default expect a FetchResponse.
        // Each goes to a different FirebaseRemoteConfig helper, whose Task is returned as is.
        switch (this.kind) {
            case 27:
                return FirebaseRemoteConfig.OooO0OO((ConfigContainer) obj);
            case 28:
                return FirebaseRemoteConfig.OooO0o0((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.OooO0o((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override
    public final String extract(Object obj) {
        // Kinds 22, 23, 24 and the default each pass the Context to a different
        // FirebaseCommonRegistrar helper. obj must be a Context, or the cast throws.
        switch (this.kind) {
            case 22:
                return FirebaseCommonRegistrar.OooO0OO((Context) obj);
            case 23:
                return FirebaseCommonRegistrar.OooO0O0((Context) obj);
            case 24:
                return FirebaseCommonRegistrar.OooO0Oo((Context) obj);
            default:
                return FirebaseCommonRegistrar.OooO00o((Context) obj);
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // A null ad throws NullPointerException here.
        ad.getAdUnitId();
    }

    @Override
    public final void onClick() {
        // Kinds 5 and 7 read BidwhistSubAct.threadHandler, while kind 11 and any unnamed kind read
        // DashBoard.handler. Kind 8 reads neither.
        switch (this.kind) {
            case 5: {
                Handler handler = BidwhistSubAct.threadHandler;
                return;
            }
            case 7: {
                Handler handler = BidwhistSubAct.threadHandler;
                return;
            }
            case 8:
                break;
            case 11: {
                Handler handler = DashBoard.handler;
                break;
            }
            default: {
                Handler handler = DashBoard.handler;
                return;
            }
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, with no filtering or copy made here.
        return componentRegistrar.getComponents();
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectStreamFactory.create(inputStream);
    }

    @Override
    public final void onComplete(Task task) {
        // A failed or cancelled task stores nothing, so any previously saved token stays.
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            // A successful task with a null result throws here, before the write, so a null token
            // is never stored.
            Objects.requireNonNull(str);
            // Stores the value under the key fcm_token through the shared editor, and
            // commitChanges persists it.
            PreferenceManager.editor.putString("fcm_token", str);
            PreferenceManager.commitChanges();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Hands every failure to FirebaseCrashlytics.OooO00o, whatever the kind, and does not
        // rethrow the exception.
        FirebaseCrashlytics.OooO00o(exc);
    }
}
