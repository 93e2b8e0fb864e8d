/*
 * Extends WindowInsetsImpl with the display-cutout calls that the platform WindowInsets offers
 * from API level 28. Each call is delegated to the wrapped windowInsets and its result is wrapped
 * in the compat types.
 */
package com.welritia.bidwhistoffline;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsImpl {
    public WindowInsetsApi28(@NonNull WindowInsetsCompat compat, @NonNull WindowInsets insets) {
        super(compat, insets);
    }

    @NonNull
    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.wrap(null, windowInsets.consumeDisplayCutout());
    }

    @Nullable
    @Override
    public CutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // When there is no cutout, this returns null rather than an empty CutoutInfo.
        return displayCutout == null ? null : new CutoutInfo(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsApi28)) return false;

        WindowInsetsApi28 that = (WindowInsetsApi28) o;

        return Objects.equals(windowInsets, that.windowInsets) &&
                Objects.equals(stableInsets, that.stableInsets);
    }

    @Override
    public int hashCode() {
        // Uses only windowInsets, which stays consistent with equals, since objects that are equal
        // always share equal windowInsets.
        return windowInsets.hashCode();
    }
}
