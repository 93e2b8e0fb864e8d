package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Holds the one view whose flags it reapplies.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Restores the immersive fullscreen flags once the fullscreen flag is cleared
        if ((visibility & 4) == 0) {
            // Runs only while bit 4 is clear; callbacks with it set leave the view untouched.
            this.view.setSystemUiVisibility(5894);
        }
    }
}
