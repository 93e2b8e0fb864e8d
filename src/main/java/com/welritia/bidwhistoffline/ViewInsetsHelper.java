/*
 * Static helpers that wrap View calls for root window insets and scroll indicators.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewInsetsHelper {

    @Nullable
    public static WindowInsetsCompat getWindowInsetsCompat(@NonNull View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets, which is the case when it is not attached
        // to a window.
        if (rootWindowInsets == null) {
            return null;
        }
        // Wraps the platform insets, with null as the first argument; the wrapper's impl is then
        // given the wrapper itself and the root view.
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.fromWindowInsets(null, rootWindowInsets);
        // If we're attached, setup the root insets using the view
        InsetsImpl insetsHolder = insetsCompat.impl;
        insetsHolder.setState(insetsCompat);
        insetsHolder.applyView(view.getRootView());
        return insetsCompat;
    }

    /**
     * The result is the View's scroll-indicator bitmask, passed through unchanged.
     */
    public static int getScrollIndicators(@NonNull View view) {
        return view.getScrollIndicators();
    }


    public static void setScrollIndicators(@NonNull View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    public static void setScrollIndicatorsMasked(
            @NonNull View view, int indicators, int mask) {
        // Only the indicator bits covered by mask are changed; the View keeps its other indicator
        // bits as they were.
        view.setScrollIndicators(indicators, mask);
    }
}
