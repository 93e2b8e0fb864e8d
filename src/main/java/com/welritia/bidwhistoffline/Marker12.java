/*
 * An empty Marker implementation that adds no members of its own.
 */
package com.welritia.bidwhistoffline;

public final class Marker12 implements Marker {}
