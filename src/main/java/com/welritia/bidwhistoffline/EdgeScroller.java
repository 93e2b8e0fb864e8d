package com.welritia.bidwhistoffline;

/**
 * The speed ramp of an edge auto-scroll: from startTime it ramps up over rampUpDuration to half
 * speed; after stopTime (-1 while scrolling) it ramps the rest over rampDownDuration.
 */
public final class EdgeScroller {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int velocityY;

    public float getValueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) rampUpDuration);
        }
        return (1.0f - stopValue) + stopValue * Math.min(1.0f, (now - stopTime) / (float) rampDownDuration);
    }
}
