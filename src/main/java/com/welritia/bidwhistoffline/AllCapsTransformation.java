/*
 * Runs text through an optional wrapped transformation and then through the shared TextProcessor,
 * but only once that processor reports load state 1. Focus changes go only to the wrapped method.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class AllCapsTransformation implements TransformationMethod {
    public final TransformationMethod allCapsTransformationMethod;


    public AllCapsTransformation(TransformationMethod source) {
        this.allCapsTransformationMethod = source;
    }
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor preview the text comes back untouched, so neither the wrapped
        // method nor the processor runs.
        if (view.isInEditMode()) {
            return charSequence;
        }
        // The wrapped method may be null, in which case the raw text goes straight to the
        // processor check.
        if (this.allCapsTransformationMethod != null) {
            charSequence = this.allCapsTransformationMethod.getTransformation(charSequence, view);
        }

        // Only process the text once the processor reports load state 1
        if (charSequence != null && TextProcessor.getInstance().getLoadState() == 1) {
            TextProcessor processor;
            processor = TextProcessor.getInstance();
            // The whole text is processed, from offset 0 up to its length.
            return processor.process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }

    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        if (this.allCapsTransformationMethod != null) {
            this.allCapsTransformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
