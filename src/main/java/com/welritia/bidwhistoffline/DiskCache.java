/*
 * File cache keyed by Glide keys: a key is looked up as a file, or written through a CacheWriter.
 */
package com.welritia.bidwhistoffline;

import java.io.File;

public interface DiskCache {

    File getFile(com.bumptech.glide.load.Key key);

    void write(com.bumptech.glide.load.Key key, CacheWriter writer);


}
