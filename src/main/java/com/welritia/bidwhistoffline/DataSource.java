/*
 * Five constants naming where loaded data came from: local, remote, either of two disk caches, or
 * memory.
 */
package com.welritia.bidwhistoffline;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;
}
