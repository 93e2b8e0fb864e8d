package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The app's name for androidx DataBindingUtil in the forms its screens call: inflate a
 * data-binding layout (with an inflater or from a parent's context) or set it as an activity's
 * content, and get its binding.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** Inflates with the inflater of the parent's context (adapters pass their parent). */
    public static <T extends ViewDataBinding> T inflate(ViewGroup context, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
