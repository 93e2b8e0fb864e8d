/*
 * Maps a Uri to a Glide DataFetcher that loads its data.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.data.DataFetcher;

import android.net.Uri;

public interface UriFileResolver {
    DataFetcher resolve(Uri uri);
}
