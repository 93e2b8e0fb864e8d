package com.welritia.bidwhistoffline;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.coroutines.Continuation;

/**
 * A channel of results: post (and both transforms) put a value in; readers take them from values
 * in the order they were posted.
 */
public class ListenerSetImpl implements ListenerSet {
    public final LinkedBlockingQueue values = new LinkedBlockingQueue();

    public void post(Object value) {
        values.offer(value);
    }

    @Override
    public Object transform(Object value) {
        post(value);
        return value;
    }

    @Override
    public Object transformWith(Continuation continuation, Object value) {
        post(value);
        return value;
    }
}
