/*
 * Abstract class that declares no members, so subclasses inherit nothing.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractMarker3 {
}
