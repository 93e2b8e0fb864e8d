package com.welritia.bidwhistoffline;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A model loader made of several (kind 2, built by CacheLoaderRegistry.buildLoader when more
 * than one registered loader fits): it handles a model any of them handles, and its fetcher tries
 * their fetchers in turn until one gives data.
 */
public final class DataLoader implements Matcher2 {
    public final int kind;
    public final List loaders;
    public final Pools.Pool pool;

    public DataLoader(int kind, List loaders, Pools.Pool pool) {
        this.kind = kind;
        this.loaders = loaders;
        this.pool = pool;
    }

    @Override
    public boolean matches(Object model) {
        for (Object loader : loaders) {
            if (((Matcher2) loader).matches(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        Key sourceKey = null;
        ArrayList<DataFetcher> fetchers = new ArrayList<>(loaders.size());
        for (Object item : loaders) {
            Matcher2 loader = (Matcher2) item;
            if (loader.matches(model)) {
                MatchResult result = loader.match(model, width, height, options);
                if (result != null) {
                    sourceKey = result.first;
                    fetchers.add(result.second);
                }
            }
        }
        return !fetchers.isEmpty() && sourceKey != null ? new MatchResult(sourceKey, new MultiFetcher(fetchers, pool)) : null;
    }
}
