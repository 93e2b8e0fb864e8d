/*
 * Adds nothing to BaseViewHolder; its constructor forwards root view, field count and binding
 * component unchanged.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractToolbarButton extends BaseViewHolder {
    public AbstractToolbarButton(android.view.View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
