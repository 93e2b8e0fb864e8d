package com.welritia.bidwhistoffline;

/** The metered network constraint: unmet while disconnected or on an unmetered network. */
public final class NetworkStateConstraint extends TrackedItem {
    public NetworkStateConstraint(StateTracker networkTracker) {
        super(networkTracker);
    }

    @Override
    public boolean checkSpec(Object state) {
        return !((NetworkState) state).isConnected || !((NetworkState) state).isMetered;
    }
}
