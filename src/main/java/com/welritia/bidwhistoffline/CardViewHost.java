/*
 * Empty marker type that CardViewDelegate methods receive and CardViewImpl casts to its concrete
 * host.
 */
package com.welritia.bidwhistoffline;

public interface CardViewHost {
}
