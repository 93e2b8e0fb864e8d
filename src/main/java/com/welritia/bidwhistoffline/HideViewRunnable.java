/*
 * Stops any animation on a text view and sets it to GONE, so it no longer takes up layout space.
 * Both modes run identical steps.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.TextView;

public final class HideViewRunnable implements Runnable {
    public final int mode;
    public final TextView view;

    public HideViewRunnable(TextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                View target = this.view;
                // Clearing first stops a running or filled-after animation from drawing the view
                // again once it is hidden.
                target.clearAnimation();
                target.setVisibility(View.GONE);
                return;
            }
            default: {
                View target = this.view;
                target.clearAnimation();
                target.setVisibility(View.GONE);
            }
        }
    }
}
