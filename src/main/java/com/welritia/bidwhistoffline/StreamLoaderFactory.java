/*
 * Opens raw resources as InputStreams for a fetcher and builds one of three loaders, chosen by
 * type.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class StreamLoaderFactory implements Resolver, ResourceOpener {


    public final int type;
    public final Context context;

    public StreamLoaderFactory(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close2(Object object) throws IOException {
        ((InputStream) object).close();
    }

    @Override
    public Object openResource(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResource(i);
    }

    @Override
    public final Matcher2 resolve(LoaderRegistry loaderRegistry) {
        // Type 0 gives a DataLoader that uses this factory as its opener, and type 1 gives an
        // AssetLoader with argument 0.
        switch (type) {
            case 0: {
                Context context1 = this.context;
                return new DataLoader(context1, this);
                }

            case 1:

                Context context1 = this.context;
                return new AssetLoader(context1, 0);
            default: {
                // Any other type wraps the loader the registry builds for Integer to
                // AssetFileDescriptor.
                Matcher2 assetLoader = loaderRegistry.build(Integer.class, AssetFileDescriptor.class);
                Context context2 = this.context;
                return new DataLoader(context2, assetLoader);
            }
        }
    }
}
