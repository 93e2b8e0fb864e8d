/*
 * A Glide DataFetcher for local data. Kind 0 casts the model to File and delivers the file's
 * contents as a ByteBuffer. Any other kind delivers the model object unchanged. getDataClass
 * reports the type that matches each kind, and every result is marked as local.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The fetcher FileMatchFactory hands out: kind 0 reads its File into a ByteBuffer, kind 1 gives
 * the model itself as the data.
 */
public final class ObjectFetchFactory implements DataFetcher {
    public final Object model;
    public final int kind;

    public ObjectFetchFactory(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        if (kind != 0) {
            callback.onDataReady(model);
            return;
        }
        try {
            // A read error from the file is not thrown to Glide. It goes to onLoadFailed, so the
            // callback receives exactly one of onDataReady or onLoadFailed.
            callback.onDataReady(ByteBufferUtil.fromFile((File) model));
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        // For a kind other than 0, the class is the model's runtime class, so the model must not
        // be null there.
        return kind == 0 ? ByteBuffer.class : model.getClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
