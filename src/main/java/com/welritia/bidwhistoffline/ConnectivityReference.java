package com.welritia.bidwhistoffline;

import android.net.ConnectivityManager;

/** The system's connectivity service, held for a NetworkPair (TypedDispatcher.createSession). Written from that caller. */
public final class ConnectivityReference {
    public final ConnectivityManager connectivityManager;

    public ConnectivityReference(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
