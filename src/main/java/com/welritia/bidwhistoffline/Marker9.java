/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.welritia.bidwhistoffline;

public interface Marker9 {
}
