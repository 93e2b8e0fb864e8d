/*
 * Builds the vip_store binding. mapBindings collects ten view slots from the root: by id for the
 * slots VIEW_IDS names, and by binding_N tag for the rest. The typed slots then go to
 * VipStoreBinding's constructor. The dirty flags only track whether a rebind pass is due.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.MagicTextView;

/**
 * Binding of layout vip_store: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to VipStoreBinding.
 */
public final class VipStoreBindingImpl extends VipStoreBinding {
    /**
     * Maps each view id to its slot in the ten-entry array that mapBindings fills. Slots 0, 1, 3
     * and 4 are not listed because those views are found by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.close, 2);
        VIEW_IDS.put(R.id.txt_avatar_store, 5);
        VIEW_IDS.put(R.id.txt_badges_store, 6);
        VIEW_IDS.put(R.id.txt_card_store, 7);
        VIEW_IDS.put(R.id.txt_table_store, 8);
        VIEW_IDS.put(R.id.txt_theme_store, 9);
    }

    /**
     * Starts with every bit set, so a new binding reports pending bindings before its first pass.
     */
    public long dirtyFlags = -1L;

    public VipStoreBindingImpl(View root) {
        this(root, BaseViewHolder.mapBindings(root, 10, null, VIEW_IDS));
    }

    private VipStoreBindingImpl(View root, Object[] views) {
        super(null,
                root,
                (MagicTextView) views[1],
                (ImageView) views[2],
                (ConstraintLayout) views[3],
                (RecyclerView) views[4],
                (MagicTextView) views[5],
                (MagicTextView) views[6],
                (MagicTextView) views[7],
                (MagicTextView) views[8],
                (MagicTextView) views[9]);
        ((View) views[1]).setTag(null);
        ((View) views[3]).setTag(null);
        ((View) views[4]).setTag(null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings pass comes
        // after the views and root tag are in place.
        invalidateAll();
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
