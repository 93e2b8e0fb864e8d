/*
 * A data binding class for the video tutorial layout that binds no variables and tracks only
 * whether a rebind is pending, through one dirty flag.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.utils.MagicTextView;

public final class VideoTutorialBinding extends VideoTutorialBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Registers ten layout view ids with indices 1 through 10 in a table shared by every
        // instance and filled once, when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chips_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.pager_state, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.btn_left, 6);
        sViewsWithIds.put(R.id.btn_right, 7);
        sViewsWithIds.put(R.id.recycler_state_list, 8);
        sViewsWithIds.put(R.id.frm_back, 9);
        sViewsWithIds.put(R.id.anim_unlock, 10);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observedValue) {
        // No observable fields are bound, so a field change never reports that a rebind is needed.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll use to write, so a flag
        // change made on another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings returns true until
            // executeBindings next runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes the views straight to the base constructor, in the order that constructor declares,
     * and adds no further state.
     */
    public VideoTutorialBinding(DataBindingComponent bindingComponent, View sourceView, ImageView btnLeft, ImageView animUnlock, ImageView btnRight, MagicTextView chipsBtn, ImageView close, View frmBack, ConstraintLayout fullscreen, View mapView, ViewPager2 pagerState, RecyclerView recyclerStateList) {
        super(bindingComponent, sourceView, btnLeft, animUnlock, btnRight, chipsBtn, close, frmBack, fullscreen, mapView, pagerState, recyclerStateList);
    }
}
