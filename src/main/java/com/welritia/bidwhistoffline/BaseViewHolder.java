package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The app's name for the data-binding base class (androidx ViewDataBinding): every generated binding
 * extends it and finds its views through mapBindings.
 */
public abstract class BaseViewHolder extends ViewDataBinding {

    public BaseViewHolder(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /** Called when the observable model in local slot localFieldId reports a change of fieldId. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object);
}
