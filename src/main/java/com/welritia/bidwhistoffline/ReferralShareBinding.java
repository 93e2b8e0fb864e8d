/*
 * Data binding for a referral and share panel that has no bound variables. A static table maps
 * each layout view id to an index, and the binding state is one dirty flag guarded by the object's
 * own lock. invalidateAll marks the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.utils.MagicTextView;

public final class ReferralShareBinding extends TablePanelBinding {
    /**
     * Maps each view id to an index from 1 to 21, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.chips_btn, 2);
        VIEW_IDS.put(R.id.close, 3);
        VIEW_IDS.put(R.id.bg_frm, 4);
        VIEW_IDS.put(R.id.bg_chips_frm, 5);
        VIEW_IDS.put(R.id.txt_refer, 6);
        VIEW_IDS.put(R.id.txt_code, 7);
        VIEW_IDS.put(R.id.edt_refer_code, 8);
        VIEW_IDS.put(R.id.txt_share_via, 9);
        VIEW_IDS.put(R.id.bg_share, 10);
        VIEW_IDS.put(R.id.share_messenger, 11);
        VIEW_IDS.put(R.id.share_instagram, 12);
        VIEW_IDS.put(R.id.share_whatsapp, 13);
        VIEW_IDS.put(R.id.share_, 14);
        VIEW_IDS.put(R.id.grp_bottom, 15);
        VIEW_IDS.put(R.id.bg_bottom, 16);
        VIEW_IDS.put(R.id.bg_help_video, 17);
        VIEW_IDS.put(R.id.txt_help_video, 18);
        VIEW_IDS.put(R.id.btn_youtube_video, 19);
        VIEW_IDS.put(R.id.txt_have_code, 20);
        VIEW_IDS.put(R.id.btn_enter_code, 21);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only resets the flag to 0, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, DataBindingListener observable3) {
        // No observable field is bound here, so a field change never calls for a rebind.
        return false;
    }

    public ReferralShareBinding(DataBindingComponent dataBindingComponent, View view, View view2, View view3, View view4, View view5, View view6, MagicTextView magicTextView, MagicTextView magicTextView2, ImageView imageView, MagicTextView magicTextView3, Group group, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, MagicTextView magicTextView4) {
        // Passes the component and all sixteen views straight to the superclass constructor
        // unchanged.
        super(dataBindingComponent, view, view2, view3, view4, view5, view6, magicTextView, magicTextView2, imageView, magicTextView3, group, imageView2, imageView3, imageView4, imageView5, magicTextView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
