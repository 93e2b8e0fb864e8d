/*
 * An empty interface: implementing it adds no methods to a type.
 */
package com.welritia.bidwhistoffline;

public interface ResourceMarker {

}
