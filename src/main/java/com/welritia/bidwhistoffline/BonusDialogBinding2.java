package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * Binding of layout activity_spades_score_board: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to ScoreBoardBinding2.
 */
public final class BonusDialogBinding2 extends ScoreBoardBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.close, 1);
        VIEW_IDS.put(R.id.mainbgfrm, 2);
        VIEW_IDS.put(R.id.txt_game_start, 3);
        VIEW_IDS.put(R.id.customMagicBonus, 4);
    }

    public long dirtyFlags = -1L;

    public BonusDialogBinding2(View root) {
        this(root, BaseViewHolder.mapBindings(root, 5, null, VIEW_IDS));
    }

    private BonusDialogBinding2(View root, Object[] views) {
        super(null,
                root,
                (ImageView) views[1],
                (ConstraintLayout) views[2],
                (MagicTextView) views[3],
                (CustomMagicBonus) views[4]);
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
