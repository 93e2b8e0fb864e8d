package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout join_table_enter_code_popup: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to JoinCodeBinding.
 */
public final class JoinTableEnterCodeBinding extends JoinCodeBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btn_join, 1);
        VIEW_IDS.put(R.id.enter_code, 2);
        VIEW_IDS.put(R.id.enter_code_close, 4);
    }

    public long dirtyFlags = -1L;

    public JoinTableEnterCodeBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 6, null, VIEW_IDS));
    }

    private JoinTableEnterCodeBinding(View root, Object[] views) {
        super(null,
                root,
                (MagicTextView) views[1],
                (EditText) views[2],
                (MagicTextView) views[3],
                (ImageView) views[4],
                (MagicTextView) views[5]);
        ((View) views[3]).setTag(null);
        ((View) views[5]).setTag(null);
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
