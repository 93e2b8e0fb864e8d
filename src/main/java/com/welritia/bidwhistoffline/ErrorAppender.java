package com.welritia.bidwhistoffline;

import java.io.IOException;

/**
 * Writes to the wrapped Appendable with every line indented by two spaces, so nested causes of a
 * RootCauseException stand out; null text is written as "null".
 */
public final class ErrorAppender implements Appendable {
    public final Appendable appendable;
    public boolean atLineStart = true;

    public ErrorAppender(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            appendable.append("  ");
        }
        atLineStart = c == '\n';
        appendable.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence text) throws IOException {
        if (text == null) {
            text = "null";
        }
        return append(text, 0, text.length());
    }

    @Override
    public Appendable append(CharSequence text, int start, int end) throws IOException {
        if (text == null) {
            text = "null";
        }
        for (int i = start; i < end; i++) {
            append(text.charAt(i));
        }
        return this;
    }
}
