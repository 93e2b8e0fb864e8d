/*
 * Cancel handler for a timer dialog that stops its pending work. It clears the callbacks of the
 * handler kept in a static field of MagicTimerDialog, then disposes the dialog's uiState observer.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final MagicTimerDialog turnTimerDialog;

    @Override
    public final void onCancel(DialogInterface dialog) {
        Handler handler = MagicTimerDialog.handler;
        MagicTimerDialog turnTimerDialog = this.turnTimerDialog;
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
            // Both references are nulled after cleanup, so a repeated cancel finds nothing left to
            // release.
            MagicTimerDialog.handler = null;
        }

        LambdaObserver runned = turnTimerDialog.uiState;
        if (runned != null) {
            DisposableHelper.dispose(runned);
            turnTimerDialog.uiState = null;
        }

    }

    public CancelListener(MagicTimerDialog turnTimerDialog) {
        super();
        this.turnTimerDialog = turnTimerDialog;
    }
}
