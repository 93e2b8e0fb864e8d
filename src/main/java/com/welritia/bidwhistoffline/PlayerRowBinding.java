/*
 * Data binding for a player row with no bound variables. A single dirty flag tracks whether a
 * rebind is pending, and viewIds maps six layout ids to indexes 1 to 6.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

public final class PlayerRowBinding extends ViewWrapper {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.parent, 1);
        sparseIntArray.put(R.id.Rank, 2);
        sparseIntArray.put(R.id.Image_shild, 3);
        sparseIntArray.put(R.id.user_image, 4);
        sparseIntArray.put(R.id.name, 5);
        sparseIntArray.put(R.id.chips, 6);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, DataBindingListener observable3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing bindings only clears the flag that invalidateAll
            // sets.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public PlayerRowBinding(DataBindingComponent bindingComponent, View view, View view2) {
        super(bindingComponent, view, view2);
    }
}
