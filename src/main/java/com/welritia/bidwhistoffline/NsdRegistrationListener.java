package com.welritia.bidwhistoffline;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.annotation.NonNull;

/**
 * Registration listener that reports to {@link ErrorLogger} when the registration
 * fails or the service ends up registered under a different name.
 */
public final class NsdRegistrationListener implements NsdManager.RegistrationListener {

    /**
     * Both strings are fixed at construction, and the listener keeps no other state.
     */
    @NonNull
    public final String errorMessage;
    @NonNull
    public final String serviceName;

    /**
     * Creates a new Nsd registration listener instance.
     *
     * @param serviceName the requested service name
     * @param errorMessage the value passed to {@link ErrorLogger} on failure
     */
    public NsdRegistrationListener(@NonNull String serviceName, @NonNull String errorMessage) {
        this.serviceName = serviceName;
        this.errorMessage = errorMessage;
    }

    /**
     * Handles local Nsd registration failure.
     *
     * @param info the registration service info
     * @param code the Nsd error code
     */
    @Override
    public final void onRegistrationFailed(@NonNull NsdServiceInfo info, int code) {
        NullChecks.requireNonNull(info, "serviceInfo");
        // The error code is not logged, so every failure reports the same message given at
        // construction.
        ErrorLogger.logError(errorMessage);
    }

    /**
     * Handles local Nsd registration success.
     *
     * @param local the local Nsd service info
     */
    @Override
    public final void onServiceRegistered(@NonNull NsdServiceInfo local) {
        NullChecks.requireNonNull(local, "NsdServiceInfo");
        // The system may rename the service on conflict.
        if (!NullChecks.areEqual(serviceName, local.getServiceName())) {
            // A renamed registration is reported with the same message as a failure, so the log
            // cannot tell the two apart.
            ErrorLogger.logError(errorMessage);
        }
    }

    /**
     * Handles local Nsd unregistration.
     *
     * @param info the service info
     */
    @Override
    public final void onServiceUnregistered(@NonNull NsdServiceInfo info) {
        // Unregistration and its failure only check the argument, and neither is reported to the
        // logger.
        NullChecks.requireNonNull(info, "serviceInfo");
    }

    /**
     * Handles local Nsd unregistration failure.
     *
     * @param info the service info
     * @param code the Nsd error code
     */
    @Override
    public final void onUnregistrationFailed(@NonNull NsdServiceInfo info, int code) {
        NullChecks.requireNonNull(info, "serviceInfo");
    }
}
