/*
 * An IOException with a fixed message, raised when input ends before the expected data.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class EndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
