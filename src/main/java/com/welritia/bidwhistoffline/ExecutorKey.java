/*
 * Pairs a SizeCallback with the Executor it is run on. Equality and hashing use only the callback,
 * so two pairs with the same callback but different executors count as equal.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final SizeCallback key;
    public final Executor executor;

    public ExecutorKey(SizeCallback key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    /**
     * The key must be non-null, since both equals and hashCode dereference it.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            return this.key.equals(((ExecutorKey) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
