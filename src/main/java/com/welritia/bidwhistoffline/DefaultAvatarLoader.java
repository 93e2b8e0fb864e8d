/*
 * Fills several roles in one object, which share the context and mode set at construction. As an
 * opener it opens raw resources as AssetFileDescriptor and closes them, and getDataClass reports
 * that type. As a factory, resolve picks a loader by mode. As a listener, a bid error uploads the
 * bundled default avatar and a message syncs preferences and signals the dashboard.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultAvatarLoader implements BidListener, Resolver, ResourceOpener {
    final public int mode;
    final public Context context;

    public DefaultAvatarLoader(Context context2, int i) {
        this.mode = i;
        this.context = context2;
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void close2(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final void onBid(SdkException adError) {
        Context context2 = this.context;
        // The bundled default avatar is decoded and uploaded before the error is printed, so an
        // upload still happens on every error.
        Bitmap decodeResource = BitmapFactory.decodeResource(context2.getResources(), R.drawable.default_avatar);

        AdTracker.initWithContext(AdTracker.appContext).uploadBitmap(
                context2, decodeResource
        );
        adError.printStackTrace();
    }

    @Override
    public final Object openResource(Resources resources, int i, Resources.Theme theme) {
        // The descriptor returned here is closed through close2.
        return resources.openRawResourceFd(i);
    }

    @Override
    public final Matcher2 resolve(CacheLoaderRegistry cacheLoaderRegistry) {
        // Mode 1 uses this object as the resource opener; mode 3 builds an AssetLoader. Any other
        // mode, such as 0 or 2, wraps the registry's Integer-to-InputStream loader in a DataLoader
        // over the app's resources.
        switch (this.mode) {
            case 1:
                return new DirectResourceLoader(this.context, this);
            case 3:
                return new AssetLoader(this.context, 1);
            default:
                Matcher2 loader = cacheLoaderRegistry.buildLoader(Integer.class, InputStream.class);
                return new DataLoader(this.context.getResources(), loader);
        }
    }

    @Override
    public final void onMessage(String str) {
        AdTracker.initWithContext(AdTracker.appContext).syncPreferences();
        Handler handler = DashBoard.handler;

        // When DashBoard.handler is null, preferences are still synced but message 4875 is not
        // sent.
        if (handler != null) {
            handler.sendEmptyMessage(4875);
        }
    }
}
