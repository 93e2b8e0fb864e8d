/*
 * A data-binding class for a popup layout with three image views, a constraint layout and two text
 * views. It binds no variables, so its dirty-flag bookkeeping only tracks whether a rebind was
 * requested. invalidateAll sets the flag and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports it.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class CityStateBinding extends PopupBinding {
    /**
     * Maps five layout view ids to binding indices 1 to 5; it is filled once in the static block
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write here holds this object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_state_glow, 1);
        sparseIntArray.put(R.id.img_state, 2);
        sparseIntArray.put(R.id.img_state_lock, 3);
        sparseIntArray.put(R.id.city_name, 4);
        sparseIntArray.put(R.id.player_count, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public CityStateBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, DataBindingComponent marker6, MagicTextView magicTextView, MagicTextView magicTextView2) {
        super(view, imageView, imageView2, imageView3, constraintLayout, marker6, magicTextView, magicTextView2);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, DataBindingListener object) {
        return false;
    }
}
