package com.welritia.bidwhistoffline;

import java.io.IOException;

/**
 * Thrown by a Converter when the stored bytes cannot be read back as a value.
 */
public final class ConverterException extends IOException {
    private static final long serialVersionUID = 1L;

    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }
}
