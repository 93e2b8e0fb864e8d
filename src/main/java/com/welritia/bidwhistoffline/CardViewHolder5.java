/*
 * Abstract binding holder that keeps the views of one card layout in final fields for direct
 * access. It passes the root view to the base class with 0 as the second argument.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class CardViewHolder5 extends BaseViewHolder {
    public final ImageView iconView;
    public final MagicTextView labelView;
    public final ConstraintLayout rootLayout;

    /**
     * The ten views arrive by position: four text views, the image, the constraint layout, two
     * text views, a plain view, then a last text view. Every text view shares one type, so callers
     * must keep this order, because a swapped pair still compiles but binds the wrong fields.
     */
    public CardViewHolder5(DataBindingComponent dataBindingComponent, View view, MagicTextView magicTextView, MagicTextView magicTextView2, MagicTextView magicTextView3, MagicTextView magicTextView4, ImageView imageView, ConstraintLayout constraintLayout, MagicTextView magicTextView5, MagicTextView magicTextView6, View view2, MagicTextView magicTextView7) {
        super(view, 0, dataBindingComponent);
        this.titleView = magicTextView;
        this.subtitleView = magicTextView2;
        this.priceView = magicTextView3;
        this.countView = magicTextView4;
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.labelView = magicTextView5;
        this.valueView = magicTextView6;
        this.dividerView = view2;
        this.footerView = magicTextView7;
    }

    public final MagicTextView titleView;
    public final MagicTextView subtitleView;
    public final MagicTextView priceView;
    public final MagicTextView countView;
    public final MagicTextView valueView;
    public final View dividerView;
    public final MagicTextView footerView;
}
