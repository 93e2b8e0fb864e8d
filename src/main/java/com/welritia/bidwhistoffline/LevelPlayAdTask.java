/*
 * Wraps one call into com.ironsource.zj as a Runnable. The constructor stores the adapter, the
 * LevelPlayAdInfo and a type, and run passes the adapter and ad info to the static method that
 * type selects, so the call can be queued and executed later on whichever thread runs it.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayAdTask implements Runnable {

    public final int type;
    public final com.ironsource.zj adapter;
    public final LevelPlayAdInfo adInfo;

    public LevelPlayAdTask(com.ironsource.zj adapter, LevelPlayAdInfo adInfo, int type) {
        this.type = type;
        this.adapter = adapter;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick one method; any other value, negatives included, falls to
        // OooOO0O.
        switch ( type ) {
            case 0:
                com.ironsource.zj.OooOOOO( adapter, adInfo );
                break;

            case 1:
                com.ironsource.zj.OooO0o( adapter, adInfo );
                break;

            case 2:
                com.ironsource.zj.OooOOO0( adapter, adInfo );
                break;

            case 3:
                com.ironsource.zj.OooOO0o( adapter, adInfo );
                break;

            case 4:
                com.ironsource.zj.OooO0Oo( adapter, adInfo );
                break;

            default:
                com.ironsource.zj.OooOO0O( adapter, adInfo );
        }
    }
}
