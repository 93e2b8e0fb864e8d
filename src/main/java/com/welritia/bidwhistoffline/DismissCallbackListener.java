/*
 * Forwards a dialog's dismissal to an OnDialogButtonCallBack by calling its onClick(); both caseId
 * branches behave the same.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;

import com.melsatro.OnDialogButtonCallBack;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    /**
     * May be null, in which case dismissing the dialog does nothing.
     */
    public final OnDialogButtonCallBack callback;

    public DismissCallbackListener(OnDialogButtonCallBack onDialogButtonCallBack, int i) {
        this.caseId = i;
        this.callback = onDialogButtonCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseId) {
            case 0:
                Handler handler = BidwhistSubAct.mainHandler;
                OnDialogButtonCallBack onDialogButtonCallBack = this.callback;
                // The trigger is dismissal, not a button press, so onClick runs however the dialog
                // closes, including when it is cancelled.
                if (onDialogButtonCallBack != null) {
                    onDialogButtonCallBack.onClick();
                    return;
                }
                return;
            default:
                boolean z = SpadesSubActivity.bindingReady;
                if (this.callback != null) {
                    this.callback.onClick();
                    return;
                }
                return;
        }
    }
}
