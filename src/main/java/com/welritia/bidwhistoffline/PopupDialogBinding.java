/*
 * Abstract data-binding holder for a popup layout, exposing its root ConstraintLayout, four pack
 * views and a title view as final fields. Each field is set once at construction, and
 * PopupDialogBindingImpl finds these views and passes them in.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PopupDialogBinding extends BaseViewHolder {

    public final ConstraintLayout rootLayout;

    public final View pack1;

    public final View pack2;

    public final View pack3;

    public final View pack4;

    public final View titleText;

    public PopupDialogBinding(DataBindingComponent _bindingComponent, View _root,
                              ConstraintLayout rootLayout, View pack1, View pack2, View pack3,
                              View pack4, View titleText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.pack1 = pack1;
        this.pack2 = pack2;
        this.pack3 = pack3;
        this.pack4 = pack4;
        this.titleText = titleText;
    }

}
