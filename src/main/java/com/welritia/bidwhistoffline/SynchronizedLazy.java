/*
 * Computes a value on first request and caches it in a volatile field, swapped by compare-and-set
 * away from UninitializedMarker.INSTANCE; serialization writes a ResolvedLazy that holds the
 * value.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements SerialValueHolder, Serializable {
    public static final AtomicReferenceFieldUpdater valueUpdater;
    private volatile Object OooOO0O;
    private volatile SerializerLambdaBase initializer;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "OooOO0O");
    }

    /**
     * Forces the value to be computed so the replacement carries it.
     */
    private final Object writeReplace() {
        return new ResolvedLazy(getValue());
    }

    @Override // com.welritia.bidwhistoffline.SerialValueHolder
    public final Object getValue() {
        Object obj = this.OooOO0O;
        UninitializedMarker lockObject = UninitializedMarker.INSTANCE;
        if (obj != lockObject) {
            return obj;
        }
        SerializerLambdaBase function0Jvm = this.initializer;
        if (function0Jvm != null) {
            // Threads arriving together may each run the initializer; only the first
            // compare-and-set stores its result, and the other threads return that stored value.
            Object invoke = ((SerializerFunction) function0Jvm).invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = valueUpdater;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, lockObject, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == lockObject);
        }
        // Also reached once the winning thread has cleared the initializer.
        return this.OooOO0O;
    }

    @Override
    public final String toString() {
        Object obj = this.OooOO0O;
        // An uninitialized value prints a fixed message and runs no initializer.
        return obj != UninitializedMarker.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
