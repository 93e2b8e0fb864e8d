/*
 * Inner future of a WeakCompleterFuture; its pending description reads the completer through that
 * owner's weak reference, showing the completer's tag or noting that the completer was collected.
 */
package com.welritia.bidwhistoffline;

public final class CompleterFuture extends ResolvableFutureBase {
    public final WeakCompleterFuture owner;

    public CompleterFuture(WeakCompleterFuture weakFuture) {
        owner = weakFuture;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) owner.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + completer.tag + "]";
        }
    }
}
