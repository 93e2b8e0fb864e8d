package com.welritia.bidwhistoffline;

import java.util.HashMap;
import java.util.Map;

/**
 * Work waiting under a tag that can be cancelled: GameEventTask kind 16 cancels a tag, taking its
 * work out and handing it to a cancellation handler. Written from that caller.
 */
public final class CancelHelper {
    public final Map<String, Object> pending = new HashMap<>();

    public static void handle(String tag, CancelHelper helper, CancellationHandler handler) {
        Object work;
        synchronized (helper.pending) {
            work = helper.pending.remove(tag);
        }
        if (work != null) {
            handler.invoke(work);
        }
    }
}
