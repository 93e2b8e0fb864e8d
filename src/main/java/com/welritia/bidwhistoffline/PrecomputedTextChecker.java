/*
 * Treats text as precomputed when it is a platform PrecomputedText or a TextWrapper; the int
 * argument goes straight to EmptyCallback.
 */
package com.welritia.bidwhistoffline;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends EmptyCallback {
    public PrecomputedTextChecker(int i) {
        super(i);
    }

    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return charSequence instanceof TextWrapper;
    }
}
