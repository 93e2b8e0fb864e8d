/*
 * Unchecked exception with a fixed message saying a message lacked required fields, without naming
 * which ones.
 */
package com.welritia.bidwhistoffline;

public final class MissingFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
