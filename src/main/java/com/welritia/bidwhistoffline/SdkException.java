/*
 * Checked exception with the usual message and cause constructors plus one that stores an okhttp3
 * Response in payload. Every other constructor leaves payload null, and the Response constructor
 * sets no message or cause.
 */
package com.welritia.bidwhistoffline;

public final class SdkException extends java.lang.Exception {
    public Object payload;

    public SdkException() {}

    public SdkException(okhttp3.Response errorPayload) {
        this.payload = errorPayload;
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
