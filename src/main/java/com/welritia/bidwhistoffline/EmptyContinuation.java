/*
 * Continuation with two shared instances chosen by state. COMPLETED (0) rejects getContext and
 * resumeWith with IllegalStateException and uses that message as its toString. RESUMED, or any
 * other state, reports the empty coroutine context and ignores every value it is resumed with.
 */
package com.welritia.bidwhistoffline;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements kotlin.coroutines.Continuation {

    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);

    public static final EmptyContinuation RESUMED = new EmptyContinuation(1);

    public final int state;

    /**
     * Any state other than 0 behaves like RESUMED.
     */
    public EmptyContinuation(int i) {
        this.state = i;
    }

    private final void consume(Object object) {}

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object object) {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // The result is dropped, whether it is a success or a failure.
                return;
        }
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
