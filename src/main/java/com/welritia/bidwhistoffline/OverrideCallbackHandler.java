/*
 * One callback class reused by unrelated flows; the constructor chosen decides what mode, payload,
 * fallback and owner hold. Each callback casts the fields to the types its own flow stored, so an
 * object must only receive the callbacks of the constructor that built it. For bots data, mode is
 * the count, payload the Context, fallback the AdTracker and owner the listener. For asset
 * downloads, payload is the activity, fallback the name array and mode the index. For billing
 * overrides, owner is the BillingService, payload a Consumer and fallback a Runnable.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzej;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class OverrideCallbackHandler implements DownloadListener, JsonListener, zzej {
    /**
     * Bot count, index into the asset names, or the code passed to logBillingResult, depending on
     * the constructor; the no-arg constructor sets 1.
     */
    public final int mode;
    public Object payload;
    public final Object fallback;
    public final Object owner;

    public static Handler handler;
    public static HandlerThread handlerThread;

    public OverrideCallbackHandler(BillingService owner, int mode, Consumer payload, Runnable fallback) {
        this.mode = mode;
        this.payload = payload;
        this.fallback = fallback;
        this.owner = owner;
    }

    public OverrideCallbackHandler(int mode, Context context, ResponseListener listener, AdTracker game) {
        this.fallback = game;
        this.payload = context;
        this.mode = mode;
        this.owner = listener;
    }

    public OverrideCallbackHandler() {
        // Nine empty SparseIntArray slots, an empty list, and a FrameMetricsCollector that holds
        // this object.
        this.payload = new SparseIntArray[9];
        this.fallback = new ArrayList<>();
        this.owner = new FrameMetricsCollector(this);
        this.mode = 1;
    }

    public OverrideCallbackHandler(VipStoreActivity vipStoreActivity, String[] strArr, int i, ResponseListener responseListener) {
        this.payload = vipStoreActivity;
        this.fallback = strArr;
        this.mode = i;
        this.owner = responseListener;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onError(SdkException sdkException) {
        // Download use: a failed download is told to its owner as null.
        if (this.payload instanceof VipStoreActivity) {
            ((ResponseListener) this.owner).onResponse(null);
            return;
        }
        ((AdTracker) this.fallback).getClass();
        // In the bots flow, a failed request falls back to loadBotsJson for the same count. A null
        // or empty result goes to reportError instead of the listener.
        String loadBotsJson = AdTracker.loadBotsJson((Context) this.payload, this.mode);
        ResponseListener responseListener = (ResponseListener) this.owner;

        if (loadBotsJson == null || loadBotsJson.isEmpty()) {
            AdTracker.reportError(responseListener);
        } else {
            responseListener.onResponse(loadBotsJson);
        }
    }

    @Override
    public final void onDownloadComplete() {
        // For names {"a.png","b.png"} and mode 1, the listener receives "<filesDir>/b.png".
        String concat = ((VipStoreActivity) this.payload)
                .getFilesDir().getAbsolutePath() + "/" + ((String[]) this.fallback)[this.mode];
        ((ResponseListener) this.owner).onResponse(concat);
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        ResponseListener responseListener = (ResponseListener) this.owner;
        int i = this.mode;
        Context context = (Context) this.payload;
        AdTracker activityNavigator = (AdTracker) this.fallback;

        if (jSONObject != null) {
            try {
                // Any reply whose text contains "err" anywhere, in a key or a value, counts as
                // failure. The loadBotsJson result is then passed on as is, even when null or
                // empty, without reportError.
                if (jSONObject.toString().contains("err")) {
                    activityNavigator.getClass();
                    responseListener.onResponse(AdTracker.loadBotsJson(context, i));
                } else {
                    responseListener.onResponse(jSONObject.toString());
                }
            } catch (Exception e) {
                // Exceptions thrown from the listener are printed and not rethrown.
                e.printStackTrace();
            }
        } else {
            activityNavigator.getClass();
            String loadBotsJson = AdTracker.loadBotsJson(context, i);

            if (loadBotsJson == null || loadBotsJson.isEmpty()) {
                AdTracker.reportError(responseListener);
            } else {
                responseListener.onResponse(loadBotsJson);
            }
        }
    }

    @Override
    public final void zza(Throwable th) {
        // A timeout is logged with 114 and any other error with 107, both under 28 with
        // overrideError. The fallback runs in both cases.
        boolean z = th instanceof TimeoutException;
        BillingService billingService = (BillingService) this.owner;

        if (z) {
            billingService.logBillingResult(114, 28, PurchaseConstants.overrideError);
            zza.zzk("BillingClientTesting",
                    "Asynchronous call to Billing Override Service timed out. " + th);
        } else {
            billingService.logBillingResult(107, 28, PurchaseConstants.overrideError);
            zza.zzk("BillingClientTesting",
                    "An error occurred while retrieving billing override. " + th);
        }

        ((Runnable) this.fallback).run();
    }

    @Override
    public final void zzb(Object obj) {
        int intValue = ((Integer) obj).intValue();

        // Only positive values count as an override. For example, 0 runs the fallback, while 3
        // becomes a BillingResult that is logged with 105 and this.mode and then given to the
        // Consumer.
        if (intValue > 0) {
            BillingService billingService = (BillingService) this.owner;
            BillingResult build = PurchaseConstants.newBillingResult(intValue, "Billing override value was set by a license tester.");
            billingService.logBillingResult(105, this.mode, build);
            ((Consumer) this.payload).accept(build);
        } else {
            ((Runnable) this.fallback).run();
        }
    }
}
