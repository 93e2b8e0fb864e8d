package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout private_table_item, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class PrivateTableItemBinding extends CardViewHolder3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public PrivateTableItemBinding(DataBindingComponent bindingComponent, View root, MagicTextView titleView, ConstraintLayout layout, ImageView iconView, MagicTextView subtitleView) {
        super(bindingComponent, root, titleView, layout, iconView, subtitleView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
