/*
 * Declares an empty abstract class with no members of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class EmptyBase3 {
}
