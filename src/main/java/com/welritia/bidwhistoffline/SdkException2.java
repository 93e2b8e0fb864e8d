/*
 * Checked exception that carries a message and, if given, a cause.
 */
package com.welritia.bidwhistoffline;

public final class SdkException2 extends Exception {
    public SdkException2(String str) {
        super(str);
    }

    public SdkException2(String str, Throwable th) {
        super(str, th);
    }
}
