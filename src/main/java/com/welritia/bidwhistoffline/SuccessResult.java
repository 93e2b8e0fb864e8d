/*
 * Preconditions2 subtype with no state whose only behaviour is printing as SUCCESS.
 */
package com.welritia.bidwhistoffline;

public final class SuccessResult extends Preconditions2 {

    public SuccessResult() {
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
