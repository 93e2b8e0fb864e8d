/*
 * Defers handing an ArrayList to MainActivity: kind 0 runs applyList0 and any other kind runs
 * applyList1, each with the activity and list captured at construction. Only the reference is
 * stored, so changes made to the list before run are seen by the handler.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.team.MainActivity;

import java.util.ArrayList;

public final class MainActivityListRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final ArrayList list;

    public MainActivityListRunnable(MainActivity activity, ArrayList list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {  //MainActivity
                ArrayList list = this.list;
                MainActivity.applyList0(activity, list);
                break;
            }
            default: {  //MainActivity
                ArrayList list = this.list;
                MainActivity.applyList1(activity, list);
                break;
            }
        }
    }
}
