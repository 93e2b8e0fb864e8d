/*
 * Data-binding holder for a ModelPublicTable list row. It maps child view IDs to binding slots and
 * wires the action view's click callback. Pending work is tracked in a dirty-flag bit mask: 1 is
 * set by setListener, 2 by setTable and 4 by invalidateAll. Each setter sets its bit under the
 * lock, notifies property 24 or 39 and requests a rebind. executeBindings snapshots and clears the
 * mask, then attaches the click callback only when bit 4 was set.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.ModelPublicTable;
import com.melsatro.RecyclerListener;
import com.utils.MagicTextView;

public final class PlayerTableBinding
        extends ViewHolderContent
        implements BindingCallbacks {
    public final ClickCallback mCallback8;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears the mask.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is read below as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.quest_frm, 2);
        VIEWS_WITH_IDS.put(R.id.table_name, 3);
        VIEWS_WITH_IDS.put(R.id.img_coin, 4);
        VIEWS_WITH_IDS.put(R.id.bet_amt, 5);
        VIEWS_WITH_IDS.put(R.id.tbl_point, 6);
        VIEWS_WITH_IDS.put(R.id.game_mode, 7);
        VIEWS_WITH_IDS.put(R.id.play_mode, 8);
        VIEWS_WITH_IDS.put(R.id.online_player, 9);
    }

    public PlayerTableBinding(View view) {
        // collects the 10 bound views of the layout, indexed as in VIEWS_WITH_IDS
        this(view, BaseViewHolder.mapBindings(view, 10, null, VIEWS_WITH_IDS));
    }

    private PlayerTableBinding(View view, Object[] bindings) {
        // The bindings array is unpacked by slot into the base constructor, for example slot 5,
        // the bet_amt view, is passed first.
        super(null, view, (MagicTextView) bindings[5], (MagicTextView) bindings[1], (MagicTextView) bindings[7], (MagicTextView) bindings[9], (MagicTextView) bindings[8], (MagicTextView) bindings[3], (MagicTextView) bindings[6]);
        this.actionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The callback, created with ID 1, must exist before invalidateAll, since the bit-4 pass
        // of executeBindings attaches it to the action view.
        this.mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock the setters use means a bit set concurrently is not missed.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, so pending bits 1 and 2 are replaced by the
            // invalidate-all bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int propertyId, DataBindingListener source) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void setTable(ModelPublicTable modelPublicTable) {
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void setListener(RecyclerListener recyclerListener) {
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so flags set afterwards cause
            // another pass; after the constructor l is 4 and the listener is attached, while after
            // setTable alone l is 2 and nothing is attached.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((l & 4L) != 0L) {
            this.actionView.setOnClickListener(this.mCallback8);
        }
    }
}
