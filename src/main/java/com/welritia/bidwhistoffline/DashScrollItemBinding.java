package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout dash_scroll_item: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to ImageBinding.
 */
public final class DashScrollItemBinding extends ImageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public DashScrollItemBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 2, null, VIEW_IDS));
    }

    private DashScrollItemBinding(View root, Object[] views) {
        super(null,
                root,
                (ImageView) views[1],
                (ConstraintLayout) views[0]);
        ((View) views[1]).setTag(null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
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
