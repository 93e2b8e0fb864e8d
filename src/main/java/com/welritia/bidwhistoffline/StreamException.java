package com.welritia.bidwhistoffline;

import java.io.IOException;

/**
 * Extends IOException, so existing IOException handlers also catch it.
 */
public final class StreamException extends IOException {

    private static final long serialVersionUID = -4338378848813561757L;

    /**
     * Constructs a new {@code StreamException} with the specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public StreamException(String detailMessage) {
        super(detailMessage);
    }
}
