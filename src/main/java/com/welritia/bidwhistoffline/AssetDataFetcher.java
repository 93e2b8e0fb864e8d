/*
 * Glide asset fetcher that opens a path in the app's assets either as an AssetFileDescriptor or as
 * an InputStream, depending on the type given at construction. Type 0 selects the descriptor,
 * opened with openFd, and any other value selects the stream, opened with open.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher extends AssetPathFetcher {

    /**
     * Fixed at construction, so one fetcher always yields the same data class.
     */
    public final int type;

    public AssetDataFetcher(AssetManager assetManager, String assetPath, int type) {
        super(assetManager, assetPath);
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        // Keep this in step with close and loadResource, since all three switch on the same type
        // values.
        switch (type) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close(Object data) throws IOException {
        switch (type) {
            // data must be what loadResource returned for this same type, or the cast throws
            // ClassCastException.
            case 0: {
                AssetFileDescriptor afd = (AssetFileDescriptor) data;
                afd.close();
                break;
            }
            default: {
                InputStream is = (InputStream) data;
                is.close();
                break;
            }
        }
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String assetPath) throws IOException {
        switch (type) {
            case 0:
                return assetManager.openFd(assetPath);
            default:
                return assetManager.open(assetPath);
        }
    }
}
