package com.welritia.bidwhistoffline;

import java.io.File;

/**
 * File store addressed by key, written through a CacheWriter.
 */
public interface DiskCache {

    File getFile(CacheKey2 key);

    void write(CacheKey2 key, CacheWriter writer);


}
