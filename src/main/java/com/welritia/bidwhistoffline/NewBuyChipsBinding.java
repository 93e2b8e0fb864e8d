package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.MagicTextView;

/**
 * Binding of layout new_buy_chips: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to PlayerCardBinding.
 */
public final class NewBuyChipsBinding extends PlayerCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerChipsList, 4);
    }

    public long dirtyFlags = -1L;

    public NewBuyChipsBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 5, null, VIEW_IDS));
    }

    private NewBuyChipsBinding(View root, Object[] views) {
        super(null,
                root,
                (MagicTextView) views[1],
                (View) views[2],
                (ImageView) views[3],
                (ConstraintLayout) views[0]);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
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
