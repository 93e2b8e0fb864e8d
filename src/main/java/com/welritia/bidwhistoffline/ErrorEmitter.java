/*
 * Flow collector that fails on every emit by rethrowing, unwrapped, the throwable given at
 * construction.
 */
package com.welritia.bidwhistoffline;

public final class ErrorEmitter implements FlowCollector2 {
    public final Throwable cause;
    @Override
    public  final Object emit(Object obj, Continuation2 continuation) {
        // Rethrows the stored throwable as it is, checked or not
        throw ErrorEmitter.<RuntimeException>sneakyThrow(this.cause);
    }
    public ErrorEmitter(Throwable th) {
        this.cause = th;
    }

    /**
     * The cast targets the inferred type parameter, RuntimeException at the call site, so a
     * checked throwable can leave emit without a throws clause; the cast is erased at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
