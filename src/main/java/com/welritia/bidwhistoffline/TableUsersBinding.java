/*
 * Data binding for a table layout with four user slots, each made of a background, a tag and a
 * name view. It binds no variables, so executing bindings only clears the dirty flag, and field
 * changes never cause a rebind.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

public final class TableUsersBinding extends ViewAnchor {

    /**
     * Maps layout view ids to binding indexes 1 through 13: the table background first, then
     * background, tag and name for users 1 to 4 in turn.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_table, 1);
        sViewsWithIds.put(R.id.user_bg_1, 2);
        sViewsWithIds.put(R.id.user_tag_1, 3);
        sViewsWithIds.put(R.id.user_name_1, 4);
        sViewsWithIds.put(R.id.user_bg_2, 5);
        sViewsWithIds.put(R.id.user_tag_2, 6);
        sViewsWithIds.put(R.id.user_name_2, 7);
        sViewsWithIds.put(R.id.user_bg_3, 8);
        sViewsWithIds.put(R.id.user_tag_3, 9);
        sViewsWithIds.put(R.id.user_name_3, 10);
        sViewsWithIds.put(R.id.user_bg_4, 11);
        sViewsWithIds.put(R.id.user_tag_4, 12);
        sViewsWithIds.put(R.id.user_name_4, 13);
    }

    public long dirtyFlags;


    public TableUsersBinding(DataBindingComponent bindingComponent, View root, View bindings) {
        super(bindingComponent, root, bindings);

    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags is synchronized on this binding, which keeps
        // invalidate, execute and pending checks consistent across threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings reports true
            // until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, DataBindingListener target) {
        return false;
    }
}
