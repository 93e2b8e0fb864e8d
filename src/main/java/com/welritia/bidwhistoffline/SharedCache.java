/*
 * Holds one static, process-wide ConcurrentHashMap with untyped keys and values.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
