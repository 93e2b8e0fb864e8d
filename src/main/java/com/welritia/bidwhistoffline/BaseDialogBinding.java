package com.welritia.bidwhistoffline;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layout bound by PopupDialogBinding2, in the order its constructor passes them.
 */
public abstract class BaseDialogBinding extends BaseViewHolder {
    public final View bgFrame;
    public final ConstraintLayout popup;

    public BaseDialogBinding(DataBindingComponent bindingComponent, View root, View bgFrame, ConstraintLayout popup) {
        super(root, 0, bindingComponent);
        this.bgFrame = bgFrame;
        this.popup = popup;
    }
}
