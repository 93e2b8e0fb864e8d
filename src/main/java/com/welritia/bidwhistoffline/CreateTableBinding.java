/*
 * Data-binding class for the create-table screen: the constructor looks up 41 views from the
 * layout, hands them to CreateTableBindingBase, clears the tags on six of them and creates five
 * ClickCallbacks. invalidateAll marks the binding dirty and asks for a rebind; executeBindings
 * then attaches the callbacks as click listeners on the five mode labels. mDirtyFlags is the
 * shared state, guarded by this object's monitor.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.MagicTextView;

public final class CreateTableBinding extends CreateTableBindingBase implements BindingCallbacks {
    /**
     * Covers indices 6 to 40 only; indices 0 to 5 (the root layout and the five mode labels) are
     * not in this map, and those are the six views whose tags the constructor clears.
     */
    public static final SparseIntArray ViewId_Index;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback's id equals the bindings index of the label it is attached to, for example id
     * 5 for mirrorTxt at bindings[5].
     */
    public final ClickCallback mboundView1;
    public final ClickCallback mboundView4;
    public final ClickCallback mboundView2;
    public final ClickCallback mboundView5;
    public final ClickCallback mboundView3;

    // Maps view ids to their index in the bindings array
    static {
        ViewId_Index = new SparseIntArray();
        ViewId_Index.put(R.id.chip_btn, 6);
        ViewId_Index.put(R.id.grp_create_table, 7);
        ViewId_Index.put(R.id.grp_public_table, 8);
        ViewId_Index.put(R.id.txt_create_table, 9);
        ViewId_Index.put(R.id.txt_public_table, 10);
        ViewId_Index.put(R.id.close, 11);
        ViewId_Index.put(R.id.btn_add_bot, 12);
        ViewId_Index.put(R.id.hori_line, 13);
        ViewId_Index.put(R.id.mode, 14);
        ViewId_Index.put(R.id.solo_radio, 15);
        ViewId_Index.put(R.id.team_radio, 16);
        ViewId_Index.put(R.id.suicide_radio, 17);
        ViewId_Index.put(R.id.whist_radio, 18);
        ViewId_Index.put(R.id.mirror_radio, 19);
        ViewId_Index.put(R.id.ver_line, 20);
        ViewId_Index.put(R.id.view_chips_bg, 21);
        ViewId_Index.put(R.id.bet_text, 22);
        ViewId_Index.put(R.id.bet_seekbar, 23);
        ViewId_Index.put(R.id.bet_layout, 24);
        ViewId_Index.put(R.id.txt_bet, 25);
        ViewId_Index.put(R.id.txt_bet_amount, 26);
        ViewId_Index.put(R.id.txt_bet_point, 27);
        ViewId_Index.put(R.id.btn_create_table, 28);
        ViewId_Index.put(R.id.back_view, 29);
        ViewId_Index.put(R.id.join_table_txt, 30);
        ViewId_Index.put(R.id.btn_join_table, 31);
        ViewId_Index.put(R.id.txt_table_name, 32);
        ViewId_Index.put(R.id.txt_betamount, 33);
        ViewId_Index.put(R.id.txt_tbl_point, 34);
        ViewId_Index.put(R.id.txt_gamemode, 35);
        ViewId_Index.put(R.id.txt_playmode, 36);
        ViewId_Index.put(R.id.public_table_list, 37);
        ViewId_Index.put(R.id.bg_help_video, 38);
        ViewId_Index.put(R.id.txt_help_video, 39);
        ViewId_Index.put(R.id.btn_youtube_video, 40);
    }

    public CreateTableBinding(View root) {
        // 41 is the size of the bindings array: one slot for each index from 0 to 40 used below.
        this(null, root, BaseViewHolder.mapBindings(root, 41, null, ViewId_Index));
    }

    private CreateTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the base constructor's parameter order; a
        // wrong index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, (View) bindings[29], (ConstraintLayout) bindings[24], (SeekBar) bindings[23], (View) bindings[38], (MagicTextView) bindings[12], (MagicTextView) bindings[28], (MagicTextView) bindings[31], (MagicTextView) bindings[40], (MagicTextView) bindings[6], (ImageView) bindings[11], (Group) bindings[7], (Group) bindings[8], (ConstraintLayout) bindings[0], (ImageButton) bindings[19], (MagicTextView) bindings[5], (RecyclerView) bindings[37], (ImageButton) bindings[15], (MagicTextView) bindings[1], (ImageButton) bindings[17], (MagicTextView) bindings[3], (ImageButton) bindings[16], (MagicTextView) bindings[2], (MagicTextView) bindings[26], (MagicTextView) bindings[27], (MagicTextView) bindings[9], (MagicTextView) bindings[10], (View) bindings[20], (View) bindings[21], (ImageButton) bindings[18], (MagicTextView) bindings[4]);
        this.mainLayout.setTag(null);
        this.mirrorTxt.setTag(null);
        this.soloTxt.setTag(null);
        this.suicideTxt.setTag(null);
        this.teamTxt.setTag(null);
        this.whistTxt.setTag(null);
        setRootTag(root);
        this.mboundView1 = new ClickCallback(this, 1);
        this.mboundView4 = new ClickCallback(this, 4);
        this.mboundView2 = new ClickCallback(this, 2);
        this.mboundView5 = new ClickCallback(this, 5);
        this.mboundView3 = new ClickCallback(this, 3);
        // Runs last, after the callbacks exist, because the rebind it requests attaches them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observable fields are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock keeps an invalidateAll made during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Worked trace: after construction the flags are 2; this pass copies 2 and stores 0,
            // the check below passes, and hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 2 is set, and invalidateAll is its only setter
        // here.
        if ((dirtyFlags & 2) != 0) {
            this.mirrorTxt.setOnClickListener(this.mboundView5);
            this.soloTxt.setOnClickListener(this.mboundView1);
            this.suicideTxt.setOnClickListener(this.mboundView3);
            this.teamTxt.setOnClickListener(this.mboundView2);
            this.whistTxt.setOnClickListener(this.mboundView4);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in bit 2, so any other bits, including the initial -1, are
            // dropped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the same lock as executeBindings and invalidateAll, so it sees their latest flag
        // value.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
