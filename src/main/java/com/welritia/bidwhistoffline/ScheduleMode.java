package com.welritia.bidwhistoffline;

/** How a timeout policy schedules its checks (DispatchHolder kind 8 uses the default). */
public enum ScheduleMode {
    DEFAULT
}
