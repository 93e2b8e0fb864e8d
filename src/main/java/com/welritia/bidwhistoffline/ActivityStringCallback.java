/*
 * Forwards a string response to MainActivity.onStringResult0 when the id is 0 and to
 * onStringResult1 for any other id, passing the stored activity along.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.team.MainActivity;

public final class ActivityStringCallback implements ResponseListener {

    /**
     * Fixed at construction; selects which result handler runs.
     */
    public final   int id;
    public final MainActivity activity;

    @Override
    public final void onResponse(String value) {
        switch(this.id) {
            case 0:
                MainActivity.onStringResult0(this.activity, value);
                break;
            default:
                MainActivity.onStringResult1(this.activity, value);
        }

    }

    public ActivityStringCallback(MainActivity activity,   int id) {
        this.id = id;

        this.activity = activity;
    }
}
