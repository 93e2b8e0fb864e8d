package com.welritia.bidwhistoffline;

import android.content.DialogInterface;

/**
 * A library's dialog hook as DismissListener kind 5 calls it: the work that runs once its dialog is
 * dismissed.
 */
public final class DialogCloser {
    public final DialogInterface.OnDismissListener onClosed;

    public DialogCloser(DialogInterface.OnDismissListener onClosed) {
        this.onClosed = onClosed;
    }

    public static void close(DialogCloser closer, DialogInterface dialog) {
        closer.onClosed.onDismiss(dialog);
    }
}
