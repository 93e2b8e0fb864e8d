/*
 * Runnable that hands its stored p9 instance to one of three static p9 methods, picked by type.
 */
package com.welritia.bidwhistoffline;

public final class PendingAdTask implements Runnable {

    public final int type;
    public final com.applovin.impl.p9 player;

    public PendingAdTask(com.applovin.impl.p9 player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final void run() {
        // Types 0 and 1 pick fixed methods; any other value runs OooOO0.
        switch ( type ) {
            case 0:
                com.applovin.impl.p9.OooO0oo( player );
                break;
            case 1:
                com.applovin.impl.p9.OooO( player );
                break;
            default:
                com.applovin.impl.p9.OooOO0( player );
                break;
        }
    }
}
