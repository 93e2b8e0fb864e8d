/*
 * Sends a captured UI component tree to a server and handles the reply, holding its activity only
 * through a weak reference so the reporter does not keep it alive. sendTree() queues the work on a
 * background executor from com.facebook, and handleResponse() then records the tree as lastTree on
 * success and applies the server's app indexing flag. sendTree, handleResponse and getTag first
 * ask CrashGuard whether they are disabled and route any Throwable to CrashGuard.handle instead of
 * throwing.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiTreeReporter {
    public static final String TAG;
    public final WeakReference activityRef;
    public String lastTree;
    public final Handler mainHandler;
    public Timer refreshTimer;

    static {
        String canonicalName = UiTreeReporter.class.getCanonicalName();
        // getCanonicalName is null only for local, anonymous or hidden classes; the fallback keeps
        // TAG non-null.
        TAG = canonicalName == null ? "" : canonicalName;
    }

    public UiTreeReporter(Activity activity) {
        NullChecks.checkNotNull(activity, "activity");
        this.activityRef = new WeakReference(activity);
        this.lastTree = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String getTag() {
        // Returns null rather than TAG when CrashGuard has disabled this class, so callers must
        // allow a null tag.
        if (CrashGuard.isDisabled(UiTreeReporter.class)) {
            return null;
        }
        try {
            return TAG;
        } catch (Throwable th) {
            CrashGuard.handle(UiTreeReporter.class, th);
            return null;
        }
    }

    public final void handleResponse(com.facebook.Oooo0oo response, final String currentTree) {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        // A null response is ignored without any logging.
        if (response == null) {
            return;
        }
        try {
            com.facebook.OoooO0 result = response.OooO0OO();
            try {
                JSONObject responseJSON = result.OooO0OO;
                if (responseJSON != null) {
                    // optString also turns a boolean true into the text true, so both forms count;
                    // lastTree then remembers the tree the server accepted.
                    if ("true".equals(responseJSON.optString("success"))) {
                        com.facebook.OooO0OO.OooOo00(com.facebook.OoooO.APP_EVENTS, TAG,
                                "Successfully send UI component tree to server");
                        this.lastTree = currentTree;
                    }
                    // The indexing flag is applied even when success is not true; getBoolean also
                    // accepts the strings true and false, and any other value throws a
                    // JSONException that is swallowed.
                    if (responseJSON.has("is_app_indexing_enabled")) {
                        boolean isAppIndexingEnabled = responseJSON.getBoolean("is_app_indexing_enabled");
                        if (CrashGuard.isDisabled(FeatureFlags.class)) {
                            return;
                        }
                        try {
                            FeatureFlags.appIndexingEnabled.set(isAppIndexingEnabled);
                            return;
                        } catch (Throwable th) {
                            CrashGuard.handle(FeatureFlags.class, th);
                            return;
                        }
                    }
                    return;
                }
             // Reached only when the result carries no JSON body; the result's error field is
             // passed on with a message prefix.
             NullChecks.withPrefix(result.OooO0Oo, "Error sending UI component tree to Facebook: ");
            } catch (JSONException e) {
            }
        } catch (Throwable th2) {
            CrashGuard.handle(this, th2);
        }
    }

    public final void sendTree() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            // The countdown task is wrapped in a ClickTask of kind 20 together with this reporter
            // and run on the executor; if the executor rejects it the send is skipped without
            // retry.
            CountdownTask2 task = new CountdownTask2(this, 6);
            try {
                com.facebook.Oooo000.OooO0Oo().execute(new ClickTask(20, (Object) this, (Object) task));
            } catch (RejectedExecutionException e) {
            }
        } catch (Throwable th) {
            CrashGuard.handle((Object) this, th);
        }
    }

    // A failed capture of the view tree is logged under the tag
    public static void logFailure() {
        android.util.Log.e(TAG, "Failed to capture the UI component tree");
    }
}
