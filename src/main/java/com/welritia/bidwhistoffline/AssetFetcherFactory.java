package com.welritia.bidwhistoffline;

import android.content.res.AssetManager;

/** Opens the fetcher for one asset path (AssetUriLoader asks DispatchHolder). */
public interface AssetFetcherFactory {
    AssetDataFetcher openAsset(AssetManager assetManager, String path);
}
