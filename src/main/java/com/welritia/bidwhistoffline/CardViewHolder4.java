/*
 * Abstract view holder that keeps eight child views, supplied by a subclass, as public final
 * fields so callers can reach them without lookups.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class CardViewHolder4 extends BaseViewHolder {

    public final MagicTextView titleView;
    public final FrameLayout container;
    public final View divider;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final View separator;
    public final MagicTextView subtitleView;
    public final View background;

    public CardViewHolder4(DataBindingComponent bindingComponent, View root, MagicTextView titleView, FrameLayout container, View divider, ImageView iconView, ConstraintLayout rootLayout, View separator, MagicTextView subtitleView, View background) {
        // The root view, a fixed 0 and the binding component go to BaseViewHolder; none of the
        // child views below are passed to it.
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.container = container;
        this.divider = divider;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.subtitleView = subtitleView;
        this.background = background;
    }
}
