// Stand-in for Material Components' MaterialTimePicker (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): the posted step that switches the picker's input mode.
package com.google.android.material.timepicker;

public class MaterialTimePicker {
    public static final int INPUT_MODE_CLOCK = 0;
    public static final int INPUT_MODE_KEYBOARD = 1;
    public int inputMode;

    public static void OooO0OO(MaterialTimePicker picker) {
        picker.inputMode = picker.inputMode == INPUT_MODE_CLOCK ? INPUT_MODE_KEYBOARD : INPUT_MODE_CLOCK;
    }
}
