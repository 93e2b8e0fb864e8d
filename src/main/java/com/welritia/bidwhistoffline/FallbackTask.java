/*
 * Runs a list of data fetchers one at a time, moving to the next when the current one fails or
 * delivers null. It reports the first non-null result to the caller's callback, or, after the last
 * fetcher, a single failure holding the collected exceptions. It acts as the callback for its own
 * fetchers, borrows its error list from the result handler in start, and hands it back in release.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FallbackTask implements DataFetcher, DataCallback {
    public final CacheWriter resultHandler;
    public final ArrayList tasks;
    public boolean cancelled;
    public int currentIndex;
    public List errors;
    public DataCallback listener;
    public TaskPriority request;


    public FallbackTask(ArrayList arrayList, CacheWriter resultHandler) {
        this.resultHandler = resultHandler;
        // An empty list is rejected because getResultType and getFirstResponse always read index
        // 0.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.tasks = arrayList;
        this.currentIndex = 0;
    }

    public final Class getResultType() {
        return ((DataFetcher) this.tasks.get(0)).getResultType();
    }

    public final void release() {
        List list = this.errors;
        if (list != null) {
            this.resultHandler.write(list);
        }
        this.errors = null;
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).release();
        }
    }

    public final DataSource getFirstResponse() {
        return ((DataFetcher) this.tasks.get(0)).getFirstResponse();
    }

    public final void onFailure(Exception exc) {
        List list = this.errors;
        NullChecks.checkNotNull(list, "Argument must not be null");
        list.add(exc);
        tryNext();
    }

    public final void onSuccess(Object obj) {
        if (obj != null) {
            this.listener.onSuccess(obj);
        } else {
            tryNext();
        }
    }

    public final void start(TaskPriority taskPriority, DataCallback callback) {
        this.request = taskPriority;
        this.listener = callback;
        this.errors = (List) this.resultHandler.acquire();
        ((DataFetcher) this.tasks.get(this.currentIndex)).start(taskPriority, this);
        // A cancel that arrives while the fetcher is starting is applied again, so the newly
        // started fetcher is stopped too.
        if (this.cancelled) {
            cancel();
        }
    }

    public final void tryNext() {
        if (!this.cancelled) {
            // With three fetchers, indexes 0 and 1 advance to the next fetcher, while a failure at
            // index 2 ends the chain.
            if (this.currentIndex < this.tasks.size() - 1) {
                this.currentIndex++;
                start(this.request, this.listener);
                return;
            }
            List list = this.errors;
            Preconditions.finish(list);
            // The errors are copied so the list itself can go back to the handler on release.
            this.listener.onFailure(new RootCauseException("Fetch failed", new ArrayList(list)));
        }
    }

    public final void cancel() {
        this.cancelled = true;
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).cancel();
        }
    }
}
