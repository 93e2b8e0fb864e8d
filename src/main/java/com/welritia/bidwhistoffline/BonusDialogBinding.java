/*
 * A data-binding class for a dialog layout that fixes an index for each of its views and tracks
 * one dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set. executeBindings writes no values to any view.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CustomMagicBonus;

public final class BonusDialogBinding extends topSlotIndex {

    /**
     * Maps each layout view id to a fixed index from 1 to 11, filled once by the static block when
     * the class loads.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

     static {
        BonusDialogBinding.viewIdIndex.put(R.id.close, 1);
        BonusDialogBinding.viewIdIndex.put(R.id.title, 2);
        BonusDialogBinding.viewIdIndex.put(R.id.score_pager, 3);
        BonusDialogBinding.viewIdIndex.put(R.id.txt_round, 4);
        BonusDialogBinding.viewIdIndex.put(R.id.img_prv, 5);
        BonusDialogBinding.viewIdIndex.put(R.id.img_next, 6);
        BonusDialogBinding.viewIdIndex.put(R.id.lin_btn, 7);
        BonusDialogBinding.viewIdIndex.put(R.id.exit_btn, 8);
        BonusDialogBinding.viewIdIndex.put(R.id.continue_btn, 9);
        BonusDialogBinding.viewIdIndex.put(R.id.txt_game_start, 10);
        BonusDialogBinding.viewIdIndex.put(R.id.customMagicBonus, 11);
    }

    /**
     * Non-zero means a rebind is pending; this class only ever writes 0 or 1 here, and always
     * under this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange( int localFieldId,  int fieldId,  DataBindingListener object) {
        // Always false, so a change to an observed field never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 1 rather than OR-ing. requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public BonusDialogBinding( DataBindingComponent bindingComponent,  View shadowView,  CustomMagicBonus customMagicBonus, ConstraintLayout constraintlayout) {
        super(bindingComponent, shadowView, customMagicBonus, constraintlayout);
    }
    
}
