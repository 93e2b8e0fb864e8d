package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;
import com.utils.SwagPoints;

/**
 * Binding of layout alert_dialog_call: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to BaseViewHolder.
 */
public final class AlertDialogCallBinding extends BaseViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.button1, 1);
        VIEW_IDS.put(R.id.button2, 2);
        VIEW_IDS.put(R.id.loader, 3);
    }

    public long dirtyFlags = -1L;

    public AlertDialogCallBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 4, null, VIEW_IDS));
    }

    private AlertDialogCallBinding(View root, Object[] views) {
        super(root, 0, null);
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
