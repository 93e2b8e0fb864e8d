/*
 * Abstract binding base that keeps final references to the views of a layout: a container, five
 * text views, an icon image, four image buttons, a RecyclerView and a divider. The constructor
 * hands root, the constant 1 and the binding component to the superclass, then stores each view
 * once.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.MagicTextView;

public abstract class ListItemViewHolder3 extends BaseViewHolder {

    public final View container;
    public final View divider;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final MagicTextView footerText;
    public final MagicTextView priceText;
    public final ImageButton closeButton;
    public final ImageButton menuButton;
    public final ImageButton backButton;
    public final ImageButton shareButton;
    public final MagicTextView subtitleText;
    public final MagicTextView titleText;
    public final MagicTextView valueText;

    public ListItemViewHolder3(DataBindingComponent bindingComponent, View root, View container,
                        MagicTextView subtitleText, ImageView iconImage, MagicTextView titleText, MagicTextView valueText,
                        ImageButton closeButton, ImageButton backButton, ImageButton menuButton, ImageButton shareButton,
                        RecyclerView itemList, MagicTextView footerText, MagicTextView priceText,
                         View divider) {
        super(root,1,bindingComponent);
        this.container = container;
        // titleText is taken from the parameter named subtitleText, and subtitleText two lines
        // below from the parameter named titleText, so callers must pass the views in that crossed
        // order.
        this.titleText = subtitleText;
        this.iconImage = iconImage;
        this.subtitleText = titleText;
        this.valueText = valueText;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.itemList = itemList;
        this.footerText = footerText;
        this.priceText = priceText;
        this.divider = divider;
    }
}
