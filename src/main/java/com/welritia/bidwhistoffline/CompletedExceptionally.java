/*
 * Records the throwable a job ended with, plus a handled flag kept as a volatile int so
 * HANDLED_UPDATER can change it atomically.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {

    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;

    static {
        // newUpdater finds the field by name, so renaming _handled or dropping volatile makes
        // class initialization fail.
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");
        HANDLED_UPDATER = newUpdater;
    }


    public final Throwable cause;

    private volatile int _handled;


    public CompletedExceptionally(boolean z, Throwable th) {
        this.cause = th;
        this._handled = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
