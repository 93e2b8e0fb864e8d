/*
 * Single-method callback that takes one untyped Object and returns nothing.
 */
package com.welritia.bidwhistoffline;

public interface Consumer2 {
    void accept(Object o);
}
