/*
 * Declares an abstract base class that adds no fields or methods.
 */
package com.welritia.bidwhistoffline;

public abstract class EmptyBase4 {
}
