package com.welritia.bidwhistoffline;

/**
 * Tells whether a tracked value keeps work from running, and the reason code when it does.
 */
public interface ConstraintChecker {
    boolean isConstrained(Object value);

    int getReason();
}
