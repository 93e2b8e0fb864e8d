package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.net.Uri;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide model loaders under one name. Kind 2 (built by CacheLoaderRegistry.buildLoader when more
 * than one registered loader fits) is made of several: it handles a model any of them handles, and
 * its fetcher tries their fetchers in turn until one gives data. Built from resources, it loads an
 * Integer model (a resource id) through the Uri loader it was given: the id becomes
 * android.resource://package/type/name; an id the resources do not know gives no load.
 */
public final class DataLoader implements Matcher2 {
    public final int kind;
    public final List loaders;
    public final Pools.Pool pool;
    public final Resources resources;
    public final Matcher2 uriLoader;

    public DataLoader(int kind, List loaders, Pools.Pool pool) {
        this.kind = kind;
        this.loaders = loaders;
        this.pool = pool;
        this.resources = null;
        this.uriLoader = null;
    }

    public DataLoader(Resources resources, Matcher2 uriLoader) {
        this.kind = 0;
        this.loaders = null;
        this.pool = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean matches(Object model) {
        if (resources != null) {
            return true;
        }
        for (Object loader : loaders) {
            if (((Matcher2) loader).matches(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        if (resources != null) {
            int id = (Integer) model;
            Uri uri;
            try {
                uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                        + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
            } catch (Resources.NotFoundException e) {
                return null;
            }
            return uriLoader.match(uri, width, height, options);
        }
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
