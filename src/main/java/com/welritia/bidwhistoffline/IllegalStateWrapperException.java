/*
 * An unchecked IllegalStateException subtype that always carries both a message and the underlying
 * cause.
 */
package com.welritia.bidwhistoffline;

public final class IllegalStateWrapperException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public IllegalStateWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
