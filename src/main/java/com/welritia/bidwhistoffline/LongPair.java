/*
 * Mutable pair of long values with public fields and no checks.
 */
package com.welritia.bidwhistoffline;

public final class LongPair {
    public long first;
    public long second;
}
