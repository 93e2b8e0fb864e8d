package com.welritia.bidwhistoffline;

import android.widget.TextView;

/** Setter that generated binding code uses for text (androidx TextViewBindingAdapter's role). */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /** Sets the text only when it differs, so a rebind leaves an unchanged view alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
