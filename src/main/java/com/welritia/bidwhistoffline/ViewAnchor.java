/*
 * Abstract binding holder that passes its root view, 0 and the component to BaseViewHolder and
 * keeps a second view.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public abstract class ViewAnchor extends BaseViewHolder {
    public final View anchorView;

    public ViewAnchor(DataBindingComponent dataBindingComponent, View view, View view2) {
        super(view, 0, dataBindingComponent);
        this.anchorView = view2;
    }
}
