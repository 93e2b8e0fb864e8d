// Stand-in for Material Components' MaterialDatePicker (material is not on the pom: its versions need an
// androidx.core that Debian's aapt rejects): the header toggle that switches calendar and text input.
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialDatePicker {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;
    public int inputMode;

    public static void OooO0OO(MaterialDatePicker picker, View toggle) {
        picker.inputMode = picker.inputMode == INPUT_MODE_CALENDAR ? INPUT_MODE_TEXT : INPUT_MODE_CALENDAR;
    }
}
