/*
 * Enum with two constants: MOBILE_INSTALL_EVENT and CUSTOM_APP_EVENTS.
 */
package com.welritia.bidwhistoffline;

public enum AppEventType2 {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS;
}
