package com.welritia.bidwhistoffline;

/** The extras a run of background work starts with (WorkManager's runtime extras); MultiTaskRunnable2 kind 12 hands them to ItemRegistry. */
public final class ResourceHelper {
}
