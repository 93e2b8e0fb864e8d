/*
 * Exception whose message gives the position of an unpaired surrogate, for example "Unpaired
 * surrogate at index 3 of 10".
 */
package com.welritia.bidwhistoffline;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int size) {
        super("Unpaired surrogate at index " + index + " of " + size);
    }
}
