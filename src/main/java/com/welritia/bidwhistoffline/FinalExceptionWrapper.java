/*
 * Carries one non-null Throwable, checked at construction, in a public final field.
 */
package com.welritia.bidwhistoffline;

public final class FinalExceptionWrapper extends ThrowableBase {
    public final Throwable finalException;

    public FinalExceptionWrapper(Throwable finalException) {
        super();
        Preconditions2.checkNotNull(finalException, "finalException");
        this.finalException = finalException;
    }

}
