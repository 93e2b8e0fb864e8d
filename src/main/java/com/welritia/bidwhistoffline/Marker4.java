/*
 * Empty abstract class with no members; it can only serve as a supertype.
 */
package com.welritia.bidwhistoffline;

public abstract class Marker4 {}
