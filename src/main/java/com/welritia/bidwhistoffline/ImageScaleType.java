/*
 * Declares four constants with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public enum ImageScaleType {
   FIT_CENTER,
   CENTER,
   CENTER_CROP,
   CENTER_INSIDE;
}
