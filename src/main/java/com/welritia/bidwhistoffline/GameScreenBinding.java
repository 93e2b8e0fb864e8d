/*
 * Data binding for a screen whose views carry no bound expressions. The dirty flag only records
 * that a rebind was requested, and executing the bindings just clears it.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.MagicTextView;

public final class GameScreenBinding extends GameScreenBindingBase {

    /**
     * Static, so it is filled once for all instances and maps each view id of the layout to a
     * fixed index from 1 to 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Guarded by this instance's lock; a nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.tvTitle, 1);
        viewIdToIndex.put(R.id.userchips, 2);
        viewIdToIndex.put(R.id.ic_coin, 3);
        viewIdToIndex.put(R.id.close, 4);
        viewIdToIndex.put(R.id.questdata, 5);
        viewIdToIndex.put(R.id.magic_bonus_frame, 6);
        viewIdToIndex.put(R.id.srcView, 7);
        viewIdToIndex.put(R.id.screen_view, 8);
    }
    public GameScreenBinding(DataBindingComponent bindingComponent, View root, ImageView backbutton, FrameLayout magicbonusframe, View questdata, View screenView, MagicTextView usercoins) {
        super(bindingComponent, root, backbutton, magicbonusframe, questdata, screenView, usercoins);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, DataBindingListener object) {
        // Returning false means that no field change ever marks this binding dirty.
        return false;
    }

}
