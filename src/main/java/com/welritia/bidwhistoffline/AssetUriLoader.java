package com.welritia.bidwhistoffline;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads "file:///android_asset/..." uris from the app's assets, through the fetcher its factory opens
 * (DispatchHolder.resolve builds it with itself as the factory).
 */
public final class AssetUriLoader implements Matcher2 {
    public final int kind;
    public final AssetManager assetManager;
    public final DispatchHolder factory;
    /** The fetcher maker when TypedDispatcher (kind 6) builds the loader instead. */
    public EventSink sink;

    public AssetUriLoader(int kind, AssetManager assetManager, DispatchHolder factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    public AssetUriLoader(int kind, AssetManager assetManager, EventSink sink) {
        this(kind, assetManager, (DispatchHolder) null);
        this.sink = sink;
    }

    @Override
    public boolean matches(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public MatchResult match(Object obj, int width, int height, DigestOptions options) {
        Uri uri = (Uri) obj;
        String path = uri.toString().substring("file:///android_asset/".length());
        return new MatchResult(new ObjectKey(uri), sink != null ? sink.buildFetcher(assetManager, path) : factory.openAsset(assetManager, path));
    }
}
