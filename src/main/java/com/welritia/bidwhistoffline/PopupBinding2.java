/*
 * Binds a dialog layout whose root is a ConstraintLayout. The static table gives eight child view
 * ids slots 1 to 8 in the mapped bindings array, with slot 0 holding the root. The constructor
 * maps the views, casts each one, tags the root and marks everything dirty. The binding has no
 * variables, so executeBindings only clears the dirty flags and onFieldChange never reports a
 * change.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class PopupBinding2 extends EnterCityDialogBinding {
    /**
     * Maps a view id to its slot. The array size of 9 passed to mapBindings covers slot 0 plus
     * these eight slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before invalidateAll sets it
     * to 1; executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.popup, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cityName, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.entryChips, 7);
        sViewsWithIds.put(R.id.img_close, 8);
    }

    public PopupBinding2(View root) {
        this(root, BaseViewHolder.mapBindings(root, 9, null, sViewsWithIds));
    }

    private PopupBinding2(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        // The mapped views are type-checked even though this binding keeps no reference to them
        ImageView bg = (ImageView) bindings[2];
        MagicTextView button1 = (MagicTextView) bindings[6];
        MagicTextView cityName = (MagicTextView) bindings[4];
        MagicTextView entryChips = (MagicTextView) bindings[7];
        ImageView imgClose = (ImageView) bindings[8];
        MagicTextView message = (MagicTextView) bindings[5];
        ImageView popup = (ImageView) bindings[1];
        MagicTextView title = (MagicTextView) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag and calling requestRebind here schedules the first bind as soon as the
        // binding is built.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writes in executeBindings and invalidateAll, so it sees
        // their latest value.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener obj) {
        return false;
    }
}
