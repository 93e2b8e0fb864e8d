/*
 * Declares three constants, OFF, ON_TOUCH and ON, with no fields or methods.
 */
package com.welritia.bidwhistoffline;

public enum CropGuideMode {
   OFF,
   ON_TOUCH,
   ON;
}
