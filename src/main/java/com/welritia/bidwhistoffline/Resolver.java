/*
 * Produces a Matcher2 from a CacheLoaderRegistry.
 */
package com.welritia.bidwhistoffline;

public interface Resolver {
    Matcher2 resolve(CacheLoaderRegistry factoryPools);
}
