/*
 * Interface whose implementors expose one value as an untyped Object.
 */
package com.welritia.bidwhistoffline;

public interface SerialValueHolder {

    public Object getValue();
}
