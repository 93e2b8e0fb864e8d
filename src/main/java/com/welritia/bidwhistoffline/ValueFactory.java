package com.welritia.bidwhistoffline;

/**
 * Makes a value on demand (a no-argument function).
 */
public interface ValueFactory {
    Object invoke();
}
