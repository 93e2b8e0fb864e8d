/*
 * Holds one shared instance and a static WeakHashMap, both created once when the class loads.
 */
package com.welritia.bidwhistoffline;

import java.util.WeakHashMap;

public final class InstanceCache {
    public static final InstanceCache instance;
    public static final WeakHashMap weakCache;

    static {
        instance = new InstanceCache();
        weakCache = new WeakHashMap();
    }
}
