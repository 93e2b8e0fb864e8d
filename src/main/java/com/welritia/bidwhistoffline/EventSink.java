package com.welritia.bidwhistoffline;

import android.content.res.AssetManager;

/** Makes the fetcher that reads one asset path. */
public interface EventSink {
    AssetDataFetcher buildFetcher(AssetManager manager, String path);
}
