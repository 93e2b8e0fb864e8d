/*
 * Abstract binding base that adds nothing of its own and passes the root view, local field count
 * and binding component to BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseBinding2 extends BaseViewHolder {
    public BaseBinding2(android.view.View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
