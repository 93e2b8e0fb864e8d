package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout alert_dialog1: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to AlertDialog1Binding.
 */
public final class AlertDialogBinding extends AlertDialog1Binding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.message, 2);
        VIEW_IDS.put(R.id.button1, 3);
        VIEW_IDS.put(R.id.button2, 4);
        VIEW_IDS.put(R.id.button3, 5);
        VIEW_IDS.put(R.id.img_close, 6);
    }

    public long dirtyFlags = -1L;

    public AlertDialogBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 7, null, VIEW_IDS));
    }

    private AlertDialogBinding(View root, Object[] views) {
        super(null,
                root,
                (MagicTextView) views[1],
                (MagicTextView) views[2],
                (MagicTextView) views[3],
                (MagicTextView) views[4]);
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
