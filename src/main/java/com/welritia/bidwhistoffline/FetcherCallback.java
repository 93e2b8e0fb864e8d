package com.welritia.bidwhistoffline;

/**
 * Reports either loaded data or a failure, each tagged with its DataSource.
 */
public interface FetcherCallback {

    void onLoadFailed(CacheKey2 attemptedKey, Exception e, DataFetcher fetcher,
                      DataSource dataSource);

    void onDataReady(CacheKey2 sourceKey, Object data, DataFetcher fetcher,
                     DataSource dataSource, CacheKey2 attemptedKey);
}
