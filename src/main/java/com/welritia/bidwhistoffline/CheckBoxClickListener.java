/*
 * Routes a click to one of three static MainActivity handlers chosen by the kind fixed at
 * construction. Each handler gets the activity and the check box captured here, together with the
 * view that was clicked.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;

import com.welritia.spades.team.MainActivity;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final CheckBox box;

    public CheckBoxClickListener(MainActivity activity, CheckBox box, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.box = box;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 have their own handlers. Every other value, negatives included, falls to
        // onCheckBoxClick2.
        switch (kind) {
            case 0: {  //MainActivity
                final CheckBox box = this.box;
                MainActivity.onCheckBoxClick0(activity, box, v);
                break;
            }
            case 1: {  //MainActivity
                final CheckBox box = this.box;
                MainActivity.onCheckBoxClick1(activity, box, v);
                break;
            }

            default: {  //MainActivity
                final CheckBox box = this.box;
                MainActivity.onCheckBoxClick2(activity, box, v);
                break;
            }
        }
    }
}
