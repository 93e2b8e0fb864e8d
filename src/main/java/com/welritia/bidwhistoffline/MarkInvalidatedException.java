package com.welritia.bidwhistoffline;

import java.io.IOException;

/**
 * Thrown by RecyclingBufferedInputStream.reset when no valid mark is left.
 */
public final class MarkInvalidatedException extends IOException {
    private static final long serialVersionUID = -4338378848813561757L;

    public MarkInvalidatedException(String message) {
        super(message);
    }
}
