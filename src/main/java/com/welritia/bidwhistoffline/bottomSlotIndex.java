/*
 * Binds a layout whose root ConstraintLayout and CustomMagicBonus view are handed to topSlotIndex;
 * the other mapped views are not kept. The binding has no variables, so it only tracks a dirty
 * flag: construction marks it dirty and requests a rebind, and executeBindings clears it.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CustomMagicBonus;

public final class bottomSlotIndex extends topSlotIndex {

    /**
     * Maps each view ID to its slot in the bindings array, using slots 1 to 11.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.score_pager, 3);
        sparseIntArray.put(R.id.txt_round, 4);
        sparseIntArray.put(R.id.img_prv, 5);
        sparseIntArray.put(R.id.img_next, 6);
        sparseIntArray.put(R.id.lin_btn, 7);
        sparseIntArray.put(R.id.exit_btn, 8);
        sparseIntArray.put(R.id.continue_btn, 9);
        sparseIntArray.put(R.id.txt_game_start, 10);
        sparseIntArray.put(R.id.customMagicBonus, 11);
    }

    public bottomSlotIndex(View view) {
        // Allocates 12 slots: the root at 0 plus the 11 IDs in VIEW_IDS.
        this(view, BaseViewHolder.mapBindings(view, 12, null, VIEW_IDS));
    }

    // Views found by mapBindings, indexed as in VIEW_IDS (index 0 is the root).
    private bottomSlotIndex(View view, Object[] bindings) {
        super((DataBindingComponent) null, view, (CustomMagicBonus) bindings[11], (ConstraintLayout) bindings[0]);
        // Marks every bit dirty; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, DataBindingListener observable) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
