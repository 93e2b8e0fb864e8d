package com.welritia.bidwhistoffline;

/**
 * Tells whether a serial descriptor is one it takes.
 */
public interface ValueFilter {
    boolean matches(CacheKey3 descriptor);
}
