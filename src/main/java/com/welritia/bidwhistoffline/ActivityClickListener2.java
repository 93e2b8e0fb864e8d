/*
 * Routes a view click to one of four static MainActivity handlers, chosen by the id fixed at
 * construction, so one listener class can serve several views.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.team.MainActivity;

public final class ActivityClickListener2 implements View.OnClickListener {

    public final   int id;
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        switch(this.id) {
            case 0:
                MainActivity.onViewClick0(this.activity, v);
                return;
            case 1:
                MainActivity.onViewClick1(this.activity, v);
                return;
            case 2:
                MainActivity.onViewClick2(this.activity, v);
                return;
            // Ids 0 to 2 each have their own handler; every other id, including negative ones,
            // falls through to onViewClick3.
            default:
                MainActivity.onViewClick3(this.activity, v);
        }
    }

    public ActivityClickListener2(MainActivity activity,   int id) {
        this.id = id;

        this.activity = activity;
    }
}
