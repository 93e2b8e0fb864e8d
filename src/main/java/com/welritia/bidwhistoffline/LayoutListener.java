/*
 * Relays every global layout pass of the view tree it is registered on. Kind 0 calls
 * MainActivity.onRootGlobalLayout with the target, and any other kind passes the target to a
 * static method of iu.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

import com.welritia.spades.team.MainActivity;
import com.ironsource.iu;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {

            case 0: {  //MainActivity
                MainActivity mainActivity = (MainActivity) target;
                MainActivity.onRootGlobalLayout(mainActivity);
                break;
            }
            default: {  //iu
                // target must be an iu here, or the cast throws ClassCastException.
                iu owner = (iu) target;
                iu.OooO0O0(owner);
                break;
            }
        }

    }
}
