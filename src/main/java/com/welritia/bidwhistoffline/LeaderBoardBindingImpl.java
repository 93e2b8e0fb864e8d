/*
 * Binds the leaderboard layout, which embeds one included item layout with its own binding. The
 * public constructor maps 17 slots, using INCLUDES to place a LeaderBoardItemBinding in slot 2 and
 * VIEW_ID_MAP for the id-tagged views in slots 3 to 16. It then links the nested binding back to
 * this one. Invalidation, pending checks and binding passes go to the nested binding after this
 * binding's own dirtyFlags are handled.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LeaderBoardBindingImpl extends LeaderBoardBinding {

    /**
     * Sized 17 to match the slot count; only entry 1 is filled, naming item_new_leder_board as the
     * one included layout and slot 2 as where its binding lands.
     */
    public static final BaseViewHolder.IncludedLayouts INCLUDES = new BaseViewHolder.IncludedLayouts(17);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        ((String[][]) INCLUDES.layouts)[1] = new String[]{"item_new_leder_board"};
        ((int[][]) INCLUDES.indexes)[1] = new int[]{2};
        ((int[][]) INCLUDES.layoutIds)[1] = new int[]{R.layout.item_new_leder_board};
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.userListBg, 3);
        VIEW_ID_MAP.put(R.id.txt_current_week, 4);
        VIEW_ID_MAP.put(R.id.txt_last_week, 5);
        VIEW_ID_MAP.put(R.id.txtRank, 6);
        VIEW_ID_MAP.put(R.id.txtPlayer, 7);
        VIEW_ID_MAP.put(R.id.txtPrize, 8);
        VIEW_ID_MAP.put(R.id.txtGameWin, 9);
        VIEW_ID_MAP.put(R.id.recyclerViewUsers, 10);
        VIEW_ID_MAP.put(R.id.txtWeeklyWinnerText, 11);
        VIEW_ID_MAP.put(R.id.shadow_bg, 12);
        VIEW_ID_MAP.put(R.id.btnInfo, 13);
        VIEW_ID_MAP.put(R.id.textView2, 14);
        VIEW_ID_MAP.put(R.id.txtLeader, 15);
        VIEW_ID_MAP.put(R.id.close, 16);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 2; executeBindings
     * clears it without testing any bit.
     */
    public long dirtyFlags = -1L;

    public LeaderBoardBindingImpl(View bindings) {
        this(bindings, BaseViewHolder.mapBindings(bindings, 17, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private LeaderBoardBindingImpl(View bindings, Object[] views) {
        super(null, bindings, (ImageView) views[13], (ImageView) views[16], (ConstraintLayout) views[1], (LeaderBoardItemBinding) views[2], (RecyclerView) views[10], (TextView) views[14], (TextView) views[4], (TextView) views[9], (TextView) views[5], (TextView) views[7], (TextView) views[8], (TextView) views[6], (TextView) views[11], (ImageView) views[3]);

        // Slots 0 and 1, the views absent from VIEW_ID_MAP, have their tags cleared once mapping
        // is done.
        rootLayout.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        BaseViewHolder included = this.includedLayout;
        if (included != null) {
            included.containingBinding = this;
        }
        setRootTag(bindings);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int dataChangeType, DataBindingListener listener) {
        boolean changed = false;
        if (fieldId != 0) {
            return false;
        }
        LeaderBoardItemBinding itemBinding = (LeaderBoardItemBinding) (Object) listener;
        if (dataChangeType == 0) {
            synchronized (this) {
                // Sets bit 1; executeBindings tests no bit, so this only makes hasPendingBindings
                // true until the next pass.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
        // No view of its own is set; the only work of a pass is running the nested binding's
        // pending bindings.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, so both are rebound on the next pass.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        // Pending work in the nested binding counts even when this binding's own flags are clear.
        if (this.includedLayout.hasPendingBindings())
            return true;

        return false;
    }
}
