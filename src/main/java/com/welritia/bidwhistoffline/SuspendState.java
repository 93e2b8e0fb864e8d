/*
 * Enumerates three suspension states, and the constants carry no fields or behavior.
 */
package com.welritia.bidwhistoffline;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private SuspendState() {
    }

}
