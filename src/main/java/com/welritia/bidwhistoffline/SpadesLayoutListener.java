/*
 * Records the on-screen position of one of two text views after each global layout pass. Kind 0
 * stores betText's position in startPosition, and any other kind stores prizeText's position in
 * endPosition. The listener is not removed here, so the positions refresh on every later layout.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

import com.welritia.spades.views.NewPlayingSpades;

public final class SpadesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final NewPlayingSpades activity;

    public SpadesLayoutListener(NewPlayingSpades activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        NewPlayingSpades newPlayingSpades = this.activity;
        switch (this.kind) {
            case 0:
                // getLocationOnScreen writes x into index 0 and y into index 1, so the array must
                // hold at least two ints.
                newPlayingSpades.betText.getLocationOnScreen(newPlayingSpades.startPosition);
                return;
            default:
                newPlayingSpades.prizeText.getLocationOnScreen(newPlayingSpades.endPosition);
                return;
        }
    }
}
