/*
 * Packs one deferred callback into a Runnable, choosing the action by type when run is called.
 * Type 0 ends a fragment shared-element transition by handing the kept names and views to an
 * enter-transition callback. Types 1 to 4 and every other value pass the stored flag, target and
 * argument on to static methods of ad-mediation SDK classes.
 */
package com.welritia.bidwhistoffline;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    /**
     * Only the type-0 constructor sets this, and only type 0 reads it. With the other constructors
     * it stays null.
     */
    public SharedElementMap sharedElements;

    public CallbackRunnable(androidx.fragment.app.OooOoO0 inOperation, androidx.fragment.app.OooOoO0 outOperation, boolean isPop, SharedElementMap sharedElements) {
        this.type = 0;
        this.target = inOperation;
        this.argument = outOperation;
        this.flag = isPop;
        this.sharedElements = sharedElements;
    }

    /**
     * This constructor and the next differ only in parameter order, and both leave sharedElements
     * unset.
     */
    public CallbackRunnable(Object target, boolean flag, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public CallbackRunnable(boolean flag, Object target, Object argument, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.OooOoO0 inOperation = (androidx.fragment.app.OooOoO0) target;
                androidx.fragment.app.OooOoO0 outOperation = (androidx.fragment.app.OooOoO0) argument;
                TransitionImpl transitionImpl = TransitionCompat.platformImpl;
                Fragment inFragment = inOperation.OooO0OO;
                NullChecks.checkNotNull(inFragment, "inFragment");
                Fragment outFragment = outOperation.OooO0OO;
                NullChecks.checkNotNull(outFragment, "outFragment");
                SharedElementCallback callback;
                // When flag (isPop) is true, the callback comes from the out fragment rather than
                // the in fragment, since on a pop the roles are reversed.
                if (this.flag) {
                    callback = outFragment.getEnterTransitionCallback();
                } else {
                    callback = inFragment.getEnterTransitionCallback();
                }
                // The end hook gets the kept shared elements' names and views, in the same order.
                if (callback != null) {
                    // Both lists are fresh copies of the map's keys and values, and no snapshots
                    // are passed.
                    callback.onSharedElementEnd(new ArrayList<>(this.sharedElements.keySet()), new ArrayList<>(this.sharedElements.values()), null);
                }
                break;
            }
            case 1: {
                com.applovin.impl.fc.OooOo0o(this.flag, (MaxAdRevenueListener) target, (MaxAd) argument);
                break;
            }
            case 2: {
                com.applovin.impl.fc.OooO0oo(this.flag, (MaxAdRequestListener) target, (String) argument);
                break;
            }
            case 3: {
                com.ironsource.lk.OooO0Oo(((com.ironsource.lk) target), this.flag, (LevelPlayAdInfo) argument);
                break;
            }
            case 4: {
                com.ironsource.sdk.controller.v.r.OooO0O0(((com.ironsource.sdk.controller.v.r) target), this.flag, (String) argument);
                break;
            }
            // Every type other than 0 to 4 ends up here, with argument cast to a Runnable.
            default: {
                com.applovin.impl.x1.OooO00o(((com.applovin.impl.x1) target), this.flag, (Runnable) argument);
                break;
            }
        }
    }
}
