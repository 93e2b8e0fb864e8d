/*
 * Forwards a click to one of two static MainActivity handlers. Each handler gets the activity and
 * the dialog captured at construction, together with the clicked view.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.view.View;

import com.welritia.spades.team.MainActivity;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogClickListener3(MainActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches onDialogViewClick0. Any other int, including negatives, goes to
        // onDialogViewClick1.
        switch (kind) {
            case 0: {  //MainActivity
                final Dialog dialog = this.dialog;
                MainActivity.onDialogViewClick0(activity, dialog, v);
                break;
            }
            default: {  //MainActivity
                final Dialog dialog = this.dialog;
                MainActivity.onDialogViewClick1(activity, dialog, v);

                break;
            }
        }
    }
}
