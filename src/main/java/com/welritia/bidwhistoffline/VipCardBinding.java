/*
 * Base binding for one VIP-store card row: it keeps the card's images, layout and two text views
 * as final fields for VipCardAdapter to fill.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

/**
 * Views of one VIP-store card row (vip_store_cards_items) that VipCardAdapter works with.
 */
public abstract class VipCardBinding extends BaseViewHolder {
    public final ImageView cardImage;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ImageView frameImage;
    public final ConstraintLayout rootView;
    public final MagicTextView actionText;
    public final MagicTextView valueText;

    /**
     * Unlike the other bases, bindingComponent comes sixth here, after rootView; callers must pass
     * it in that place.
     */
    public VipCardBinding(View root, ImageView cardImage, ImageView iconView, ImageView badgeView, ImageView frameImage,
            ConstraintLayout rootView, DataBindingComponent bindingComponent, MagicTextView actionText,
            MagicTextView valueText) {
        super(root, 0, bindingComponent);
        this.cardImage = cardImage;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.frameImage = frameImage;
        this.rootView = rootView;
        this.actionText = actionText;
        this.valueText = valueText;
    }
}
