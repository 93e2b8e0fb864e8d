/*
 * Calls startRound on the OnlinePlaying screen held by the host; every mode makes that same call.
 */
package com.welritia.bidwhistoffline;

public final class PlayingRefreshTask implements Runnable {
    public final int mode;
    /**
     * thirdArg must hold a DispatchHolder that targets an OnlinePlaying, or else the casts throw.
     */
    public final MultiTaskRunnable2 host;

    public PlayingRefreshTask(MultiTaskRunnable2 host,int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((OnlinePlaying)((DispatchHolder)host.thirdArg).target).startRound();
                break;
            default:
                ((OnlinePlaying)((DispatchHolder)host.thirdArg).target).startRound();

        }
    }
}
