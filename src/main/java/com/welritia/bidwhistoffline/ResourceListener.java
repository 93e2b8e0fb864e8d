package com.welritia.bidwhistoffline;

/**
 * Told by EngineResource when its last acquired reference is released.
 */
public interface ResourceListener {
    void onResourceReleased(CacheKey key, EngineResource resource);
}
