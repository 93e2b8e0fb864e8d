package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout vip_store_cards_items, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class VipStoreCardsItemsBinding extends VipCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public VipStoreCardsItemsBinding(View root, ImageView cardImage, ImageView iconView, ImageView badgeView, ImageView frameImage, ConstraintLayout rootView, DataBindingComponent bindingComponent, MagicTextView actionText, MagicTextView valueText) {
        super(root, cardImage, iconView, badgeView, frameImage, rootView, bindingComponent, actionText, valueText);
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
