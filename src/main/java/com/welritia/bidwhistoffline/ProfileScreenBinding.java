/*
 * Binds the profile screen layout. A static table maps view ids to slot numbers 1 to 10 for
 * BaseViewHolder.mapBindings, which is called with a count of 11. The constructor then takes five
 * typed views from those slots for the base binding and the root layout from slot 0. A dirty flag
 * tracks whether a rebind is pending.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CircularImageView;
import com.utils.MagicTextView;

public final class ProfileScreenBinding extends BaseProfileBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, is set to 1 by invalidateAll and is cleared to 0 by executeBindings; any
     * nonzero value, including the initial one, means bindings are pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bg, 1);
        viewIdMap.put(R.id.imgTitle, 2);
        viewIdMap.put(R.id.txtDetailsRank, 3);
        viewIdMap.put(R.id.bgProfile, 4);
        viewIdMap.put(R.id.profile_image, 5);
        viewIdMap.put(R.id.rank, 6);
        viewIdMap.put(R.id.nlb_chip_shadow, 7);
        viewIdMap.put(R.id.ic_coin1, 8);
        viewIdMap.put(R.id.txtChips1, 9);
        viewIdMap.put(R.id.imgCollect, 10);
    }

    public ProfileScreenBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 11, null, viewIdMap));
    }

    private ProfileScreenBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[10],
            (CircularImageView) objArr[5], (TextView) objArr[6],
            (MagicTextView) objArr[9], (TextView) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind right after construction, so a first pass
        // runs even though nothing has changed.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int rawIndex, DataBindingListener listener) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no expressions are evaluated, so a rebind leaves the views
        // untouched.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
