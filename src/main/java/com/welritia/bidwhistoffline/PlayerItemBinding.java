/*
 * Data binding for a player row that binds no variables; it maps six view ids and tracks only
 * whether a rebind is pending.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.utils.CircularImageView;
import com.utils.MagicTextView;

public final class PlayerItemBinding extends PlayerRowBinding2 {
    /**
     * Maps each row view's resource id to an index from 1 to 6, from parent through chips.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * 0 means no pending bindings: invalidateAll sets it to 1 and executeBindings clears it,
     * always under the instance lock.
     */
    public long dirtyFlags;
    static {
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(R.id.Rank, 2);
        VIEW_IDS.put(R.id.Image_shild, 3);
        VIEW_IDS.put(R.id.user_image, 4);
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.chips, 6);
    }


    @Override
    public boolean onFieldChange(int i, int i2, DataBindingListener observable) {
        return false;
    }

    public PlayerItemBinding(DataBindingComponent bindingComponent, View root,
                             ImageView imageShild, MagicTextView rank,
                             MagicTextView name, MagicTextView chips,
                             LinearLayout parent, RelativeLayout rootView,
                             CircularImageView userImage) {
        super(bindingComponent, root, imageShild, rank, name, chips, parent, rootView, userImage);
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the dirty state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty under the lock before requesting the rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
