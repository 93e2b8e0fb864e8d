package com.welritia.bidwhistoffline;

/**
 * Receives a single object.
 */
public interface ObjectCallback {

    /**
     * Takes the result as a plain Object, so any cast is up to the implementer.
     */
    void onResult(Object value);
}
