/*
 * Declares two constants, RECTANGLE and OVAL, with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public enum CropShape {
   RECTANGLE,
   OVAL;
}
