/*
 * Starts, once per class load, a shared single-thread executor that runs PurgeRunnable at a fixed
 * period, with both settings read from system properties. Purging is on when rx2.purge-enabled is
 * absent or exactly true, and the period is one second when its property is absent or cannot be
 * parsed.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {

	public static final AtomicReference<ScheduledExecutorService> purgeThreadRef = new AtomicReference<>();

	public static final ConcurrentHashMap workers = new ConcurrentHashMap();

	public static final boolean purgeEnabled;

	public static final int purgePeriodSeconds;

    static {
        boolean z;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // Only the exact string true enables purging, so TRUE or yes turn it off.
                z = "true".equals(property);
            } else {
                z = true;
            }
        } catch (Throwable th) {
            z = true;
        }
        purgeEnabled = z;
        int i;
        try {
            if (z) {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    // A non-numeric value throws NumberFormatException, which is caught below so
                    // the period falls back to 1.
                    i = Integer.parseInt(property);
                } else {
                    i = 1;
                }
            } else {
                i = 1;
            }
        }
        catch (Throwable th) {
            i = 1;
        }
        purgePeriodSeconds = i;
        if (purgeEnabled) {
            while (true) {
                ScheduledExecutorService scheduledExecutorService = purgeThreadRef.get();
                if (scheduledExecutorService != null)
                    break;

                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                // The compare-and-set installs this pool only if the slot is still empty, and only
                // the installed pool gets the purge task.
                if (purgeThreadRef.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                    PurgeRunnable purgeRunnable = new PurgeRunnable(3);
                    long j = (long) purgePeriodSeconds;
                    // Initial delay and period are both purgePeriodSeconds, so with 1 the first
                    // purge runs after one second and then every second.
                    newScheduledThreadPool.scheduleAtFixedRate(purgeRunnable, j, j, TimeUnit.SECONDS);
                    break;
                }
                // Another thread installed the purge executor first
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
