/*
 * Serves this app's own resource Uris to Glide. matches accepts the Uri and match resolves it to a
 * resource id. The ResourceDataFetcher it returns calls back into openResource, and the kind picks
 * both the data class reported and how the opened result is closed.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.signature.ObjectKey;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A Glide model loader for this app's android.resource:// Uris (by id, or by type/name): the
 * resource is opened as kind 0 an InputStream, 1 an AssetFileDescriptor, 2 a Drawable (the
 * Resolvers of StreamLoaderFactory, DefaultAvatarLoader and ResourceLoaderFactory build one each).
 */
public final class AssetLoader implements Matcher2, ResourceOpener {
    public final Context context;
    public final int kind;

    public AssetLoader(Context context, int kind) {
        // Only the application context is kept, so the loader outlives no activity; its package
        // name is the authority checked in matches.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public boolean matches(Object model) {
        // Uris naming another package's authority are rejected even with the android.resource
        // scheme.
        return model instanceof Uri && "android.resource".equals(((Uri) model).getScheme())
                && context.getPackageName().equals(((Uri) model).getAuthority());
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        Uri uri = (Uri) model;
        List<String> segments = uri.getPathSegments();
        int id = 0;
        if (segments.size() == 1) {
            try {
                id = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException ignored) {
            }
        } else if (segments.size() == 2) {
            // Two segments are type then name: drawable/avatar becomes getIdentifier("avatar",
            // "drawable", authority), which returns 0 when no such resource exists.
            id = context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        }
        // Id 0 means nothing was resolved, so no match result is given.
        if (id == 0) {
            return null;
        }
        return new MatchResult(new ObjectKey(model),
                new ResourceDataFetcher(context.getTheme(), context.getResources(), this, id));
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? InputStream.class : kind == 1 ? AssetFileDescriptor.class : Drawable.class;
    }

    @Override
    public void close2(Object object) throws IOException {
        // Kind 2 yields a Drawable, which has nothing to close; the stream and file descriptor of
        // kinds 0 and 1 are closed.
        if (kind != 2) {
            ((Closeable) object).close();
        }
    }

    @Override
    public Object openResource(Resources resources, int i, Resources.Theme theme) {
        if (kind == 0) {
            return resources.openRawResource(i);
        }
        if (kind == 1) {
            return resources.openRawResourceFd(i);
        }
        // Decoded with the given theme, so themed attributes in the drawable resolve.
        return DrawableDecoderCompat.getDrawable(context, i, theme);
    }
}
