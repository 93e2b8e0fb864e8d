/*
 * An abstract event hub whose single untyped store field is filled by the chosen constructor. The
 * listener-map methods (emit, addListener, removeListener, addOnceListener) are used together on a
 * mode-1 bus. recycle uses the bounded pool, and resolve uses a StreamDataHandler. Subclasses
 * supply getName and handleEvent.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.util.Util;

import io.socket.emitter.Emitter;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * store is a listener map, an event pool or a StreamDataHandler depending on the constructor. Each
 * method casts it, so calling one that doesn't match throws ClassCastException.
 */
public abstract class EventBus implements EventSource  {

    public Object store;

    // Mode 1 holds a listener map, any other mode an event pool
    public EventBus(int mode) {
        switch (mode) {
            case 1:
                this.store = new ConcurrentHashMap<>();
                return;
            default:
                {
                    // The pool is created with capacity 20, matching the size cap enforced in
                    // recycle.
                    this.store = Util.createQueue(20);
                    return;
                }
        }
    }

    public EventBus(StreamDataHandler host) {
        this.store = host;
    }

    public abstract String getName();

    public abstract void handleEvent(WorkProgressDao event);

    public void emit(String type, Object... params) {
        ConcurrentLinkedQueue<Emitter.Listener> l = ((ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>>) store).get(type);
        if (l != null) {
            // ConcurrentLinkedQueue iteration is weakly consistent, so listeners added or removed
            // while emit is looping do not throw ConcurrentModificationException.
            for (Emitter.Listener listener : l) {
                listener.call(params);
            }
        }
    }

    public void removeListener(String type, Emitter.Listener cb) {
        ConcurrentLinkedQueue<Emitter.Listener> l = ((ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>>) store).get(type);
        if (l != null) {
            Iterator<Emitter.Listener> iterator = l.iterator();
            while (iterator.hasNext()) {
                Emitter.Listener listener = iterator.next();
                // A listener matches either directly or as an EventForwarder wrapping cb, so a
                // once-listener can be removed with the callback originally passed in. Only the
                // first match is removed, so a callback registered twice stays registered once.
                if (cb.equals(listener) || ((listener instanceof EventForwarder) && cb.equals(((EventForwarder) listener).callback))) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public void addListener(String type, Emitter.Listener cb) {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>> s;
        ConcurrentLinkedQueue<Emitter.Listener> l = (s = (ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>>) this.store).get(type);
        if (l == null) {
            ConcurrentLinkedQueue<Emitter.Listener> listeners = new ConcurrentLinkedQueue<>();
            // putIfAbsent settles a race between two threads creating the queue for the same type:
            // the loser adopts the winner's queue, so no listener is lost.
            l = s.putIfAbsent(type, listeners);
            if (l == null) {
                l = listeners;
            }
        }
        l.add(cb);
    }

    public void recycle(PooledEvent event){
        ArrayDeque<PooledEvent> pool = (ArrayDeque<PooledEvent>) store;
        // Events offered beyond 20 pooled entries are dropped, keeping the pool bounded.
        if (pool.size() < 20) {
            pool.offer(event);
        }
    }

    public void addOnceListener(String type, Emitter.Listener listener){
        // Registers a wrapper rather than the listener itself; removeListener still matches it
        // through the wrapper's callback field.
        EventForwarder wrapper = new EventForwarder(this,type, listener);
        addListener(type, wrapper);
    }

    @Override
    public Matcher2 resolve(@NonNull CacheLoaderRegistry registry) {
        // Only valid for a bus built from a StreamDataHandler.
        return new SessionImpl((StreamDataHandler) this.store, 2);
    }

    public EventBus() {}

}
