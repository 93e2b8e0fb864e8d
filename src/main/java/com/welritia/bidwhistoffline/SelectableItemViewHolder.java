/*
 * Abstract holder for a selectable list row built on BaseViewHolder. The constructor forwards the
 * root view and binding component upward with a fixed 0 and keeps the row's checkbox, layout,
 * container, label and icon, so subclasses and callers can reach them without lookups.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class SelectableItemViewHolder extends BaseViewHolder {
    public final CheckBox checkBox;
    public final ConstraintLayout layout;
    public final View container;
    public final MagicTextView label;
    public final ImageView icon;

    public SelectableItemViewHolder(DataBindingComponent bindingComponent, View root,
                                       CheckBox checkBox, ConstraintLayout layout, View container, MagicTextView label, ImageView icon) {
        super(root, 0, bindingComponent);
        this.checkBox = checkBox;
        this.layout = layout;
        this.container = container;
        this.label = label;
        this.icon = icon;
    }
}
