package com.welritia.bidwhistoffline;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework ActionMode over an AppCompat one, keeping the wrapped mode as key (CacheLoaderRegistry). */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode key;

    public ActionModeWrapper(Context context, ActionMode key) {
        super(context, key);
        this.key = key;
    }
}
