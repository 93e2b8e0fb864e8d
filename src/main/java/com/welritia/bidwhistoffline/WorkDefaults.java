package com.welritia.bidwhistoffline;

/**
 * WorkManager's defaults as BidwhistTaskRunnable reads them before a retry result: code is the
 * result's kind (2: retry).
 */
public final class WorkDefaults {
    public static int code = 2;
}
