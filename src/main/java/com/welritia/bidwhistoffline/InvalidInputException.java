/*
 * Checked IOException subtype that carries only a message, for rejected input.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class InvalidInputException
extends IOException {
    public InvalidInputException(String string) {
        super(string);
    }
}
