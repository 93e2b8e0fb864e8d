package com.welritia.bidwhistoffline;

/** The not-roaming network constraint: unmet while disconnected or roaming. */
public final class NetworkConstraint extends TrackedItem {
    public NetworkConstraint(StateTracker networkTracker) {
        super(networkTracker);
    }

    @Override
    public boolean checkSpec(Object state) {
        return !((NetworkState) state).isConnected || !((NetworkState) state).isNotRoaming;
    }
}
