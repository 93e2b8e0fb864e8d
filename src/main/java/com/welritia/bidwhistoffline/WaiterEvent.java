/*
 * Wraps one callback and prints it as WaiterEB(...) from toString.
 */
package com.welritia.bidwhistoffline;

public final class WaiterEvent {

    public final ViewHolderCallback event;

    public WaiterEvent(ViewHolderCallback viewHolderCallback) {
        this.event = viewHolderCallback;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ')';
    }
}
