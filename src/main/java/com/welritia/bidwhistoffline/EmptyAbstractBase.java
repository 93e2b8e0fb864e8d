/*
 * Declares an abstract class with no members, so it serves only as a supertype.
 */
package com.welritia.bidwhistoffline;

public abstract class EmptyAbstractBase {
}
