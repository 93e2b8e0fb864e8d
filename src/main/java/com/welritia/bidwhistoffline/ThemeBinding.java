/*
 * Data-binding class for a theme item that binds no variables. Its only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, with both guarded by synchronizing on this.
 * sViewsWithIds maps six view ids to the values 1 to 6.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class ThemeBinding extends ChatRowHolder {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means bindings are pending; hasPendingBindings reports exactly that.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x4L;
        }
        // Called right after the flag is set, outside the lock.
        executePendingBindings();
    }

    @Override

    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
        // No observed fields exist, so a field change never marks this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_frame, 1);
        sViewsWithIds.put(R.id.theme_image, 2);
        sViewsWithIds.put(R.id.theme_image_loader, 3);
        sViewsWithIds.put(R.id.price_value, 4);
        sViewsWithIds.put(R.id.img_coin, 5);
        sViewsWithIds.put(R.id.timer, 6);
    }

    /**
     * The nine views and the binding component are passed to ChatRowHolder in the same order.
     */
    public ThemeBinding(View arg1, ImageView arg2, ImageView arg3, ImageView arg4, ImageView arg5, ConstraintLayout arg6, DataBindingComponent bindingComponent, MagicTextView arg8, MagicTextView arg9) {
        super (arg1, arg2, arg3, arg4, arg5, arg6, bindingComponent, arg8, arg9);

    }
}
