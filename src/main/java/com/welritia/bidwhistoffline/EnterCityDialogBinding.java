/*
 * Holds the dialog's root ConstraintLayout as a typed field; the rest comes from BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the enter-city dialog (enter_city_dialog) that have fields.
 */
public abstract class EnterCityDialogBinding extends BaseViewHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final ConstraintLayout rootLayout;

    public EnterCityDialogBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
