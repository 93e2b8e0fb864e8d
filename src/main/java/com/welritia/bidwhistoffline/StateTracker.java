package com.welritia.bidwhistoffline;

/**
 * Keeps one piece of the device's state a work's constraints depend on (charging, battery,
 * storage, network); getId reads its current value (SpadesHolder kind 18 and its constraints).
 */
public abstract class StateTracker {
    public abstract Object getId();
}
