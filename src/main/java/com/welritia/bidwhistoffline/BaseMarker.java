/*
 * An empty abstract class with no members, so subclasses inherit nothing from it.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseMarker {
}
