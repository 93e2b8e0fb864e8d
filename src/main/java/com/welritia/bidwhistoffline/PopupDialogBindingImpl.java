/*
 * Concrete popup binding that finds its views once from the inflated root and has no bound
 * variables, so its binding work only clears the dirty flag. viewIdMap maps each view id to a slot
 * in the 11-entry array that mapBindings fills, with slot 0 holding the root.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupDialogBindingImpl extends PopupDialogBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots run from 1 to 10; only slots 3 to 7 reach base-class fields, e.g. R.id.pack_1 goes
        // to slot 4 and then to pack1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.popup, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.pack_1, 4);
        viewIdMap.put(R.id.pack_2, 5);
        viewIdMap.put(R.id.pack_3, 6);
        viewIdMap.put(R.id.pack_4, 7);
        viewIdMap.put(R.id.message, 8);
        viewIdMap.put(R.id.button1, 9);
        viewIdMap.put(R.id.button2, 10);
    }

    /**
     * Starts nonzero, and invalidateAll in the constructor sets it to 1, so hasPendingBindings
     * reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public PopupDialogBindingImpl(View root) {
        this((DataBindingComponent)null, root, BaseViewHolder.mapBindings(root, 11, null, viewIdMap));
    }

    private PopupDialogBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (ConstraintLayout)bindings[0],
                (View)bindings[4], (View)bindings[5], (View)bindings[6],
                (View)bindings[7], (View)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observer) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }
}
