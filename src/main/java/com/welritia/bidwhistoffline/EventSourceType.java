/*
 * A closed set of three event source kinds, ordered by declaration: app install, custom and other.
 */
package com.welritia.bidwhistoffline;

public enum EventSourceType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
