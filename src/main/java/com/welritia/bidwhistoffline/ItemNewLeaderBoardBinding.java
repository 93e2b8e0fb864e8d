package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout item_new_leder_board: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to LeaderBoardItemBinding.
 */
public final class ItemNewLeaderBoardBinding extends LeaderBoardItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public ItemNewLeaderBoardBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemNewLeaderBoardBinding(View root, Object[] views) {
        super(null,
                root,
                (MagicTextView) views[1],
                (MagicTextView) views[2],
                (MagicTextView) views[3],
                (MagicTextView) views[4]);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        ((View) views[4]).setTag(null);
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
