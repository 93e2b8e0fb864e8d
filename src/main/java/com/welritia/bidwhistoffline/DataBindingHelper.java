/*
 * Declares an empty final class with no members of its own.
 */
package com.welritia.bidwhistoffline;

public final class DataBindingHelper {
}
