package com.welritia.bidwhistoffline;

import java.util.concurrent.locks.ReentrantLock;

public final class LockCounter {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * A separate field, not the lock's own hold count.
     */
    public int holdCount;

    public LockCounter() {

    }
}
