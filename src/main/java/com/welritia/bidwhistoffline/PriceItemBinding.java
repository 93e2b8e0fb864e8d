/*
 * Concrete price item binding. The constructor maps the root's views into a five-slot array by id,
 * passes slots 0 to 3 to the base class, then marks everything dirty and requests a rebind.
 * executeBindings only clears the dirty flags, so no view content is set here.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class PriceItemBinding extends BasePriceItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, and slot 0 is cast to the root layout.
        // Slot 4, the coin image, is mapped but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_emoji, 1);
        sViewsWithIds.put(R.id.img_emoji, 2);
        sViewsWithIds.put(R.id.price_value, 3);
        sViewsWithIds.put(R.id.img_coin, 4);
    }

    /**
     * Starts as -1 with all bits set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public PriceItemBinding(@NonNull View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    // Bindings are mapped once and then handed to the base constructor.
    private PriceItemBinding(@NonNull View root, Object[] bindings) {
        super( null, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (MagicTextView) bindings[3]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
