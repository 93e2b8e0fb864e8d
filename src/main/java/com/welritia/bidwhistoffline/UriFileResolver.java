package com.welritia.bidwhistoffline;

import android.net.Uri;

/**
 * Maps a Uri to the DataFetcher that reads it.
 */
public interface UriFileResolver {
    DataFetcher resolve(Uri uri);
}
