/*
 * Click listener that passes the clicked view and its stored owner to one of two static methods of
 * f, picked by the selector.
 */
package com.applovin.impl.adview;

import android.view.View;

public final class OooO00o implements View.OnClickListener {
    public final int OooOO0;
    public final f OooOO0O;

    public OooO00o(f owner, int selector) {
        OooOO0 = selector;
        OooOO0O = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (OooOO0) {
            case 0:
                f.OooO0O0(OooOO0O, view);
                return;
            // Every selector other than 0 takes this branch, not only 1.
            default:
                f.OooO0Oo(OooOO0O, view);
                return;
        }
    }
}
