/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractRecord {
}
