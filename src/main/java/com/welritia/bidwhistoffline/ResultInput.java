package com.welritia.bidwhistoffline;

/**
 * What a ResultResolver is given to resolve.
 */
public interface ResultInput {
}
