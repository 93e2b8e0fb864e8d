/*
 * Wraps a Resource in a reference count. acquire raises the count, and release lowers it and tells
 * the listener, with the key, when the count reaches zero. recycle works only once and only while
 * the count is zero. Class, value and size queries go straight to the wrapped resource.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.engine.Resource;

public final class EngineResource implements Resource {
    /**
     * Counts acquire calls not yet matched by release; it is read and written only under this
     * object's lock.
     */
    public int acquired;
    public final boolean memoryCacheable;
    public final ResourceListener listener;
    public final CacheKey key;
    public boolean recycled;
    /**
     * When false, recycle only marks this wrapper as recycled and leaves the wrapped resource
     * alone.
     */
    public final boolean recyclable;
    public final Resource resource;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, CacheKey key, ResourceListener listener) {
        // The resource and the listener must be non-null; the key is not checked and may be null.
        NullChecks.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
        this.memoryCacheable = isMemoryCacheable;
        this.recyclable = isRecyclable;
        this.key = key;
        NullChecks.checkNotNull(listener, "Argument must not be null");
        this.listener = listener;
    }

    @Override
    public synchronized void recycle() {
        // A held resource fails on the count check first, so a second recycle while it is held
        // reports "still acquired" rather than "already recycled".
        if (this.acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        } else if (this.recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        } else {
            this.recycled = true;
            if (this.recyclable) {
                this.resource.recycle();
            }
        }
    }

    /**
     * Once recycled, a wrapper can never be acquired again; before that the count has no upper
     * limit.
     */
    public synchronized void acquire() {
        if (this.recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        this.acquired++;
    }

    @Override
    public Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    public void release() {
        // The flag starts true and is cleared while references remain: a count going from 2 to 1
        // notifies nobody, and from 1 to 0 notifies the listener.
        boolean z = true;
        synchronized (this) {
            if (this.acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            this.acquired--;
            if (this.acquired != 0) {
                z = false;
            }
        }
        // The listener is told outside the lock once the last reference is gone
        if (z) {
            this.listener.onResourceReleased(this.key, this);
        }
    }

    public Object get() {
        return this.resource.get();
    }

    public int getSize() {
        return this.resource.getSize();
    }

    /**
     * Synchronized so the count and recycled flag printed come from one consistent moment.
     */
    public synchronized String toString() {
        return "EngineResource{isMemoryCacheable=" + this.memoryCacheable + ", listener=" + this.listener + ", key=" + this.key + ", acquired=" + this.acquired + ", isRecycled=" + this.recycled + ", resource=" + this.resource + '}';
    }
}
