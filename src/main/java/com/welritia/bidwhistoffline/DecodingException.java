/*
 * A serialization exception that carries only a message; the one-argument constructor null-checks
 * the message after passing it up.
 */
package com.welritia.bidwhistoffline;

public final class DecodingException extends kotlinx.serialization.SerializationException {
    public DecodingException(String message) {
        super(message);
        NullChecks.checkNotNullParameter(message, "message");
    }

    public DecodingException(String message, int flags) {
        super(message);
    }
}
