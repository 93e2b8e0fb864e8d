/*
 * Returns a fixed maximum batch size of 512, which nothing here can configure.
 */
package com.welritia.bidwhistoffline;

public abstract class EventBatchLimits {

    public static int getMaxBatchSize() {
        return 512;
    }
}
