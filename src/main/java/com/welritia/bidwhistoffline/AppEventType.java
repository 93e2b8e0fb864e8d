/*
 * Enumerates two app event kinds, each carrying a string equal to its constant name, which
 * toString returns.
 */
package com.welritia.bidwhistoffline;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    AppEventType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
