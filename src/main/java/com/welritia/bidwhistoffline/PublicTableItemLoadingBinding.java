package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout public_table_item_loading, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class PublicTableItemLoadingBinding extends BaseViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;
    public final View shimmerName;
    public final View shimmerChips;
    public final View shimmerImage;
    public final View shimmerButton;

    public PublicTableItemLoadingBinding(DataBindingComponent bindingComponent, View root, View shimmerName, View shimmerChips, View shimmerImage, View shimmerButton) {
        super(root, 0, bindingComponent);
        this.shimmerName = shimmerName;
        this.shimmerChips = shimmerChips;
        this.shimmerImage = shimmerImage;
        this.shimmerButton = shimmerButton;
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
