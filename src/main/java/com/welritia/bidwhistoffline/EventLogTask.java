package com.welritia.bidwhistoffline;

/** The event-log step CrashGuard can switch off (BidwhistTaskRunnable kind 21). */
public final class EventLogTask {
}
