package com.welritia.bidwhistoffline;

/**
 * What a ResultResolver resolves its input to.
 */
public interface ResultOutput {
}
