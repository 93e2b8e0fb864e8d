/*
 * Runs one billing request as a Callable: it reads the connection's bound service under the
 * connection's lock, then calls it with the app's package name and the stored API version, SKU
 * type, SKU and extras. The result is a Bundle in every path. When no service is bound or the call
 * throws, a status Bundle is built instead: a dead binder maps to the service-unavailable code,
 * and any other exception maps to the general error code.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class BillingCall implements Callable
{
    public final BillingServiceConnection connection;
    public final int apiVersion;
    public final String skuType;
    public final String sku;
    public final Bundle extras;

    public BillingCall(BillingServiceConnection connection, int apiVersion, String skuType, String sku,
                BillingCallback callback, Bundle extras)
    {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.sku = sku;
        this.extras = extras;
    }

    public final Object call() {

        BillingServiceConnection service_connection = this.connection;
        int apiVer = this.apiVersion;
        String skutype = this.skuType;
        String sk = this.sku;
        Bundle packageName = this.extras;
        Bundle output;

        try {
            zzan service;
            // The field is copied into a local while the lock is held, so a concurrent disconnect
            // cannot null it between the check and the call.
            synchronized (service_connection.lock) {
                service = service_connection.service;
            }

            // No bound billing service yet: report it as unavailable.
            if (service == null) {
                output = zze.zzn(PurchaseConstants.serviceUnavailableCode, 119);
            } else {
                String packName = service_connection.context.getPackageName();
                output = service.zzg(apiVer, packName, skutype, sk, null, packageName);
            }
        }
        catch (DeadObjectException DeadObjEx) {

            // DeadObjectException is a subclass of Exception, so this catch must stay ahead of the
            // generic one or it would never be reached.
            output = zze.zzo(PurchaseConstants.serviceUnavailableCode, 5, ErrorFormatter.format(DeadObjEx));
        }

        catch (Exception e) {
            output = zze.zzo(PurchaseConstants.errorCode, 5, ErrorFormatter.format(e));
        }

        return output;
    }
}
