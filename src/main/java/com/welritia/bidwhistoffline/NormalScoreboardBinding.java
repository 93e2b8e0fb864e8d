/*
 * Resolves the views of a score board layout into typed final fields once, at construction, and
 * afterwards only tracks whether a rebind is pending. mapBindings fills an Object array by slot,
 * and the private constructor casts each slot into its field, clears the view tags, registers the
 * root and requests a first pass. No model is observed and executeBindings writes no view values,
 * so callers set texts and images on the public fields directly.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

/**
 * Binding of layout normal_scoreboard: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to BaseViewHolder.
 */
public final class NormalScoreboardBinding extends BaseViewHolder {
    /**
     * Empty, so no slot is found by view id and every slot must come from the tag route. An id
     * added here needs a slot index below the array size passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. After that, only invalidateAll writes 1 and
     * executeBindings writes 0, each under the instance lock.
     */
    public long dirtyFlags = -1L;
    public final MagicTextView title;
    public final LinearLayout container;
    public final MagicTextView userName;
    public final CircularImageView topAvatar;
    public final MagicTextView topName;
    public final MagicTextView topTricks;
    public final CircularImageView leftAvatar;
    public final MagicTextView leftName;
    public final MagicTextView leftTricks;
    public final CircularImageView rightAvatar;
    public final MagicTextView rightName;
    public final MagicTextView rightTricks;
    public final MagicTextView bottomTricks;
    public final MagicTextView greenMade;
    public final MagicTextView greenRoundBag;
    public final MagicTextView greenBonus;
    public final MagicTextView greenPenalty;
    public final MagicTextView greenRoundPoint;
    public final MagicTextView greenTotalBag;
    public final MagicTextView greenTotalPoint;
    public final MagicTextView redMade;
    public final MagicTextView redRoundBag;
    public final MagicTextView redBonus;
    public final MagicTextView redPenalty;
    public final MagicTextView redRoundPoint;
    public final MagicTextView redTotalBag;
    public final MagicTextView redTotalPoint;
    // The online score board shows the bottom player's picture too
    public final CircularImageView bottomAvatar;

    public NormalScoreboardBinding(View root) {
        // 29 is the slot count: one more than the highest slot used, 28 for bottomAvatar. A new
        // view needs this raised by one, or reading its slot goes out of bounds.
        this(root, BaseViewHolder.mapBindings(root, 29, null, VIEW_IDS));
    }

    private NormalScoreboardBinding(View root, Object[] views) {
        super(root, 0, null);
        // Each cast must match the view's real class at that slot, or construction throws
        // ClassCastException. Every slot from 0 to 28 must also be filled, because the tag
        // clearing below dereferences each one and a null slot would throw NullPointerException.
        this.title = (MagicTextView) views[1];
        this.container = (LinearLayout) views[2];
        this.userName = (MagicTextView) views[3];
        this.topAvatar = (CircularImageView) views[4];
        this.topName = (MagicTextView) views[5];
        this.topTricks = (MagicTextView) views[6];
        this.leftAvatar = (CircularImageView) views[7];
        this.leftName = (MagicTextView) views[8];
        this.leftTricks = (MagicTextView) views[9];
        this.rightAvatar = (CircularImageView) views[10];
        this.rightName = (MagicTextView) views[11];
        this.rightTricks = (MagicTextView) views[12];
        this.bottomTricks = (MagicTextView) views[13];
        this.greenMade = (MagicTextView) views[14];
        this.greenRoundBag = (MagicTextView) views[15];
        this.greenBonus = (MagicTextView) views[16];
        this.greenPenalty = (MagicTextView) views[17];
        this.greenRoundPoint = (MagicTextView) views[18];
        this.greenTotalBag = (MagicTextView) views[19];
        this.greenTotalPoint = (MagicTextView) views[20];
        this.redMade = (MagicTextView) views[21];
        this.redRoundBag = (MagicTextView) views[22];
        this.redBonus = (MagicTextView) views[23];
        this.redPenalty = (MagicTextView) views[24];
        this.redRoundPoint = (MagicTextView) views[25];
        this.redTotalBag = (MagicTextView) views[26];
        this.redTotalPoint = (MagicTextView) views[27];
        this.bottomAvatar = (CircularImageView) views[28];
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
        ((View) views[13]).setTag(null);
        ((View) views[14]).setTag(null);
        ((View) views[15]).setTag(null);
        ((View) views[16]).setTag(null);
        ((View) views[17]).setTag(null);
        ((View) views[18]).setTag(null);
        ((View) views[19]).setTag(null);
        ((View) views[20]).setTag(null);
        ((View) views[21]).setTag(null);
        ((View) views[22]).setTag(null);
        ((View) views[23]).setTag(null);
        ((View) views[24]).setTag(null);
        ((View) views[25]).setTag(null);
        ((View) views[26]).setTag(null);
        ((View) views[27]).setTag(null);
        ((View) views[28]).setTag(null);
        ((View) views[0]).setTag(null);
        // The root is registered only after all tags are cleared and before invalidateAll, so the
        // rebind requested next comes after registration.
        setRootTag(root);
        // Replaces the starting -1 with 1 and requests the first pass, which only clears the flags
        // back to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the field. The
        // rebind request below runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
