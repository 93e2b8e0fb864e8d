/*
 * Hands a layout's views to ResultBinding and tracks pending work in a dirtyFlags bitmask.
 * onFieldChange sets a bit when the bound model reports field 0, and invalidateAll marks the mask
 * and asks for a rebind. executeBindings only clears the mask and updates no view. Every read and
 * write of dirtyFlags is synchronized on the instance.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ResultBindingImpl extends ResultBinding {

    /**
     * Maps each listed view id to an index from 1 to 42; the static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bitmask of pending changes: 0x1 marks a model field change and 0x4 is set by invalidateAll;
     * zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cons_layout, 1);
        sViewsWithIds.put(R.id.txtLeaderboardGameWin, 2);
        sViewsWithIds.put(R.id.imageCrown, 3);
        sViewsWithIds.put(R.id.winnerTitle, 4);
        sViewsWithIds.put(R.id.myBlockFrame, 5);
        sViewsWithIds.put(R.id.c1, 6);
        sViewsWithIds.put(R.id.img_user1, 7);
        sViewsWithIds.put(R.id.tag_you1, 8);
        sViewsWithIds.put(R.id.txt_user_name1, 9);
        sViewsWithIds.put(R.id.img_user2, 10);
        sViewsWithIds.put(R.id.txt_user_name2, 11);
        sViewsWithIds.put(R.id.coin1, 12);
        sViewsWithIds.put(R.id.txtMyPrize, 13);
        sViewsWithIds.put(R.id.coin2, 14);
        sViewsWithIds.put(R.id.txtPartnerPrize, 15);
        sViewsWithIds.put(R.id.txtMyTotalScore, 16);
        sViewsWithIds.put(R.id.cup_my_winner, 17);
        sViewsWithIds.put(R.id.icnVS, 18);
        sViewsWithIds.put(R.id.opponentBlockFrame, 19);
        sViewsWithIds.put(R.id.img_user3, 20);
        sViewsWithIds.put(R.id.txt_user_name3, 21);
        sViewsWithIds.put(R.id.img_user4, 22);
        sViewsWithIds.put(R.id.txt_user_name4, 23);
        sViewsWithIds.put(R.id.coin3, 24);
        sViewsWithIds.put(R.id.txtOpponentPrize1, 25);
        sViewsWithIds.put(R.id.coin4, 26);
        sViewsWithIds.put(R.id.txtOpponentPrize2, 27);
        sViewsWithIds.put(R.id.opponentTotalScore, 28);
        sViewsWithIds.put(R.id.cup_opponent_winner, 29);
        sViewsWithIds.put(R.id.share_result, 30);
        sViewsWithIds.put(R.id.btnLeave, 31);
        sViewsWithIds.put(R.id.btnCountinue, 32);
        sViewsWithIds.put(R.id.video_image, 33);
        sViewsWithIds.put(R.id.grp_reward, 34);
        sViewsWithIds.put(R.id.img_video_ad, 35);
        sViewsWithIds.put(R.id.icn_reward, 36);
        sViewsWithIds.put(R.id.reward_chip, 37);
        sViewsWithIds.put(R.id.txt_game_start, 38);
        sViewsWithIds.put(R.id.pot_text, 39);
        sViewsWithIds.put(R.id.tooltips_re, 40);
        sViewsWithIds.put(R.id.tooltips, 41);
        sViewsWithIds.put(R.id.viewKonfettiRibbin, 42);
    }

    public ResultBindingImpl(DataBindingComponent component, View root,
                             MagicTextView txtLeaderboardGameWin, ConstraintLayout constraintMyBlock, CircularImageView imgUser2,
                             ImageView imageCrown, ConstraintLayout consLayout, ImageView imageView25, ImageView imageView27,
                             MagicTextView txtPartnerPrize, RelativeLayout opponentBlockFrame, MagicTextView txt_user_name3,
                             TextView potText, ImageView img_coin, KonfettiView viewKonfettiRibbin)
    {
        // Views are forwarded unchanged and in the same order as the parameters.
        super(component, root, txtLeaderboardGameWin, constraintMyBlock, imgUser2, imageCrown, consLayout,
                imageView25, imageView27, txtPartnerPrize, opponentBlockFrame, txt_user_name3, potText, img_coin,
                viewKonfettiRibbin);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        switch (localFieldId) {
            case 0:
                // The cast runs before fieldId is checked, so any object reported on local field 0
                // must be a BindingClass.
                BindingClass model = (BindingClass) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // ORs in bit 0x1 so that bits already pending are kept.
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Other field ids on the model, like any other local field, report no change.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the mask to zero without writing any view, so hasPendingBindings is false
            // until a new change arrives.
            this.dirtyFlags = 0;
        }
    }

        @Override
        public final boolean hasPendingBindings () {
            synchronized (this) {
                // For example, right after invalidateAll the mask is 0x4, so this returns true.
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void invalidateAll () {
            synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped and only 0x4 remains.
                this.dirtyFlags = 0x4L;
            }
            // Called after leaving the synchronized block, so the rebind request does not run
            // while holding this instance's lock.
            requestRebind();
        }

}
