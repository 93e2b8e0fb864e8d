/*
 * Abstract BaseViewHolder that passes the root view and zero to its parent and keeps the content
 * view as anchorView.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public abstract class ViewPanelBase extends BaseViewHolder {

    public final View anchorView;

    public ViewPanelBase(DataBindingComponent component, View root, View content) {
        super(root, 0, component);
        this.anchorView = content;
    }
}
