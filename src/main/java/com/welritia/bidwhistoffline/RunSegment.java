/*
 * A segment with a fixed start and direction and a mutable length; takeMatchingSegment finds a
 * segment by start and direction and adjusts the lengths of the others.
 */
package com.welritia.bidwhistoffline;

public final class RunSegment {
    public final int start;
    public int length;
    public final boolean forward;

    public RunSegment(int start, int length, boolean forward) {
        this.start = start;
        this.length = length;
        this.forward = forward;
    }
}
