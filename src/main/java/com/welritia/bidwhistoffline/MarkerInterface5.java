/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.welritia.bidwhistoffline;

public interface MarkerInterface5 {
}
