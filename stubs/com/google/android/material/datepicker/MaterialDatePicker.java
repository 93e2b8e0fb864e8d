// Stand-in for Material Components' MaterialDatePicker (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): the header toggle that switches calendar and text
// input.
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
