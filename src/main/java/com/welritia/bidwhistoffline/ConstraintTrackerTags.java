/*
 * Exposes a zero constant and registers the "ConstraintTracker" tag with WorkLogger when the class
 * loads.
 */
package com.welritia.bidwhistoffline;

public abstract class ConstraintTrackerTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkLogger.tagWithPrefix("ConstraintTracker");
    }
}
