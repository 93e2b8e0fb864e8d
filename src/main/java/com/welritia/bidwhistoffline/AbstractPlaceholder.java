/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractPlaceholder {
}
