/*
 * Abstract holder for one image view and its ConstraintLayout that passes the root view and
 * binding component to BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageBinding extends com.welritia.bidwhistoffline.BaseViewHolder {

    public final ImageView image;

    public final ConstraintLayout layout;

    public ImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, ConstraintLayout layout) {
        // Passes 0 where GameViewBinding passes 1.
        super(_root, 0, _bindingComponent);
        this.image = image;
        this.layout = layout;
    }

}
