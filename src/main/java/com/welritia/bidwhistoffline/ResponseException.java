/*
 * Checked I/O exception carrying only a message; the request handler throws it for some responses
 * that declare zero length.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class ResponseException extends IOException {
    public ResponseException(String message) {
        super(message);
    }
}
