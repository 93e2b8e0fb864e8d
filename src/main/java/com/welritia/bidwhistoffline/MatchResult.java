package com.welritia.bidwhistoffline;

import java.util.Collections;
import java.util.List;

public final class MatchResult {
    public final CacheKey2 first;
    public final List rest;
    public final DataFetcher second;

    /**
     * rest is always empty here, and all three fields are checked to be non-null.
     */
    public MatchResult(CacheKey2 key, DataFetcher dataFetcher) {
        List list = Collections.EMPTY_LIST;
        NullChecks.checkNotNull(key, "Argument must not be null");
        this.first = key;
        NullChecks.checkNotNull(list, "Argument must not be null");
        this.rest = list;
        NullChecks.checkNotNull(dataFetcher, "Argument must not be null");
        this.second = dataFetcher;
    }
}
