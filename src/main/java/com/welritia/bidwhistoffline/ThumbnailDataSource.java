/*
 * Queries MediaStore for image thumbnails and acts as the factory for the Uri loader and fetcher,
 * all sharing one ContentResolver.
 */
package com.welritia.bidwhistoffline;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailDataSource implements ThumbnailQuery, Resolver, UriFileResolver {

    public static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA};
    public final ContentResolver resolver;

    public ThumbnailDataSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The Uri's last path segment is used as the image id, so a Uri ending in segment 42
        // selects rows with image_id 42 and kind 1, returning only the DATA column.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,"kind = 1 AND image_id = ?", selectionArgs, null);
    }

    @Override
    public SourceLoader resolve(LoaderRegistry registry) {
        return new UriModelLoader(this);
    }

    @Override
    public UriDataFetcher resolve2(Uri uri) {
        return new ContentUriFetcher(1 ,uri, this.resolver);
    }
}
