/*
 * Reads the result of a finished deferred job. It gives back the unwrapped value, rethrows the
 * stored cause unchecked, or fails if the job is still incomplete.
 */
package com.welritia.bidwhistoffline;

public class DeferredResult extends BaseDeferred implements DeferredValue {
    public DeferredResult(ContextChain parent, boolean active) {
        super(parent, active);
    }

    @Override
    public final Object await() {
        // The Incomplete check comes first, so an exceptional state is only rethrown once the job
        // has finished.
        Object state = currentState();
        if (!(state instanceof Incomplete)) {
            if (!(state instanceof CompletedExceptionally)) {
                return ResultUnwrapper.unwrap(state);
            }
            throw sneakyThrow(((CompletedExceptionally) state).cause);
        }
        throw new IllegalStateException("This job has not completed yet");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions pass through
        // undeclared. The RuntimeException return type lets callers write throw, but the method
        // never returns.
        throw (T) thrown;
    }
}
