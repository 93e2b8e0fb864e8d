/*
 * Wraps an object in an atomic-reference disposable and gives it a readable toString showing the
 * disposed flag and the held value.
 */
package com.welritia.bidwhistoffline;

public final class RunnableDisposable extends AtomicRefDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final String toString() {
        // String.valueOf prints "null" for a null reference instead of throwing.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }

    public RunnableDisposable(Object obj) {
        super(obj);
    }
}
