/*
 * Routes the hardware back key, pressed while a dialog is showing, to one of two GameState2
 * actions chosen by the mode given at construction. Mode 0 passes the press to handleBack; any
 * other mode logs an event and dismisses the dialog through GameState2.dismissDialog.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final int mode;
    public final GameState2 host;
    public final Activity activity;

    public BackKeyListener2(GameState2 host, Activity activity, int mode) {
        this.mode = mode;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks back as consumed, so the dialog's own back handling does not also
        // run. Returning false lets every other key take its normal path.
        switch (mode) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    host.handleBack(activity);
                    return true;
                }
                return false;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    host.logEvent("Come_Back_Give_Up");
                    GameState2.dismissDialog(activity, host.opponentNameText);
                    return true;
                }
                return false;
        }
    }
}
