/*
 * Shared state for a group awaited together: the deferred children plus an atomic count of the
 * children still unfinished, which each child's handler decrements.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {

    public final DeferredValue[] children;

    /**
     * The updater changes the volatile count atomically; the field name given as a string must
     * match the declared field.
     */
    public final static AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount");
    private volatile int notCompletedCount;

    public CompletionCounter(DeferredValue[] children) {
        this.children = children;
        this.notCompletedCount = children.length;
    }
}
