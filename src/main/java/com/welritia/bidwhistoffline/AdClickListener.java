/*
 * Routes a view click to one of two static methods on the ads object's class, chosen by the mode
 * given at construction: 0 calls OooO0o0, and any other value calls OooO0OO.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {

    public final int mode;
    public final com.vungle.ads.OooO0OO ads;

    public AdClickListener(com.vungle.ads.OooO0OO ads, int mode) {
        this.mode = mode;
        this.ads = ads;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                com.vungle.ads.OooO0OO.OooO0o0(this.ads, v);
                break;
            default:
                com.vungle.ads.OooO0OO.OooO0OO(this.ads, v);
                break;
        }
    }
}
