/*
 * Reacts when a dialog is shown, choosing one of two actions on the owning activity by a mode
 * fixed at construction.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class SpadesShowListener implements DialogInterface.OnShowListener {
    public final SpadesSubActivity activity;
    public final int mode;

    public SpadesShowListener(SpadesSubActivity spadesSubActivity, int i) {
        this.mode = i;
        this.activity = spadesSubActivity;
    }

    /**
     * Mode 0 cancels the activity's countdownTimer if one exists. Any other mode calls
     * gameManager.onDialogShown(), so the activity's gameManager must already be set.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                CountDownTimer countDownTimer = this.activity.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return;
            default:
                this.activity.gameManager.onDialogShown();
                return;
        }
    }
}
