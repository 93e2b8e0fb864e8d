package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * The app's name for the data-binding base class (androidx ViewDataBinding): every generated binding
 * extends it and finds its views through mapBindings.
 */
public abstract class BaseViewHolder extends ViewDataBinding {

    // The screens set their models on the binding themselves.
    private final Observable.OnPropertyChangedCallback[] registrations;

    public BaseViewHolder(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
        registrations = new Observable.OnPropertyChangedCallback[Math.max(localFieldCount, 0)];
    }

    /**
     * Puts model in local slot localFieldId: its property changes reach onFieldChange and, when that
     * says so, a rebind. Returns false when the slot already held this model.
     */
    public boolean updateRegistration(int localFieldId, DataBindingListener model) {
        Observable.OnPropertyChangedCallback old = registrations[localFieldId];
        if (old != null && ((SlotCallback) old).model == model) return false;
        if (old != null) ((SlotCallback) old).model.removeOnPropertyChangedCallback(old);
        registrations[localFieldId] = null;
        if (model != null) {
            SlotCallback callback = new SlotCallback(localFieldId, model);
            model.addOnPropertyChangedCallback(callback);
            registrations[localFieldId] = callback;
        }
        return true;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    private final class SlotCallback extends Observable.OnPropertyChangedCallback {
        final int slot;
        final DataBindingListener model;

        SlotCallback(int slot, DataBindingListener model) {
            this.slot = slot;
            this.model = model;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(slot, fieldId, model)) requestRebind();
        }
    }

    /** Called when the observable model in local slot localFieldId reports a change of fieldId. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object);
}
