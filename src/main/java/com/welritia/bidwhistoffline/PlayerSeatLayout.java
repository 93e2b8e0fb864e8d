/*
 * Base holder for a player seat row that keeps final references to its images, its container, and
 * its name and chip labels.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class PlayerSeatLayout extends BaseViewHolder {
    public final ImageView rankImage;
    public final ImageView shieldImage;
    public final ImageView userImage;
    public final ConstraintLayout parentLayout;
    public final MagicTextView nameText;
    public final MagicTextView chipsText;

    /**
     * Arguments are positional: the three ImageViews become the rank, shield and user images in
     * that order, so swapping them at a call site mislabels the views.
     */
    public PlayerSeatLayout(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, MagicTextView magicTextView, MagicTextView magicTextView2) {
        super(view, 0, bindingComponent);
        this.rankImage = imageView;
        this.shieldImage = imageView2;
        this.userImage = imageView3;
        this.parentLayout = constraintLayout;
        this.nameText = magicTextView;
        this.chipsText = magicTextView2;
    }
}
