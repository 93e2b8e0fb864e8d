package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Holds the platform insets of one WindowInsetsCompat and the root insets set on it; without a
 * platform query per type every type reads as no insets.
 */
public class BaseWindowInsets {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public WindowInsetsCompat rootInsets;

    public BaseWindowInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public void setState(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void applyView(View rootView) {
    }
}
