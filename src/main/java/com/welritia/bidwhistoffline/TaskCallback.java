package com.welritia.bidwhistoffline;

/**
 * The callback a DelayedTask carries with its timestamp.
 */
public interface TaskCallback {
}
