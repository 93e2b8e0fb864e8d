/*
 * Data-binding class for the refer popup layout that binds no variables. executeBindings only
 * clears the dirty flags, and onFieldChange ignores every change. invalidateAll sets the flag and
 * requests a rebind, so hasPendingBindings reports true until the next executeBindings. Every read
 * and write of mDirtyFlags is synchronized on the instance.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class ReferPopupBinding extends CardViewHolder {
    /**
     * Static and shared by all instances; the static block fills it once, mapping layout view ids
     * to indices 1 through 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final DataBindingListener object) { return false; }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the pending state is already visible when
            // the rebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public ReferPopupBinding(final DataBindingComponent bindingComponent, final View view, final MagicTextView btnRefer, final MagicTextView chipsRefer, final MagicTextView btnReferSkip, final MagicTextView chipsReferSkip, final ImageView img_close, final ConstraintLayout popup, final MagicTextView title, final MagicTextView title2, final View TitlfgeColor, final View lineView, final View rewardLay) { super(bindingComponent, view, btnRefer, chipsRefer, btnReferSkip, chipsReferSkip,img_close,popup,title,title2, TitlfgeColor, lineView, rewardLay); } @Override public final boolean hasPendingBindings() {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    static  {
        // Indices are consecutive, one per id, from 1 to 12.
        viewIds.put(R.id.popup, 1);
    viewIds.put(R.id.ver_line, 2);
    viewIds.put(R.id.title, 3);
    viewIds.put(R.id.img_close, 4);
    viewIds.put(R.id.viewRefer, 5);
    viewIds.put(R.id.txtRefer, 6);
    viewIds.put(R.id.chipsRefer, 7);
    viewIds.put(R.id.btnRefer, 8);
    viewIds.put(R.id.viewReferSkip, 9);
    viewIds.put(R.id.txtReferSkip, 10);
    viewIds.put(R.id.chipsReferSkip, 11);
    viewIds.put(R.id.btnReferSkip, 12);
    }
}
