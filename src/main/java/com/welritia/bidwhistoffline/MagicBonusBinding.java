/*
 * Binds the magic_bonus layout. The constructor asks BaseViewHolder.mapBindings for 38 view slots,
 * keeps the nine tagged views in slots 29 to 37 as fields, clears their tags and the root's, then
 * calls invalidateAll. dirtyFlags records pending work under a lock on this: onFieldChange sets
 * bit 0, invalidateAll sets bit 1 and requests a rebind, and executeBindings clears both without
 * writing to any view, so hasPendingBindings turns false once bindings run.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsatro.BindingClass;
import com.utils.MagicTextView;

/**
 * Binding of layout magic_bonus: the id table below finds views by id, the screen's own views
 * come by binding_N tags (29 to 37).
 */
public final class MagicBonusBinding extends BaseViewHolder {

    // Layout view ids mapped to their binding indices.
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0 (1L) marks a change on observed field 0 and bit 1 (2L) a full invalidation; 0 means
     * nothing is pending.
     */
    public long dirtyFlags;
    public final ImageView titleText;
    public final FrameLayout chipsLayout;
    public final MagicTextView scoreText;
    public final MagicTextView nameText;
    public final MagicTextView bidText;
    public final ImageView avatarImage;
    public final View dividerView;
    public final ImageView chipsImage;
    public final View container;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
        // Only local field 0 with fieldId 0 counts; any other pair returns false and leaves the
        // flags as they are.
        if (localFieldId != 0) return false;
        BindingClass bindings = (BindingClass) observable;
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; either way the
            // value stays non-zero until executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public MagicBonusBinding(View root) {
        // 38 slots: 0 for the root, 1 to 28 for the ids in viewIds, and 29 to 37 for the tagged
        // views.
        this(root, BaseViewHolder.mapBindings(root, 38, null, viewIds));
    }

    private MagicBonusBinding(View root, Object[] views) {
        super(root, 1, null);
        this.titleText = (ImageView) views[29];
        this.chipsLayout = (FrameLayout) views[30];
        this.scoreText = (MagicTextView) views[31];
        this.nameText = (MagicTextView) views[32];
        this.bidText = (MagicTextView) views[33];
        this.avatarImage = (ImageView) views[34];
        this.dividerView = (View) views[35];
        this.chipsImage = (ImageView) views[36];
        this.container = (View) views[37];
        // Slots 1 to 28 are looked up but never stored in fields or untagged.
        for (int i = 29; i <= 37; i++) {
            ((View) views[i]).setTag(null);
        }
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Filled once when the class loads, before any constructor can pass viewIds to
        // mapBindings.
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.txtLeaderboardGameWin, 3);
        viewIds.put(R.id.imageCrown, 4);
        viewIds.put(R.id.solofram, 5);
        viewIds.put(R.id.titlesSolo, 6);
        viewIds.put(R.id.soloUser1, 7);
        viewIds.put(R.id.coinSolo1, 8);
        viewIds.put(R.id.solo1_WinAmount, 9);
        viewIds.put(R.id.soloUser2, 10);
        viewIds.put(R.id.coinSolo2, 11);
        viewIds.put(R.id.solo2_WinAmount, 12);
        viewIds.put(R.id.soloUser3, 13);
        viewIds.put(R.id.coinSolo3, 14);
        viewIds.put(R.id.solo3_WinAmount, 15);
        viewIds.put(R.id.soloUser4, 16);
        viewIds.put(R.id.coinSolo4, 17);
        viewIds.put(R.id.solo4_WinAmount, 18);
        viewIds.put(R.id.viewpager, 19);
        viewIds.put(R.id.txt_round, 20);
        viewIds.put(R.id.img_prv, 21);
        viewIds.put(R.id.img_next, 22);
        viewIds.put(R.id.result_wait_txt, 23);
        viewIds.put(R.id.exit, 24);
        viewIds.put(R.id.continu, 25);
        viewIds.put(R.id.buttonwinner, 26);
        viewIds.put(R.id.Next, 27);
        viewIds.put(R.id.customMagicBonus, 28);
    }
}
