/*
 * Holds the views of the magic_spin layout, which mapBindings collects once into an 18-slot array.
 * Slots 1 to 12, 16 and 17 become typed fields. Slot 0 is the root, and slots 13 to 15 come from
 * ids and get no field. The layout has no expressions, so the dirty flags are the only state. They
 * start fully set, invalidateAll sets them to 1 and asks for a rebind, and executeBindings clears
 * them.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Binding of layout magic_spin: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to BaseViewHolder.
 */
public final class MagicSpinBinding extends BaseViewHolder {
    /**
     * Maps a view id to its slot in the array. Views with these ids are found by id, not by a
     * binding_N tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btn_ok, 13);
        VIEW_IDS.put(R.id.btn_watch_video, 14);
        VIEW_IDS.put(R.id.close_img, 15);
    }

    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true before the first binding
     * pass.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout avatarFrame;
    public final ImageView avatarImage;
    public final MagicTextView scoreText;
    public final MagicTextView nameText;
    public final CheckBox readyCheckBox;
    public final MagicTextView messageText;
    public final MagicTextView bidText;
    public final MagicTextView tricksText;
    public final MagicTextView passText;
    public final MagicTextView totalText;
    public final MagicTextView timerText;
    public final MagicTextView statusText;
    public final ConstraintLayout spinnerLayout;
    public final ImageView spinnerImage;

    public MagicSpinBinding(View root) {
        // 18 is the slot count, 0 through 17. It must cover the highest slot used, 17, or the
        // constructor's reads fall outside the array.
        this(root, BaseViewHolder.mapBindings(root, 18, null, VIEW_IDS));
    }

    private MagicSpinBinding(View root, Object[] views) {
        // No binding component is passed to the base holder.
        super(root, 0, null);
        // Each cast follows the slot order fixed by the layout's tags and VIEW_IDS. If a view in a
        // slot has a different type, this throws ClassCastException.
        this.avatarFrame = (FrameLayout) views[1];
        this.avatarImage = (ImageView) views[2];
        this.scoreText = (MagicTextView) views[3];
        this.nameText = (MagicTextView) views[4];
        this.readyCheckBox = (CheckBox) views[5];
        this.messageText = (MagicTextView) views[6];
        this.bidText = (MagicTextView) views[7];
        this.tricksText = (MagicTextView) views[8];
        this.passText = (MagicTextView) views[9];
        this.totalText = (MagicTextView) views[10];
        this.timerText = (MagicTextView) views[11];
        this.statusText = (MagicTextView) views[12];
        this.spinnerLayout = (ConstraintLayout) views[16];
        this.spinnerImage = (ImageView) views[17];
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        ((View) views[4]).setTag(null);
        ((View) views[5]).setTag(null);
        ((View) views[6]).setTag(null);
        ((View) views[7]).setTag(null);
        ((View) views[8]).setTag(null);
        ((View) views[9]).setTag(null);
        ((View) views[10]).setTag(null);
        ((View) views[11]).setTag(null);
        ((View) views[12]).setTag(null);
        ((View) views[16]).setTag(null);
        ((View) views[17]).setTag(null);
        ((View) views[0]).setTag(null);
        // The binding_N tags have just been cleared, so the root now carries the tag that links it
        // back to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flags lock on this holder, so a rebind request and a pending
        // check never see a half-updated value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until a binding pass runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: a pass only clears the flags.
        synchronized (this) {
            // Zero means nothing is pending until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
