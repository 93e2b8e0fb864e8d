/*
 * Holds, for a data-bound player row, final references to its overlay, name, score, hint text and
 * five image views, all assigned once by the constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;

public abstract class PlayerViewHolder2 extends BaseViewHolder {
    public final ImageView arrowImage;
    public final ImageView avatarImage;
    public final ImageView cardImage;
    public final ImageView flagImage;
    public final MagicTextView hintText;
    public final ImageView iconImage;
    public final MagicTextView nameText;
    public final View overlay;
    public final MagicTextView scoreText;

    /**
     * The constructor arguments follow layout order. For example, the fourth argument becomes
     * nameText. The root view, 0 and the binding component go to the superclass first.
     */
    public PlayerViewHolder2(DataBindingComponent dataBindingComponent, View view, View view2, MagicTextView magicTextView, MagicTextView magicTextView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, MagicTextView magicTextView3) {
        super(view, 0, dataBindingComponent);
        this.overlay = view2;
        this.nameText = magicTextView;
        this.scoreText = magicTextView2;
        this.avatarImage = imageView;
        this.cardImage = imageView2;
        this.iconImage = imageView3;
        this.arrowImage = imageView4;
        this.flagImage = imageView5;
        this.hintText = magicTextView3;
    }
}
