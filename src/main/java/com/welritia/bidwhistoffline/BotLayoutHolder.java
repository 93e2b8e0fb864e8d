/*
 * Abstract data-binding holder that keeps direct references to the views of one layout, mostly
 * MagicTextView labels plus a ready checkbox, images and two constraint sections, so callers can
 * update them without looking views up. It adds no behaviour beyond storing what the constructor
 * receives.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class BotLayoutHolder extends BaseViewHolder {

    public final View indicatorView;
    public final MagicTextView nameText;
    public final MagicTextView scoreText;
    public final CheckBox readyCheckBox;
    public final ImageView avatarImage;
    public final FrameLayout avatarFrame;
    public final ImageView iconImage;
    public final ConstraintLayout infoLayout;
    public final View dividerView;
    public final ImageView badgeImage;
    public final MagicTextView bidText;
    public final MagicTextView passText;
    public final MagicTextView tricksText;
    public final MagicTextView totalText;
    public final MagicTextView timerText;
    public final MagicTextView statusText;
    public final ConstraintLayout actionLayout;
    public final View actionDivider;
    public final MagicTextView messageText;

    /**
     * After the root view, the arguments follow the same order as the fields; swapping two
     * arguments of one type, such as two MagicTextViews, still compiles but wires the wrong view.
     */
    public BotLayoutHolder(DataBindingComponent bindingComponent, View view, View indicatorView, MagicTextView nameText, MagicTextView scoreText, CheckBox readyCheckBox, ImageView avatarImage, FrameLayout avatarFrame, ImageView iconImage, ConstraintLayout infoLayout, View dividerView, ImageView badgeImage, MagicTextView bidText, MagicTextView passText, MagicTextView tricksText, MagicTextView totalText, MagicTextView timerText, MagicTextView statusText, ConstraintLayout actionLayout, View actionDivider, MagicTextView messageText) {
        // Passes the root view, a fixed 0 and the binding component to BaseViewHolder before any
        // field is set.
        super(view, 0, bindingComponent);
        this.indicatorView = indicatorView;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.readyCheckBox = readyCheckBox;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.dividerView = dividerView;
        this.badgeImage = badgeImage;
        this.bidText = bidText;
        this.passText = passText;
        this.tricksText = tricksText;
        this.totalText = totalText;
        this.timerText = timerText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.actionDivider = actionDivider;
        this.messageText = messageText;
    }
}
