/*
 * Ties a BaseViewHolder to one extra view kept in the view field; the MagicTextView constructor
 * passes 1 to the superclass, and the plain View constructor passes 0.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.utils.MagicTextView;

public abstract class ViewWrapper extends BaseViewHolder {
    public final View view;

    public ViewWrapper(DataBindingComponent bindingComponent, View dataBinding, View view) {
        super(dataBinding, 0, bindingComponent);
        this.view = view;
    }

    public ViewWrapper(DataBindingComponent bindingComponent, View dataBinding, MagicTextView magicText) {
        super(dataBinding, 1, bindingComponent);
        this.view = magicText;
    }
}
