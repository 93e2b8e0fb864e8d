/*
 * Holds a bound list-item view together with its two text views, its layout and its image, so
 * binding code can reach them without lookups.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class CardViewHolder3 extends BaseViewHolder {

    public final MagicTextView titleView;

    public final ConstraintLayout layout;

    public final ImageView iconView;

    public final MagicTextView subtitleView;

    /**
     * Arguments are stored as given; the first MagicTextView becomes titleView and the second
     * becomes subtitleView.
     */
    public CardViewHolder3(DataBindingComponent dataBindingComponent, View view, MagicTextView magicTextView, ConstraintLayout constraintLayout, ImageView imageView, MagicTextView magicTextView2) {
        super(view, 0, dataBindingComponent);
        this.titleView = magicTextView;
        this.layout = constraintLayout;
        this.iconView = imageView;
        this.subtitleView = magicTextView2;
    }

}
