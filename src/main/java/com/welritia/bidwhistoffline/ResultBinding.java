/*
 * Keeps the winner screen's views in final fields that are set once in the constructor, so screen
 * code reads them directly; the root view and binding component go up to BaseViewHolder rather
 * than being stored here.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.CircularImageView;
import com.utils.MagicTextView;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Views of the winner screen (winner_screen) that WinnerScreen works with.
 */
public abstract class ResultBinding extends BaseViewHolder {
    public final MagicTextView btnLeave;
    public final ConstraintLayout resultView;
    public final CircularImageView badgeView;
    public final ImageView watchVideoButton;
    public final ConstraintLayout rootLayout;
    public final ImageView magicBonusButton;
    public final ImageView shareButton;
    public final MagicTextView countdownText;
    public final RelativeLayout backgroundView;
    public final MagicTextView magicBonusText;
    public final TextView chipsText;
    public final ImageView watchVideoIcon;
    public final KonfettiView konfettiView;

    /**
     * Several parameters share a type (four ImageViews, three MagicTextViews, two
     * ConstraintLayouts), so a caller that swaps two of them still compiles but wires the wrong
     * view; the argument order must follow this signature exactly.
     */
    public ResultBinding(DataBindingComponent bindingComponent, View root, MagicTextView btnLeave, ConstraintLayout resultView, CircularImageView badgeView, ImageView watchVideoButton, ConstraintLayout rootLayout, ImageView magicBonusButton, ImageView shareButton, MagicTextView countdownText, RelativeLayout backgroundView, MagicTextView magicBonusText, TextView chipsText, ImageView watchVideoIcon, KonfettiView konfettiView) {
        // The 0 is passed to BaseViewHolder unchanged; this class gives it no meaning of its own.
        super(root, 0, bindingComponent);
        this.btnLeave = btnLeave;
        this.resultView = resultView;
        this.badgeView = badgeView;
        this.watchVideoButton = watchVideoButton;
        this.rootLayout = rootLayout;
        this.magicBonusButton = magicBonusButton;
        this.shareButton = shareButton;
        this.countdownText = countdownText;
        this.backgroundView = backgroundView;
        this.magicBonusText = magicBonusText;
        this.chipsText = chipsText;
        this.watchVideoIcon = watchVideoIcon;
        this.konfettiView = konfettiView;
    }
}
