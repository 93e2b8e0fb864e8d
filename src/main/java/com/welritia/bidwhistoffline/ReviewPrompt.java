package com.welritia.bidwhistoffline;

import android.app.Dialog;

/** The review prompt BidwhistTaskRunnable kind 18 shows from the fifth game. */
public class ReviewPrompt {
    public Dialog dialog;

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
