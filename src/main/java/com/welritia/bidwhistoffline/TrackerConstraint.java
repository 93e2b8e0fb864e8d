package com.welritia.bidwhistoffline;

/**
 * The constraints on one tracker's state: kind 0 charging, 1 battery not low, 4 storage not low
 * (their trackers give a Boolean), 2 network connected, 3 network unmetered (a NetworkState).
 */
public final class TrackerConstraint extends TrackedItem {
    public final int kind;

    public TrackerConstraint(StateTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public TrackerConstraint(StateTracker tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean checkSpec(Object state) {
        switch (kind) {
            case 2:
                return !((NetworkState) state).isConnected;
            case 3:
                return !((NetworkState) state).isConnected || ((NetworkState) state).isMetered;
            default:
                return !((Boolean) state);
        }
    }
}
