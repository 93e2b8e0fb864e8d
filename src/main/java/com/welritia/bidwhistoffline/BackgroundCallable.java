/*
 * Runs one of several background jobs, chosen by taskType, against the object in target. The jobs
 * are: trimming a journal under the holder's lock, wrapping a JS reply proxy, running a loader at
 * lowered priority, snapshotting a view as a Base64 JPEG, or a billing setup check. The billing
 * check asks the service for the highest API levels that support subscriptions and in-app items,
 * and records the supported features on the connection. It then moves the connection to state 2 on
 * success or 0 on failure, logs the outcome and reports it through onSetupFinished, unless the
 * connection reaches state 3 first.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzlo;
import com.google.android.gms.internal.play_billing.zzlq;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/* Task types:
   0: journal cleanup of a SyncHolder
   1: wraps a JS reply proxy in a ReplyProxyHolder
   2: runs a LoaderTask in the background
   3: captures a View as a Base64 JPEG string
   other: billing setup check */
public final class BackgroundCallable implements Callable {
    /**
     * Chooses the branch in call; any value other than 0 to 3 runs the billing check.
     */
    public final int taskType;
    /**
     * Cast in call to the type its branch expects, so a mismatched target fails with
     * ClassCastException; for type 3 it is a WeakReference to a View.
     */
    public final Object target;

    public BackgroundCallable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundCallable(View view) {
        taskType = 3;
        // A weak reference lets the view be collected while the task waits; call then returns an
        // empty string.
        target = new WeakReference<>(view);
    }

    @Override
    public final Object call() throws IOException {
        switch (taskType) {
            case 0: {
                SyncHolder syncHolder = (SyncHolder) target;
                // Holding the holder's monitor keeps trimming and rebuilding from interleaving
                // with other code synchronized on the same holder.
                synchronized (syncHolder) {
                    if (syncHolder.journalWriter != null) {
                        syncHolder.trimToSize();
                        if (syncHolder.journalRebuildRequired()) {
                            syncHolder.rebuildJournal();
                            // The redundant-operation counter is reset only when a rebuild
                            // actually happened.
                            syncHolder.redundantOpCount = 0;
                        }
                    }
                }
                return null;
            }

            case 1: {
                final ReplyProxyHolder holder = new ReplyProxyHolder();
                holder.boundaryInterface = (JsReplyProxyBoundaryInterface) target;
                return holder;
            }

            case 2: {
                final LoaderTask loaderTask = (LoaderTask) target;
                // Set before any work, so it is true even when onLoadInBackground throws.
                loaderTask.taskInvoked.set(true);
                Object o = null;
                try {
                    // A nice value of 10 lowers this worker thread's priority below the default.
                    android.os.Process.setThreadPriority(10);
                    o = loaderTask.loader.onLoadInBackground();
                    // Flushes Binder commands that this thread queued during loading.
                    Binder.flushPendingCommands();
                    return o;
                } catch (Throwable ex) {
                    // A failure marks the task cancelled and is rethrown; finally still posts the
                    // result, which is null in that case.
                    loaderTask.cancelled.set(true);
                    throw ex;
                } finally {
                    loaderTask.postResult(o);
                }
            }

            case 3: {
                final View view = (View) ((WeakReference) target).get();
                String output;
                // Bitmap.createBitmap rejects a zero width or height, and a collected view cannot
                // be drawn, so both cases yield an empty string.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 uses two bytes per pixel and no alpha; a 100 by 50 view takes 10,000
                    // bytes before compression.
                    Bitmap resultBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    Canvas c = new Canvas(resultBitmap);
                    view.draw(c);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // JPEG quality 10 on the 0 to 100 scale keeps the encoded string small at the
                    // cost of detail.
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    byte[] bArr = byteArrayOutputStream.toByteArray();
                    output = Base64.encodeToString(bArr, 2);
                    NullChecks.checkNotNullExpressionValue(output, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                } else {
                    output = "";
                }
                return output;
            }

            default: {
                final BillingTask task = (BillingTask) target;
                int previousState;
                // A connection already in state 3 ends the check at once with no callback; the
                // earlier state is saved here to pick the logging route later.
                synchronized (task.loadInterstitialAdRunnable.lock) {
                    if (task.loadInterstitialAdRunnable.state == 3) {
                        return null;
                    }
                    previousState = task.loadInterstitialAdRunnable.state;
                }
                BillingServiceConnection connection = task.loadInterstitialAdRunnable;

                int errorCode;
                int responseCode;
                String exceptionDetails;
                int logMode;
                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = BundleFactory.create("accountName", null);
                    BundleFactory.putExtras(bundle, connection.extraKey, connection.extraValue);
                } else {
                    bundle = null;
                }
                try {
                    zzd service;
                    synchronized (connection.lock) {
                        service = connection.service;
                    }
                    // Without a bound service the check cannot run, so the connection drops to
                    // state 0 and the task gets SERVICE_NOT_CONNECTED.
                    if (service == null) {
                        connection.setState(0);
                        BillingResult response = PurchaseConstants.SERVICE_NOT_CONNECTED;
                        connection.logError(119, 6, response);
                        task.onSetupFinished(response);
                        return null;
                    }
                    String packageName = connection.context.getPackageName();

                    // Find the highest API level that supports subscriptions.
                    responseCode = 3;
                    // Levels are tried from 23 down to 3, and the first answer of 0 wins; if the
                    // service first accepts 17, subsLevel stays 17, otherwise the loop ends with
                    // 0.
                    int subsLevel = 23;
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        if (bundle == null) {
                            responseCode = service.zza(subsLevel, packageName, "subs");
                        } else {
                            responseCode = service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) {
                            zza.zzj("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel--;
                    }
                    // Missing subscription support only sets error code 9 for logging; whether
                    // setup succeeds is decided by the in-app queries below.
                    connection.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zza.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }

                    // Find the highest API level that supports in-app items.
                    for (int level = 23; level >= 3; level--) {
                        if (bundle == null) {
                            responseCode = service.zza(level, packageName, "inapp");
                        } else {
                            responseCode = service.zzc(level, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            connection.highestLevelSupportedForInApp = level;
                            zza.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                            break;
                        }
                    }
                    // responseCode now holds the last in-app answer: 0 if some level accepted,
                    // otherwise the answer for level 3, which makes setup fail. If no level
                    // accepts, highestLevelSupportedForInApp keeps the value it held before.
                    int inAppLevel = connection.highestLevelSupportedForInApp;
                    // Each flag is true when the in-app level reaches its threshold; a level of 17
                    // sets supports17 down through supports6 and clears supports19 and supports21.
                    connection.supports21 = inAppLevel >= 21;
                    connection.supports19 = inAppLevel >= 19;
                    connection.supports17 = inAppLevel >= 17;
                    connection.supports16 = inAppLevel >= 16;
                    connection.supports15 = inAppLevel >= 15;
                    connection.supports14 = inAppLevel >= 14;
                    connection.supports10 = inAppLevel >= 10;
                    connection.supports9 = inAppLevel >= 9;
                    connection.supports6 = inAppLevel >= 6;
                    if (inAppLevel < 3) {
                        zza.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }

                    if (responseCode == 0) {
                        ConnectionStateListener listener;
                        synchronized (connection.lock) {
                            // The state is checked again under the lock because it may have moved
                            // to 3 while the service was being queried; in that case no state
                            // change or callback happens.
                            if (connection.state == 3) {
                                return null;
                            }
                            // logMode is 0 only when the connection was in state 1 before the
                            // check, and it picks which logging route runs below.
                            logMode = previousState == 1 ? 0 : 1;
                            connection.setState(2);
                            if (connection.stateListener != null) {
                                listener = connection.stateListener;
                            } else {
                                listener = null;
                            }
                        }
                        if (listener != null) {
                            // The listener is read under the lock but called after the lock is
                            // released, so its callback never runs while connection.lock is held.
                            listener.onConnected(connection.supports21);
                        }
                    } else {
                        logMode = previousState == 1 ? 0 : 1;
                        connection.setState(0);
                    }
                    exceptionDetails = null;
                } catch (Exception e) {
                    logMode = previousState == 1 ? 0 : 1;
                    BillingLogEvents.warn("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is a subclass of RemoteException, so it must be tested
                    // first to get its own code 101.
                    if (e instanceof DeadObjectException) {
                        errorCode = 101;
                    } else if (e instanceof RemoteException) {
                        errorCode = 100;
                    } else if (e instanceof SecurityException) {
                        errorCode = 102;
                    } else {
                        errorCode = 42;
                    }
                    // Only the catch-all code 42 carries a text description of the exception.
                    exceptionDetails = errorCode == 42 ? BillingLogEvents.describeException(e) : null;
                    connection.setState(0);
                    // A nonzero response forces the failure branch below.
                    responseCode = 6;
                }

                if (responseCode == 0) {
                    // Logging failures are caught and warned about, so they never prevent the
                    // setup callback.
                    try {
                        // With logMode 0 the connection's own helper logs the event; with logMode
                        // 1 an event is built by hand and sent straight to connection.logger.
                        if (1 != logMode) {
                            try {
                                connection.logSuccessEvent(BillingLogEvents.successEvent(6));
                            } catch (Throwable e) {
                                BillingLogEvents.warn("BillingClient", "Unable to log.", e);
                            }
                        } else {
                            BillingLogger logger = connection.logger;
                            zzlo logBuilder = zzlq.zzc();
                            zzke eventBuilder = zzki.zzc();
                            eventBuilder.zzn(0);
                            logBuilder.zza(eventBuilder);
                            logger.logEvent((zzlq) logBuilder.zzf());
                        }
                    } catch (Throwable e) {
                        BillingLogEvents.warn("BillingClient", "Unable to log.", e);
                    }
                    task.onSetupFinished(PurchaseConstants.SUCCESS);
                } else {
                    BillingResult response = PurchaseConstants.SETUP_FAILED;
                    try {
                        if (1 != logMode) {
                            // Failure logs carry the SETUP_FAILED response, the error code chosen
                            // above and, for code 42, the exception description.
                            connection.logFailure(errorCode, 6, response, exceptionDetails);
                        } else {
                            zzke eventBuilder = zzki.zzc();
                            eventBuilder.zzn(response.getResponseCode());
                            eventBuilder.zzm(response.getDebugMessage());
                            eventBuilder.zzo(errorCode);
                            if (exceptionDetails != null) {
                                eventBuilder.zza(exceptionDetails);
                            }
                            BillingLogger logger = connection.logger;
                            zzlo logBuilder = zzlq.zzc();
                            logBuilder.zzm((zzki) eventBuilder.zzf());
                            logger.logEvent((zzlq) logBuilder.zzf());
                        }
                    } catch (Throwable e) {
                        BillingLogEvents.warn("BillingClient", "Unable to log.", e);
                    }
                    task.onSetupFinished(PurchaseConstants.SETUP_FAILED);
                }
                return null;
            }
        }
    }
}
