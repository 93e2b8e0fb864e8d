/*
 * Loads data through a list of Glide fetchers one at a time, passing itself as each fetcher's
 * callback. A non-null result goes straight to the caller. A null result or a failure moves to the
 * next index and calls loadData again with the saved priority and callback. Failures collect in a
 * list taken from the pool. After the last fetcher fails, all of them reach the caller in one
 * GlideException. cancel and cleanup reach every fetcher.
 */
package com.welritia.bidwhistoffline;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries its fetchers in turn (DataLoader kind 2): the first that gives data wins; each failure is
 * kept and the next one starts; when all failed, the caller gets them together.
 */
public final class MultiFetcher implements DataFetcher<Object>, DataFetcher.DataCallback<Object> {
    private final List<DataFetcher> fetchers;
    private final Pools.Pool pool;
    /**
     * Index of the fetcher now running, raised by startNextOrFail.
     */
    private int currentIndex;
    private Priority priority;
    private DataCallback<Object> callback;
    private List<Throwable> exceptions;
    private boolean isCancelled;

    public MultiFetcher(List<DataFetcher> fetchers, Pools.Pool pool) {
        this.fetchers = fetchers;
        this.pool = pool;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        this.priority = priority;
        this.callback = (DataCallback<Object>) callback;
        // Retries keep the list they already hold, so the earlier failures stay. Only the first
        // call takes a list from the pool, or makes one when the pool has none.
        if (exceptions == null) {
            List<Throwable> list = (List<Throwable>) pool.acquire();
            exceptions = list != null ? list : new ArrayList<>();
        }
        fetchers.get(currentIndex).loadData(priority, this);
        // If cancel ran while this fetcher was starting, cancelling again reaches the fetcher that
        // just began.
        if (isCancelled) {
            cancel();
        }
    }

    @Override
    public void cleanup() {
        if (exceptions != null) {
            // Cleared before release so the pool gets an empty list back.
            exceptions.clear();
            pool.release(exceptions);
        }
        exceptions = null;
        for (DataFetcher fetcher : fetchers) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        isCancelled = true;
        for (DataFetcher fetcher : fetchers) {
            fetcher.cancel();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        // Reports the first fetcher's class, so the list must not be empty.
        return fetchers.get(0).getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetchers.get(0).getDataSource();
    }

    @Override
    public void onDataReady(Object data) {
        // A null result counts as a failure but adds no exception.
        if (data != null) {
            callback.onDataReady(data);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        exceptions.add(e);
        startNextOrFail();
    }

    private void startNextOrFail() {
        // After cancel the caller gets no callback at all.
        if (isCancelled) {
            return;
        }
        // Example: with 3 fetchers, a failure at index 0 or 1 starts the next one, and a failure
        // at index 2 reports.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            // A copy is passed so that clearing the pooled list in cleanup does not empty the
            // caller's causes.
            callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
        }
    }
}
