package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final TurnTimerDialog turnTimerDialog;

    @Override
    public final void onCancel(DialogInterface dialog) {
        Handler handler = TurnTimerDialog.handler;
        TurnTimerDialog turnTimerDialog = this.turnTimerDialog;
        // Each field is set to null after clearing, so a second cancel finds nothing to stop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
            TurnTimerDialog.handler = null;
        }

        // Cancelling the dialog's scheduler stops pending timer work after the dialog is
        // cancelled.
        Scheduler runned = turnTimerDialog.runned;
        if (runned != null) {
            SchedulerUtils.cancel(runned);
            turnTimerDialog.runned = null;
        }

    }

    public CancelListener(TurnTimerDialog turnTimerDialog) {
        super();
        this.turnTimerDialog = turnTimerDialog;
    }
}
