package com.welritia.bidwhistoffline;

import java.util.concurrent.TimeUnit;

/** A timeout counted in the given unit, scheduled in the given mode (DispatchHolder kind 8: minutes). */
public final class TimeoutPolicy {
    public final ScheduleMode mode;
    public final TimeUnit unit;

    public TimeoutPolicy(ScheduleMode mode, TimeUnit unit) {
        this.mode = mode;
        this.unit = unit;
    }
}
