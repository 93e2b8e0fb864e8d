/*
 * Two-level cache: an outer concurrent map keyed by CacheKey3 holds inner maps, and every read and
 * write uses the inner key CacheKeys.DEFAULT_KEY. getOrCompute first asks getCached and calls the
 * factory only on a miss. It checks the produced value for null before storing it for later calls.
 */
package com.welritia.bidwhistoffline;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Per-descriptor cache holding values under the default key.
 */
public final class DescriptorCache {
    public final ConcurrentHashMap<CacheKey3, Map<DataConsumer, Object>> cache;

    public DescriptorCache(int mode) {
        // Mode 1 uses the map's default capacity; any other mode starts the map with capacity 1.
        switch (mode) {
            case 1:
                cache = new ConcurrentHashMap<>();
                return;
            default:
                cache = new ConcurrentHashMap<>(1);
                return;
        }
    }

    @Nullable
    public Object getCached(@NotNull CacheKey3 descriptor) {
        DataConsumer key = CacheKeys.DEFAULT_KEY;
        NullChecks.requireNonNull(descriptor, "descriptor");
        Map<DataConsumer, Object> inner = cache.get(descriptor);
        // A missing inner map and a missing entry both end in a null result.
        Object value = inner != null ? inner.get(key) : null;
        Object result;
        if (value != null) {
            result = value;
        } else {
            result = null;
        }

        return result;
    }

    @NotNull
    public Object getOrCompute(@NotNull CacheKey3 descriptor, @NotNull ValueFactory producer) {
        DataConsumer key = CacheKeys.DEFAULT_KEY;
        NullChecks.requireNonNull(descriptor, "descriptor");

        Object result = this.getCached(descriptor);
        if (result == null) {
            Object value = producer.invoke();
            NullChecks.requireNonNull(value, "value");
            ConcurrentHashMap<CacheKey3, Map<DataConsumer, Object>> map = this.cache;
            Map<DataConsumer, Object> inner = map.get(descriptor);
            // The inner map is created on the first store for a descriptor, with capacity 1,
            // because it only ever holds the default key.
            if (inner == null) {
                inner = new ConcurrentHashMap<>(1);
                map.put(descriptor, inner);
            }

            inner.put(key, value);
            result = value;
        }

        return result;
    }
}
