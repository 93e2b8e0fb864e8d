package com.welritia.bidwhistoffline;

public interface RequestInterceptor {
    /**
     * Takes a Resource and DigestOptions and returns a Resource.
     */
    Resource intercept(Resource newRequest, DigestOptions originalRequest);
}
