/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.welritia.bidwhistoffline;

public interface DashBoardMarker2 {}
