/*
 * Handles the back key on a dialog: a back press closes the session's loading dialog if it is
 * showing, then starts the game with the title, message and tag captured at construction.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final GameConnection owner;
    public final String title, message, tag;
    public BackKeyListener(GameConnection sessionState, String str, String str2, String titleTag) {
        this.owner = sessionState;
        this.title = str;
        this.message = str2;
        this.tag = titleTag;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        GameConnection sessionState = owner;
        // Key code 4 is Android's back key; any other key returns false so the dialog handles it
        // normally.
        if (code != 4) {
            sessionState.getClass();
            return false;
        }
        Dialog oldDialog = (CustomAlertDialog) sessionState.loadingDialog;
        if (oldDialog != null && oldDialog.isShowing()) {
            ((CustomAlertDialog) sessionState.loadingDialog).dismiss();
            // Clearing the field keeps a later check from dismissing the same dialog again.
            sessionState.loadingDialog = null;
        }
        sessionState.startGame(title, message, tag);
        // Returning true consumes the back press, so the dialog does not run its own cancel
        // handling.
        return true;
    }
}
