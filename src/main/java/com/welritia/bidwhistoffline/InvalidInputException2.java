/*
 * Unchecked IllegalArgumentException subtype, built from a message alone or from a message plus a
 * cause.
 */
package com.welritia.bidwhistoffline;

public class InvalidInputException2 extends IllegalArgumentException {
    public InvalidInputException2(String str) {
        super(str);
    }

    public InvalidInputException2(String str, Throwable th) {
        super(str, th);
    }
}
