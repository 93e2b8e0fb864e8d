/*
 * Enumerates three intercept policies: allow, prevent only when empty, and always prevent.
 */
package com.welritia.bidwhistoffline;

public enum InterceptPolicy {
    ALLOW,

    PREVENT_WHEN_EMPTY,

    PREVENT
}
