/*
 * Loads data for a media-store Uri by first choosing a delegate fetcher and then handing the load
 * to it. On legacy external storage it queries the _data column for a file path and matches that
 * File; otherwise it matches the Uri itself, asking for the original media when the media-location
 * permission is granted, except for picker Uris. The delegate is stored so cancel and cleanup can
 * forward to it. A volatile cancelled flag covers a cancel that arrives while the delegate is
 * still being built.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreFetcher implements DataFetcher {
    /**
     * Only the _data column is requested; the legacy branch reads the file path from it.
     */
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    /**
     * Matches File inputs from the legacy branch; uriMatcher handles every Uri input.
     */
    public final Matcher2 fileMatcher;
    public final Matcher2 uriMatcher;
    public final Uri uri;
    public final int width;
    public final int height;
    public final DigestOptions options;
    public final Class dataClass;
    /**
     * Null until loadData builds it; volatile so cancel and cleanup on another thread see the
     * latest value.
     */
    public volatile DataFetcher delegate;
    public volatile boolean isCancelled;

    public MediaStoreFetcher(Context context, Matcher2 matcher2, Matcher2 matcher22, Uri uri, int i, int i2, DigestOptions digestOptions, Class cls) {
        // The application context outlives any activity passed in, so holding it keeps no activity
        // alive.
        this.context = context.getApplicationContext();
        this.fileMatcher = matcher2;
        this.uriMatcher = matcher22;
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.options = digestOptions;
        this.dataClass = cls;
    }

    /**
     * Returns the fetcher held in the matcher's result, or null when the matcher returns null;
     * throws FileNotFoundException when the media-store row or its path is missing.
     */
    public final DataFetcher buildDelegateFetcher() throws FileNotFoundException {
        MatchResult matchResultMatch;
        DigestOptions digestOptions = this.options;
        Context context = this.context;
        int i = this.height;
        int i2 = this.width;
        if (Environment.isExternalStorageLegacy()) {
            // Legacy storage: resolve the file path through the media store
            Uri uri2 = this.uri;
            Cursor cursorQuery = null;
            File file;
            try {
                cursorQuery = context.getContentResolver().query(uri2, PROJECTION, null, null, null);
                // A null cursor and an empty result both count as a missing entry.
                if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + uri2);
                }
                String string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                if (TextUtils.isEmpty(string)) {
                    throw new FileNotFoundException("File path was empty in media store for: " + uri2);
                }
                file = new File(string);
            } catch (Throwable th) {
                if (cursorQuery != null) {
                    cursorQuery.close();
                }
                throw th;
            }
            cursorQuery.close();
            matchResultMatch = this.fileMatcher.match(file, i2, i, digestOptions);
        } else {
            Uri uri3 = this.uri;
            // Picker Uris skip setRequireOriginal and are matched unchanged.
            if (ResultUnwrapper.isMediaStoreUri(uri3) && uri3.getPathSegments().contains("picker")) {
                matchResultMatch = this.uriMatcher.match(uri3, i2, i, digestOptions);
            } else {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted; only
                // then is the Uri wrapped to request the original media.
                matchResultMatch = this.uriMatcher.match(context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0
                        ? MediaStore.setRequireOriginal(uri3) : uri3, i2, i, digestOptions);
            }
        }
        return matchResultMatch != null ? matchResultMatch.second : null;
    }

    @Override
    public final void cancel() {
        // The flag is set before delegate is read, so a loadData that stores its delegate
        // afterwards still sees it and cancels that delegate.
        this.isCancelled = true;
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cancel();
        }
    }

    @Override
    public final void cleanup() {
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cleanup();
        }
    }

    @Override
    public final Class getDataClass() {
        return this.dataClass;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(TaskPriority taskPriority, DataCallback dataCallback) {
        try {
            DataFetcher dataFetcher = buildDelegateFetcher();
            // A null delegate is reported through the callback rather than thrown.
            if (dataFetcher == null) {
                dataCallback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            this.delegate = dataFetcher;
            // Checked after the delegate is stored: if cancel ran while the delegate was being
            // built, cancel runs again so the new delegate is cancelled instead of loaded.
            if (this.isCancelled) {
                cancel();
            } else {
                dataFetcher.loadData(taskPriority, dataCallback);
            }
        } catch (FileNotFoundException e) {
            dataCallback.onLoadFailed(e);
        }
    }
}
