/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package com.welritia.bidwhistoffline;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
