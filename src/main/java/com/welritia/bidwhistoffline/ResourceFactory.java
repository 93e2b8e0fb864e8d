package com.welritia.bidwhistoffline;

/**
 * Starts loading the emoji metadata and reports the outcome to the given callback.
 */
public interface ResourceFactory {
    void initialize(SlotBase callback);
}
