/*
 * Runnable that passes the ads object to one of five static methods of OooO0OO$OooO0O0, chosen by
 * taskType. Values 0 to 3 each have their own method, and any other value calls OooO0O0.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.OooO0OO$OooO0O0;

public final class VungleTaskRunnable implements Runnable {
    public final int taskType;
    public final com.vungle.ads.OooO0OO ads;

    public VungleTaskRunnable(com.vungle.ads.OooO0OO ads, int taskType) {
        this.taskType = taskType;
        this.ads = ads;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                OooO0OO$OooO0O0.OooO0o0(this.ads);
                break;
            case 1:
                OooO0OO$OooO0O0.OooO0Oo(this.ads);
                break;
            case 2:
                OooO0OO$OooO0O0.OooO00o(this.ads);
                break;
            case 3:
                OooO0OO$OooO0O0.OooO0o(this.ads);
                break;
            default:
                OooO0OO$OooO0O0.OooO0O0(this.ads);
                break;
        }
    }
}
