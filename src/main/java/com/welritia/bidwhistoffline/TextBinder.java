package com.welritia.bidwhistoffline;

import android.widget.TextView;

/** Holds the text view DispatchHolder kind 13 works on. */
public final class TextBinder {
    public final TextView textView;

    public TextBinder(TextView textView) {
        this.textView = textView;
    }
}
