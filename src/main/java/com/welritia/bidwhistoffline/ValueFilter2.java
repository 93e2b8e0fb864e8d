/*
 * Contract for testing a value and exposing an associated value.
 */
package com.welritia.bidwhistoffline;

public interface ValueFilter2 {

    boolean matches(Object value);

    Object getValue();
}
