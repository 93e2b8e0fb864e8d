/*
 * Single-method callback that takes a Resource and DigestOptions and returns a Resource.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.engine.Resource;

public interface RequestInterceptor {
    Resource intercept(Resource newRequest, DigestOptions originalRequest);
}
