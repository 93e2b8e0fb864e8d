/*
 * Data-binding class for a table layout: it maps view ids to slots of a 16-entry bindings array,
 * hands the views to its superclass, and creates five ClickCallbacks. A shared dirtyFlags word,
 * read and written under the object's lock, tracks pending work. invalidateAll sets bit 8, and
 * executeBindings attaches the callbacks to five text views only when that bit is present.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.PrivateTableModel;
import com.utils.MagicTextView;

public final class TableBinding
extends ListItemViewHolder5
implements BindingCallbacks {
    public final ClickCallback clickListener4;
    public final ClickCallback clickListener5;
    public final ClickCallback clickListener2;
    public final ClickCallback clickListener3;
    public final ClickCallback clickListener1;
    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps layout ids to slots 6 to 15 of the bindings array; slot 0 holds a ConstraintLayout and
     * slots 1 to 5 the text views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        TableBinding.viewIdMap.put(R.id.title, 6);
        TableBinding.viewIdMap.put(R.id.chips_btn, 7);
        TableBinding.viewIdMap.put(R.id.close, 8);
        TableBinding.viewIdMap.put(R.id.bg_frm, 9);
        TableBinding.viewIdMap.put(R.id.radio_whiz, 10);
        TableBinding.viewIdMap.put(R.id.radio_mirror, 11);
        TableBinding.viewIdMap.put(R.id.radio_suicide, 12);
        TableBinding.viewIdMap.put(R.id.radio_solo, 13);
        TableBinding.viewIdMap.put(R.id.radio_team, 14);
        TableBinding.viewIdMap.put(R.id.recycler_table, 15);
    }

    public TableBinding(View rootView) {
        // 16 is the array size, one more than the highest slot, 15.
        this(rootView, BaseViewHolder.mapBindings(rootView, 16, null, TableBinding.viewIdMap));
    }

    private TableBinding(View rootView, Object[] bindings) {
        // Each slot is cast to a fixed view type, so changing viewIdMap or the layout means
        // changing these casts too.
        super(null, rootView, (View) bindings[9], (MagicTextView) bindings[7], (ImageView) bindings[8],
                (MagicTextView) bindings[4], (MagicTextView) bindings[5], (ImageButton) bindings[11],
                (ImageButton) bindings[13], (ImageButton) bindings[12], (ImageButton) bindings[14],
                (ImageButton) bindings[10], (RecyclerView) bindings[15], (MagicTextView) bindings[2],
                (MagicTextView) bindings[3], (MagicTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(rootView);
        this.clickListener4 = new ClickCallback(this, 4);
        this.clickListener5 = new ClickCallback(this, 5);
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener3 = new ClickCallback(this, 3);
        // Each callback is tagged with its own source id, 1 to 5.
        this.clickListener1 = new ClickCallback(this, 1);
        // Sets bit 8 so the first executeBindings wires the click callbacks.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PrivateTableModel model = (PrivateTableModel) observable;
        // Only field 0 of local field 0 marks bit 1; any other change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
    }

    @Override
    public final void executeBindings() {
        long l;
        // Snapshots and clears the flags under the lock, so changes arriving during binding set
        // bits for the next pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 8 comes only from invalidateAll; flags of 1 alone attach nothing.
        if ((l & 8L) != 0L) {
            this.subtitleText.setOnClickListener(this.clickListener4);
            this.scoreText.setOnClickListener(this.clickListener5);
            this.nameText.setOnClickListener(this.clickListener2);
            this.timeText.setOnClickListener(this.clickListener3);
            this.countText.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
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
