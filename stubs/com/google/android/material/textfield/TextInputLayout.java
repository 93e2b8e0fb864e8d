// Stand-in for Material Components' TextInputLayout (material is served, but the app's lambda groups call members
// under shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets
// need an androidx.core that Debian's aapt rejects): the counter that measures the typed text.
package com.google.android.material.textfield;

import android.text.Editable;

public class TextInputLayout {
    public interface LengthCounter {
        int countLength(Editable text);
    }

    /** The default count: the number of characters, none for no text. */
    public static int OooO0O0(Editable text) {
        return text != null ? text.length() : 0;
    }

    // The counter is refreshed for the text typed so far
    public Editable text;
    public int counterLength;

    public static void OooO00o(TextInputLayout layout) {
        layout.counterLength = OooO0O0(layout.text);
    }
}
