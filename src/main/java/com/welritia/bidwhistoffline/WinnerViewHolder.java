/*
 * Abstract holder for one winner row. It keeps the container, avatar and three text views passed
 * in by the caller, and hands the root view, the number 1 and the binding component to
 * BaseViewHolder. Subclasses implement bindWinner, which receives the WinnerInfo to show.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.melsatro.WinnerInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

public abstract class WinnerViewHolder extends BaseViewHolder {
    public final CircularImageView avatar;
    public final View container;
    public final MagicTextView nameText;
    public final MagicTextView scoreText;
    public final MagicTextView bidText;
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public WinnerInfo winner;

    public WinnerViewHolder(DataBindingComponent bindingComponent, View rootView, View container, CircularImageView avatar, MagicTextView nameText, MagicTextView scoreText, MagicTextView bidText) {
        super(rootView, 1, bindingComponent);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.bidText = bidText;
    }

    public abstract void bindWinner(WinnerInfo winner);
}
