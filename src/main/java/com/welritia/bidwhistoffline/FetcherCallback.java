/*
 * Callback for Glide DataFetcher results: onDataReady reports loaded data with its source and
 * keys, and onLoadFailed reports the exception for the attempted key.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherCallback {

    void onLoadFailed(com.bumptech.glide.load.Key attemptedKey, Exception e, DataFetcher fetcher,
                      DataSource dataSource);

    void onDataReady(com.bumptech.glide.load.Key sourceKey, Object data, DataFetcher fetcher,
                     DataSource dataSource, com.bumptech.glide.load.Key attemptedKey);
}
