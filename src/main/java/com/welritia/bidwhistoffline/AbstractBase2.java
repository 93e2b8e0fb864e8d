/*
 * Declares an empty abstract base class with no fields or methods of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractBase2 {

}
