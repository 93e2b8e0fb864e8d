/*
 * Runs one of three billing requests, picked by type, against the service handle held by a
 * BillingServiceConnection. Type 0 consumes a purchase token and reports through a
 * PurchaseResponder. Type 1 returns the Bundle from a paged query for an item type and
 * continuation token. Any other type sends a token with extras and reports failures to a
 * DialogAction. Each branch reads the service under the connection's lock, treats a null service
 * as disconnected, and catches DeadObjectException and other exceptions, turning them into failure
 * results.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class BillingCallable
implements Callable {
    /**
     * Selects the branch in call(); firstArg and secondArg must be of the types that branch casts
     * them to, or call() throws ClassCastException.
     */
    public final int type;
    public final BillingServiceConnection client;
    public final Object firstArg;
    public final Object secondArg;

    public BillingCallable(BillingServiceConnection object, Object object2, Object object3, int n) {
        this.type = n;
        this.client = object;
        this.firstArg = object2;
        this.secondArg = object3;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                BillingServiceConnection billingServiceConnection = this.client;
                PurchaseTokenParams params = (PurchaseTokenParams)this.firstArg;
                PurchaseResponder responder = (PurchaseResponder)this.secondArg;
                // Throws NullPointerException here, before any request, if no connection was
                // given.
                billingServiceConnection.getClass();
                String token = params.purchaseToken;
                try {
                    zze.zzk("BillingClient", "Consuming purchase with token: " + token);
                    zzan service;
                    // Copies the service reference under the lock so the null check and the remote
                    // call below see the same object even if another thread resets it.
                    synchronized (billingServiceConnection.lock) {
                        service = billingServiceConnection.service;
                    }
                    if (service == null) {
                        // A null service means no remote call is made; the failure is reported as
                        // disconnected with code 119.
                        billingServiceConnection.notifyConsumeFailure(responder, token, PurchaseConstants.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", null);
                    } else {
                        int responseCode;
                        String debugMessage;
                        // The extras path sends a Bundle and reads the code from its RESPONSE_CODE
                        // entry plus a debug message; the other path gets the code as the call's
                        // int result and uses an empty message.
                        if (billingServiceConnection.useExtras) {
                            String packageName = billingServiceConnection.context.getPackageName();
                            boolean bl = billingServiceConnection.useExtras;
                            String extraKey = billingServiceConnection.extraKey;
                            long l = billingServiceConnection.extraValue;
                            Bundle bundle = new Bundle();
                            if (bl) {
                                zze.zzc(bundle, extraKey, l);
                            }
                            Bundle result = service.zze(9, packageName, token, bundle);
                            responseCode = result.getInt("RESPONSE_CODE");
                            debugMessage = zze.zzh(result, "BillingClient");
                        } else {
                            responseCode = service.zza(3, billingServiceConnection.context.getPackageName(), token);
                            debugMessage = "";
                        }
                        BillingResult billingResult = PurchaseConstants.resultOf(responseCode, debugMessage);
                        // Only code 0 counts as success and goes straight to the responder; any
                        // other code is passed to notifyConsumeFailure with 23.
                        if (responseCode == 0) {
                            zze.zzk("BillingClient", "Successfully consumed purchase.");
                            responder.onConsumeResponse(billingResult, token);
                        } else {
                            billingServiceConnection.notifyConsumeFailure(responder, token, billingResult, 23, "Error consuming purchase with token. Response code: " + responseCode, null);
                        }
                    }
                }
                catch (DeadObjectException deadObjectException) {
                    billingServiceConnection.notifyConsumeFailure(responder, token, PurchaseConstants.SERVICE_DISCONNECTED, 29, "Error consuming purchase!", deadObjectException);
                }
                catch (Exception exception) {
                    billingServiceConnection.notifyConsumeFailure(responder, token, PurchaseConstants.ERROR, 29, "Error consuming purchase!", exception);
                }
                // In this branch the outcome reaches the caller only through the responder or
                // failure callback; the Callable's own result is null.
                return null;
            }
            case 1: {
                BillingServiceConnection billingServiceConnection = this.client;
                String itemType = (String)this.firstArg;
                String continuationToken = (String)this.secondArg;
                Bundle bundle;
                try {
                    zzan service;
                    synchronized (billingServiceConnection.lock) {
                        service = billingServiceConnection.service;
                    }
                    // Unlike the other branches, failures here are returned as a Bundle built from
                    // a result constant and a code rather than sent to a callback.
                    bundle = service == null ? zze.zzn(PurchaseConstants.SERVICE_DISCONNECTED, 119)
                            : service.zzf(3, billingServiceConnection.context.getPackageName(), itemType, continuationToken, null);
                }
                catch (DeadObjectException deadObjectException) {
                    // Both catches use code 5 and add the formatted exception text to the Bundle.
                    bundle = zze.zzo(PurchaseConstants.SERVICE_DISCONNECTED, 5, ErrorFormatter.format(deadObjectException));
                }
                catch (Exception exception) {
                    bundle = zze.zzo(PurchaseConstants.ERROR, 5, ErrorFormatter.format(exception));
                }
                return bundle;
            }
            default: {
                BillingServiceConnection billingServiceConnection = this.client;
                DialogAction listener = (DialogAction)this.firstArg;
                PurchaseTokenParams params = (PurchaseTokenParams)this.secondArg;
                billingServiceConnection.getClass();
                Bundle bundle;
                try {
                    zzan service;
                    synchronized (billingServiceConnection.lock) {
                        service = billingServiceConnection.service;
                    }
                    if (service == null) {
                        // Returns null at once after reporting; no remote call is attempted.
                        billingServiceConnection.notifyFailure(listener, PurchaseConstants.SERVICE_DISCONNECTED, 119, null);
                        return null;
                    }
                    String packageName = billingServiceConnection.context.getPackageName();
                    String token = params.purchaseToken;
                    String extraKey = billingServiceConnection.extraKey;
                    long l = billingServiceConnection.extraValue;
                    Bundle extras = new Bundle();
                    // Here the extra key and value are always added, whereas the consume branch
                    // adds them only when useExtras is set.
                    zze.zzc(extras, extraKey, l);
                    bundle = service.zzd(9, packageName, token, extras);
                }
                catch (DeadObjectException deadObjectException) {
                    billingServiceConnection.notifyFailure(listener, PurchaseConstants.SERVICE_DISCONNECTED, 28, deadObjectException);
                    return null;
                }
                catch (Exception exception) {
                    billingServiceConnection.notifyFailure(listener, PurchaseConstants.ERROR, 28, exception);
                    return null;
                }
                PurchaseConstants.resultOf(zze.zzb(bundle, "BillingClient"), zze.zzh(bundle, "BillingClient"));
                listener.getClass();
                return null;
            }
        }
    }
}
