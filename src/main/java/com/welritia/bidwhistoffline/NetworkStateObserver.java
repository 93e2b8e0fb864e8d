/*
 * Ties lifecycle start and stop to a shared per-context request tracker. The tracker keeps a set
 * of listeners and registers a default-network callback while that set is non-empty. On start the
 * observer adds its listener and may register the callback. On stop it removes the listener and
 * unregisters the callback when it was the last one.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashSet;

public final class NetworkStateObserver implements LifecycleObserver {
    public final Context appContext;
    public final TaskRegistryObserver listener;

    public NetworkStateObserver(Context context, TaskRegistryObserver taskRegistryObserver) {
        // Keeps the application context so the observer does not hold a shorter-lived context
        // passed in.
        this.appContext = context.getApplicationContext();
        this.listener = taskRegistryObserver;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        RequestTracker instance = RequestTracker.getInstance(this.appContext);
        TaskRegistryObserver networkStateListener = this.listener;
        // All changes to the listener set and the registration flag happen under the tracker's
        // lock, so start and stop from different observers cannot interleave.
        synchronized (instance) {
            ((HashSet) instance.pendingRequests).add(networkStateListener);
            // The flag named paused is true only while the callback is registered, so a second
            // start does not register it twice.
            if (!instance.paused) {
                if (!((HashSet) instance.pendingRequests).isEmpty()) {
                    BillingCallback billingCallback = (BillingCallback) instance.requests;
                    ConnectivityManagerRef connectivityRef = (ConnectivityManagerRef) billingCallback.connectivityRef;
                    Network activeNetwork = ((ConnectivityManager) connectivityRef.get()).getActiveNetwork();
                    boolean z = false;
                    // Connectivity starts as connected whenever an active network exists at
                    // registration time.
                    billingCallback.connected = activeNetwork != null;
                    // If registration throws a RuntimeException, the flag stays false and a later
                    // onStart will try again.
                    try {
                        ((ConnectivityManager) connectivityRef.get()).registerDefaultNetworkCallback((NetworkStateCallback) billingCallback.networkCallback);
                        z = true;
                    } catch (RuntimeException unused) {
                    }
                    // The flag becomes true only when registration succeeded.
                    instance.paused = z;
                }
            }
        }
    }

    @Override
    public final void onStop() {
        RequestTracker instance = RequestTracker.getInstance(this.appContext);
        TaskRegistryObserver networkStateListener = this.listener;
        synchronized (instance) {
            ((HashSet) instance.pendingRequests).remove(networkStateListener);
            // The callback is unregistered only if it was registered and no listener remains; the
            // flag is then reset so a later start registers again.
            if (instance.paused && ((HashSet) instance.pendingRequests).isEmpty()) {
                BillingCallback billingCallback = (BillingCallback) instance.requests;
                ((ConnectivityManager) ((ConnectivityManagerRef) billingCallback.connectivityRef).get()).unregisterNetworkCallback((NetworkStateCallback) billingCallback.networkCallback);
                instance.paused = false;
            }
        }
    }
}
