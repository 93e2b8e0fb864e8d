/*
 * Empty abstract base type for event classes; it declares no fields or methods.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseEvent {
}
