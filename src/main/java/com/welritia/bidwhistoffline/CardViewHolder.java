/*
 * Holds, for a data-bound card row, direct references to its text views, icon, container and plain
 * views so that callers can reach them without looking them up again. Every reference is final and
 * is set once in the constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class CardViewHolder extends BaseViewHolder {
    public final MagicTextView badgeText;
    public final View background;
    public final ConstraintLayout container;
    public final MagicTextView countText;
    public final View divider;
    public final ImageView iconImage;
    public final View indicator;
    public final MagicTextView labelText;
    public final MagicTextView subtitleText;
    public final MagicTextView titleText;
    public final MagicTextView valueText;

    /**
     * The arguments come in layout order, not field order. For example, the third argument becomes
     * titleText and the fifth becomes valueText. Reordering the parameters would silently swap
     * views. The root view, a literal 0 and the binding component go to the superclass before any
     * field is assigned.
     */
    public CardViewHolder(DataBindingComponent dataBindingComponent, View view, MagicTextView magicTextView, MagicTextView magicTextView2, MagicTextView magicTextView3, MagicTextView magicTextView4, ImageView imageView, ConstraintLayout constraintLayout, MagicTextView magicTextView5, MagicTextView magicTextView6, View view2, View view3, View view4) {
        super(view, 0, dataBindingComponent);
        this.titleText = magicTextView;
        this.subtitleText = magicTextView2;
        this.valueText = magicTextView3;
        this.labelText = magicTextView4;
        this.iconImage = imageView;
        this.container = constraintLayout;
        this.badgeText = magicTextView5;
        this.countText = magicTextView6;
        this.divider = view2;
        this.background = view3;
        this.indicator = view4;
    }
}
