/*
 * A Glide transformation that hands back the given resource untouched and adds nothing to the disk
 * cache key. The shared INSTANCE can serve every caller.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class NoOpTransformation implements Transformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        // Width and height are ignored, and the same resource object is returned.
        return resource;
    }
}
