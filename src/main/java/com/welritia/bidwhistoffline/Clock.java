/*
 * Records System.nanoTime() once when the class loads and reports the nanoseconds that have passed
 * since then.
 */
package com.welritia.bidwhistoffline;

public abstract class Clock {

    public static final int ZERO;

    public static final long startNanos;
    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

}
