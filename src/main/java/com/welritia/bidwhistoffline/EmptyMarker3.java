/*
 * Declares an empty final class with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public final class EmptyMarker3 {}
