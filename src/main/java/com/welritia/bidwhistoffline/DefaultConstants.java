/*
 * Holds one shared ValueObject built from 12, exposed as DEFAULT_CAPACITY.
 */
package com.welritia.bidwhistoffline;

public final class DefaultConstants {
    public static final ValueObject DEFAULT_CAPACITY = new ValueObject(12);
}
