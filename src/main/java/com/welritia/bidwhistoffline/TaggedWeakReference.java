/*
 * Weak reference to a Referent that strongly holds a tag, which stays reachable after clearing.
 */
package com.welritia.bidwhistoffline;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(Referent referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}
