/*
 * Data binding for the winner screen with no bound variables, so binding only keeps a dirty flag.
 * invalidateAll sets the flag to 2 and calls requestRebind, and hasPendingBindings reports the
 * flag. executeBindings clears it without touching any view. All access to the flag happens under
 * the object's monitor.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class WinnerBinding extends WinnerScreenBinding {

    /**
     * Maps 23 layout view ids to indexes 1 through 23; the static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    /**
     * No observable fields exist here, so every change report is ignored and false is returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.cons_layout, 1);
        sViewIds.put(R.id.winnerTitle, 2);
        sViewIds.put(R.id.txtLeaderboardGameWin, 3);
        sViewIds.put(R.id.imageCrown, 4);
        sViewIds.put(R.id.recyclerWinner, 5);
        sViewIds.put(R.id.img_winner_trophy_1, 6);
        sViewIds.put(R.id.img_winner_trophy_2, 7);
        sViewIds.put(R.id.img_winner_trophy_3, 8);
        sViewIds.put(R.id.img_winner_trophy_4, 9);
        sViewIds.put(R.id.view, 10);
        sViewIds.put(R.id.share_result, 11);
        sViewIds.put(R.id.btnLeave, 12);
        sViewIds.put(R.id.btnCountinue, 13);
        sViewIds.put(R.id.video_image, 14);
        sViewIds.put(R.id.grp_reward, 15);
        sViewIds.put(R.id.img_video_ad, 16);
        sViewIds.put(R.id.icn_reward, 17);
        sViewIds.put(R.id.reward_chip, 18);
        sViewIds.put(R.id.txt_game_start, 19);
        sViewIds.put(R.id.pot_text, 20);
        sViewIds.put(R.id.tooltips_re, 21);
        sViewIds.put(R.id.tooltips, 22);
        sViewIds.put(R.id.viewKonfettiRibbin, 23);
    }

    /**
     * Only clears the mask: nothing is bound from data, so a pass leaves every view unchanged.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only value ever set; hasPendingBindings turns true here and stays true
            // until the next executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Passes the views to WinnerScreenBinding in the same order; each position must match that
     * constructor's parameters.
     */
    public WinnerBinding(DataBindingComponent dataBindingComponent, View view, MagicTextView magicTextView, MagicTextView magicTextView2, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView3, MagicTextView magicTextView3, RelativeLayout relativeLayout, MagicTextView magicTextView4, TextView textView, ImageView imageView4, KonfettiView konfettiView) {
        super(dataBindingComponent, view, magicTextView, magicTextView2, constraintLayout, imageView, constraintLayout2, imageView2, imageView3, magicTextView3, relativeLayout, magicTextView4, textView, imageView4, konfettiView);
    }
}
