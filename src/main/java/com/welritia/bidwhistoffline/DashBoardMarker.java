/*
 * Declares an empty marker type with no methods.
 */
package com.welritia.bidwhistoffline;

public  interface DashBoardMarker {
}
