/*
 * Dismisses one of the activity's dialogs when the attached view is touched. Mode 0 closes the
 * settings dialog, mode 1 closes the info dialog through GameState2's helper, and any other value
 * closes the back dialog.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

public final class DialogDismissTouchListener implements View.OnTouchListener {

    public final NewPlayingSpades spades;
    public final int mode;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                spades.settingsDialog.dismiss();
                break;

            case 1:
                NewPlayingSpades activity1 = spades;
                GameState2.dismissDialog(activity1, activity1.infoDialog);
                break;

            default:
                spades.backDialog.dismiss();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs. Each touch event, not just the first, reaches the dismiss call.
        return false;
    }


    public DialogDismissTouchListener(NewPlayingSpades spades, int i) {
        mode = i;
        this.spades = spades;
    }
}
