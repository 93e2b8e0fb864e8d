/*
 * Runnable that reports an ad event for its AdLoader on whatever thread runs it; type 0 calls
 * AdLoader.reportError, and any other value calls Listener.reportFailure.
 */
package com.welritia.bidwhistoffline;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final AdLoader owner;
    public final AdEvent request;

    public DispatchRunnable6(AdLoader owner,AdEvent request,int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AdLoader.reportError(this.owner,this.request);
                break;
            }
            default: {
                AdLoader.Listener.reportFailure(this.owner,this.request);
            }
        }
    }
}
