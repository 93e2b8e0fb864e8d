/*
 * Holds the four views of a player card layout (a label, a separator, an icon and the root
 * layout), each stored unchanged for a subclass to bind.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class PlayerCardBinding extends BaseViewHolder {
    public final MagicTextView labelView;
    public final View separatorView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;

    public PlayerCardBinding(
            DataBindingComponent dataBindingComponent,
            View rootView,
            MagicTextView labelView,
            View separatorView,
            ImageView iconView,
            ConstraintLayout rootLayout
    ) {
        // Passes 0 as the middle base argument, while the store and leaderboard bindings pass 1.
        super(rootView, 0, dataBindingComponent);

        this.labelView = labelView;
        this.separatorView = separatorView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
