package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout vip_store_badges_section, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class VipStoreBadgesSectionBinding extends BaseViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;
    public final ImageView headerView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView badgesRecycler;

    public VipStoreBadgesSectionBinding(DataBindingComponent bindingComponent, View root, ImageView headerView, ConstraintLayout rootLayout, RecyclerView badgesRecycler) {
        super(root, 0, bindingComponent);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.badgesRecycler = badgesRecycler;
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
