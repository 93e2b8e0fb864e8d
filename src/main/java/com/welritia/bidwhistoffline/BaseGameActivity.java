/*
 * Abstract BaseViewHolder subclass that adds nothing; its constructor forwards root, field count
 * and binding component unchanged.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseGameActivity extends BaseViewHolder {
    public BaseGameActivity(android.view.View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
