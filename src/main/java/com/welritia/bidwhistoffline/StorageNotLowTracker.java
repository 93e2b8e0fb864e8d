/*
 * Its only effect: class initialization builds the prefixed log tag and asserts it is non-null.
 */
package com.welritia.bidwhistoffline;

public abstract class StorageNotLowTracker {

    public static final int DEFAULT_VALUE = 0;

    static {
       NullChecks.checkExpressionValueIsNotNull(WorkLogger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
