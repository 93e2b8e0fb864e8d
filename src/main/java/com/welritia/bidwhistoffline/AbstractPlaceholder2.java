/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractPlaceholder2 {
}
