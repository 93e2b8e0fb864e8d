/*
 * Declares a single-method interface whose get() returns an untyped Object.
 */
package com.welritia.bidwhistoffline;

public interface ValueSupplier
{
    Object get();
}
