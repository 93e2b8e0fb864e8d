/*
 * Binding class for a popup layout that declares no bound variables, so it has nothing to compute.
 * Its only state is a dirty-flag word guarded by the instance lock. A static table maps view ids
 * to their indices.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class PopupBinding3 extends CardViewHolder5 {
    /**
     * Filled once when the class loads, with indices 1 to 17. SparseIntArray.put overwrites a key,
     * so if two ids were equal the later index would win.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * A nonzero value means bindings are pending. Every read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int index, int propertyId, @Nullable DataBindingListener listener) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, clearing the flags is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll runs executeBindings right away, so the flag goes from 1 back to 0
            // before this method returns.
            this.dirtyFlags = 1;
        }
        this.executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports false after invalidateAll or executeBindings has finished.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Passes the root and every view to CardViewHolder5 unchanged, in the order given here.
     */
    public PopupBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull MagicTextView buy1, @NonNull MagicTextView buy10, @NonNull MagicTextView buy20, @NonNull MagicTextView chips, @NonNull ImageView chips1, @NonNull ConstraintLayout day, @NonNull MagicTextView img, @NonNull MagicTextView imgClose, @NonNull View liniyer, @NonNull MagicTextView offerTag) {
        super(bindingComponent, root, buy1, buy10, buy20, chips, chips1, day, img, imgClose, liniyer, offerTag);
    }

    static {
        viewIdToIndex.put(R.id.popup, 1);
        viewIdToIndex.put(R.id.ver_line, 2);
        viewIdToIndex.put(R.id.title, 3);
        viewIdToIndex.put(R.id.img_close, 4);
        viewIdToIndex.put(R.id.liniyer, 5);
        viewIdToIndex.put(R.id.watch_view, 6);
        viewIdToIndex.put(R.id.watch_1, 7);
        viewIdToIndex.put(R.id.watch_button, 8);
        viewIdToIndex.put(R.id.view_1, 9);
        viewIdToIndex.put(R.id.day_1, 10);
        viewIdToIndex.put(R.id.chips_1, 11);
        viewIdToIndex.put(R.id.buy_1, 12);
        viewIdToIndex.put(R.id.view_10, 13);
        viewIdToIndex.put(R.id.offer_tag, 14);
        viewIdToIndex.put(R.id.day_10, 15);
        viewIdToIndex.put(R.id.chips_10, 16);
        viewIdToIndex.put(R.id.buy_10, 17);
    }
}
