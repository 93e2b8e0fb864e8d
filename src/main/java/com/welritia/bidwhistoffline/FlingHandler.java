/*
 * Abstract fling callback that takes two ints and returns a boolean result.
 */
package com.welritia.bidwhistoffline;

public abstract class FlingHandler {
    public abstract boolean onFling(int i, int i2);
}
