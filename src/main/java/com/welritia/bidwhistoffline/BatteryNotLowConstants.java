/*
 * Holds a default priority of 0 and, when the class loads, builds a log tag with the standard
 * prefix and checks that it is not null.
 */
package com.welritia.bidwhistoffline;

public abstract class BatteryNotLowConstants {
    public static final int DEFAULT_PRIORITY = 0;

    static {
        String tag = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
        NullChecks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
