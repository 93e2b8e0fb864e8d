/*
 * Pairs a Glide Key with the DataFetcher that loads its data, together with a list of extra keys
 * that is always empty. The constructor rejects a null key or fetcher through NullChecks before
 * storing them.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class MatchResult {
    public final Key first;
    public final List rest;
    public final DataFetcher second;

    public MatchResult(Key key, DataFetcher dataFetcher) {
        List list = Collections.EMPTY_LIST;
        NullChecks.checkNotNull(key, "Argument must not be null");
        this.first = key;
        NullChecks.checkNotNull(list, "Argument must not be null");
        this.rest = list;
        NullChecks.checkNotNull(dataFetcher, "Argument must not be null");
        this.second = dataFetcher;
    }
}
