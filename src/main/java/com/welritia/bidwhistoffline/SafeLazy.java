/*
 * Settles one decision per instance, publishing it by compare-and-set on a volatile field that
 * starts at Pending.UNDECIDED. Racing threads may each run computeDecision, but only the first
 * successful swap is kept and the rest adopt it. onDecided runs on every transform call with the
 * stored value.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SafeLazy extends ValueFunction {
    public static final AtomicReferenceFieldUpdater consensusUpdater;
    private volatile Object _consensus = Pending.UNDECIDED;

    @Override // com.welritia.bidwhistoffline.ValueFunction
    public final Object transform(Object target) {
        Object obj = consensusUpdater.get(this);
        TypedValue2 pending = Pending.UNDECIDED;
        if (obj == pending) {
            TypedValue2 decision = computeDecision(target);
            // Rereads after the computation, so a value stored by another thread meanwhile wins
            // and this decision is dropped.
            obj = consensusUpdater.get(this);
            if (obj == pending) {
                do {
                    if (consensusUpdater.compareAndSet(this, pending, decision)) {
                        obj = decision;
                        onDecided(target, obj);
                        return obj;
                    }
                } while (consensusUpdater.get(this) == pending);
                obj = consensusUpdater.get(this);
            }
        }
        onDecided(target, obj);
        return obj;
    }

    public abstract TypedValue2 computeDecision(Object target);

    public abstract void onDecided(Object target, Object decision);

    static {
        // The updater finds _consensus by name, so that field must stay volatile and keep this
        // name.
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "_consensus");
        consensusUpdater = newUpdater;
    }
}
