package com.welritia.bidwhistoffline;

/** The device-state trackers a work's constraints read (SpadesHolder kind 18 builds its constraints on them). */
public final class TrackerSet {
    public final StateTracker chargingTracker;
    public final StateTracker batteryTracker;
    public final StateTracker storageTracker;
    public final StateTracker networkTracker;

    public TrackerSet(StateTracker chargingTracker, StateTracker batteryTracker, StateTracker storageTracker,
                      StateTracker networkTracker) {
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
    }
}
