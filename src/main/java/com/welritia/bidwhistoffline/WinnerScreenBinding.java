/*
 * Holds the solo winner screen's views as typed fields, so code such as WinnerMessageTask reaches
 * them through the binding instead of looking them up. The constructor takes every view
 * ready-made, and the root and binding component go on to BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Views of the solo winner screen (winner_screen_solo) that WinnerScreenSolo works with.
 */
public abstract class WinnerScreenBinding extends BaseViewHolder {
    public final MagicTextView btnCountinue;
    public final MagicTextView btnLeave;
    public final ConstraintLayout shareLayout;
    public final ImageView recoverButton;
    public final ConstraintLayout rootLayout;
    public final ImageView btnMagicTimer;
    public final ImageView shareResult;
    /**
     * WinnerMessageTask, when its kind is 26, makes this visible and writes the seconds left
     * before the next game into it on each tick.
     */
    public final MagicTextView timertxt;
    public final RelativeLayout offlinePanel;
    public final MagicTextView btnExtra;
    public final TextView txtChips;
    public final ImageView offlineInfo;
    public final KonfettiView coinsAnim;

    /**
     * Each view is stored exactly as passed, with no null check, so a null argument leaves that
     * field null for every later caller.
     */
    public WinnerScreenBinding(DataBindingComponent bindingComponent, View root, MagicTextView btnCountinue, MagicTextView btnLeave, ConstraintLayout shareLayout, ImageView recoverButton, ConstraintLayout rootLayout, ImageView btnMagicTimer, ImageView shareResult, MagicTextView timertxt, RelativeLayout offlinePanel, MagicTextView btnExtra, TextView txtChips, ImageView offlineInfo, KonfettiView coinsAnim) {
        // The root and binding component reach BaseViewHolder before any field is set.
        super(root, 0, bindingComponent);
        this.btnCountinue = btnCountinue;
        this.btnLeave = btnLeave;
        this.shareLayout = shareLayout;
        this.recoverButton = recoverButton;
        this.rootLayout = rootLayout;
        this.btnMagicTimer = btnMagicTimer;
        this.shareResult = shareResult;
        this.timertxt = timertxt;
        this.offlinePanel = offlinePanel;
        this.btnExtra = btnExtra;
        this.txtChips = txtChips;
        this.offlineInfo = offlineInfo;
        this.coinsAnim = coinsAnim;
    }
}
