/*
 * Immutable pair of an int statusCode and a long durationMillis, both fixed at construction.
 */
package com.welritia.bidwhistoffline;

public final class TimedValue
{
    public final int statusCode;
    public final long durationMillis;
    
    public TimedValue(final int statusCode, final long durationMillis) {
        this.statusCode = statusCode;
        this.durationMillis = durationMillis;
    }
}
