/*
 * Declares a final class with no fields and no methods.
 */
package com.welritia.bidwhistoffline;

public final class EmptyHolder {
}
