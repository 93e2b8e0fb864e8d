/*
 * Abstract data-binding holder for a smaller layout than BotLayoutHolder, keeping final references
 * to its labels, image and layout views so callers reach them directly; it adds no behaviour
 * beyond storing the constructor arguments.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class PlayerLayoutHolder extends BaseViewHolder {

    public final MagicTextView titleText;
    public final ImageView avatarImage;
    public final View cardView;
    public final View chipView;
    public final View frameView;
    public final FrameLayout containerLayout;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final MagicTextView nameText;
    public final MagicTextView scoreText;
    public final MagicTextView bidText;

    /**
     * The arguments after the root view follow the field order; many share a type, so a reordered
     * call still compiles but binds the wrong view.
     */
    public PlayerLayoutHolder(DataBindingComponent bindingComponent, View view, MagicTextView titleText, ImageView avatarImage, View cardView, View chipView, View frameView, FrameLayout containerLayout, ConstraintLayout rootLayout, View dividerView, MagicTextView nameText, MagicTextView scoreText, MagicTextView bidText) {
        // Same superclass call as BotLayoutHolder: the root view, a fixed 0, then the binding
        // component.
        super(view, 0, bindingComponent);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.chipView = chipView;
        this.frameView = frameView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.bidText = bidText;
    }
}
