/*
 * Mirrors whether the soft keyboard is among the controllable insets into an AtomicBoolean the
 * caller supplies and can read from another thread.
 */
package com.welritia.bidwhistoffline;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Only the ime bit of the mask is tested, so other inset types do not change the flag.
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }

    public InsetsChangeListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }
}
