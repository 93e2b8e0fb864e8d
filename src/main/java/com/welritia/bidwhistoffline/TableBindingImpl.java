/*
 * Hands a layout's views to ChatRowHolder and keeps a dirtyFlags mask guarded by the instance
 * lock. No model field is observed, so within this class only invalidateAll makes the mask
 * nonzero.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class TableBindingImpl extends ChatRowHolder {

    /**
     * Maps six view ids to indices 1 to 6; the static block fills it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.table_frame, 1);
        sViewsWithIds.put(R.id.table_image, 2);
        sViewsWithIds.put(R.id.table_image_loader, 3);
        sViewsWithIds.put(R.id.price_value, 4);
        sViewsWithIds.put(R.id.img_coin, 5);
        sViewsWithIds.put(R.id.timer, 6);
    }

    public TableBindingImpl(View root, ImageView imageTable, ImageView imageView2, ImageView imageView3, ImageView imageView5, ConstraintLayout frameTable, DataBindingComponent useDev, MagicTextView timer, MagicTextView priceValue) {
        super(root, imageTable, imageView2, imageView3, imageView5, frameTable, useDev, timer, priceValue);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // Always false: no field change is tracked here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole binding pass; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x4, so hasPendingBindings reports true until executeBindings
                // runs.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
