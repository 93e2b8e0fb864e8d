/*
 * addSuppressed attaches exception to cause through a Method held in ReflectionCache, and does
 * nothing when that Method is null. Any throwable raised there, including from the null checks, is
 * rethrown without being declared. createStrategy returns a new RandomStorage on each call.
 */
package com.welritia.bidwhistoffline;

import java.lang.reflect.Method;

public class SuppressedExceptionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Preconditions2.checkNotNull(cause, "cause");
            Preconditions2.checkNotNull(exception, "exception");
            Method addSuppressedMethod = ReflectionCache.addSuppressed;
            if (addSuppressedMethod != null) {
                // If addSuppressed itself throws, Method.invoke delivers it wrapped in
                // InvocationTargetException, and that wrapper is what gets rethrown.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    public AbstractRandom createStrategy() {
        return new RandomStorage();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
