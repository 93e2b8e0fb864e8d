/*
 * Deferred call that, when run, passes its stored target and string argument to one of three
 * static methods on j. The mode picks the method: 0, 1, or any other value.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.sdk.j;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final j target;

    public final String argument;


    public DispatchRunnable(j j, String memberName, int mo) {
        this.mode = mo;
        this.target = j;
        this.argument = memberName;
    }

    @Override
    public final void run() {

        int mo = this.mode;
        String memberName2 = argument;
        j j2 = target;

        switch (mo) {
            case 0:
                j.OooO0oo(j2, memberName2);
                return;

            case 1:
                j.OooO(j2, memberName2);
                return;

            default:
                j.OooO00o(j2, memberName2);
                return;
        }
    }
}
