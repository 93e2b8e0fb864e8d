/*
 * Abstract holder type that passes its root view, field count and binding component straight on to
 * BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractContainer extends BaseViewHolder {
    public AbstractContainer(android.view.View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
