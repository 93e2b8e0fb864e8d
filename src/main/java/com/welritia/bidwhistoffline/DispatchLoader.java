package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

/**
 * Loads GlideUrl models over HTTP through Glide's HttpGlideUrlLoader, sharing the ModelCache the
 * DispatchHolder holds (TypedDispatcher's Resolver for the kinds that target a DispatchHolder).
 */
public final class DispatchLoader implements Matcher2 {
    public final HttpGlideUrlLoader loader;

    public DispatchLoader(DispatchHolder holder) {
        this.loader = new HttpGlideUrlLoader((ModelCache<GlideUrl, GlideUrl>) holder.target);
    }

    @Override
    public boolean matches(Object model) {
        return model instanceof GlideUrl;
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        ModelLoader.LoadData data = loader.buildLoadData((GlideUrl) model, width, height, new Options());
        return new MatchResult(data.sourceKey, data.fetcher);
    }
}
