/*
 * Deferred job whose await reads the current state without waiting. Unfinished state throws
 * IllegalStateException, a failure rethrows its stored cause unchanged, and any other state is
 * unboxed by ResultUnwrapper.
 */
package com.welritia.bidwhistoffline;

public final class DeferredCoroutine extends AbstractCoroutine implements Deferred2 {
    @Override
    public final Object await() {
        try {
            Object state = getState();
            if (state instanceof Incomplete) {
                throw new IllegalStateException("This job has not completed yet");
            } else if (state instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) state).cause;
            } else {
                return ResultUnwrapper.unbox(state);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public DeferredCoroutine(boolean active) {
        super(active);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
