/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractMarker {
}
