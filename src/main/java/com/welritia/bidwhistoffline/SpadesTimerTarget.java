package com.welritia.bidwhistoffline;

/**
 * A task holding its target. Kind 12 is the game connection's step after release(): the count of
 * heartbeats waited for starts again from 0.
 */
public final class SpadesTimerTarget implements Runnable {
    public final Object target;
    public final int kind;

    public SpadesTimerTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((GameConnection) target).frameIndex = 0;
        }
    }
}
