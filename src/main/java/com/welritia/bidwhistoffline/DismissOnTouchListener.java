/*
 * Touch listener that closes one of the activity's dialogs on any touch event, chosen by type.
 * Type 0 dismisses the alert dialog, type 1 the loading dialog, and any other value passes the
 * native ad dialog to gameState.closeDialog.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

public final class DismissOnTouchListener implements View.OnTouchListener{
    public final NewPlaying activity;
    public final int type;

    public DismissOnTouchListener(NewPlaying activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0: {
                activity.alertDialog.dismiss();
                // Returning false leaves the touch unconsumed, so the view still gets its usual
                // handling.
                return false;
            }
            case 1: {
                activity.loadingDialog.dismiss();
                return false;
            }
            default: {
                activity.gameState.closeDialog(activity, activity.nativeAdDialog);
                return false;
            }
        }
    }
}
