package com.welritia.bidwhistoffline;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the values that arrive as maps (ActionRunnable kind 6, one of the Facebook SDK's deferred
 * calls): each map's entries are taken into the handler's values. Written from that caller.
 */
public final class MapHandler {
    public final Map<Object, Object> values = new HashMap<>();

    public static void handleMap(MapHandler handler, HashMap map) {
        synchronized (handler.values) {
            handler.values.putAll(map);
        }
    }
}
