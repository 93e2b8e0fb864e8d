/*
 * Single-method interface that turns a ResultInput into a ResultOutput.
 */
package com.welritia.bidwhistoffline;

public interface ResultResolver {

    ResultOutput resolve(ResultInput resultInput);
}
