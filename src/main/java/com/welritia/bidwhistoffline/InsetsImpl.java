/*
 * Wraps platform WindowInsets in a compat base class. Inset queries are answered by translating
 * the compat type mask to the platform type and converting the result back.
 */
package com.welritia.bidwhistoffline;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class InsetsImpl extends BaseWindowInsets {
    /**
     * A shared compat wrapper around the platform's already-consumed insets.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.fromWindowInsets(null, WindowInsets.CONSUMED);

    public InsetsImpl(@NonNull WindowInsetsCompat insetsCompat, @NonNull WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @NonNull
    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    /**
     * Leaves the view untouched.
     */
    @Override
    public void applyView(@NonNull View view) {
    }
}
