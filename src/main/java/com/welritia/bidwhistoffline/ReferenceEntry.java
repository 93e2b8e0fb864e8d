/*
 * Holds a weak reference to an EngineResource, registered with a reference queue so its collection
 * can be observed, along with the CacheKey it belongs to and the resource's memoryCacheable flag
 * captured at construction.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ReferenceEntry extends WeakReference<EngineResource> {
    public final CacheKey owner;
    public Resource value;
    public final boolean retain;

    public ReferenceEntry(CacheKey owner, EngineResource resource, ReferenceQueue queue) {
        super(resource, queue);
        NullChecks.checkNotNull(owner, "Argument must not be null");
        this.owner = owner;
        this.value = null;
        this.retain = resource.memoryCacheable;
    }
}
