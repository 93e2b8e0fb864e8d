/*
 * Declares an abstract class with no members, usable only as a base type.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseEmptyHelper {
}
