/*
 * Contract with a boolean query, canCancel, and a no-argument action, cancel.
 */
package com.welritia.bidwhistoffline;

public interface Cancellable {
    boolean canCancel();

    void cancel();
}
