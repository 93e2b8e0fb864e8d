/*
 * A Glide DataFetcher for local files: loadData opens the file through the handler, keeps the
 * result in data and reports it, and cleanup later closes that kept result.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file's data through a StreamDataHandler and closes it again on cleanup.
 */
public final class FileOpenFetcher implements DataFetcher {
    public final File file;
    public final StreamDataHandler opener;
    public Object data;

    public FileOpenFetcher(File file, StreamDataHandler opener) {
        this.file = file;
        this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            // Stored before the callback so cleanup can close it; if opening throws, data stays as
            // it was.
            data = opener.openData(file);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is turned into a failure; other exceptions propagate.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                opener.closeData(data);
            } catch (IOException ignored) {
                // Nothing more can be done with data that won't close.
            }
        }
    }

    /**
     * Opening happens at once inside loadData, so there is nothing to cancel.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
