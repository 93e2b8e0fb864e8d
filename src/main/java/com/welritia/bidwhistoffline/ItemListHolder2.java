package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A list of items (ActionRunnable kind 9, one of the Facebook SDK's deferred calls) that is handed,
 * as a copy, to its receiver; then the callback runs. Written from that caller.
 */
public final class ItemListHolder2 {
    public final List<Object> items = new ArrayList<>();
    public final Consumer<List<Object>> receiver;

    public ItemListHolder2(Consumer<List<Object>> receiver) {
        this.receiver = receiver;
    }

    public void dispatch(List<Object> snapshot, Runnable callback) {
        receiver.accept(snapshot);
        callback.run();
    }
}
