/*
 * An empty interface with no methods; implementing it adds only a type.
 */
package com.welritia.bidwhistoffline;

public interface MarkerCallback {}
