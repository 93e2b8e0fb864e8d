/*
 * Broadcasts adapter data-change events to every AdapterDataObserver in the observer list
 * inherited from android.database.Observable. Each notify method passes its arguments unchanged to
 * the matching observer callback, and hasObservers only reports whether that list is empty.
 */
package com.welritia.bidwhistoffline;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {
    public final void notifyChanged() {
        // Walking from the last index down means the most recently registered observer hears
        // first, and an observer that unregisters itself during its callback does not make the
        // loop skip the others.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onChanged();
        }
    }

    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyStateRestorationPolicyChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onStateRestorationPolicyChanged();
        }
    }

    public final void notifyItemMoved(int i, int i2) {
        // A move always covers one item: the two positions go through as given and the count
        // passed on is fixed at 1.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeMoved(i, i2, 1);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }
}
