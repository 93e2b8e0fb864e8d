package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.List;

/** The ids BidwhistTaskRunnable kind 6 re-queues (trackedIds) or never re-queues (skippedIds), and the pending list. */
public final class PendingEventQueue {
    public static Integer[] skippedIds = {};
    public static Integer[] trackedIds = {};
    public static int resetCount;
    private static final List pending = new ArrayList();

    public static List getPending() {
        return pending;
    }
}
