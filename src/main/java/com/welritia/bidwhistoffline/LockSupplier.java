package com.welritia.bidwhistoffline;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Produces a fresh lock object on each call.
 * The {@code kind} field determines what is created:
 * <ul>
 *   <li>0 — the object returned by {@link com.google.common.util.concurrent.Striped}'s factory</li>
 *   <li>any other value — a new {@link java.util.concurrent.locks.ReentrantReadWriteLock}</li>
 * </ul>
 */
public final class LockSupplier implements Supplier {

    public final int kind;   // 0 = Striped.OooO0O0(), otherwise ReentrantReadWriteLock

    public LockSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Each call builds a new object, so code that must share one lock has to keep the first
        // result rather than call get again.
        switch (kind) {
            case 0:
                return Striped.OooO0O0();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
