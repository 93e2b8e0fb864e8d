/*
 * Abstract view binding for a store screen that holds an icon, a list, a container layout and six
 * text views. The constructor hands the root and the binding component to the base with 0 as the
 * second argument, then stores each view reference.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.MagicTextView;

public abstract class VipStoreBinding extends BaseViewHolder {
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final MagicTextView titleText;
    public final MagicTextView subtitleText;
    public final MagicTextView valueText;
     public final MagicTextView footerText;
    public final ConstraintLayout container;
     public final MagicTextView closeText;
    public final MagicTextView shareText;

    /**
     * Parameter order differs from field order: after the root come title, icon, container and
     * list, then value before subtitle. Callers must match positions, not the order the fields are
     * declared in.
     */
    public VipStoreBinding(DataBindingComponent _bindingComponent, View _root, MagicTextView titleText,
                           ImageView iconImage, ConstraintLayout container,
                           RecyclerView itemList, MagicTextView valueText, MagicTextView subtitleText,
                           MagicTextView footerText, MagicTextView closeText, MagicTextView shareText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.itemList = itemList;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.closeText = closeText;
        this.shareText = shareText;
    }
}
