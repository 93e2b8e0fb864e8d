/*
 * Checked IOException that only carries a message and an underlying cause.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class DataBindingException extends IOException {


    public DataBindingException(String message, Throwable cause) {
        super(message, cause);
    }

}
