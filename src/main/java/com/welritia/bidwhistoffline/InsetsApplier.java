package com.welritia.bidwhistoffline;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public abstract class InsetsApplier {

    /**
     * Lets the view compute its system window insets from {@code inset}; the insets consumed
     * locally go to {@code outInset} and the remaining insets are written back into {@code inset}.
     */
    public static void applySystemWindowInsets(
            @NonNull View view, @NonNull Rect inset, @NonNull Rect outInset) {
        // WindowInsets.Builder and Insets.of(Rect) require API 29.
        WindowInsets insets =
                view.computeSystemWindowInsets(
                        new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inset)).build(),
                        outInset);
        Insets systemWindowInsets = insets.getSystemWindowInsets();
        // Overwrites the caller's inset rect in place, while computeSystemWindowInsets fills
        // outInset.
        inset.set(
                systemWindowInsets.left,
                systemWindowInsets.top,
                systemWindowInsets.right,
                systemWindowInsets.bottom);
    }
}
