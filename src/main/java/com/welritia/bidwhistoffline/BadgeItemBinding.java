/*
 * Holds the views of one badge row, each passed in once by the constructor and final afterwards;
 * the row watches no observable models of its own.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

/**
 * Views of one VIP-store badge row (vip_store_badges_items) that VipBadgeAdapter works with.
 */
public abstract class BadgeItemBinding extends BaseViewHolder {
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final ImageView itemBackground;
    public final ConstraintLayout rowLayout;
    public final MagicTextView countText;
    public final MagicTextView priceText;

    public BadgeItemBinding(View root, ImageView badgeImage, ImageView iconImage, ImageView itemBackground,
            ConstraintLayout rowLayout, DataBindingComponent bindingComponent, MagicTextView countText,
            MagicTextView priceText) {
        // Zero local fields: BaseViewHolder sizes its registration array from this count, so the
        // array is empty and any updateRegistration call on this binding, with any slot, would
        // fall outside it.
        super(root, 0, bindingComponent);
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.itemBackground = itemBackground;
        this.rowLayout = rowLayout;
        this.countText = countText;
        this.priceText = priceText;
    }
}
