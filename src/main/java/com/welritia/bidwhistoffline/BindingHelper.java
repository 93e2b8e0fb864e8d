package com.welritia.bidwhistoffline;

import android.widget.CompoundButton;

/** Setter that generated binding code uses for check state (androidx CompoundButtonBindingAdapter's role). */
public final class BindingHelper {
    private BindingHelper() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
