/*
 * Unchecked wrapper that keeps the given cause under a fixed message about non-Glide code.
 */
package com.welritia.bidwhistoffline;

public final class UnexpectedException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
